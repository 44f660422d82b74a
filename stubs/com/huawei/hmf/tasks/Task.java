// Stand-in for Huawei Mobile Services (HMS): a finished task holding a result or an exception; no registry here serves HMS.
package com.huawei.hmf.tasks;

public class Task<T> {
    private final T result;
    private final Exception exception;

    private Task(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public static <T> Task<T> fromResult(T result) {
        return new Task<T>(result, null);
    }

    public static <T> Task<T> fromException(Exception exception) {
        return new Task<T>(null, exception);
    }

    public Task<T> addOnSuccessListener(OnSuccessListener<T> listener) {
        if (exception == null) {
            listener.onSuccess(result);
        }
        return this;
    }

    public Task<T> addOnFailureListener(OnFailureListener listener) {
        if (exception != null) {
            listener.onFailure(exception);
        }
        return this;
    }
}
