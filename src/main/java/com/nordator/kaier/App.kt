/*
 * Application subclass that sets up app-wide services at process start and tracks the foreground
 * activity. onCreate publishes the instance, initialises MMKV and Koin, registers lifecycle
 * callbacks, applies push consent, then sets the map key and registers the WeChat API. The
 * callbacks keep mCurrentActivity on the resumed activity and restyle the status bar of the picker
 * and crop screens. INSTANCE and wxApi are usable only after onCreate has run.
 */
package com.nordator.kaier

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log

import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface

import com.amap.api.location.AMapLocationClient
import com.lorvinix.core.util.Timer
import com.lorvinix.core.util.statusbar.StatusBarUtil
import com.nordator.kaier.di.appModule
import com.nordator.kaier.model.constant.TAG
import com.nordator.kaier.model.constant.isAgree
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV
import com.tencent.smtt.sdk.QbSdk
import com.yalantis.ucrop.UCropActivity
import com.zhihu.matisse.ui.MatisseActivity

import kotlin.properties.Delegates

import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class App : Application() {


    var wxApi: IWXAPI? =null

    companion object {
        const val WX_APP_ID = "YOUR_WX_APP_ID"
        /**
         * Delegates.notNull makes any read before onCreate assigns it throw IllegalStateException.
         */
        var INSTANCE: App by Delegates.notNull()
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Starts the "APP_START" timing before onCreate, as early as the app's own code runs.
        Timer.start("APP_START")
    }

    /**
     * Volatile so other threads see the latest value written by the main-thread lifecycle
     * callbacks.
     */
    @Volatile
    var mCurrentActivity: Activity? = null

    override fun onCreate() {
        super.onCreate()
        INSTANCE = this
        //MMKV初始化
        MMKV.initialize(this)
        //Koin注入配置
        startKoin {
            androidContext(this@App)
            modules(appModule)
        }
        registerActivityLifecycleCallbacks(mActivityLifecycleCallbacks)
        init()
        AMapLocationClient.setApiKey("YOUR_AMAP_API_KEY")

        wxApi= WXAPIFactory.createWXAPI(this, WX_APP_ID,true)
        wxApi?.registerApp(WX_APP_ID)

    }


    private val mActivityLifecycleCallbacks =
        object : ActivityLifecycleCallbacks {

            override fun onActivityPaused(activity: Activity) {
                // Cleared on pause, so it stays null between one activity pausing and the next
                // resuming.
                mCurrentActivity = null
            }

            override fun onActivityResumed(activity: Activity) {
                mCurrentActivity = activity
            }

            override fun onActivityStarted(activity: Activity) {
                Log.d(TAG, "onStart: ${activity.componentName.className}")
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
                Log.d(TAG, "onDestroy: ${activity.componentName.className}")
            }

            override fun onActivityStopped(activity: Activity) {
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                Log.d(TAG, "onCreated: ${activity.componentName.className}")

                // Only these picker and crop screens get a white status bar with dark icons.
                if (activity is MatisseActivity || activity is UCropActivity) {
                    //设置状态栏颜色 并把状态栏字体颜色改为暗色
                    StatusBarUtil.setColor(activity, getColor(R.color.white), 0)
                    StatusBarUtil.setLightStatusBar(activity, true)
                }
            }
        }

    private fun init() {
        //极光推送
        JPushInterface.setDebugMode(false) 	// 关闭调试日志
        if (isAgree) {
            // With consent, a secondary process returns here, skipping setAuth and
            // JPushInterface.init; without consent, init runs in every process.
            if (QbSdk.getCurrentProcessName(this) != packageName) {
                return
            }
            JCollectionAuth.setAuth(this, true)
        } else {
            JCollectionAuth.setAuth(this, false)
        }
        JPushInterface.init(this)
    }
}
