// Stand-in for XUpdate 2.x's UpdateException (not served).
package com.xuexiang.xupdate.exception;

public class UpdateException extends Exception {
    public static final int NO_NEW_VERSION = 2004, DOWNLOAD_FAILED = 4000, INSTALL_FAILED = 5000;
    private final int code;

    public UpdateException(int code, String message) { super(message); this.code = code; }

    public int getCode() { return code; }

    @Override
    public String toString() { return "UpdateException{code=" + code + ", detailMsg=" + getMessage() + "}"; }
}
