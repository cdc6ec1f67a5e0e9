// Stand-in for Google Play services' Task (library not served here): a result that is already complete, with a value or an exception.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public class Task<TResult> {
    final TResult result;
    final Exception exception;

    Task(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    /** The result; throws the failure when it is of the given type, else wraps it. */
    public <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X {
        if (exception == null) {
            return result;
        }
        if (exceptionType.isInstance(exception)) {
            throw exceptionType.cast(exception);
        }
        // The library throws RuntimeExecutionException here, a RuntimeException subclass.
        throw new RuntimeException(exception);
    }

    /** Calls the listener later on the main thread, as the real task does. */
    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        return addOnCompleteListener(TaskExecutors.MAIN_THREAD, listener);
    }

    public Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener) {
        executor.execute(() -> listener.onComplete(this));
        return this;
    }
}
