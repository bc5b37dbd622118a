/*
 * Collects the pieces of one background job for a fragment and hands them to BackgroundTask when
 * execute runs. Setters return the builder so calls chain. Any part never set keeps a do-nothing
 * default, so callers supply only the steps they need.
 */
package com.talbedor.sdk.ui.screen.marketplace;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

final class Builder<RT> {

    private BaseListFragment fragment;

    private Runnable runnable;
    private Callable callable;
    private ResultCallback<Exception> errorCallback;
    private ResultCallback<RT> resultCallback;

    Builder(BaseListFragment fragment) {
        this.fragment = fragment;
        runnable = emptyCallback;
        callable = emptyCallable;
        errorCallback = emptyCallback;
        resultCallback = emptyCallback;
    }

    Builder<RT> setRunnable(Runnable runnable) {
        this.runnable = runnable;
        return this;
    }

    Builder<RT> setCallable(Callable callable) {
        this.callable = callable;
        return this;
    }

    Builder<RT> setErrorCallback(ResultCallback<Exception> errorCallback) {
        this.errorCallback = errorCallback;
        return this;
    }

    Builder<RT> setResultCallback(ResultCallback<RT> resultCallback) {
        this.resultCallback = resultCallback;
        return this;
    }

    /**
     * Each call constructs a fresh task from the current fields, so one builder can launch several
     * tasks.
     */
    void execute(Executor executor) {
        new BackgroundTask<>(fragment, runnable, callable,
                errorCallback, resultCallback).executeOnExecutor(executor);
    }

    /**
     * One raw-typed shared instance stands in for the runnable and both callbacks, since its run
     * ignores the result.
     */
    private static final ResultCallback emptyCallback = new ResultCallback() {
        @Override
        public void run() { }
    };

    /**
     * Default work step: returns null and does nothing else.
     */
    private static final Callable emptyCallable = new Callable() {
        @Override
        public Object call() throws Exception {
            return null;
        }
    };
}
