// Replacement of RxLifecycle's FragmentEvent under its obfuscated name com.trello.rxlifecycle.b_2: the type the project names, with the events as constants.
package com.trello.rxlifecycle;

public interface b_2 {
    FragmentEvent ATTACH = FragmentEvent.ATTACH;
    FragmentEvent CREATE = FragmentEvent.CREATE;
    FragmentEvent START = FragmentEvent.START;
    FragmentEvent RESUME = FragmentEvent.RESUME;
    FragmentEvent PAUSE = FragmentEvent.PAUSE;
    FragmentEvent STOP = FragmentEvent.STOP;
    FragmentEvent DESTROY_VIEW = FragmentEvent.DESTROY_VIEW;
    FragmentEvent DESTROY = FragmentEvent.DESTROY;
    FragmentEvent DETACH = FragmentEvent.DETACH;
}
