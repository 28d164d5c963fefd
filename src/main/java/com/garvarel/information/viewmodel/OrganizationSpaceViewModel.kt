package com.garvarel.information.viewmodel

import com.garvarel.information.entity.SpecialList
import com.garvarel.information.viewmodel.callbacks.OrganizationSpaceViewModelCallBacks
import com.cydadex.library.account.ChildrenMenu
import com.cydadex.library.http.HttpUtils
import com.cydadex.library.viewmodel.ViewModel
import com.cydadex.okhttp.http.HttpRequest
import com.cydadex.okhttp.http.RequestCallBack

/**
 * 组织空间: the top special and the unread counts of the first menu's children.
 */
class OrganizationSpaceViewModel : ViewModel<OrganizationSpaceViewModelCallBacks>() {
    var children: List<ChildrenMenu>? = null
    var specialList: List<SpecialList>? = null

    override fun init() {
        childParams.put("count", "1")
        HttpRequest.getInstance().getRequest(HttpUtils.HttpAddress.GET_TOP_SEPCIAL, childParams,
            object : RequestCallBack<List<SpecialList>>() {
                override fun onResponse(response: List<SpecialList>?) {
                    if (response != null && onViewModelCallback != null) {
                        specialList = response
                        onViewModelCallback.onSpecialList(response)
                    }
                }
            })
    }

    fun resume() {
        countUnread(children) { id, num -> onViewModelCallback?.onUnreadMessageNum(id, num) }
    }
}
