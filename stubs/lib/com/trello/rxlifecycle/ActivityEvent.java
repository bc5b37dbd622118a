// Replacement of RxLifecycle's ActivityEvent (own code: the code uses RxLifecycle 0.x's names, and no 0.x is served; 1.0 moved them to its android module).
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
