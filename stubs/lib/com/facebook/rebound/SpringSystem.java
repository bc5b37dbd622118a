// Replacement of the called members of Facebook Rebound's SpringSystem (the code calls Rebound's
// real class names with obfuscated methods, so the jar can't be used): makes springs that move
// on the main thread's frames.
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
