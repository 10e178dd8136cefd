/*
 * Stand-in for the iFlytek speech SDK (a microphone and a cloud recognizer, not served by any registry
 * here). There is no microphone: a session hears what setNextSpeech() was last given (nothing by
 * default), and reports through its listener, on the main thread, the beginning of speech, its end and
 * one last result, a recognizer JSON text whose words ("ws" → "cw" → "w") are the heard text.
 */
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class SpeechRecognizer {
    private static String nextSpeech = "";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Object session;

    private SpeechRecognizer() {
    }

    /** What the next listening session will hear (the stand-in's microphone). */
    public static synchronized void setNextSpeech(String text) {
        nextSpeech = text != null ? text : "";
    }

    private static synchronized String takeNextSpeech() {
        String text = nextSpeech;
        nextSpeech = "";
        return text;
    }

    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        SpeechRecognizer recognizer = new SpeechRecognizer();
        if (listener != null) {
            recognizer.mainHandler.post(() -> listener.onInit(ErrorCode.SUCCESS));
        }
        return recognizer;
    }

    public int startListening(RecognizerListener listener) {
        Object current = new Object();
        session = current;
        String result = "{\"sn\":1,\"ls\":true,\"bg\":0,\"ed\":0,\"ws\":[{\"bg\":0,\"cw\":[{\"sc\":0,\"w\":"
                + JSONObject.quote(takeNextSpeech()) + "}]}]}";
        // Only the beginning, the end and one last result are reported: onVolumeChanged is never
        // called and no partial result comes first, where the SDK reports the volume while it
        // records and may split the text over several results.
        report(current, listener::onBeginOfSpeech);
        report(current, listener::onEndOfSpeech);
        report(current, () -> {
            session = null;
            listener.onResult(new RecognizerResult(result), true);
        });
        return ErrorCode.SUCCESS;
    }

    private void report(Object current, Runnable callback) {
        mainHandler.post(() -> {
            if (session == current) {
                callback.run();
            }
        });
    }

    /** Ends the recording; what the session has heard is still recognized and reported. */
    public void stopListening() {
    }

    /** Ends the session with nothing more reported. */
    public void cancel() {
        session = null;
    }

    public void destroy() {
        cancel();
    }
}
