package com.garvarel.information.viewmodel

import com.garvarel.information.entity.UnreadMessage
import com.garvarel.information.viewmodel.callbacks.ActivityManageViewModelCallBacks
import com.cydadex.library.account.ChildrenMenu
import com.cydadex.library.http.HttpUtils
import com.cydadex.library.viewmodel.ViewModel
import com.cydadex.okhttp.http.HttpRequest
import com.cydadex.okhttp.http.RequestCallBack

/**
 * A menu's children with their unread counts (活动管理, and the 教育管理 and 审核事务 tabs).
 */
class ActivityManageViewModel : ViewModel<ActivityManageViewModelCallBacks>() {
    var children: List<ChildrenMenu>? = null

    fun resume() {
        countUnread(children) { id, num -> onViewModelCallback?.onUnreadMessageNum(id, num) }
    }
}

/**
 * Reports, for each child menu that shows a count, how many of the user's unread messages are its.
 */
internal fun countUnread(children: List<ChildrenMenu>?, report: (String, Int) -> Unit) {
    HttpRequest.getInstance().getRequest(HttpUtils.HttpAddress.GET_USER_UNREAD_MESSAGE, null,
        object : RequestCallBack<List<UnreadMessage>>() {
            override fun onResponse(response: List<UnreadMessage>?) {
                for (child in children ?: emptyList()) {
                    if (child.isShowCount) {
                        report(child.id, response?.count { it.menuId == child.id } ?: 0)
                    }
                }
            }
        })
}
