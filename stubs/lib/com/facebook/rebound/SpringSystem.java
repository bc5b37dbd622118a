// Replacement of the called members of Facebook Rebound's SpringSystem (Rebound is not a
// dependency of the build): makes springs that move on the main thread's frames.
package com.facebook.rebound;

public class SpringSystem {

    private SpringSystem() {
    }

    public static SpringSystem create() {
        return new SpringSystem();
    }

    public Spring createSpring() {
        return new Spring();
    }
}
