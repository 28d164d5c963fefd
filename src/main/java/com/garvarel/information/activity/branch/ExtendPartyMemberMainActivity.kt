/*
 * Shows a bottom-navigation home screen whose tabs come from the current user role's menus, with
 * one fragment per tab and a title taken from the selected menu entry. initViews sets up the view
 * model, the bar and its tabs, and initData then shows tab 0. Each tab change runs selectFragment,
 * which hides every fragment created so far and adds or shows the one for that position in a
 * single transaction. On tab 0 the right-hand button opens a role dialog, and the choice goes
 * through the view model. switchSuccess then starts a fresh home activity and finishes this one.
 */
package com.garvarel.information.activity.branch

import android.app.Activity
import android.content.Intent
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentTransaction
import android.view.KeyEvent
import android.view.View
import com.ashokvarma.bottomnavigation.BottomNavigationBar
import com.ashokvarma.bottomnavigation.BottomNavigationItem
import com.garvarel.information.R
import com.garvarel.information.activity.party_member.MainActivity
import com.garvarel.information.databinding.ActivityMainBinding
import com.garvarel.information.dialogs.SwitchAdminDialog
import com.garvarel.information.dialogs.SwitchRoleDialog
import com.garvarel.information.entity.UserManageOrgan
import com.garvarel.information.fragment.branch.ActivityManageFragment
import com.garvarel.information.fragment.branch.AuditTransactionFragment
import com.garvarel.information.fragment.branch.EducationManageFragment
import com.garvarel.information.fragment.branch.OrganizationSpaceFragment
import com.garvarel.information.viewmodel.ExtendPartyMemberMainViewModel
import com.garvarel.information.viewmodel.callbacks.ExtendPartyMemberMainViewModelCallBacks
import com.cydadex.library.account.UserInfo
import com.cydadex.library.account.UserManage
import com.cydadex.library.account.UserMenus
import com.cydadex.library.account.UserRole
import com.cydadex.library.base.MTitleBaseActivity
import com.cydadex.library.utils.ToastUtils

/**
 * 拓展党员
 */
class ExtendPartyMemberMainActivity : MTitleBaseActivity<ExtendPartyMemberMainViewModel, ActivityMainBinding>() {

    /**
     * Each fragment stays null until its tab is first selected. After that the same instance is
     * hidden and shown rather than recreated.
     */
    private var mOrganizationSpaceFragment: OrganizationSpaceFragment? = null
    private var mEducationManageFragment: EducationManageFragment? = null
    private var mActivityManageFragment: ActivityManageFragment? = null
    private var mAuditTransactionFragment: AuditTransactionFragment? = null
    /**
     * A new dialog is built on every click, replacing any earlier reference.
     */
    private var mSwitchRoleDialog: SwitchRoleDialog? = null

    private var mSwitchAdminDialog: SwitchAdminDialog? = null

    /**
     * Assigned in initFragment, so initViews must run before initData or any tab selection
     * dereferences it.
     */
    private var mFragmentManager: FragmentManager? = null
    /**
     * The current role's menus. Bar positions index straight into this list, both for icons in
     * initTabs and for the title in selectFragment.
     */
    private var menus: List<UserMenus>? = null

    /**
     * Time in milliseconds of the last back press that showed the exit hint. Starting at 0 makes
     * the first press always show the hint.
     */
    var exitTime: Long = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun isCreateTitle(): Boolean {
        return false
    }

    override fun setListener() {
        viewModel.setOnViewModelCallback(OnMainViewModelCallBacks())
        binding.linearRightLayout.setOnClickListener(OnRightBtnClickListener())
        binding.mBottomNavigationBar.setTabSelectedListener(OnBottomNavigationSelectedListener())
    }

    override fun initViews() {
        // The view model is set here, before setListener registers its callback.
        setViewModel(ExtendPartyMemberMainViewModel())
        initFragment()
    }

    override fun initData() {
        // Builds the first tab's fragment and title directly. This indexes menus[0], so the role
        // needs at least one menu entry.
        selectFragment(0)
    }

