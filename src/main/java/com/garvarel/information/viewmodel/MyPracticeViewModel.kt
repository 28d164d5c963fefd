/*
 * Loads the data for a practice screen with three independent GET requests and passes each result
 * to the callback object. init fetches the album list once and keeps it in specialList. resume
 * fetches the member's demonstration record and area responsibility every time it is called. No
 * request sends parameters, and errors are left to the base RequestCallBack, so nothing is
 * reported to the callback on failure.
 */
package com.garvarel.information.viewmodel

import com.garvarel.information.entity.AreaResponsibility
import com.garvarel.information.entity.MyDemostration
import com.garvarel.information.entity.SpecialList
import com.garvarel.information.viewmodel.callbacks.MyPracticeViewModelCallBacks
import com.cydadex.library.viewmodel.ViewModel
import com.cydadex.okhttp.exceptions.HttpException
import com.cydadex.okhttp.http.HttpRequest
import com.cydadex.okhttp.http.RequestCallBack

import okhttp3.Request

/**
 * 我的实践
 */
class MyPracticeViewModel : ViewModel<MyPracticeViewModelCallBacks>() {
    /**
     * Holds the most recent non-null album list. It stays null until the first successful load.
     */
    var specialList: List<SpecialList>? = null

    override fun init() {
        loadSpecialList()

    }

    /**
     * Both requests are sent together and can answer in either order, so the callback must not
     * depend on their order.
     */
    fun resume(){
        getMyDemostration()
        getMyAreaResponsibility()
    }


    /**
     * 获取对应的专辑列表
     */
    private fun loadSpecialList() {
        HttpRequest.getInstance().getRequest(
            "https://party-portal.example/api/services/app/TrainClassService/GetAppCarouselSepcial?count=1&skipCount=1",
            null, object : RequestCallBack<List<SpecialList>>() {
                override fun onResponse(response: List<SpecialList>?) {
                    // A list is stored and forwarded only when it is non-null and a callback is
                    // attached. A null response keeps the earlier value.
                    if (response!=null&&onViewModelCallback!=null) {
                        specialList = response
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


    /**
     * 我的党员先锋
     */
    private fun getMyDemostration(){
        HttpRequest.getInstance().getRequest(
            "https://party-portal.example/api/services/app/PartyMemberDemostrationService/GetMyDemostration",
            null, object : RequestCallBack<MyDemostration>(){
                override fun onResponse(response: MyDemostration?) {
                    // Unlike the album list, a null response is passed on as it is, so the
                    // callback must accept null.
                    if (onViewModelCallback!=null) {
                        onViewModelCallback.onMyDemostration(response)
                    }
                }

                override fun onError(request: Request?, e: HttpException?) {
                    super.onError(request, e)
                }
            })
    }


    /**
     * 我的区域及承诺
     */
    private fun getMyAreaResponsibility(){
        HttpRequest.getInstance().getRequest(
            "https://party-portal.example/api/services/app/PartyMemberResponseService/GetMyResponseById",
            null, object : RequestCallBack<AreaResponsibility>(){
                override fun onResponse(response: AreaResponsibility?) {
                    // A null response is forwarded unchanged here as well.
                    if (onViewModelCallback!=null) {
                        onViewModelCallback.onAreaResponsibility(response)
                    }
                }

                override fun onError(request: Request?, e: HttpException?) {
                    super.onError(request, e)
                }
            })
    }
}
