/*
 * Base fragment that publishes its lifecycle as an Rx stream and builds a controller of the class
 * given as its generic argument, forwarding each lifecycle callback to it. onCreate emits CREATE
 * and then creates the controller by reflection. onViewCreated runs the controller's onCreate on a
 * new thread and its onPostCreate back on the main thread. On the way up each callback calls
 * super, emits the event, then notifies the controller; on the way down the order is reversed. The
 * controller may stay null, so every forward to it is guarded.
 */
package com.alvevo.lib.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.alvevo.lib.error.BaseFrameworkError;
import com.trello.rxlifecycle.FragmentEvent;
import com.trello.rxlifecycle.RxLifecycle;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

/**
 * Base Class for Fragments.
 * Adds RxLifecycle and creates the controller given as the generic type argument.
 */
public abstract class NewBaseFragment<T extends NewBaseFragmentController> extends Fragment {

    /**
     * BehaviorSubject replays the latest event to new subscribers, so a binding made after RESUME
     * still sees the current state.
     */
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    /**
     * Null until onCreate succeeds, and stays null if construction fails or the direct superclass
     * carries no type argument.
     */
    private T controller;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);

        // Runs after CREATE is emitted and before any view exists; the controller constructor
        // reads getActivity, which is already set because onAttach came first.
        initialiseController();
    }

    public final Observable<FragmentEvent> lifecycle() {
        return lifecycleSubject.asObservable();
    }

    public final <V> Observable.Transformer<V, V> bindUntilEvent(FragmentEvent event){
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    public final <V> Observable.Transformer<V, V> bindToLifecycle() {
        // bindFragment ends the stream at the teardown event matching the latest event, e.g. a
        // subscription made after START completes at STOP.
        return RxLifecycle.bindFragment(lifecycleSubject);
    }

    /**
     * Instantiates the controller type, looking for a constructor that takes
     * this fragment's class or one of its superclasses.
     */
    private void initialiseController() {
        // Only the direct superclass is inspected, so a class extending a concrete subclass of
        // this one without restating the type argument gets no controller.
        Type superclass = getClass().getGenericSuperclass();

        if (superclass instanceof ParameterizedType) {
            Class controllerType = (Class) ((ParameterizedType) superclass).getActualTypeArguments()[0];

            Class fragmentClass = this.getClass();


            // Walks up from the concrete class until a public controller constructor taking
            // exactly that class is found; e.g. for MyFragment with a constructor taking
            // NewBaseFragment, MyFragment fails and NewBaseFragment matches.
            while (true) {
                try {
                    controller = (T) (controllerType.getConstructor(fragmentClass).newInstance(this));
                    break;
                } catch (NoSuchMethodException e) {
                    // Reaching Object without a match means no usable constructor exists, which is
                    // treated as a setup error rather than a silent null.
                    if (fragmentClass.getSuperclass() == null) {
                        throw new BaseFrameworkError("Invalid " + this.getClass().getSimpleName()
                                + " ParameterizedType or Constructor " + controllerType.getSimpleName() + " access modifier");
                    }

                    fragmentClass = fragmentClass.getSuperclass();

                } catch (IllegalAccessException e) {
                    // Other reflection failures are only logged and leave controller null.
                    e.printStackTrace();
                    break;
                } catch (java.lang.InstantiationException e) {
                    e.printStackTrace();
                    break;
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                    break;
                }
            }
        }
    }


    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // controller.onCreate runs on a fresh background thread; the result is then observed on
        // the main thread, where onFinishCreate calls onPostCreate.
        Observable.just(true)
                .doOnNext(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        controller.onCreate(view);
                    }
                })
                .onErrorReturn(new Func1<Throwable, Boolean>() {
                    @Override
                    public Boolean call(Throwable throwable) {
                        // Any error from the controller's onCreate, including a null controller,
                        // becomes a null item here, so onFinishCreate still runs.
                        return null;
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        onFinishCreate();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    private void onFinishCreate() {
        if (controller != null) {
            controller.onPostCreate();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
        if (controller != null) {
            controller.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
        if (controller != null) {
            controller.onResume();
        }
    }

    @Override
    public void onPause() {
        // The controller is notified before PAUSE is emitted, so its own subscriptions bound until
        // PAUSE are still live while it runs.
        if (controller != null) {
            controller.onPause();
        }
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        if (controller != null) {
            controller.onStop();
        }
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        if (controller != null) {
            controller.onDestroyView();
        }
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (controller != null) {
            controller.onDestroy();
        }
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        if (controller != null) {
            controller.onDetach();
        }
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }

    public T getController() {
        // Returns null when no controller could be created.
        return (controller != null) ? controller : null;
    }

}