    private fun initFragment() {
        mFragmentManager = supportFragmentManager
        binding.mBottomNavigationBar.setMode(BottomNavigationBar.MODE_FIXED)
        binding.mBottomNavigationBar.isAutoHideEnabled = true
        // Clearing first keeps repeated setup from adding duplicate items to the bar.
        binding.mBottomNavigationBar.clearAll()
        binding.mBottomNavigationBar.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC)
        binding.mBottomNavigationBar.setInActiveColor(R.color.text_697077)
        // Active and inactive colours are the same, so only the select/unselect icon pairs mark
        // the chosen tab.
        binding.mBottomNavigationBar.setActiveColor(R.color.text_697077)
        binding.mBottomNavigationBar.setBarBackgroundColor(R.color.white)
        initTabs()
    }
    private fun initTabs() {

        val currentUserRole: UserRole = UserManage.getInstance().getCurrentUserRole()

        menus = currentUserRole.menus
        if (menus != null) {
            // Icons are picked by position, not by menu content. Entries at index 4 or later add
            // no item, so the bar holds at most four tabs.
            for (i in 0 until menus!!.size) {
                val displayName = menus!![i].displayName
                if (i == 0) {
                    // For the first entry only, one display name gets the admin-space icons. Every
                    // other name gets the party-space icons.
                    if (displayName.equals("管理员空间")) {
                        binding.mBottomNavigationBar.addItem(BottomNavigationItem(R.mipmap.home_tab_admin_space_select, displayName).setInactiveIconResource(R.mipmap.home_tab_admin_space_unselect))
                    } else if (displayName.equals("支部空间")) {
                        binding.mBottomNavigationBar.addItem(
                            BottomNavigationItem(R.mipmap.home_tab_party_space_select, displayName).setInactiveIconResource(
                                R.mipmap.home_tab_party_space_unselect))
                    } else {
                        binding.mBottomNavigationBar.addItem(
                            BottomNavigationItem(R.mipmap.home_tab_party_space_select, displayName).setInactiveIconResource(
                                R.mipmap.home_tab_party_space_unselect))
                    }
                } else if (i == 1) {
                    binding.mBottomNavigationBar.addItem(
                        BottomNavigationItem(R.mipmap.home_tab_practice_select, displayName).setInactiveIconResource(
                            R.mipmap.home_tab_practice_unselect))
                } else if (i == 2) {
                    binding.mBottomNavigationBar.addItem(
                        BottomNavigationItem(R.mipmap.home_tab_jiaoyuguanli_select, displayName).setInactiveIconResource(
                            R.mipmap.home_tab_jiaoyuguanli_unselect))
                } else if (i == 3) {
                    binding.mBottomNavigationBar.addItem(BottomNavigationItem(R.mipmap.home_tab_audit_select, displayName).setInactiveIconResource(R.mipmap.home_tab_audit_unselect)
                    )
                }
            }
        }
        // initialise must follow all addItem calls, since it builds the bar from the items added
        // so far.
        binding.mBottomNavigationBar.setFirstSelectedPosition(0)
        binding.mBottomNavigationBar.initialise()
    }

    /**
     * Fragments that were never created were never added, so the null checks just skip them.
     */
    private fun hideAllFragment(fragmentTransaction: FragmentTransaction) {
        if (mOrganizationSpaceFragment != null) {
            fragmentTransaction.hide(mOrganizationSpaceFragment!!)
        }
        if (mEducationManageFragment != null) {
            fragmentTransaction.hide(mEducationManageFragment!!)
        }
        if (mActivityManageFragment != null) {
            fragmentTransaction.hide(mActivityManageFragment!!)
        }
        if (mAuditTransactionFragment != null) {
            fragmentTransaction.hide(mAuditTransactionFragment!!)
        }
    }

    private fun selectFragment(position: Int) {
        val transaction = mFragmentManager!!.beginTransaction()
        hideAllFragment(transaction)
        // The title comes from the menu entry at this position, so the bar's item order and the
        // menus list must stay aligned.
        val displayName = menus!![position].displayName
        binding.textTitle.text = displayName
        // Positions map to fragments as 0 organization space, 1 activity management, 2 education
        // management and 3 audit. For example, the first visit to position 1 adds
        // ActivityManageFragment, and a later return to position 0 hides it and shows the existing
        // organization fragment.
        when (position) {
            0 -> {
                val userInfo: UserInfo = UserManage.getInstance().getUserInfo()
                // The switch-identity text is shown only when the user has more than one role.
                // Other tabs always hide it, matching the click handler, which acts only on
                // position 0.
                if (userInfo.getUserRoles().size <= 1) {
                    binding.textSwitchIdentity.visibility = View.GONE
                } else {
                    binding.textSwitchIdentity.visibility = View.VISIBLE
                }
                if (mOrganizationSpaceFragment == null) {
                    mOrganizationSpaceFragment = OrganizationSpaceFragment.getNewFragment()
                    transaction.add(R.id.layoutFragmentGroup, mOrganizationSpaceFragment!!)
                } else {
                    transaction.show(mOrganizationSpaceFragment!!)
                }
            }

            1 -> {
                binding.textSwitchIdentity.visibility = View.GONE
                if (mActivityManageFragment == null) {
                    mActivityManageFragment = ActivityManageFragment.getNewFragment()
                    transaction.add(R.id.layoutFragmentGroup, mActivityManageFragment!!)
                } else {
                    transaction.show(mActivityManageFragment!!)
                }
            }

            2 -> {
                binding.textSwitchIdentity.visibility = View.GONE
                if (mEducationManageFragment == null) {
                    mEducationManageFragment = EducationManageFragment.newFragment
                    transaction.add(R.id.layoutFragmentGroup, mEducationManageFragment!!)
                } else {
                    transaction.show(mEducationManageFragment!!)
                }
            }

            3 -> {
                binding.textSwitchIdentity.visibility = View.GONE
                if (mAuditTransactionFragment == null) {
                    mAuditTransactionFragment = AuditTransactionFragment.newFragment
                    transaction.add(R.id.layoutFragmentGroup, mAuditTransactionFragment!!)
                } else {
                    transaction.show(mAuditTransactionFragment!!)
                }
            }
        }
        // The hides and the add or show are committed together, so only one fragment is visible
        // after the transaction runs.
        transaction.commit()
    }

    /**
     * Maps "tab1" through "tab4" to bar positions 0 through 3. Any other string falls back to
     * position 0.
     */
    fun selectTab(tab: String) {
        if (tab.equals("tab1")) {
            binding.mBottomNavigationBar.selectTab(0)
        } else if (tab.equals("tab2")) {
            binding.mBottomNavigationBar.selectTab(1)
        } else if (tab.equals("tab3")) {
            binding.mBottomNavigationBar.selectTab(2)
        } else if (tab.equals("tab4")) {
            binding.mBottomNavigationBar.selectTab(3)
        } else {
            binding.mBottomNavigationBar.selectTab(0)
        }
    }


    private inner class OnMainViewModelCallBacks : ExtendPartyMemberMainViewModelCallBacks() {

        /**
         * True opens the party-member MainActivity. False restarts this activity, so tabs and
         * menus are rebuilt for the new role. finish() then closes the current instance either
         * way.
         */
        override fun switchSuccess(isSwitchPartySpace: Boolean) {
            if (isSwitchPartySpace) {
                MainActivity.start(activity)
            } else {
                start(activity)
            }
            finish()
        }

    }

    /**
     * 切换角色Dialog
     */
    private inner class OnRightBtnClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            // The role dialog is offered only while the first tab is selected.
            if (binding.mBottomNavigationBar.currentSelectedPosition == 0) {
                mSwitchRoleDialog = null
                mSwitchRoleDialog = SwitchRoleDialog(activity)
                mSwitchRoleDialog!!.mOnSwitchRoleListener = SwitchRoleListener()
                mSwitchRoleDialog!!.show()
            }
        }
    }

    /**
     * 切换角色到党员空间或管理员空间
     */
    private inner class SwitchRoleListener : SwitchRoleDialog.OnSwitchRoleListener {
        /**
         * 0 asks the view model to move to party space, and 1 opens the admin organization picker.
         * Any other position is ignored.
         */
        override fun switch(position: Int) {
            when (position) {
                0 -> viewModel.toPartySpace()

                1 -> showAdminSpaceDialog()
            }
        }
    }

    private inner class OnBottomNavigationSelectedListener : BottomNavigationBar.OnTabSelectedListener {
        override fun onTabSelected(position: Int) {
            selectFragment(position)
        }

        /**
         * Only onTabSelected drives fragment changes. Unselect and reselect need no work.
         */
        override fun onTabUnselected(position: Int) {

        }

        override fun onTabReselected(position: Int) {
        }
    }

    private fun showAdminSpaceDialog() {
        // A new dialog and listener are created for each request.
        mSwitchAdminDialog = SwitchAdminDialog(activity)
        mSwitchAdminDialog!!.mOnSwitchAdminListener = SwitchAdminListener()
        mSwitchAdminDialog!!.showDialog()
    }

    inner class SwitchAdminListener : SwitchAdminDialog.OnSwitchAdminListener {

        override fun switch(organ: UserManageOrgan) {
            // Sends the chosen organization's role and organ ids to the view model. The outcome
            // returns through OnMainViewModelCallBacks.switchSuccess.
            viewModel.switchIdentity(organ.roleId, organ.organId)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Only the down action of the back key is consumed. Up events and other keys fall
            // through to the base class.
            if (event!!.action == KeyEvent.ACTION_DOWN) {
                // A second press within 2000 ms finishes the activity. For example, with exitTime
                // 0, a press at 10000 shows the hint and sets exitTime to 10000. A press at 11500
                // (gap 1500) finishes, while a press at 12500 (gap 2500) would show the hint
                // again.
                if ((System.currentTimeMillis() - exitTime) > 2000) {
                    ToastUtils.showToast("再按一次退出程序")
                    exitTime = System.currentTimeMillis()
                } else {
                    finish()
                }
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }


    companion object {
        fun start(activity: Activity) {
            val intent = Intent()
            // CLEAR_TOP removes activities stacked above an existing instance in the task.
            // NEW_TASK lets the launch follow the new-task rules.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            intent.setClass(activity, ExtendPartyMemberMainActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
