// Replacement of rx.functions.Func1 (RxJava 1) under its obfuscated name rx.c.f.
package rx.c;

import rx.functions.Func1;

public interface f<T, R> extends Func1<T, R> {
}
