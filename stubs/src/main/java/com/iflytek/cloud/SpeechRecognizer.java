// Stand-in for iFlytek MSC's SpeechRecognizer (vendor SDK, microphone and cloud recognition): what the user says is
// given as text through speak(), and reaches the listening recognizer's listener as the dictation JSON the SDK sends.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SpeechRecognizer {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static SpeechRecognizer listening;
    private static String pending;
    private final Map<String, String> params = new HashMap<>();
    private RecognizerListener listener;

    private SpeechRecognizer() {}

    public static SpeechRecognizer createRecognizer(Context context, InitListener initListener) {
        SpeechRecognizer recognizer = new SpeechRecognizer();
        if (initListener != null) MAIN.post(() -> initListener.onInit(SpeechUtility.getUtility() == null ? 21001 : 0));
        return recognizer;
    }

    public boolean setParameter(String key, String value) {
        params.put(key, value);
        return true;
    }

    public int startListening(RecognizerListener l) {
        if (SpeechUtility.getUtility() == null) return 21001;
        listener = l;
        listening = this;
        l.onBeginOfSpeech();
        if (pending != null) deliver(pending);
        return 0;
    }

    /** Stops listening: what is said next reaches no listener of this recognizer. */
    public void cancel() {
        if (listening == this) listening = null;
    }

    public boolean destroy() {
        cancel();
        listener = null;
        return true;
    }

    /** The user says text: the recognizer that is listening (or the next one to start) hears it. Call on the main thread. */
    public static void speak(String text) {
        if (listening != null) listening.deliver(text);
        else pending = text;
    }

    private void deliver(String text) {
        pending = null;
        listening = null;
        RecognizerListener l = listener;
        l.onEndOfSpeech();
        l.onResult(new RecognizerResult(toJson(text)), true);
    }

    private static String toJson(String text) {
        try {
            JSONArray ws = new JSONArray().put(new JSONObject().put("cw", new JSONArray().put(new JSONObject().put("w", text).put("sc", 0))));
            return new JSONObject().put("sn", 1).put("ls", true).put("ws", ws).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
