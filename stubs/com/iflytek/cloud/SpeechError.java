/*
 * Stand-in for the iFlytek speech SDK (a cloud speech service, not served by any registry here): the
 * error a recognition or synthesis session ends with; the stand-in's sessions end without one.
 */
package com.iflytek.cloud;

/**
 * This error is empty here, where the SDK's error carries an error code and a description.
 */
public class SpeechError extends Exception {
}
