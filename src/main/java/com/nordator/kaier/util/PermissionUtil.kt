/*
 * Checks Android runtime permissions for a FragmentActivity and calls the caller's
 * OnpermissionGrantListener once they are held. Every check method except checkAppPermission tests
 * the current state with ContextCompat first. If the permissions are already granted, it calls the
 * listener at once. Otherwise it shows a CommonConfirmDialog explaining the need, and only when
 * the user confirms does it build an RxPermissions and request the permissions. Denial leads to a
 * toast, or, in checkAppPermission, to the app's settings page. No state is kept between calls,
 * and each request creates its own RxPermissions on the given activity.
 */
package com.nordator.kaier.util

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.nordator.kaier.R
import com.nordator.kaier.showToast
import com.nordator.kaier.ui.dialog.CommonConfirmDialog
import com.nordator.kaier.ui.dialog.CommonConfirmDialog.ClickListner
import com.nordator.kaier.util.rxpermission.Permission
import com.nordator.kaier.util.rxpermission.RxPermissions
import com.nordator.kaier.widget.SnackBarUtil
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

object PermissionUtil {


    /**
     * Callback for the granted path only; it takes no arguments, and no method here calls it on
     * denial, cancel or error.
     */
    fun interface OnpermissionGrantListener {
        fun onPermissionGranted()
    }

    /**
     * Returns true only when the check result equals PERMISSION_DENIED, so callers negate it to
     * mean "already granted".
     */
    private fun lacksPermission(context: FragmentActivity, permission: String): Boolean {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED
    }

    /**
     * 启动获取权限  利用rxpermission
     */
    fun checkAppPermission(activity: FragmentActivity, listener: OnpermissionGrantListener) {
        // A new RxPermissions is created for every call, bound to the activity passed in, and no
        // dialog is shown first, unlike the other check methods.
        val rxPermissions = RxPermissions(activity)
        // Eight permissions go into one combined request: phone state, contacts, read and write
        // storage, audio, coarse and fine location, and camera.
        rxPermissions.requestEachCombined(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CONTACTS, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA)
            .subscribe(object : Observer<Permission> {
                // The Disposable is dropped, so nothing here can cancel the subscription if the
                // activity goes away.
                override fun onSubscribe(d: Disposable) {}
                // Three outcomes: granted runs the listener; denied with no rationale opens
                // settings; denied with a rationale does nothing, with no toast and no callback.
                override fun onNext(permission: Permission) {
                    if (permission.granted) {
                        listener.onPermissionGranted()
                    } else if (!permission.shouldShowRequestPermissionRationale) { //当程序第一次请求权限的时候，用户拒绝了,shouldShowRequestPermissionRationale 为true,第二次请求，弹出不再询问，shouldShowRequestPermissionRationale 为false
                        // Reached when permission is denied and no rationale should be shown,
                        // where asking again brings up no system prompt.
                        // ACTION_APPLICATION_DETAILS_SETTINGS opens this app's own settings page.
                        activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null)))
                    }
                }

                // Errors are swallowed, so the listener is not called and the user sees nothing.
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    /**
     * 检查相机权限
     */
    fun checkCameraPermission(activity: FragmentActivity?, listener: OnpermissionGrantListener) {
        // A null activity returns silently, so the caller gets no callback at all.
        if (activity == null) return
        // On the fast path the listener runs synchronously, before this method returns, and no
        // dialog appears.
        if (!lacksPermission(activity, Manifest.permission.CAMERA)) {
            listener.onPermissionGranted()
            return
        }
        // The system prompt is not shown yet; it waits until the user taps confirm in this dialog.
        val dialog = CommonConfirmDialog(activity, mTitle = null, mContent = "我们需要获取您的摄像头权限，用于拍摄照片上传功能，请您知晓！", mConfirm = "获取权限")
        dialog.setClickListner(object : ClickListner {
            override fun onConfirmClick() {
                val rxPermissions = RxPermissions(activity)
                // The request lives inside onConfirmClick, so the system permission prompt can
                // only follow the user's agreement in the dialog.
                rxPermissions.requestEachCombined(Manifest.permission.CAMERA).subscribe(object : Observer<Permission> {
                    override fun onSubscribe(e: Disposable) {}
                    // Both denial branches show the same camera notice, so the rationale flag does
                    // not change what the user sees here.
                    override fun onNext(permission: Permission) {
                        if (permission.granted) {
                            listener.onPermissionGranted()
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            showToast(R.string.string_permission_camera_notices)
                        } else showToast(R.string.string_permission_camera_notices)
                        // The snackbar is hidden after every emitted result, granted or denied.
                        SnackBarUtil.hideSnackBar()
                    }

                    // A failed request neither toasts nor calls the listener.
                    override fun onError(e: Throwable) {}
                    override fun onComplete() {}
                })
            }

            // Cancelling closes the flow with no callback, so callers cannot tell cancel apart
            // from a pending request.
            override fun onCancleClick() {}
        })
        dialog.show()
    }

