/*
 * Runs the party-member main screen: a four-tab bottom bar swaps four fragments inside one
 * container, and a header row changes its title, right-hand text, icon and click action with each
 * tab. A tab choice goes from the bar's listener to selectFragment. That method hides every
 * fragment already made, creates the chosen one on first visit or shows it again, and rewires the
 * header, all in one transaction. On the first tab the header can open an identity dialog; the
 * choice goes to the view model, whose success callback starts another main screen and closes this
 * one. A scan result that is a web address opens in a web view, and the back key needs a second
 * press to leave.
 */
package com.garvarel.information.activity.party_member

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentTransaction
import android.support.v7.app.AlertDialog
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import com.ashokvarma.bottomnavigation.BottomNavigationBar
import com.ashokvarma.bottomnavigation.BottomNavigationItem
import com.common.zxing.CaptureActivity
import com.garvarel.information.R
import com.garvarel.information.activity.LoginActivity
import com.garvarel.information.activity.branch.ExtendPartyMemberMainActivity
import com.garvarel.information.databinding.ActivityMainBinding
import com.garvarel.information.dialogs.SwitchAdminDialog
import com.garvarel.information.entity.UserManageOrgan
import com.garvarel.information.fragment.party_member.BranchFragment
import com.garvarel.information.fragment.party_member.MyPracticeFragment
import com.garvarel.information.fragment.party_member.MyStudyFragment
import com.garvarel.information.fragment.party_member.PartyMemberSpaceFragment
import com.garvarel.information.viewmodel.MainViewModel
import com.garvarel.information.viewmodel.callbacks.MainViewModelCallBacks
import com.cydadex.library.account.UserManage
import com.cydadex.library.account.UserRole
import com.cydadex.library.base.MTitleBaseActivity
import com.cydadex.library.utils.ToastUtils
import com.cydadex.web.activity.H5WebActivity
import com.tbruyelle.rxpermissions2.RxPermissions

class MainActivity : MTitleBaseActivity<MainViewModel, ActivityMainBinding>() {

    private var mRxPermissions: RxPermissions? = null
    private var mSwitchAdminDialog: SwitchAdminDialog? = null
    /**
     * Time in ms of the last back press that showed the hint. Because it starts at 0, the first
     * press always shows the hint, since the current clock is far past 2000.
     */
    var exitTime: Long = 0
    /**
     * Set in initFragment; selectFragment dereferences it with !!, so initFragment must run before
     * any tab is selected.
     */
    private var mFragmentManager: FragmentManager? = null
    /**
     * Each tab fragment stays null until its tab is first selected. After that it is kept and only
     * hidden or shown, so its state survives tab switches.
     */
    private var mPartyMemberSpaceFragment: PartyMemberSpaceFragment? = null
    private var mMyStudyFragment: MyStudyFragment? = null
    private var mBranchFragment: BranchFragment? = null
    private var mMyPracticeFragment: MyPracticeFragment? = null

    companion object {
        @JvmField
        var SCAN_CODE = 0x0001

        fun start(activity: Activity) {
            val intent = Intent().apply {
                // With CLEAR_TOP, any activities above an existing MainActivity in the task are
                // closed instead of stacking another copy on top.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                setClass(activity, MainActivity::class.java)
            }
            activity.startActivity(intent)
        }
    }

    override fun initData() {
        // Opens the first tab. It relies on initViews having created the view model and the
        // fragment manager, because selectFragment uses both.
        selectFragment(0)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun isCreateTitle(): Boolean {
        // The base class draws no title bar; the layout's own header (textTitle,
        // textSwitchIdentity, imageScan) is used instead.
        return false
    }

    override fun initViews() {
        // Must exist before setListener, which registers the callback object on this same
        // instance.
        viewModel = MainViewModel()
        initFragment()
    }

    override fun setListener() {
        viewModel.setOnViewModelCallback(OnMainViewModelCallBacks())
        binding.mBottomNavigationBar.setTabSelectedListener(OnBottomNavigationSelectedListener())
    }

    private fun initFragment() {
        mFragmentManager = supportFragmentManager
        // Active and inactive colors use the same resource, so a selected tab is told apart only
        // by its select/unselect icon pair.
        binding.mBottomNavigationBar
            .setMode(BottomNavigationBar.MODE_FIXED)
            .apply { setAutoHideEnabled(true) }
            .apply { clearAll() }//清空底部导航显示
            .setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC)//背景效果
            .setInActiveColor(R.color.text_697077)
            .setActiveColor(R.color.text_697077)
            .setBarBackgroundColor(R.color.white)

        // Items are added in order 0 to 3, and that index is what onTabSelected passes to
        // selectFragment. Reordering them needs the when branches there to match.
        binding.mBottomNavigationBar.addItem(
            BottomNavigationItem(R.mipmap.home_tab_party_space_select, "党员空间")
                .setInactiveIconResource(R.mipmap.home_tab_party_space_unselect)
        ).addItem(
            BottomNavigationItem(R.mipmap.home_tab_study_select, "我的学习")
                .setInactiveIconResource(R.mipmap.home_tab_study_unselect)
        ).addItem(
            BottomNavigationItem(R.mipmap.home_tab_branch_select, "我与支部")
                .setInactiveIconResource(R.mipmap.home_tab_branch_unselect)
        ).addItem(
            BottomNavigationItem(R.mipmap.home_tab_practice_select, "我的实践")
                .setInactiveIconResource(R.mipmap.home_tab_practice_unselect)
        ).setFirstSelectedPosition(0)
            .initialise()
    }

