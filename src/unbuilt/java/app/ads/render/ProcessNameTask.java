/*
 * Fills the signals builder with the encoded process name. The name comes from invoking the
 * reflected method that TimedMethodTask looks up, and it is cached per package name in a shared
 * ReferenceCache. execute runs under runTimed, which sets method first.
 */
package app.ads.render;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.atomic.AtomicReference;

public final class ProcessNameTask extends TimedMethodTask {
    public final Context context;
    public static final ReferenceCache processNameLock = new ReferenceCache();

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        MessageBuilder builder = this.config;
        builder.ensureMutable();
        // The value is cleared first, so a failed reflective call leaves it empty rather than
        // stale.
        Signals.setValue((Signals) builder.instance, "");
        String packageName = this.context.getPackageName();
        AtomicReference<String> atomicReference = processNameLock.get(packageName);
        String processName;
        if (atomicReference.get() != null) {
            processName = (String) atomicReference.get();
        } else {
            // Checked again under the reference's lock, so concurrent tasks for one package do not
            // each invoke the method once a name has been stored.
            synchronized (atomicReference) {
                if (atomicReference.get() != null) {
                    processName = (String) atomicReference.get();
                } else {
                    atomicReference.set((String) ProcessNameTask.this.method.invoke((Object) null, new Object[]{this.context}));
                    processName = (String) atomicReference.get();
                }
            }
        }
        // The name's bytes are encoded by ByteEncoder and set while holding the builder's lock.
        synchronized (this.config) {
            builder = this.config;
            String encoded = ByteEncoder.encode(processName.getBytes(), true);
            builder.ensureMutable();
            Signals.setValue((Signals) builder.instance, encoded);
        }
    }

    public ProcessNameTask(MethodRegistry registry, SignalsBuilder signalsBuilder, int i, Context context) {
        super(registry, "", "", signalsBuilder, i, 29);
        this.context = context;
    }
}
