// Stand-in for iFlytek MSC's SpeechUtility (vendor SDK with native libmsc, not served): marks the SDK as set up.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {
    private static SpeechUtility utility;

    public static synchronized SpeechUtility createUtility(Context context, String params) {
        utility = new SpeechUtility();
        return utility;
    }

    public static SpeechUtility getUtility() { return utility; }
}
