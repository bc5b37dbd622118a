/*
 * An activity base that publishes its lifecycle into a BehaviorSubject for RxLifecycle and owns
 * one controller built by reflection from the subclass's generic type argument. Platform callbacks
 * are forwarded to the controller in a set order. On the way up, super runs first, then the event
 * is emitted, then the controller is called. On the way down, the controller is called first, then
 * the event, then super. controller.onCreate runs on a new thread from onPostCreate, and
 * controller.onPostCreate follows on the main thread. The controller can stay null, so each
 * forward checks it.
 */
package com.alvevo.lib.base;

import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.CheckResult;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.alvevo.lib.error.BaseFrameworkError;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.RxLifecycle;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

import static com.trello.rxlifecycle.ActivityEvent.CREATE;
import static com.trello.rxlifecycle.ActivityEvent.DESTROY;
import static com.trello.rxlifecycle.ActivityEvent.PAUSE;
import static com.trello.rxlifecycle.ActivityEvent.RESUME;
import static com.trello.rxlifecycle.ActivityEvent.START;
import static com.trello.rxlifecycle.ActivityEvent.STOP;

public abstract class NewBaseActivity<T extends NewBaseActivityController> extends AppCompatActivity {

    private T controller;

    /**
     * BehaviorSubject replays the latest event to new subscribers, which lets bindToLifecycle pick
     * the closing event that matches the current state.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    @CallSuper @SuppressWarnings("unchecked") @Override protected void onCreate(
            Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        lifecycleSubject.onNext(CREATE);

        initialiseController();
    }

    private void initialiseController() {
        Type superClass = getClass().getGenericSuperclass();
        // Only a class whose direct superclass carries type arguments, such as one declared as
        // NewBaseActivity<X>, gets a controller. A further subclass without its own type arguments
        // sees a plain Class here and keeps controller null.
        if (superClass instanceof ParameterizedType) {

            Class<T> controllerTypeClass =
                    (Class<T>) ((ParameterizedType) superClass).getActualTypeArguments()[0];

            // Looks for a public constructor taking exactly the runtime activity class, then each
            // superclass in turn. For FooActivity it tries FooController(FooActivity), then
            // FooController with FooActivity's parent, and so on up to Object. When none match, it
            // throws BaseFrameworkError.
            Class<?> childClass = getClass();
            while (true) {
                try {
                    Constructor<T> constructor = controllerTypeClass.getConstructor(childClass);
                    controller = constructor.newInstance(this);
                    return;
                } catch (NoSuchMethodException e) {
                    if (childClass.getSuperclass() == null) {
                        throw new BaseFrameworkError(
                                "Invalid " + getClass().getSimpleName() + " ParameterizedType or "
                                        + "Constructor " + controllerTypeClass.getSimpleName()
                                        + " access modifier");
                    } else {
                        childClass = childClass.getSuperclass();
                    }
                } catch (IllegalAccessException e) {
                    // These reflective failures are only printed and leave controller null, unlike
                    // a missing constructor, which throws.
                    e.printStackTrace();
                    return;
                } catch (InstantiationException e) {
                    e.printStackTrace();
                    return;
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                    return;
                }
            }

        }
    }

    /**
     * @return an Observable that emits Lifecycle events.
     */
    @CheckResult
    public final Observable<ActivityEvent> lifecycle() {
        return lifecycleSubject.asObservable();
    }

    /**
     * Binds a sequence to a predefined event.
     *
     * @param event the event when to unsubscribe
     * @param <V>   the value type
     * @return the Observable.Transformer instance
     */
    @CheckResult
    public final <V> Observable.Transformer<V, V> bindUntilEvent(ActivityEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    /**
     * Binds a sequence to the current -> next event in relation to the current state.
     *
     * @param <V> the value type
     * @return the Observable.Transformer instance
     */
    @CheckResult
    public final <V> Observable.Transformer<V, V> bindToLifecycle() {
        // RxLifecycle ends the sequence at the event that closes the current one. For example, a
        // sequence bound after RESUME ends on PAUSE, and one bound after START ends on STOP.
        return RxLifecycle.bindActivity(lifecycleSubject);
    }

    @CallSuper @Override protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The platform calls onPostCreate after onStart, so controller.onStart has already run
        // before controller.onCreate starts. controller.onCreate runs on a new thread and must not
        // touch views. onErrorReturn turns any failure in it, including a null controller, into a
        // null value, so onFinishCreate still runs on the main thread. The latest event here is
        // START, so the chain is dropped on STOP.
        Observable.just(true)
                .doOnNext(aBoolean -> controller.onCreate())
                .onErrorReturn(throwable -> null)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> onFinishCreate(), throwable -> throwable.printStackTrace());
    }

    private void onFinishCreate() {
        if(controller != null) controller.onPostCreate();
    }

    @CallSuper @Override protected void onRestart() {
        super.onRestart();
        if(controller != null) controller.onRestart();
    }

    @CallSuper @Override protected void onStart() {
        super.onStart();

        lifecycleSubject.onNext(START);

        if(controller != null) controller.onStart();
    }

    @CallSuper @Override protected void onResume() {
        super.onResume();

        lifecycleSubject.onNext(RESUME);

        if(controller != null) controller.onResume();
    }

    @CallSuper @Override protected void onPause() {
        // The controller is called before PAUSE is emitted, so sequences it bound during RESUME
        // are still live inside its onPause.
        if(controller != null) controller.onPause();

        lifecycleSubject.onNext(PAUSE);

        super.onPause();
    }

    @CallSuper @Override protected void onStop() {
        if(controller != null) controller.onStop();

        lifecycleSubject.onNext(STOP);

        super.onStop();
    }

    @CallSuper @Override protected void onDestroy() {
        if(controller != null) controller.onDestroy();

        lifecycleSubject.onNext(DESTROY);
        super.onDestroy();
    }

    public T getController() {
        return controller;
    }

    /**
     * Shows a short toast, using this activity as its context.
     */
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
