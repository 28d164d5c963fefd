package com.garvarel.information.viewmodel

import com.garvarel.information.adapter.TheoryMettingAdapter
import com.garvarel.information.entity.OrganizationInfo
import com.garvarel.information.entity.TheoryMetting
import com.garvarel.information.viewmodel.callbacks.BranchViewModelCallBacks
import com.cydadex.library.http.HttpUtils
import com.cydadex.library.viewmodel.ViewModel
import com.cydadex.okhttp.http.HttpRequest
import com.cydadex.okhttp.http.RequestCallBack

/**
 * 我与支部: the branch's information and its meetings, which fill mTheoryMettingAdapter.
 */
class BranchViewModel : ViewModel<BranchViewModelCallBacks>() {
    var mTheoryMettingAdapter: TheoryMettingAdapter? = null

    override fun init() {
        HttpRequest.getInstance().getRequest(HttpUtils.HttpAddress.GET_ORGANINFO_FOR_APP, null,
            object : RequestCallBack<OrganizationInfo>() {
                override fun onResponse(response: OrganizationInfo?) {
                    if (response != null) {
                        onViewModelCallback?.onOrganizationInfo(response)
                    }
                }
            })
        HttpRequest.getInstance().getRequest(HttpUtils.HttpAddress.GET_MY_FIRST_PARTY_LIFE_MEETING, null,
            object : RequestCallBack<List<TheoryMetting>>() {
                override fun onResponse(response: List<TheoryMetting>?) {
                    mTheoryMettingAdapter!!.setData(response)
                    mTheoryMettingAdapter!!.notifyDataSetChanged()
                }
            })
    }

    fun getData(position: Int): TheoryMetting {
        return mTheoryMettingAdapter!!.getItem(position)
    }
}
