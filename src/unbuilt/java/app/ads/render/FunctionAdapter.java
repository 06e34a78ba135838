/*
 * Maps an input according to kind. Kind 0 ignores the input and returns the target supplier's
 * value.
 */
package app.ads.render;

public final class FunctionAdapter implements Mapper {
    public final int kind;

    public FunctionAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final Object target;

    @Override
    public final Object apply(Object input) {
        switch(this.kind) {
            case 0:
                return ((ValueSupplier)this.target).supply();
            default:
                // Any other kind treats the target as a holder, stores the input as its bindings
                // and returns that same holder.
                ServiceHolder holder = (ServiceHolder)this.target;
                holder.bindings = (ServiceBindings)input;
                return holder;
        }
    }
}
