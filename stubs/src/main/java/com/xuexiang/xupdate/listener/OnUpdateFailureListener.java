// Stand-in for XUpdate 2.x's OnUpdateFailureListener (not served).
package com.xuexiang.xupdate.listener;

import com.xuexiang.xupdate.exception.UpdateException;

public interface OnUpdateFailureListener {
    void onFailure(UpdateException error);
}
