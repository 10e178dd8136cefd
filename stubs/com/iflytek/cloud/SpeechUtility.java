/*
 * Stand-in for the iFlytek speech SDK (a cloud speech service, not served by any registry here): the
 * SDK's set-up with the app's parameters (its app id); there is no service to sign in to here.
 */
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {
    private static SpeechUtility utility;

    private SpeechUtility() {
    }

    /**
     * Context and params are ignored, where the SDK sets itself up from them.
     */
    public static synchronized SpeechUtility createUtility(Context context, String params) {
        if (utility == null) {
            utility = new SpeechUtility();
        }
        return utility;
    }
}
