/*
 * Stand-in for the iFlytek speech SDK (a cloud synthesizer and the device's speaker, not served by any
 * registry here): no sound is made. Speaking a text reports through its listener, on the main thread,
 * its beginning, the buffering and speaking progress over the text and its completion (a text with no
 * listener is spoken all the same, unreported). isSpeaking()
 * holds from startSpeaking() until completion, pauseSpeaking() (reported) or stopSpeaking().
 */
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class SpeechSynthesizer {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, String> parameters = new HashMap<>();
    private Object session;
    private SynthesizerListener listener;

    private SpeechSynthesizer() {
    }

    public static SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        SpeechSynthesizer synthesizer = new SpeechSynthesizer();
        if (listener != null) {
            synthesizer.mainHandler.post(() -> listener.onInit(ErrorCode.SUCCESS));
        }
        return synthesizer;
    }

    /** Keeps a setting of the voice (such as the speaker). */
    public boolean setParameter(String key, String value) {
        // The kept settings are never read in this stub, so they change nothing, unlike the SDK,
        // where they choose the voice.
        parameters.put(key, value);
        return true;
    }

    public int startSpeaking(String text, SynthesizerListener listener) {
        Object current = new Object();
        session = current;
        this.listener = listener;
        int length = text.length();
        if (listener != null) {
            report(current, listener::onSpeakBegin);
            // Progress is reported once, at 100 percent over the whole text, where the SDK reports
            // it step by step.
            report(current, () -> listener.onBufferProgress(100, 0, length, ""));
            report(current, () -> listener.onSpeakProgress(100, 0, length));
        }
        report(current, () -> {
            session = null;
            if (listener != null) {
                listener.onCompleted(null);
            }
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

    public boolean isSpeaking() {
        return session != null;
    }

    public void pauseSpeaking() {
        if (session != null) {
            session = null;
            SynthesizerListener paused = listener;
            mainHandler.post(paused::onSpeakPaused);
        }
    }

    public void stopSpeaking() {
        session = null;
    }

    public void destroy() {
        stopSpeaking();
    }
}
