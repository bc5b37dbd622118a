/*
 * Unchecked exception holding a server error message, with the underlying error as its cause.
 */
package com.syvonex.mobile.rest;

public class RestAppErrorException extends RuntimeException {

    public RestAppErrorException(String message, Throwable cause) {
        super(message, cause);
    }
}
