// Replacement of rx.Observable.OnSubscribe (RxJava 1) under its obfuscated name rx.b_2.
package rx;

/** The project implements it raw, with call(Object). */
public interface b_2<T> extends Observable.OnSubscribe<T> {
}
