package com.nordator.kaier.otherlive.common.enums;

/** State of a {@link com.nordator.kaier.otherlive.common.reponsitories.Resource}. */
public enum Status {
    SUCCESS, ERROR, LOADING
}