    /**
     * Hides only the fragments already created; a null one was never added, so it is skipped.
     */
    private fun hideAllFragment(fragmentTransaction: FragmentTransaction) {
        if (mPartyMemberSpaceFragment != null) { fragmentTransaction.hide(mPartyMemberSpaceFragment!!) }
        if (mMyStudyFragment != null) { fragmentTransaction.hide(mMyStudyFragment!!) }
        if (mBranchFragment != null) { fragmentTransaction.hide(mBranchFragment!!) }
        if (mMyPracticeFragment != null) { fragmentTransaction.hide(mMyPracticeFragment!!) }
    }

    private fun selectFragment(position: Int) {
        val transaction: FragmentTransaction = mFragmentManager!!.beginTransaction()
        hideAllFragment(transaction)
        // Clears the previous tab's header click action first. Tabs 2 and 3 set none, so without
        // this a tap there would still run the old action.
        binding.linearRightLayout.setOnClickListener(null)
        // A position outside 0..3 matches no branch: every fragment stays hidden and the
        // transaction commits with nothing shown.
        when (position) {
            0 -> {
                // The switch-identity button appears only when hasMultipleIdentities() is true;
                // otherwise the header text is hidden and no click action is set.
                if (viewModel.hasMultipleIdentities()) {
                    binding.textSwitchIdentity.setCompoundDrawablesWithIntrinsicBounds(
                        R.mipmap.icon_switch_identity,
                        0,
                        0,
                        0
                    )
                    binding.linearRightLayout.setOnClickListener(OnRightBtnClickListener())
                    binding.imageScan.visibility = View.GONE
                    binding.textSwitchIdentity.visibility = View.VISIBLE
                    binding.textSwitchIdentity.text = "切换身份"
                }else{
                    binding.textSwitchIdentity.visibility = View.GONE
                }
                binding.textTitle.text = "党员空间"
                // On the first visit the new fragment is added to layoutFragmentGroup; later
                // visits only show the instance that hideAllFragment just hid.
                if (mPartyMemberSpaceFragment == null) {
                    mPartyMemberSpaceFragment = PartyMemberSpaceFragment.getNewFragment()
                    transaction.add(R.id.layoutFragmentGroup, mPartyMemberSpaceFragment!!)
                } else {
                    transaction.show(mPartyMemberSpaceFragment!!)
                }
            }
            1 -> {
                binding.imageScan.visibility = View.GONE
                binding.textSwitchIdentity.visibility = View.VISIBLE
                binding.textTitle.text = "我的学习"
                binding.textSwitchIdentity.text = "我的思想汇报"
                // Removes the switch icon that tab 0 may have set, since the same text view is
                // reused across tabs.
                binding.textSwitchIdentity.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    0,
                    0
                )
                // Tab 1's header tap opens the thought-report web page instead of the identity
                // dialog.
                binding.linearRightLayout.setOnClickListener(OnBtnShiXiangHuiBaoClickListener())
                if (mMyStudyFragment == null) {
                    mMyStudyFragment = MyStudyFragment.getNewFragment()
                    transaction.add(R.id.layoutFragmentGroup, mMyStudyFragment!!)
                } else {
                    transaction.show(mMyStudyFragment!!)
                }
            }
            2 -> {
                binding.textSwitchIdentity.visibility = View.GONE
                binding.imageScan.visibility = View.GONE
                binding.textTitle.text = "我与支部"
                if (mBranchFragment == null) {
                    mBranchFragment = BranchFragment.getNewFragment()
                    transaction.add(R.id.layoutFragmentGroup, mBranchFragment!!)
                } else {
                    transaction.show(mBranchFragment!!)
                }
            }
            3 -> {
                binding.textSwitchIdentity.visibility = View.GONE
                binding.imageScan.visibility = View.GONE
                binding.textTitle.text = "我的实践"
                if (mMyPracticeFragment == null) {
                    mMyPracticeFragment = MyPracticeFragment.getNewFragment()
                    transaction.add(R.id.layoutFragmentGroup, mMyPracticeFragment!!)
                } else {
                    transaction.show(mMyPracticeFragment!!)
                }
            }
        }

