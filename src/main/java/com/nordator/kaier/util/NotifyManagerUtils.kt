/*
 * Checks whether the user allows this app's notifications and opens the system screen where they
 * can be turned on.
 */
package com.nordator.kaier.util

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat

object NotifyManagerUtils {
    @JvmStatic
    fun isNotifyEnabled(context: Context): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()

    /** Opens the system notification settings of this app. */
    @JvmStatic
    fun openNotificationSettingsForApp(context: Context) {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
