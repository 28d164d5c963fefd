/*
 * Fetches content for a study screen: a banner album list on init, and on demand a paged list of
 * top recommended resources and an unread message count. The on-demand requests clear and refill
 * the base-class sParams, while the banner request uses childParams. getTopPlacementList passes
 * the callback an outcome code along with the list: 0 with the data on success, and 2 with an
 * empty list on error.
 */
package com.garvarel.information.viewmodel

import android.util.Log

import com.garvarel.information.adapter.EducationDynamicAdapter
import com.garvarel.information.entity.SpecialList
import com.garvarel.information.entity.TopOrRecommendedBean
import com.garvarel.information.entity.UnreadMessage
import com.garvarel.information.viewmodel.callbacks.MyStudyViewModelCallBacks
import com.cydadex.library.viewmodel.ViewModel
import com.cydadex.okhttp.exceptions.HttpException
import com.cydadex.okhttp.http.HttpRequest
import com.cydadex.okhttp.http.RequestCallBack

import okhttp3.Request

/**
 * 我的学习模块
 */
class MyStudyViewModel : ViewModel<MyStudyViewModelCallBacks>() {
    var mEducationDynamicAdapter: EducationDynamicAdapter? = null
    /**
     * Holds the most recent non-null banner album list. It stays null until the first successful
     * load.
     */
    var mBannerSpecialList: List<SpecialList>? = null

    override fun init() {
        getSpecialList()

    }

    /**
     * 获取待阅件数量
     */

    fun getSuperiorNoticeNum() {
        // sParams is shared, so it is cleared to keep parameters from an earlier request out of
        // this one.
        sParams.clear()
        sParams.put("MessageType", "1")
        HttpRequest.getInstance().getRequest(
            "https://party-portal.example/api/services/app/SiteMessageService/GetUserUnReadMessageCount",
            sParams,
            object : RequestCallBack<List<UnreadMessage>>() {
                override fun onResponse(response: List<UnreadMessage>?) {
                    if (onViewModelCallback != null) {
                        if (null != response) {
                            response.size
                        }
                    }
                }
            })
    }

    /**
     * 获取置顶消息
     */
    fun getTopPlacementList(startNum: Int, num: Int) {
        Log.e("main", "开始请求----")
        // Clearing sParams here also drops MessageType if getSuperiorNoticeNum filled the map
        // first.
        sParams.clear()
        sParams.put("RecommandType", "2")
        // Paging works by count and offset. For example, startNum 20 with num 10 skips 20 items
        // and asks for the next 10.
        sParams.put("MaxResultCount", num.toString())
        sParams.put("SkipCount", startNum.toString())
        HttpRequest.getInstance().getRequest(
            "https://party-portal.example/api/services/app/ResourceLibaryService/GetTopRecommandResourceList",
            sParams,
            object : RequestCallBack<List<TopOrRecommendedBean>>() {
                override fun onResponse(response: List<TopOrRecommendedBean>) {
                    Log.e("main", "请求成功----$response")
                    if (onViewModelCallback != null) {
                        // Code 0 tells the callback that the list holds fresh data.
                        onViewModelCallback.onTopOrRecommendedList(0, response)
                    } else {
                        onViewModelCallback?.onTopOrRecommendedList(1, emptyList())
                    }
                }

                override fun onError(request: Request?, e: HttpException?) {
                    Log.e("main", "请求err----$request----$e")
                    super.onError(request, e)
                    // Code 2 follows the base class's error handling, and the empty list lets the
                    // callback clear or keep its view without a null check.
                    onViewModelCallback?.onTopOrRecommendedList(2, emptyList())
                }


                override fun onComplete() {
                    super.onComplete()
                    Log.e("main", "请求结束----")
                }

            })
    }

    /**
     * 获取对应的专辑列表
     */
    private fun getSpecialList() {
        // count goes into childParams, not sParams, so it stays apart from the map that the other
        // requests clear.
        childParams.put("count","5")
        HttpRequest.getInstance().getRequest(
            "https://party-portal.example/api/services/app/TrainClassService/GetTopSepcial",
            childParams, object : RequestCallBack<List<SpecialList>>() {

                override fun onResponse(response: List<SpecialList>?) {
                    // The list is stored and forwarded only when it is non-null and a callback is
                    // attached. A null response keeps the earlier banner list.
                    if (null != response && onViewModelCallback != null) {
                        mBannerSpecialList = response
                        onViewModelCallback.onSpecialList(response)
                    }
                }

                override fun onError(request: Request?, e: HttpException?) {
                    super.onError(request, e)
                }

                override fun onComplete() {
                    super.onComplete()
                }
            })
    }


}
