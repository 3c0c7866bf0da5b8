/*
 * requestEachCombined first checks which permissions are missing and emits a granted Permission at
 * once if none are. Otherwise it finds or adds a headless RequestFragment and, on subscription,
 * asks it for the missing ones. The fragment keys each callback by a fresh request code and runs
 * it from onRequestPermissionsResult, which emits one combined Permission and completes.
 */
package com.nordator.kaier.util.rxpermission

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Asks for runtime permissions through a headless fragment of [activity] and reports the answer as
 * an Observable. Permissions already held are answered at once without a system prompt.
 */
class RxPermissions(private val activity: FragmentActivity) {

    /** One [Permission] for all of [permissions]: granted only if every one is. */
    fun requestEachCombined(vararg permissions: String): Observable<Permission> {
        val name = permissions.joinToString(", ")
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) return Observable.just(Permission(name, true))
        val fragment = requestFragment()
        val subject = PublishSubject.create<Permission>()
        // The system dialog is requested only when the Observable is subscribed to, not when it is
        // created.
        return subject.doOnSubscribe {
            fragment.request(missing.toTypedArray()) { results ->
                val denied = missing.filterIndexed { i, _ -> results.getOrNull(i) != PackageManager.PERMISSION_GRANTED }
                val rationale = denied.any { fragment.shouldShowRequestPermissionRationale(it) }
                subject.onNext(Permission(name, denied.isEmpty(), rationale))
                subject.onComplete()
            }
        }
    }

    private fun requestFragment(): RequestFragment {
        val fm = activity.supportFragmentManager
        (fm.findFragmentByTag(TAG) as? RequestFragment)?.let { return it }
        // commitNow attaches the fragment synchronously, so it can request permissions
        // immediately; the tag lets later calls reuse it.
        return RequestFragment().also { fm.beginTransaction().add(it, TAG).commitNow() }
    }

    @Suppress("DEPRECATION")
    class RequestFragment : Fragment() {
        private val pending = mutableMapOf<Int, (IntArray) -> Unit>()
        private var nextCode = 42

        fun request(permissions: Array<String>, onResult: (IntArray) -> Unit) {
            // Each request gets its own code, so overlapping requests do not overwrite each
            // other's callbacks.
            val code = nextCode++
            pending[code] = onResult
            requestPermissions(permissions, code)
        }

        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            pending.remove(requestCode)?.invoke(grantResults)
        }
    }

    private companion object {
        const val TAG = "RxPermissions"
    }
}
