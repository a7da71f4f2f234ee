// Stand-in for Play services' TaskCompletionSource: completes once, with a result or an exception.
package com.google.android.gms.tasks;

public class TaskCompletionSource<TResult> {

    private boolean complete;
    private TResult result;
    private Exception exception;

    public void setResult(TResult result) {
        complete();
        this.result = result;
    }

    public void setException(Exception exception) {
        complete();
        this.exception = exception;
    }

    private void complete() {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        complete = true;
    }
}
