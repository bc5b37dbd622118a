// Replacement of RxLifecycle's ActivityEvent under its obfuscated name com.trello.rxlifecycle.a_2: the type the project names, with the events as constants.
package com.trello.rxlifecycle;

public interface a_2 {
    ActivityEvent CREATE = ActivityEvent.CREATE;
    ActivityEvent START = ActivityEvent.START;
    ActivityEvent RESUME = ActivityEvent.RESUME;
    ActivityEvent PAUSE = ActivityEvent.PAUSE;
    ActivityEvent STOP = ActivityEvent.STOP;
    ActivityEvent DESTROY = ActivityEvent.DESTROY;
}
