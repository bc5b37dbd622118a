// Replacement of the called members of rx.Observable (RxJava 1) under its obfuscated name rx.a_2; the work is done by the served rx.Observable.
package rx;

import rx.functions.Action1;
import rx.functions.Func1;

/**
 * An rx.Observable with the short member names the project calls. Operators hand the work to the
 * real Observable and wrap the result again, so chains keep this type.
 */
public class a_2<T> extends Observable<T> {

    protected a_2(OnSubscribe<T> onSubscribe) {
        super(onSubscribe);
    }

    /** Wraps any real Observable; an a_2 is returned as it is. */
    public static <T> a_2<T> wrap(final Observable<T> source) {
        if (source instanceof a_2) {
            return (a_2<T>) source;
        }
        return new a_2<T>(new OnSubscribe<T>() {
            @Override public void call(Subscriber<? super T> subscriber) {
                source.unsafeSubscribe(subscriber);
            }
        });
    }

    /** create(OnSubscribe) */
    public static <T> a_2<T> a(b_2<T> onSubscribe) {
        return new a_2<T>(onSubscribe);
    }

    /** just(T) */
    public static <T> a_2<T> a(T value) {
        return wrap(Observable.just(value));
    }

    /** merge(Iterable) */
    public static <T> a_2<T> b(Iterable<? extends Observable<? extends T>> sequences) {
        return wrap(Observable.<T>merge(sequences));
    }

    /** compose(Transformer) */
    public final <R> a_2<R> a(Transformer<? super T, ? extends R> transformer) {
        return compose(transformer);
    }

    @Override public <R> a_2<R> compose(Transformer<? super T, ? extends R> transformer) {
        return wrap(super.<R>compose(transformer));
    }

    /** observeOn(Scheduler) */
    public final a_2<T> a(Scheduler scheduler) {
        return wrap(observeOn(scheduler));
    }

    /** subscribeOn(Scheduler) */
    public final a_2<T> b(Scheduler scheduler) {
        return wrap(subscribeOn(scheduler));
    }

    /** doOnNext(Action1) */
    public final a_2<T> b(Action1<? super T> onNext) {
        return wrap(doOnNext(onNext));
    }

    /** take(int) */
    public final a_2<T> b(int count) {
        return wrap(take(count));
    }

    /** asObservable() */
    public final a_2<T> b() {
        return wrap(asObservable());
    }

    /** onBackpressureDrop(): leaves a click stream as it is, every click still comes through. */
    public final a_2<T> c() {
        return wrap(onBackpressureDrop());
    }

    /** onErrorReturn(Func1) */
    public final a_2<T> d(Func1<? super Throwable, ? extends T> resumeFunction) {
        return wrap(onErrorReturn(resumeFunction));
    }

    /** subscribe(onNext, onError) */
    public final Subscription a(Action1<? super T> onNext, Action1<Throwable> onError) {
        return subscribe(onNext, onError);
    }

    /** subscribe(onNext) */
    public final Subscription c(Action1<? super T> onNext) {
        return subscribe(onNext);
    }
}
