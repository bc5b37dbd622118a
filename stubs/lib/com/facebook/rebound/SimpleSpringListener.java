// Replacement of the called members of Facebook Rebound's SimpleSpringListener (the code calls
// Rebound's real class names with obfuscated methods, so the jar can't be used): told of each step
// of a moving spring.
package com.facebook.rebound;

public class SimpleSpringListener {

    public void onSpringUpdate(Spring spring) {
    }
}
