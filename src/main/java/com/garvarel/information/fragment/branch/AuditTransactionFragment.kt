/*
 * Renders one entry of the current role's menu list, with its children, as a dynamic menu and
 * keeps the unread counts on it current. initViews builds the view model and fills the menu.
 * setListener wires item clicks and routes unread-count callbacks into the menu view, and onResume
 * asks the view model to resume.
 */
package com.garvarel.information.fragment.branch

import com.garvarel.information.R
import com.garvarel.information.databinding.FragmentAuditTransactionBinding
import com.garvarel.information.viewmodel.ActivityManageViewModel
import com.garvarel.information.viewmodel.callbacks.ActivityManageViewModelCallBacks
import com.cydadex.library.account.UserManage
import com.cydadex.library.base.BaseFragment

/**
 * 审核事务: the fourth menu of the current role.
 */
class AuditTransactionFragment : BaseFragment<ActivityManageViewModel, FragmentAuditTransactionBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_audit_transaction
    }

    override fun initViews() {
        viewModel = ActivityManageViewModel()
        // menus must hold at least four entries, or menus[3] throws.
        val menus = UserManage.getInstance().currentUserRole.menus
        binding.linearMoreMenu.addMenus(menus[3], menus[3].children)
        // Gives the view model the same child list the menu view shows.
        viewModel.children = menus[3].children
    }

    /**
     * Reads viewModel, so initViews must have run first.
     */
    override fun setListener() {
        binding.linearMoreMenu.setOnDynamicViewItemClickListener(MenuChildClickListener(this))
        viewModel.setOnViewModelCallback(object : ActivityManageViewModelCallBacks() {
            override fun onUnreadMessageNum(menuId: String, num: Int) {
                binding.linearMoreMenu.updateUnreadMessageNum(menuId, num)
            }
        })
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        viewModel.resume()
    }

    companion object {
        /**
         * Each read builds a new fragment, so no instance is shared.
         */
        val newFragment: AuditTransactionFragment
            get() = AuditTransactionFragment()
    }
}
