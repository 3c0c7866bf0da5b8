// Stand-in for iFlytek MSC's RecognizerResult (not served): the dictation result JSON.
package com.iflytek.cloud;

public class RecognizerResult {
    private final String json;

    public RecognizerResult(String json) { this.json = json; }

    public String getResultString() { return json; }
}
