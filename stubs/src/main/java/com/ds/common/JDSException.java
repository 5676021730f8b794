// Stand-in for the platform's checked exception, which carries an error code.
package com.ds.common;

public class JDSException extends Exception {

    private final int errorCode;

    public JDSException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
