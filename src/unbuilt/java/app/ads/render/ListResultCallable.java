/*
 * Waits on each future in list order, passes the shared result to every non-null ResultHandler
 * they yield, and returns that result unchanged.
 */
package app.ads.render;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import futures.ResultFuture;

public final class ListResultCallable implements Callable {
    public final List futures;
    public final Object result;

    public ListResultCallable(final List futures, final Object result) {
        this.futures = futures;
        this.result = result;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        final Iterator iterator = this.futures.iterator();
        final Object result = this.result;
        while (iterator.hasNext()) {
            // get blocks until each future completes; an exception from one stops the loop, so
            // later handlers are skipped. For example, futures yielding [null, h] call only
            // h.handle(result).
            final ResultHandler handler = (ResultHandler) ((ResultFuture) iterator.next()).get();
            if (handler == null) {
                continue;
            }
            handler.handle(result);
        }
        return result;
    }
}
