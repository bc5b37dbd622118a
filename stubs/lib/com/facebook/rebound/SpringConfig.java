// Replacement of the called members of Facebook Rebound's SpringConfig (Rebound is not a
// dependency of the build): a spring's tension (stiffness) and friction (damping).
package com.facebook.rebound;

public class SpringConfig {

    final double tension;
    final double friction;

    public SpringConfig(double tension, double friction) {
        this.tension = tension;
        this.friction = friction;
    }
}
