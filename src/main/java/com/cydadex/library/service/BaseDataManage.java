/*
 * Singleton front over BaseData that turns a code value into its display label for party member
 * type and sex. init must run before either lookup, since it creates the BaseData they call. Each
 * lookup loads or reuses the cached base data, scans the matching list and passes the label of the
 * first item whose value equals the id to the callback.
 */
package com.cydadex.library.service;

import android.text.TextUtils;

import com.cydadex.library.entity.BaseDataInfo;
import com.cydadex.library.entity.BaseDataItem;
import com.cydadex.library.exceptions.AppException;
import com.cydadex.library.interfaces.AppResultCallback;

import java.util.List;

public class BaseDataManage {

    private BaseData mBaseData=null;

    private static BaseDataManage mBaseDataManage;

    public void init(){
        mBaseData=new BaseData();
        mBaseData.init();
    }

    public static BaseDataManage get(){
        if(mBaseDataManage==null){
            mBaseDataManage=new BaseDataManage();
        }
        return mBaseDataManage;
    }

    public void getPartyMemeberType(final String id,final AppResultCallback<String> appResultCallback){
        mBaseData.getAllBaseCodes(new AppResultCallback<BaseDataInfo>() {
            @Override
            public void onSuccess(BaseDataInfo target) {
                List<BaseDataItem> list=target.getPartyMemeberType();
                // Nothing is delivered when the list is missing, the id is empty or no item
                // matches, so the callback may never be called.
                if(list!=null&& !TextUtils.isEmpty(id)){
                    for(BaseDataItem item:list){
                        // The match is an exact, case-sensitive string comparison against the item
                        // value, and break stops at the first hit when values repeat.
                        if(id.equals(item.getValue())){
                            appResultCallback.onSuccess(item.getLabel());
                            break;
                        }
                    }
                }
            }

            @Override
            public void onError(AppException e) {

            }
        });
    }

    public void getSex(final String id,final AppResultCallback<String> appResultCallback){
        mBaseData.getAllBaseCodes(new AppResultCallback<BaseDataInfo>() {
            @Override
            public void onSuccess(BaseDataInfo target) {
                List<BaseDataItem> list=target.getSex();
                if(list!=null&& !TextUtils.isEmpty(id)){
                    for(BaseDataItem item:list){
                        if(id.equals(item.getValue())){
                            appResultCallback.onSuccess(item.getLabel());
                            break;
                        }
                    }
                }
            }

            @Override
            public void onError(AppException e) {

            }
        });
    }
}
