// Replacement of the called members of rx.subjects.BehaviorSubject (RxJava 1) under its obfuscated name rx.h.a_2; wraps a served BehaviorSubject.
package rx.h;

import rx.Subscriber;
import rx.subjects.BehaviorSubject;
import rx.subjects.Subject;

/** A subject that hands everything to a real BehaviorSubject. */
public final class a_2<T> extends Subject<T, T> {

    private final BehaviorSubject<T> subject;

    private a_2(final BehaviorSubject<T> subject) {
        super(new OnSubscribe<T>() {
            @Override public void call(Subscriber<? super T> subscriber) {
                subject.unsafeSubscribe(subscriber);
            }
        });
        this.subject = subject;
    }

    /** BehaviorSubject.create() */
    public static <T> a_2<T> h() {
        return new a_2<T>(BehaviorSubject.<T>create());
    }

    /** asObservable() */
    public rx.a_2<T> b() {
        return rx.a_2.wrap(subject.asObservable());
    }

    @Override public boolean hasObservers() {
        return subject.hasObservers();
    }

    @Override public void onNext(T value) {
        subject.onNext(value);
    }

    @Override public void onError(Throwable error) {
        subject.onError(error);
    }

    @Override public void onCompleted() {
        subject.onCompleted();
    }
}
