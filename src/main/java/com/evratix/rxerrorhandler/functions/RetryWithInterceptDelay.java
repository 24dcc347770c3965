package com.evratix.rxerrorhandler.functions;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;

/**
 * For Observable.retryWhen: resubscribes after a delay when an error passes
 * {@link #extraReTryCondition(Throwable)}, at most maxRetries times; any other error, or one more
 * than that, ends the chain with that error. The condition is asked for every error, so a
 * subclass may also change state there (for example what the next attempt sends).
 */
public class RetryWithInterceptDelay implements Func1<Observable<? extends Throwable>, Observable<?>> {

    private final int maxRetries;
    private final int retryDelaySeconds;
    private int retryCount;

    /**
     * @param maxRetries        how many times to resubscribe at most
     * @param retryDelaySeconds the wait before each resubscription
     */
    public RetryWithInterceptDelay(int maxRetries, int retryDelaySeconds) {
        this.maxRetries = maxRetries;
        this.retryDelaySeconds = retryDelaySeconds;
    }

    @Override
    public Observable<?> call(Observable<? extends Throwable> errors) {
        return errors.flatMap(this::retryOrFail);
    }

    private Observable<?> retryOrFail(Throwable throwable) {
        boolean retry = extraReTryCondition(throwable);
        if (retry && ++retryCount <= maxRetries) {
            return Observable.timer(retryDelaySeconds, TimeUnit.SECONDS);
        }
        return Observable.error(throwable);
    }

    /**
     * Whether this error may be retried. By default every error may.
     */
    protected boolean extraReTryCondition(Throwable throwable) {
        return true;
    }
}
