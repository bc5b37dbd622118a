// Replacement of RxLifecycle's ActivityEvent (own code: the project calls it by its real name with obfuscated RxLifecycle members, so the served jar is not used).
package com.trello.rxlifecycle;

/** Activity lifecycle events, as emitted by NewBaseActivity. */
public enum ActivityEvent implements a_2 {
    CREATE,
    START,
    RESUME,
    PAUSE,
    STOP,
    DESTROY
}
