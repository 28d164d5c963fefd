/*
 * Reports whether the user holds more than one role, and switches the active role with a
 * role-change request. switchIdentity calls the private switch, which refills the shared sParams
 * with both RoleId and OrganId, shows a progress dialog and sends the request. On a response, a
 * patched copy of the stored user info goes to saveRoleInfo. That method commits the copy and the
 * role only when the chosen role has menus, and it passes the role object itself to switchSuccess.
 */
package com.garvarel.information.viewmodel

import com.google.gson.Gson
import com.garvarel.information.viewmodel.callbacks.MainViewModelCallBacks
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
class MainViewModel : ViewModel<MainViewModelCallBacks>() {
    private val mLoginViewModel = LoginViewModel()

    /**
     * 是否拥有多个身份
     */
    fun hasMultipleIdentities(): Boolean {
        val userInfo = UserManage.getInstance().userInfo
        // Two or more roles return true and a single role returns false. The role list is read
        // without a null check.
        return userInfo.userRoles.size > 1
    }

    /**
     * 切换角色身份
     */
    fun switchIdentity(switchRoleId: String,organId: String) {
        switch(switchRoleId,organId)
    }

    /**
     * roleId	职位
     * organId	组织机构
     */
    private fun switch(roleId: String?,organId: String?) {
        // sParams is clearing the shared sParams first keeps keys from an earlier request out of
        // this one.
        sParams.clear()
        AppProgressDialog.showDialog(AppManager.getInstance().topActivity, "切换中...")
        sParams.put("RoleId",roleId)
        // OrganId is always sent, even when it is null.
        sParams.put("OrganId",organId)
        HttpRequest.getInstance().getRequest(
            "https://party-portal.example/api/TokenAuth/UserChangeRole",
            sParams,
            object : RequestCallBack<UserInfo>() {
                override fun onResponse(response: UserInfo?) {
                    // The response fields are written onto a copy of the user info, which keeps its
                    // role list; saveRoleInfo stores the copy only when it switches the role.
                    val userInfo = Gson().fromJson(UserManage.getInstance().userInfoJson, UserInfo::class.java)
                    // 保存用户信息
                    userInfo.accessToken = response!!.accessToken
                    userInfo.encryptedAccessToken = response.encryptedAccessToken
                    userInfo.organId = response.organId
                    userInfo.organPath = response.organPath
                    userInfo.expireInSeconds = response.expireInSeconds
                    userInfo.organName = response.organName
                    // 保存角色数据
                    saveRoleInfo(roleId,organId,userInfo)
                }

                // The progress dialog shown before the request is dismissed here, not in
                // onResponse or onError.
                override fun onComplete() {
                    super.onComplete()
                    AppProgressDialog.onDismiss()
                }

                override fun onError(request: Request?, e: HttpException?) {
                    super.onError(request, e)
                    // On failure the exception message is shown as a toast, and the stored user
                    // info is left unchanged.
                    ToastUtils.showToast(e!!.message)
                }
            })
    }

    /**
     * 保存角色信息
     */
    private fun saveRoleInfo(switchRoleId: String?,organId: String?,userInfo: UserInfo){
        var userRole: UserRole? = null
        var menus: List<*>? = null
        // The loop stops at the first role whose id, as a string, equals switchRoleId. For
        // example, roleId 12 matches "12". menus is set only on a match.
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
        // The switch is committed only when the matched role has at least one menu. A role with no
        // menus leaves the stored user info and current role unchanged and fires no callback. The
        // role takes the caller's organId before it is stored.
        if (null != menus && menus.size > 0) {
            UserManage.getInstance().userInfo = userInfo
            userRole!!.organId = organId
            UserManage.getInstance().setUserRole(userRole)
            onViewModelCallback.switchSuccess(userRole)
        }
    }
}
