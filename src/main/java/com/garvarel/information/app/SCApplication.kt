/*
 * Sets up the app process: it reports a single process to the router framework, registers one
 * local router and four application logic classes under the main process name, and in onCreate
 * starts crash handling, user state, screen sizing, HTTP and base data. The static mApp assigned
 * in onCreate is what the token failure listener and the app getter read, so both depend on
 * onCreate having run. The init block runs at construction, before attachBaseContext and onCreate,
 * so the vector and refresh header defaults are in place before any screen is built.
 */
package com.garvarel.information.app

import android.app.Application
import android.content.Context
import android.support.multidex.MultiDex
import android.support.v7.app.AppCompatDelegate
import com.garvarel.information.activity.LoginActivity
import com.garvarel.information.route.AppApplicationLogic
import com.garvarel.information.route.AppRouterConnectService
import com.cydadex.library.account.UserManage
import com.cydadex.library.application.BaseApplication
import com.cydadex.library.crash.CrashHandler
import com.cydadex.library.service.BaseDataManage
import com.cydadex.library.utils.FileUtils
import com.cydadex.live.route.LiveApplicationLogic
import com.cydadex.okhttp.http.HttpLib
import com.cydadex.okhttp.http.HttpManage
import com.cydadex.okhttp.interfaces.OnTokenFailureListener
import com.cydadex.study.route.StudyApplicationLogic
import com.cydadex.web.route.WebApplicationLogic
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.spinytech.macore.MaApplication
import com.spinytech.macore.router.WideRouter
import me.jessyan.autosize.AutoSizeConfig

class SCApplication : MaApplication() {

    /**
     * Reports one process, so the router and every logic class below are registered only under the
     * main process name.
     */
    override fun needMultipleProcess(): Boolean {
        return false
    }

    override fun initializeAllProcessRouter() {
        WideRouter.registerLocalRouter(APP_MAIN_PROCESS_NAME, AppRouterConnectService::class.java)
    }

    /**
     * All four logic classes share the same process name and the same value 999, so that number
     * does not set one apart from another.
     */
    override fun initializeLogic() {
        //App主进程
        registerApplicationLogic(APP_MAIN_PROCESS_NAME, 999, AppApplicationLogic::class.java)
        registerApplicationLogic(APP_MAIN_PROCESS_NAME, 999, WebApplicationLogic::class.java)
        //学习
        registerApplicationLogic(APP_MAIN_PROCESS_NAME, 999, StudyApplicationLogic::class.java)
        //直播
        registerApplicationLogic(APP_MAIN_PROCESS_NAME, 999, LiveApplicationLogic::class.java)
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned before the helpers below run, so anything they trigger that reads the static
        // app getter already finds this instance.
        SCApplication.mApp = this
        CrashHandler.getInstance().init(this)
        BaseApplication.init(this)
        initUserInfo()
        AutoSizeConfig.getInstance()
        initHttp()
        initJpush()
        BaseDataManage.get().init()
    }

    private fun initUserInfo() {
        UserManage.getInstance().init()
    }

    private fun initHttp() {
        // HTTP responses are cached in a folder named httpcache inside the app's cache files
        // directory.
        HttpLib.init(this, FileUtils.getCacheFilesDir(this, "httpcache"))
        // When the HTTP layer reports a token failure, the listener below clears the signed-in
        // user and opens the login screen.
        HttpManage.get().setOnTokenFailureListener(OnHttpTokenFailureListener())
    }

    private class OnHttpTokenFailureListener : OnTokenFailureListener {

        override fun onTokenFailure() {
            UserManage.getInstance().exit()
            // This nested class is not inner and has no outer reference, so it reaches the
            // application through the static mApp, which is set once onCreate has run.
            LoginActivity.start(SCApplication.mApp)
        }

    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // MultiDex is installed here, before onCreate, so classes in secondary dex files can be
        // loaded when the onCreate initializers run.
        MultiDex.install(this)
    }

    private fun initJpush() {}

    init {
        // These are class-level defaults, so every SmartRefreshLayout that sets no header of its
        // own gets a ClassicsHeader.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        SmartRefreshLayout.setDefaultRefreshHeaderCreater(object : DefaultRefreshHeaderCreater {
            override fun createRefreshHeader(
                context: Context?, layout: RefreshLayout?
            ): RefreshHeader {
                return ClassicsHeader(context)
            }
        })
    }

    companion object {
        private var APP_MAIN_PROCESS_NAME = "com.scprovincialpartycommittee.information"
        var mApp: SCApplication? = null

        /**
         * Non-null accessor for mApp that throws NullPointerException if read before onCreate has
         * assigned it.
         */
        val app: SCApplication
            get() = mApp!!
    }
}
