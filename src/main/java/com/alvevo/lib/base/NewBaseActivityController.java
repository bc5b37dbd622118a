/*
 * Keeps its activity only through weak references and reaches the activity's lifecycle subject for
 * RxLifecycle binding. The empty hooks are called by NewBaseActivity, which builds this object by
 * reflection.
 */
package com.alvevo.lib.base;

import android.content.Context;
import android.support.annotation.CheckResult;

import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.RxLifecycle;

import java.lang.ref.WeakReference;

import rx.Observable;

public abstract class NewBaseActivityController<T extends NewBaseActivity> {

    private final WeakReference<Context> contextWeakReference;
    private final WeakReference<T> activityWeakReference;

    /**
     * NewBaseActivity only finds a public constructor whose single parameter is the activity's
     * class or one of its superclasses.
     */
    public NewBaseActivityController(T activity) {
        contextWeakReference = new WeakReference<>(activity);
        activityWeakReference = new WeakReference<>(activity);
    }

    @CheckResult public final Observable<ActivityEvent> lifecycle() {
        // getActivity returns null once the activity has been garbage collected, so these three
        // helpers need the activity still reachable.
        return getActivity().lifecycle().asObservable();
    }

    @CheckResult
    public final <V> Observable.Transformer<V, V> bindUntilEvent(ActivityEvent event) {
        return RxLifecycle.bindUntilEvent(getActivity().lifecycle(), event);
    }

    @CheckResult
    public final <V> Observable.Transformer<V, V> bindToLifecycle() {
        return RxLifecycle.bindActivity(getActivity().lifecycle());
    }

    /**
     * onCreate is called from a background thread in NewBaseActivity.onPostCreate, after onStart.
     * The other hooks come from the activity's platform callbacks.
     */
    protected void onCreate() { };
    protected void onPostCreate() { };

    public void onRestart() { };
    protected void onStart() { };
    protected void onResume() { };
    protected void onPause() { };
    protected void onStop() { };
    protected void onDestroy() { };

    public Context getContext() {
        return contextWeakReference.get();
    }

    public T getActivity() {
        return activityWeakReference.get();
    }
}
