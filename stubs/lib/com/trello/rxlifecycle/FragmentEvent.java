// Replacement of RxLifecycle's FragmentEvent (own code: RxLifecycle is not among the served libraries).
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