        // All the hides and the one add or show take effect together in this single commit.
        transaction.commit()
    }

    private inner class OnBottomNavigationSelectedListener :
        BottomNavigationBar.OnTabSelectedListener {
        override fun onTabSelected(position: Int) {
            selectFragment(position)
        }

        /**
         * Unselect and reselect do nothing, so tapping the current tab again does not reload it.
         */
        override fun onTabUnselected(position: Int) {
        }

        override fun onTabReselected(position: Int) {
        }
    }

    inner class OnRightBtnClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            val currentSelectedPosition =
                binding.mBottomNavigationBar.currentSelectedPosition
            // The current bar position picks the action. On tab 0 a fresh dialog is built on each
            // tap, and the user's pick goes to SwitchAdminListener.
            if (currentSelectedPosition == 0) {
                mSwitchAdminDialog = SwitchAdminDialog(activity)
                mSwitchAdminDialog!!.mOnSwitchAdminListener = SwitchAdminListener()
                mSwitchAdminDialog!!.showDialog()
            } else if (currentSelectedPosition == 2) {
                mRxPermissions = RxPermissions(activity)
                mRxPermissions!!.request(Manifest.permission.CAMERA).subscribe {
                    if (it) {
                        val intent = Intent().apply {
                            setClass(activity, CaptureActivity::class.java)
                            putExtra("autoEnlarged", true)
                        }
                        startActivityForResult(intent, SCAN_CODE)
                    }
                }
            } else if (currentSelectedPosition == 3) {
                val dialog = AlertDialog.Builder(activity).create()
                dialog.setMessage("是否退出登录?")
                dialog.setButton(
                    DialogInterface.BUTTON_POSITIVE,
                    "是"
                ) { _: DialogInterface, _: Int ->
                    UserManage.getInstance().exit()
                    LoginActivity.start(activity)
                    finish()
                }
                dialog.setButton(
                    DialogInterface.BUTTON_NEGATIVE,
                    "否"
                ) { _: DialogInterface, _: Int -> }
                dialog.show()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only on the scanner's request code with RESULT_OK, so a cancelled scan is ignored.
        if (requestCode == SCAN_CODE && resultCode == Activity.RESULT_OK) {
            val result = data!!.getStringExtra("result")
            if (!TextUtils.isEmpty(result) && result!!.toLowerCase().startsWith("http")) {
                H5WebActivity.start(activity, result)
            }
        }
    }

    // Press back twice within two seconds to exit
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event!!.action == KeyEvent.ACTION_DOWN) {
                // Example: a press at 10000 ms shows the hint and stores 10000; a press at 11500
                // gives 1500, which is not over 2000, so the screen finishes. A press at 12500
                // instead gives 2500, so the hint shows again.
                if (System.currentTimeMillis() - exitTime > 2000) {
                    ToastUtils.showToast("再按一次退出程序")
                    exitTime = System.currentTimeMillis()
                } else {
                    finish()
                }
                // Consuming the key-down stops super from handling back, so the screen closes only
                // through finish above. Key-up and other keys fall through to super.
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    private inner class OnMainViewModelCallBacks : MainViewModelCallBacks() {
        /**
         * Only switchSuccess is overridden. Once the view model confirms a switch, this screen
         * starts the other main screen and finishes, so back does not return here.
         */
        override fun switchSuccess(mUserRole: UserRole) {
            ExtendPartyMemberMainActivity.start(activity)
            finish()
        }

    }

    inner class SwitchAdminListener : SwitchAdminDialog.OnSwitchAdminListener {
        override fun switch(organ: UserManageOrgan) {
            // Passes the chosen organ's roleId and organId on; the result comes back through
            // OnMainViewModelCallBacks.
            viewModel.switchIdentity(organ.roleId, organ.organId)
        }
    }

    private inner class OnBtnShiXiangHuiBaoClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            // Opens a fixed web page in H5WebActivity; no state from this screen is passed along.
            H5WebActivity.start(this@MainActivity.activity, "https://party.example/H5/myLearn/thoughtReport?native=true")
        }
    }

}
