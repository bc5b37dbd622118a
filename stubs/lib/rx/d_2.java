// Replacement of rx.Observable.Transformer (RxJava 1) under its obfuscated name rx.d_2.
package rx;

public interface d_2<T, R> extends Observable.Transformer<T, R> {
}
