package app.ads.render;

/** Reports the failure and falls back to a result with the default topic list. */
public final class TopicsErrorHandler implements ErrorFallback {
    public static final TopicsErrorHandler maker = new TopicsErrorHandler();

    @Override
    public final future.PendingResult handleError(Object throwable) {
        // The failure is reported under the handler's tag. The result is then still a completed
        // success, so callers never see the error.
        runtime.ServiceRegistry.INSTANCE.exceptionReporter.report((Throwable) throwable, "GetTopicsApiWithRecordObservationActionHandler");
        ItemCursor cursor = ItemList.DEFAULT_CURSOR;
        ItemList fallback = ArrayItemList.DEFAULT;
        // The fallback list is the default item list, with no topics fetched.
        return FutureUtils.completed(new topics.TopicsResult(fallback));
    }
}
