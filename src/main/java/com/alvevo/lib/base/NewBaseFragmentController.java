/*
 * Base for controllers that NewBaseFragment creates by reflection, which needs a public
 * constructor taking the fragment class or a superclass of it. It holds the fragment and its
 * activity only weakly, exposes the fragment's lifecycle stream and bindings, and offers empty
 * hooks that subclasses override to react to the callbacks the fragment forwards.
 */
package com.alvevo.lib.base;

import android.content.Context;
import android.view.View;

import com.trello.rxlifecycle.FragmentEvent;
import com.trello.rxlifecycle.RxLifecycle;

import java.lang.ref.WeakReference;

import rx.Observable;

public abstract class NewBaseFragmentController<T extends NewBaseFragment> {

    private final WeakReference<T> fragmentWeakReference;

    private final WeakReference<Context> contextWeakReference;

    public NewBaseFragmentController(T fragment) {
        fragmentWeakReference = new WeakReference<>(fragment);
        // The context is captured once, during the fragment's onCreate after attach, and is not
        // refreshed later.
        contextWeakReference = new WeakReference<>(fragment.getActivity());
    }

    public final Observable<FragmentEvent> lifecycle() {
        // These delegate to the fragment; getFragment returns null once the weakly held fragment
        // has been collected.
        return getFragment().lifecycle().asObservable();
    }

    public final <V> Observable.Transformer<V, V> bindUntilEvent(FragmentEvent event){
        return RxLifecycle.bindUntilEvent(getFragment().lifecycle(), event);
    }

    public final <V> Observable.Transformer<V, V> bindToLifecycle() {
        return RxLifecycle.bindFragment(this.getFragment().lifecycle());
    }

    protected void onCreate(View view) {
    }

    protected void onPostCreate() {
    }

    public void onRestart() {
    }

    protected void onStart() {
    }

    protected void onResume() {
    }

    protected void onPause() {
    }

    protected void onStop() {
    }

    public void onDestroyView() {
    }

    protected void onDestroy() {
    }

    public void onDetach() {
    }

    public T getFragment() {
        return fragmentWeakReference.get();
    }

    public Context getContext() {
        return contextWeakReference.get();
    }
}
