/*
 * Signals a rejected request and carries only the message it is given.
 */
package com.welleria.sdk.java.model;

public class BadRequestException extends WelleRiaClientException {

    private static final long serialVersionUID = 1L;

    public BadRequestException(String message) {
        super(message);
    }

}
