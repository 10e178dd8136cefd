/*
 * Stand-in for the iFlytek speech SDK (a cloud speech service, not served by any registry here): the
 * result code of a call that succeeded.
 */
package com.iflytek.cloud;

/**
 * Only the success code is defined here, where the SDK also defines its error codes.
 */
public class ErrorCode {
    public static final int SUCCESS = 0;

    private ErrorCode() {
    }
}
