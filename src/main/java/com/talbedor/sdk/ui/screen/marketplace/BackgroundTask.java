package com.talbedor.sdk.ui.screen.marketplace;

import android.os.AsyncTask;

import java.util.concurrent.Callable;

/**
 * Runs one load for a list fragment: before on the main thread, the callable in the background,
 * then the result or the error callback on the main thread. The fragment tracks the task while it
 * runs and cancels it when destroyed; a cancelled task calls neither callback.
 */
final class BackgroundTask<P, RT> extends AsyncTask<Object, Void, RT> implements ActionCallback {

    private final BaseListFragment fragment;
    private final Runnable before;
    private final Callable<RT> work;
    private final ResultCallback<Exception> onError;
    private final ResultCallback<RT> onResult;
    private Exception error;

    BackgroundTask(BaseListFragment fragment, Runnable before, Callable<RT> work,
                   ResultCallback<Exception> onError, ResultCallback<RT> onResult) {
        this.fragment = fragment;
        this.before = before;
        this.work = work;
        this.onError = onError;
        this.onResult = onResult;
    }

    /** The steps start without a result type; the raw builder takes callbacks of any type. */
    static <RT> Builder with(BaseListFragment fragment) {
        return new Builder<RT>(fragment);
    }

    @Override
    protected void onPreExecute() {
        fragment.onItemSelected(this);
        before.run();
    }

    @Override
    protected RT doInBackground(Object... params) {
        try {
            return work.call();
        } catch (Exception e) {
            error = e;
            return null;
        }
    }

    @Override
    protected void onPostExecute(RT result) {
        fragment.onItemDeselected(this);
        if (error != null) {
            onError.result = error;
            onError.run();
        } else {
            onResult.result = result;
            onResult.run();
        }
    }

    @Override
    protected void onCancelled() {
        fragment.onItemDeselected(this);
    }

    @Override
    public void onAction() {
        cancel(true);
    }
}
