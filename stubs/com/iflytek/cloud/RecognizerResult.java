/*
 * Stand-in for the iFlytek speech SDK (a cloud speech service, not served by any registry here): one
 * recognition result, a JSON text.
 */
package com.iflytek.cloud;

public class RecognizerResult {
    private final String resultString;

    public RecognizerResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }
}
