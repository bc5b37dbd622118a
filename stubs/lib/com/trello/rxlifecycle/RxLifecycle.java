// Replacement of RxLifecycle (own code): the project calls it by its real name with the obfuscated members of c_2.
package com.trello.rxlifecycle;

/** RxLifecycle.a(lifecycle, event) and the other members are those of c_2. */
public final class RxLifecycle extends c_2 {

    private RxLifecycle() {
    }
}
