// Replacement of RxLifecycle's FragmentEvent (own code: the code uses RxLifecycle 0.x's names, and no 0.x is served; 1.0 moved them to its android module).
package com.trello.rxlifecycle;

/** Fragment lifecycle events, as emitted by NewBaseFragment. */
public enum FragmentEvent {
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
