/*
 * Creates an iFlytek recognizer and sets its parameters before returning it. Results come back as
 * JSON, the form that JsonParser.parseIatResult reads.
 */
package com.nordator.kaier.util

import android.content.Context
import com.iflytek.cloud.SpeechRecognizer

/** Creates the iFlytek dictation recognizer used for saying ring numbers. */
object RecognizeHelper {
    fun initSpeechRecognizer(context: Context): SpeechRecognizer {
        // Init failures are only logged; the recognizer is still configured and returned.
        val recognizer = SpeechRecognizer.createRecognizer(context) { code ->
            if (code != 0) LogUtil.e("speech init failed: $code")
        }
        recognizer.setParameter("engine_type", "cloud")
        recognizer.setParameter("result_type", "json")
        recognizer.setParameter("language", "zh_cn")
        recognizer.setParameter("accent", "mandarin")
        recognizer.setParameter("asr_ptt", "0")
        return recognizer
    }
}
