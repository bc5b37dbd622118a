// Replacement of the called members of Facebook Rebound's SimpleSpringListener (Rebound is not a
// dependency of the build): told of each step of a moving spring.
package com.facebook.rebound;

public class SimpleSpringListener {

    public void onSpringUpdate(Spring spring) {
    }
}
