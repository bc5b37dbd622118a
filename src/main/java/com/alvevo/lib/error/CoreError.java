/*
 * Unchecked base error carrying only a message, built on RuntimeException.
 */
package com.alvevo.lib.error;

public class CoreError extends RuntimeException {

    public CoreError(String message) {
        super(message);
    }
}
