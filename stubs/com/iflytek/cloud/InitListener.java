/*
 * Stand-in for the iFlytek speech SDK (a cloud speech service, not served by any registry here): told
 * when a recognizer or synthesizer is ready, with ErrorCode.SUCCESS.
 */
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
