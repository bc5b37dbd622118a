/*
 * CoreError subtype taking only a message, so it stays unchecked.
 */
package com.alvevo.lib.error;

public class BaseFrameworkError extends CoreError {

    public BaseFrameworkError(String message) {
        super(message);
    }
}
