/*
 * Checked exception with an optional message and cause; because it extends Exception, any method
 * that throws it must declare or catch it.
 */
package com.alvevo.lib.updatechecker.exception;

public class MissingActivityException extends Exception {

    public MissingActivityException() {
    }

    public MissingActivityException(final String detailMessage) {
        super(detailMessage);
    }

    public MissingActivityException(final String detailMessage, final Throwable throwable) {
        super(detailMessage, throwable);
    }

}
