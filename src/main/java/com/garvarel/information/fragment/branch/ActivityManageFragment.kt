/*
 * Shows the second menu of the current user's role in a dynamic menu layout and routes taps on its
 * items. Grid and list taps follow the same rule: an empty appUrl shows a fixed toast, a
 * four-character url starting with "tab" switches tabs when the host is
 * ExtendPartyMemberMainActivity, and any other url opens an H5 page. The view model gets the same
 * children so that unread counts can be pushed back to matching items by id. It is started in
 * initData and resumed on every onResume.
 */
package com.garvarel.information.fragment.branch

import android.text.TextUtils
import android.view.View
import com.garvarel.information.R
import com.garvarel.information.activity.branch.ExtendPartyMemberMainActivity
import com.garvarel.information.databinding.FragmentActivityManageBinding
import com.garvarel.information.viewmodel.ActivityManageViewModel
import com.garvarel.information.viewmodel.callbacks.ActivityManageViewModelCallBacks
import com.garvarel.information.views.DynamicViewLayout
import com.cydadex.library.account.ChildrenMenu
import com.cydadex.library.account.UserManage
import com.cydadex.library.base.BaseFragment
import com.cydadex.library.utils.ToastUtils
import com.cydadex.web.activity.H5WebActivity

class ActivityManageFragment : BaseFragment<ActivityManageViewModel, FragmentActivityManageBinding>() {

    override fun initViews() {
        // setListener and initData both dereference viewModel, so it has to exist before they run.
        viewModel = ActivityManageViewModel()
        initDynamicViews()
    }

    private fun initDynamicViews() {
        val currentUserRole = UserManage.getInstance().currentUserRole
        val menus = currentUserRole.menus
        // Index 1 is fixed, so the role needs at least two menus, or this throws.
        binding.linearMoreMenu.addMenus(menus[1], menus[1].children)
        viewModel.children = menus[1].children
    }

    override fun setListener() {
        binding.linearMoreMenu.setOnDynamicViewItemClickListener(DynamicViewItemClickListener())
        viewModel.setOnViewModelCallback(OnActivityManageViewModelCallBacks())
    }

    override fun initData() {
        viewModel.init()
    }

    override fun onResume() {
        super.onResume()
        viewModel.resume()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_activity_manage
    }

    private inner class OnBtnClickListener : View.OnClickListener {
        override fun onClick(view: View?) {
        }
    }

    private inner class DynamicViewItemClickListener : DynamicViewLayout.OnDynamicViewItemClickListener {
        override fun onGridItemClick(position: Int, childrenMenu: ChildrenMenu?) {
            val url = childrenMenu!!.appUrl
            if (!TextUtils.isEmpty(url)) {
                // For example, "tab2" selects a tab in the host, while "tab" or "tab12" fail the
                // length test and fall through to the H5 path, as does any url when the host is
                // another activity.
                if (url.startsWith("tab") && url.length == 4 && activity is ExtendPartyMemberMainActivity) {
                    (activity as ExtendPartyMemberMainActivity).selectTab(url)
                    return
                }
                // H5 base address without its trailing slash
                val h5Url = "https://portal.example/H5/"
                // Dropping the last character turns ".../H5/" into ".../H5", so a url of "/news"
                // gives ".../H5/news".
                val domain = h5Url.substring(0, h5Url.length - 1)
                H5WebActivity.start(activity, domain + url)
            } else {
                ToastUtils.showToast("正在研发中!")
            }
        }

        /**
         * Same routing as onGridItemClick, so a change to one should be mirrored in the other.
         */
        override fun onListItemClick(position: Int, childrenMenu: ChildrenMenu?) {
            val url = childrenMenu!!.appUrl
            if (!TextUtils.isEmpty(url)) {
                if (url.startsWith("tab") && url.length == 4 && activity is ExtendPartyMemberMainActivity) {
                    (activity as ExtendPartyMemberMainActivity).selectTab(url)
                    return
                }
                // H5 base address without its trailing slash
                val h5Url = "https://portal.example/H5/"
                val domain = h5Url.substring(0, h5Url.length - 1)
                H5WebActivity.start(activity, domain + url)
            } else {
                ToastUtils.showToast("正在研发中!")
            }
        }
    }

    private inner class OnActivityManageViewModelCallBacks : ActivityManageViewModelCallBacks() {
        /**
         * Forwards the count for the menu item with this id to the menu layout.
         */
        override fun onUnreadMessageNum(id: String, num: Int) {
            binding.linearMoreMenu.updateUnreadMessageNum(id, num)
        }
    }

    companion object {

        fun getNewFragment(): ActivityManageFragment {
            return ActivityManageFragment()
        }
    }
}
