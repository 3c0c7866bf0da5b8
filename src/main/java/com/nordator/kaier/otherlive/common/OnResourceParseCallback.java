/*
 * Only onSuccess must be overridden; onError, onLoading and hideLoading do nothing by default.
 * hideErrorMsg stays false unless the one-argument constructor sets it to true.
 */
package com.nordator.kaier.otherlive.common;

/** Callbacks of {@code KaierToolBarActivity.parseResource}; hideErrorMsg suppresses the error toast. */
public abstract class OnResourceParseCallback<T> {
    public boolean hideErrorMsg;

    public OnResourceParseCallback() {
    }

    public OnResourceParseCallback(boolean hideErrorMsg) {
        this.hideErrorMsg = hideErrorMsg;
    }

    public abstract void onSuccess(T data);

    public void onError(int code, String message) {
    }

    public void onLoading() {
    }

    public void hideLoading() {
    }
}
