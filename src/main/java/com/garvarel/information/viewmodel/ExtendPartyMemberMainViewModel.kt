/*
 * Switches the signed-in user's active role through a role-change request, then writes the
 * returned token and organ fields into the stored user info and marks the chosen role as current.
 * toPartySpace and switchIdentity both go through the private switch, which refills the shared
 * sParams, shows a progress dialog and sends the request. Its response handler passes a patched
 * copy of the user info to saveRoleInfo, which reads the role list from UserManage again to find
 * the chosen role. Callers learn of success only through switchSuccess, and the flag passed with
 * it tells them whether the default role was chosen.
 */
package com.garvarel.information.viewmodel

import com.google.gson.Gson
import com.garvarel.information.viewmodel.callbacks.ExtendPartyMemberMainViewModelCallBacks
import com.cydadex.library.account.UserInfo
import com.cydadex.library.account.UserManage
import com.cydadex.library.account.UserRole
import com.cydadex.library.application.AppManager
import com.cydadex.library.dialogs.AppProgressDialog
import com.cydadex.library.utils.ToastUtils
import com.cydadex.library.viewmodel.ViewModel
import com.cydadex.okhttp.exceptions.HttpException
import com.cydadex.okhttp.http.HttpRequest
import com.cydadex.okhttp.http.RequestCallBack

import okhttp3.Request

/**
 * 主界面的viewModel
 */
class ExtendPartyMemberMainViewModel : ViewModel<ExtendPartyMemberMainViewModelCallBacks>() {
    private val mLoginViewModel = LoginViewModel()

    /**
     * 修改为默认身份
     */
    fun toPartySpace() {
        // Looks for the first stored role with the default flag and sends only that one, with a
        // null organ and the flag set to true. If the role list is null or no role is marked
        // default, no request is sent and no callback fires.
        val userRoles = UserManage.getInstance().userInfo.userRoles
        if (null != userRoles) {
            val count = userRoles.size
            for (i in 0 until count) {
                val userRole = userRoles[i]
                if (userRole.isIsDefault) {
                    switch(userRole.roleId.toString(), null, true)
                    return
                }
            }
        }
    }

    /**
     * 切换角色身份
     */
    fun switchIdentity(switchRoleId: String,organId: String) {
        // Passing false makes switch send OrganId, and it makes saveRoleInfo store the role only
        // if that role has menus.
        switch(switchRoleId,organId,false)
    }

    /**
     * switchRoleId	职位
     * organId	组织机构
     */
    private fun switch(switchRoleId: String?,organId: String?,isSwitchPartySpace:Boolean) {
        // sParams is shared through the base class, so it is cleared first to keep keys from an
        // earlier request out of this one.
        sParams.clear()
        AppProgressDialog.showDialog(AppManager.getInstance().topActivity, "切换中...")
        sParams.put("RoleId",switchRoleId)
        // A switch back to the default role sends only RoleId.
        if (!isSwitchPartySpace){
            sParams.put("OrganId",organId)
        }
        HttpRequest.getInstance().getRequest(
            "https://party-portal.example/api/TokenAuth/UserChangeRole",
            sParams,
            object : RequestCallBack<UserInfo>() {
                override fun onResponse(response: UserInfo?) {
                    // Only the token and organ fields are copied from the response onto a copy of
                    // the current user info. The role list and other fields stay as they were, and
                    // saveRoleInfo stores the copy only when it switches the role.
                    val userInfo = Gson().fromJson(UserManage.getInstance().userInfoJson, UserInfo::class.java)
                    // 保存用户信息
                    userInfo.accessToken = response!!.accessToken
                    userInfo.encryptedAccessToken = response.encryptedAccessToken
                    userInfo.organId = response.organId
                    userInfo.organPath = response.organPath
                    userInfo.expireInSeconds = response.expireInSeconds
                    userInfo.organName = response.organName
                    // 保存角色数据
                    saveRoleInfo(switchRoleId,organId,isSwitchPartySpace,userInfo)
                }

                // The progress dialog shown before the request is dismissed here, not in
                // onResponse or onError.
                override fun onComplete() {
                    super.onComplete()
                    AppProgressDialog.onDismiss()
                }

                override fun onError(request: Request?, e: HttpException?) {
                    super.onError(request, e)
                    // On failure the exception message is shown as a toast, and nothing is stored.
                    ToastUtils.showToast(e!!.message)
                }
            })
    }

    /**
     * 保存角色信息
     */
    private fun saveRoleInfo(switchRoleId: String?,organId: String?,isSwitchPartySpace: Boolean,userInfo: UserInfo){
        var userRole: UserRole? = null
        var menus: List<*>? = null
        // The loop stops at the first role whose id, as a string, equals switchRoleId. For
        // example, roleId 7 matches "7". menus is set only when a role matches.
        val userRoles = UserManage.getInstance().userInfo.userRoles
        if (null != userRoles) {
            val count = userRoles.size
            for (i in 0 until count) {
                userRole = userRoles[i]
                if (userRole.roleId.toString() == switchRoleId) {
                    menus = userRole.menus
                    break
                }
            }
        }
        // A default-role switch stores the user info and role whether or not the role has menus.
        // An explicit switch stores them only when the matched role has at least one menu;
        // otherwise nothing is saved and switchSuccess is not called.
        if (isSwitchPartySpace){
            UserManage.getInstance().userInfo = userInfo
            // The role takes the organId that the caller passed, so a default-role switch sets it
            // to null.
            userRole!!.organId = organId
            UserManage.getInstance().setUserRole(userRole)
            onViewModelCallback.switchSuccess(isSwitchPartySpace)
        }else if (null != menus && menus.size > 0) {
            UserManage.getInstance().userInfo = userInfo
            userRole!!.organId = organId
            UserManage.getInstance().setUserRole(userRole)
            onViewModelCallback.switchSuccess(isSwitchPartySpace)
        }
    }
}
