// Replacement of rx.functions.Action1 (RxJava 1) under its obfuscated name rx.c.b_2.
package rx.c;

import rx.functions.Action1;

public interface b_2<T> extends Action1<T> {
}
