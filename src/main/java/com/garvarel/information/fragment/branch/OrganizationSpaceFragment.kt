/*
 * Builds a screen with a menu grid taken from the current user role's first menu group, the
 * organization name and a featured special image. Menu taps either switch a tab in the host
 * activity or open an H5 page, and the image and user-info views also open H5 pages. The view
 * model is created in initViews and gets its callback in setListener. Through that callback it
 * pushes unread counts into the grid and the special list into the image.
 */
package com.garvarel.information.fragment.branch

import android.text.TextUtils
import android.view.View

import com.garvarel.information.R
import com.garvarel.information.activity.branch.ExtendPartyMemberMainActivity
import com.garvarel.information.databinding.FragmentOrganizationSpaceBinding
import com.garvarel.information.entity.SpecialList
import com.garvarel.information.viewmodel.OrganizationSpaceViewModel
import com.garvarel.information.viewmodel.callbacks.OrganizationSpaceViewModelCallBacks
import com.garvarel.information.views.DynamicViewLayout
import com.cydadex.library.account.ChildrenMenu
import com.cydadex.library.account.UserInfo
import com.cydadex.library.account.UserManage
import com.cydadex.library.account.UserMenus
import com.cydadex.library.base.BaseFragment
import com.cydadex.library.image.ImageLoader
import com.cydadex.library.utils.ToastUtils
import com.cydadex.web.activity.H5WebActivity

/**
 * 组织空间
 */
class OrganizationSpaceFragment : BaseFragment<OrganizationSpaceViewModel, FragmentOrganizationSpaceBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_organization_space
    }

    override fun initViews() {
        viewModel = OrganizationSpaceViewModel()
    }

    override fun setListener() {
        binding.linearMoreMenu.setOnDynamicViewItemClickListener(DynamicViewItemClickListener())
        binding.imageBigSpecial.setOnClickListener(OnBtnClickListener())
        viewModel.setOnViewModelCallback(OnOrganizationSpaceViewModelCallBacks())
        binding.linearUserInfo.setOnClickListener(OnBtnClickListener())
    }

    override fun initData() {
        viewModel.init()
        initDynamicViews()
        initUserInfo()
    }

    /**
     * Needs a current role with at least one menu group: a null role throws at the !! and an empty
     * menus list throws at [0]. Only the first group is shown, and its children list is also
     * handed to the view model.
     */
    private fun initDynamicViews() {//菜单宫格
        val currentUserRole = UserManage.getInstance().currentUserRole
        val userMenus: List<UserMenus> = currentUserRole!!.menus
        binding.linearMoreMenu.addMenus(userMenus[0], userMenus[0].children)
        viewModel.children = userMenus[0].children
    }

    override fun onResume() {
        super.onResume()
        viewModel.resume()
    }

    private fun initUserInfo() {
        val userInfo: UserInfo = UserManage.getInstance().userInfo
        binding.textOrganizationName.setText(userInfo.organName)
    }

    private inner class DynamicViewItemClickListener : DynamicViewLayout.OnDynamicViewItemClickListener {
        /**
         * Uses the same routing as onListItemClick below; a null menu item throws at the !!.
         */
        override fun onGridItemClick(position: Int, childrenMenu: ChildrenMenu?) {
            val appUrl = childrenMenu!!.appUrl

            if (!TextUtils.isEmpty(appUrl)) {
                // A four-character value starting with "tab", such as "tab2", is passed to
                // selectTab only when the host is ExtendPartyMemberMainActivity. Any other value,
                // including "tab2" under a different host, falls through to the web page.
                if (appUrl!!.startsWith("tab") && appUrl.length == 4 && activity is ExtendPartyMemberMainActivity) {
                    (activity as ExtendPartyMemberMainActivity).selectTab(appUrl)
                    return
                }
                // The base URL's trailing slash is dropped before appending, so appUrl is expected
                // to bring its own leading slash, e.g. "/news" ends up after the base path with a
                // single separator.
                val baseUrl: String = H5_BASE_URL.substring(0, H5_BASE_URL.length - 1)
                H5WebActivity.start(activity, baseUrl + appUrl)
            } else {
                // A null or empty appUrl shows this toast instead of navigating.
                ToastUtils.showToast("正在研发中!")
            }
        }

        override fun onListItemClick(position: Int, childrenMenu: ChildrenMenu?) {
            val appUrl = childrenMenu!!.appUrl
            if (!TextUtils.isEmpty(appUrl)) {
                if (appUrl!!.startsWith("tab") && appUrl.length == 4 && activity is ExtendPartyMemberMainActivity) {
                    (activity as ExtendPartyMemberMainActivity).selectTab(appUrl)
                    return
                }
                val baseUrl: String = H5_BASE_URL.substring(0, H5_BASE_URL.length - 1)
                H5WebActivity.start(activity, baseUrl + appUrl)
            } else {
                ToastUtils.showToast("正在研发中!")
            }
        }
    }

    private inner class OnOrganizationSpaceViewModelCallBacks : OrganizationSpaceViewModelCallBacks() {
        override fun onUnreadMessageNum(id: String, num: Int) {
            binding.linearMoreMenu.updateUnreadMessageNum(id, num)
        }

        /**
         * Only the first entry's cover is shown; an empty list leaves the image unchanged.
         */
        override fun onSpecialList(specialList: List<SpecialList>) {
            if (specialList.size > 0) {
                ImageLoader.displayFilletImage(binding.imageBigSpecial, specialList[0].coverPicture)
            }
        }
    }

    private inner class OnBtnClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            when (v.id) {
                // The id is read from viewModel.specialList, not from the list passed to
                // onSpecialList, so a tap does nothing until the view model holds a non-empty
                // list. This path has no leading slash and is appended to the untrimmed base URL.
                R.id.imageBigSpecial -> if (!viewModel.specialList.isNullOrEmpty()) {
                    H5WebActivity.start(activity, H5_BASE_URL + "myLearn/subjectInfo?native=true&id=" + viewModel.specialList!![0].id)
                }

                R.id.linearUserInfo -> H5WebActivity.start(activity, H5_BASE_URL + "branchSpace/branchInfo?native=true")
                else->{}
            }
        }
    }

    companion object {
        private const val H5_BASE_URL = "https://portal.example/H5/"

        fun getNewFragment(): OrganizationSpaceFragment {
            return OrganizationSpaceFragment()
        }
    }
}
