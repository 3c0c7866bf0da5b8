// Stand-in for iFlytek MSC's SpeechError (not served).
package com.iflytek.cloud;

public class SpeechError extends Exception {
    private final int errorCode;

    public SpeechError(int errorCode, String description) { super(description); this.errorCode = errorCode; }

    public int getErrorCode() { return errorCode; }
}
