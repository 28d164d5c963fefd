/*
 * Screen that hosts the live recording fragment, built from a LiveConfigs passed in through the
 * launching intent. start puts the config into the intent under a fixed key. initFragments reads
 * it back and adds a LiveRecordFragment to the layoutContent container.
 */
package com.zalronia.live.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.support.v7.app.AppCompatActivity

import com.zalronia.live.R
import com.zalronia.live.fragments.LiveRecordFragment
import com.zalronia.live.live.LiveConfigs

class LiveRecordActivity : AppCompatActivity() {
    private var mFragmentManager: FragmentManager? = null
    private var mLiveConfig: LiveConfigs? = null

    companion object {
        private var LIVE_CONFIG: String="live_config"

        /**
         * 启动当前页面
         * @param mLiveConfig
         * @param activity
         */
        fun start(mLiveConfig: LiveConfigs, activity: Activity) {
            val intent = Intent()
            // LiveConfigs is stored as a Parcelable, which matches the getParcelableExtra call on
            // the receiving side.
            intent.putExtra(LIVE_CONFIG, mLiveConfig)
            intent.setClass(activity, LiveRecordActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        super.setContentView(R.layout.live_record_activity)
        // On a recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) initFragments()
    }

    private fun initFragments() {
        // If the extra is missing, the elvis return below exits before the commit, so no fragment
        // is added.
        mLiveConfig = intent.getParcelableExtra<LiveConfigs>(LIVE_CONFIG)
        mFragmentManager = supportFragmentManager

        val transaction = mFragmentManager!!.beginTransaction()

        transaction.add(R.id.layoutContent, LiveRecordFragment.getNewFragment(mLiveConfig ?: return))
        transaction.commit()
    }
}