    /**
     * 检查相册权限
     */
    fun checkPicturePermission(activity: FragmentActivity?, listener: OnpermissionGrantListener) {
        if (activity == null) return
        // Only read access is checked, so an app holding READ_EXTERNAL_STORAGE skips the dialog
        // even without write access.
        if (!lacksPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            listener.onPermissionGranted()
            return
        }
        val dialog = CommonConfirmDialog(activity, mTitle = null, mContent = "我们需要读取您的相册照片权限，用于选择照片上传功能，请您知晓！", mConfirm = "获取权限")
        dialog.setClickListner(object : ClickListner {
            override fun onConfirmClick() {
                val rxPermissions = RxPermissions(activity)
                rxPermissions.requestEachCombined(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(object : Observer<Permission> {
                    override fun onSubscribe(e: Disposable) {}
                    override fun onNext(permission: Permission) {
                        if (permission.granted) {
                            listener.onPermissionGranted()
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            showToast(R.string.string_permission_picture_notices)
                        } else showToast(R.string.string_permission_picture_notices)
                        // As in the camera check, the snackbar is hidden whatever the result.
                        SnackBarUtil.hideSnackBar()
                    }

                    override fun onError(e: Throwable) {}
                    override fun onComplete() {}
                })
            }

            override fun onCancleClick() {}
        })
        dialog.show()
    }

    /**
     * 检查录像权限
     */
    fun checkRecordPermission(activity: FragmentActivity?, listener: OnpermissionGrantListener) {
        if (activity == null) return
        // Both CAMERA and RECORD_AUDIO must be held to skip the dialog. For example, with camera
        // granted and audio denied, the second check is true, so the dialog appears and both
        // permissions are requested again.
        if (!lacksPermission(activity, Manifest.permission.CAMERA) &&
            !lacksPermission(activity, Manifest.permission.RECORD_AUDIO)) {
            listener.onPermissionGranted()
            return
        }
        val dialog = CommonConfirmDialog(activity, mTitle = null, mContent = "我们需要获取您的摄像头权限、读取相册照片权限、音频权限，用于扫码功能，请您知晓！", mConfirm = "获取权限")
        dialog.setClickListner(object : ClickListner {
            override fun onConfirmClick() {
                val rxPermissions = RxPermissions(activity)
                // The same two permissions as the check above are requested, in the opposite
                // order.
                rxPermissions.requestEachCombined(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA).subscribe(object : Observer<Permission> {
                    override fun onSubscribe(e: Disposable) {}
                    // Unlike the camera and picture checks, no snackbar is hidden on this path.
                    override fun onNext(permission: Permission) {
                        if (permission.granted) {
                            listener.onPermissionGranted()
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            showToast(R.string.string_permission_records_notices)
                        } else showToast(R.string.string_permission_records_notices)
                    }

                    // Errors are ignored here as in the other requests.
                    override fun onError(e: Throwable) {}
                    override fun onComplete() {}
                })
            }

            override fun onCancleClick() {}
        })
        dialog.show()
    }

    /**
     * 检查存储权限
     */
    fun checkStorermission(activity: FragmentActivity?, listener: OnpermissionGrantListener) {
        if (activity == null) return
        // Both read and write storage must be held, so lacking either one sends the user through
        // the dialog.
        if (!lacksPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) &&
            !lacksPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            listener.onPermissionGranted()
            return
        }
        val dialog = CommonConfirmDialog(activity, mTitle = null, mContent = "我们需要获取您的存储权限，用于存储功能，请您知晓！", mConfirm = "获取权限")
        dialog.setClickListner(object : ClickListner {
            override fun onConfirmClick() {
                val rxPermissions = RxPermissions(activity)
                // The request covers both storage permissions even when only one was missing.
                rxPermissions.requestEachCombined(Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(object : Observer<Permission> {
                    override fun onSubscribe(e: Disposable) {}
                    // Granted calls the listener; both denial branches show the storage notice.
                    override fun onNext(permission: Permission) {
                        if (permission.granted) {
                            listener.onPermissionGranted()
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            showToast(R.string.string_permission_storage_notices)
                        } else showToast(R.string.string_permission_storage_notices)
                    }

                    override fun onError(e: Throwable) {}
                    override fun onComplete() {}
                })
            }

            override fun onCancleClick() {}
        })
        dialog.show()
    }

    /**
     * 检查麦克风权限
     */
    fun checkAudio(activity: FragmentActivity?, listener: OnpermissionGrantListener) {
        if (activity == null) return
        // The fast path depends on RECORD_AUDIO alone.
        if (!lacksPermission(activity, Manifest.permission.RECORD_AUDIO)) {
            listener.onPermissionGranted()
            return
        }
        val dialog = CommonConfirmDialog(activity, mTitle = null, mContent = "我们需要获取您的录音权限，用于语音识别输入功能，请您知晓！", mConfirm = "获取权限")
        dialog.setClickListner(object : ClickListner {
            override fun onConfirmClick() {
                val rxPermissions = RxPermissions(activity)
                // The request covers audio only, matching the single permission checked above.
                rxPermissions.requestEachCombined(Manifest.permission.RECORD_AUDIO).subscribe(object : Observer<Permission> {
                    override fun onSubscribe(e: Disposable) {}
                    // Both denial branches show the audio notice, and no snackbar is touched.
                    override fun onNext(permission: Permission) {
                        if (permission.granted) {
                            listener.onPermissionGranted()
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            showToast(R.string.string_permission_audio_notices)
                        } else showToast(R.string.string_permission_audio_notices)
                    }

                    override fun onError(e: Throwable) {}
                    override fun onComplete() {}
                })
            }

            // Cancel is a no-op: the listener is not called.
            override fun onCancleClick() {}
        })
        dialog.show()
    }

    /**
     * 检查定位权限
     */
    fun checkLocatePermission(activity: FragmentActivity?, listener: OnpermissionGrantListener) {
        if (activity == null) return
        // Coarse and fine location must both be held; holding only coarse still shows the dialog.
        if (!lacksPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) &&
            !lacksPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
            listener.onPermissionGranted()
            return
        }
        val dialog = CommonConfirmDialog(activity, mTitle = null, mContent = "我们需要获取您的位置权限，用于交鸽功能，请您知晓！", mConfirm = "获取权限")
        dialog.setClickListner(object : ClickListner {
            override fun onConfirmClick() {
                val rxPermissions = RxPermissions(activity)
                // Both location permissions are requested together, even if one was already
                // granted.
                rxPermissions.requestEachCombined(Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION).subscribe(object : Observer<Permission> {
                    override fun onSubscribe(e: Disposable) {}
                    // Granted calls the listener; any denial shows the location notice whatever
                    // the rationale flag says.
                    override fun onNext(permission: Permission) {
                        if (permission.granted) {
                            listener.onPermissionGranted()
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            showToast(R.string.string_permission_locate_notices)
                        } else showToast(R.string.string_permission_locate_notices)
                    }

                    override fun onError(e: Throwable) {}
                    override fun onComplete() {}
                })
            }

            // Cancelling leaves the caller without a callback, the same as in the other checks.
            override fun onCancleClick() {}
        })
        dialog.show()
    }
}
