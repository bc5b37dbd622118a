// Replacement of the called members of rx.android.schedulers.AndroidSchedulers (RxAndroid 1) under its obfuscated name rx.a.b.a_2.
package rx.a.b;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

public final class a_2 {

    private a_2() {
    }

    /** mainThread() */
    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }
}
