/*
 * Keeps the base code data in memory and fetches it over HTTP only when nothing is cached yet.
 * getAllBaseCodes first tries the cached value; when it is null the stream errors and
 * onErrorResumeNext switches to the network request. Any non-null result is stored and passed to
 * the callback. init triggers that first load with no callback.
 */
package com.cydadex.library.service;

import com.cydadex.library.entity.BaseDataInfo;
import com.cydadex.library.interfaces.AppResultCallback;
import com.cydadex.okhttp.exceptions.HttpException;
import com.cydadex.okhttp.http.HttpRequest;
import com.cydadex.okhttp.http.RequestCallBack;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import okhttp3.Request;

class BaseData {

    private BaseDataInfo mBaseDataInfo=null;

     void init(){
        getAllBaseCodes(null);
    }
    /**
     * 获取所有基本数据
     */
     void getAllBaseCodes(AppResultCallback<BaseDataInfo> callback){
        Observable.create(new ObservableOnSubscribe<BaseDataInfo>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<BaseDataInfo> e) throws Exception {
                // Signalling an error here, rather than completing empty, is what makes
                // onErrorResumeNext subscribe to the network request.
                if(mBaseDataInfo!=null){
                    e.onNext(mBaseDataInfo);
                    e.onComplete();
                }else {
                    e.onError(new Throwable(""));
                }
                e.onComplete();
            }
        }).onErrorResumeNext(requestAllBaseCodes())
                .subscribe(new Consumer<BaseDataInfo>() {
            @Override
            public void accept(@NonNull BaseDataInfo baseDataInfo) throws Exception {
                // Results reach the callback only when non-null. When the HTTP request fails, the
                // inner stream completes with no item, so the callback is never called.
                if(baseDataInfo!=null){
                    mBaseDataInfo=baseDataInfo;
                    if(callback!=null){
                        callback.onSuccess(mBaseDataInfo);
                    }
                }
            }
        });
    }
    /**
     * Building this Observable sends nothing. The GET is issued only when it is subscribed, which
     * happens only after the cache miss above.
     */
    private Observable<BaseDataInfo> requestAllBaseCodes() {
        return Observable.create(new ObservableOnSubscribe<BaseDataInfo>() {
            @Override
            public void subscribe(@NonNull final ObservableEmitter<BaseDataInfo> e) throws Exception {
                HttpRequest.getInstance().getRequest("https://party.example/api/services/app/BaseCode/GetAllBaseCodes", null, new RequestCallBack<BaseDataInfo>(true) {
                    @Override
                    public void onResponse(BaseDataInfo response) {
                        e.onNext(response);
                        e.onComplete();
                    }


                    @Override
                    public void onError(Request request, HttpException e1) {
                        super.onError(request, e1);
                        e.onComplete();
                    }
                });
            }
        });
    }
}
