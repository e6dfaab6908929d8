package com.zenronix.sso.client.http;

/**
 * Invoke Exeption，continue to package to the RuntimeException.
 * <br>
 * <br>For use: The user is responsible for handling these exceptions.
 * 
 */
public class InvokeException extends RuntimeException {

    private static final long serialVersionUID = 1L;
    
    /**
     * Unchecked wrapper for invoke failures, so callers are not forced to catch it.
     */
    public InvokeException(Throwable cause) {
        super(cause);
    }
    
    public InvokeException(String cause) {
        super(cause);
    }
}
