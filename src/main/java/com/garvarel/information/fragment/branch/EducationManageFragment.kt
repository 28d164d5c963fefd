package com.garvarel.information.fragment.branch

import android.support.v4.app.Fragment
import android.text.TextUtils
import com.garvarel.information.R
import com.garvarel.information.activity.branch.ExtendPartyMemberMainActivity
import com.garvarel.information.databinding.FragmentEducationManageBinding
import com.garvarel.information.viewmodel.ActivityManageViewModel
import com.garvarel.information.viewmodel.callbacks.ActivityManageViewModelCallBacks
import com.garvarel.information.views.DynamicViewLayout
import com.cydadex.library.account.ChildrenMenu
import com.cydadex.library.account.UserManage
import com.cydadex.library.base.BaseFragment
import com.cydadex.library.utils.ToastUtils
import com.cydadex.web.activity.H5WebActivity

/**
 * 教育管理: the third menu of the current role.
 */
class EducationManageFragment : BaseFragment<ActivityManageViewModel, FragmentEducationManageBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_education_manage
    }

    override fun initViews() {
        viewModel = ActivityManageViewModel()
        val menus = UserManage.getInstance().currentUserRole.menus
        binding.linearMoreMenu.addMenus(menus[2], menus[2].children)
        viewModel.children = menus[2].children
    }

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
        val newFragment: EducationManageFragment
            get() = EducationManageFragment()
    }
}

/**
 * A menu child opens its tab ("tab1" to "tab4"), its page under the H5 base, or says it has no address yet.
 */
internal class MenuChildClickListener(private val fragment: Fragment) : DynamicViewLayout.OnDynamicViewItemClickListener {
    override fun onGridItemClick(position: Int, childrenMenu: ChildrenMenu) {
        open(childrenMenu.appUrl)
    }

    override fun onListItemClick(position: Int, childrenMenu: ChildrenMenu) {
        open(childrenMenu.appUrl)
    }

    private fun open(url: String?) {
        val activity = fragment.activity
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showToast("正在研发中!")
        } else if (url!!.startsWith("tab") && url.length == 4 && activity is ExtendPartyMemberMainActivity) {
            activity.selectTab(url)
        } else {
            H5WebActivity.start(activity, "https://portal.example/H5$url")
        }
    }
}
