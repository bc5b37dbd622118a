// Replacement of the called members of Facebook Rebound's SpringConfig (the code calls Rebound's
// real class names with obfuscated methods, so the jar can't be used): a spring's tension
// (stiffness) and friction (damping).
package com.facebook.rebound;

public class SpringConfig {

    final double tension;
    final double friction;

    public SpringConfig(double tension, double friction) {
        this.tension = tension;
        this.friction = friction;
    }
}
