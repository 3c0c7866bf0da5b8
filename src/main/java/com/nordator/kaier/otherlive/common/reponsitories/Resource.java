package com.nordator.kaier.otherlive.common.reponsitories;

import com.nordator.kaier.otherlive.common.enums.Status;

/** The state of a request: loading, its data on success, or an error code and message. */
public class Resource<T> {
    public final Status status;
    public final T data;
    public final int errorCode;
    private final String message;

    public Resource(Status status, T data, int errorCode, String message) {
        this.status = status;
        this.data = data;
        this.errorCode = errorCode;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
