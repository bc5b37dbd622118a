// Replacement of RxLifecycle's FragmentEvent (own code: the project calls it by its real name with obfuscated RxLifecycle members, so the served jar is not used).
package com.trello.rxlifecycle;

/** Fragment lifecycle events, as emitted by NewBaseFragment. */
public enum FragmentEvent implements b_2 {
    ATTACH,
    CREATE,
    START,
    RESUME,
    PAUSE,
    STOP,
    DESTROY_VIEW,
    DESTROY,
    DETACH
}
