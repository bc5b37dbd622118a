// Replacement of RxLifecycle's ActivityEvent (own code: RxLifecycle is not among the served libraries).
package com.trello.rxlifecycle;

/** Activity lifecycle events, as emitted by NewBaseActivity. */
public enum ActivityEvent {
    CREATE,
    START,
    RESUME,
    PAUSE,
    STOP,
    DESTROY
}
