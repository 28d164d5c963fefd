/*
 * Sends a prepared GET on the shared client and routes the outcome through the inherited
 * parseJsonOrCallBack and sendErrorMessage. When the callback enables caching, a 200 body is
 * stored under the request URL and replayed if a later request to that URL fails to connect.
 */
package com.cydadex.okhttp.http;

import android.text.TextUtils;
import android.util.Log;

import com.cydadex.okhttp.R;
import com.cydadex.okhttp.exceptions.HttpException;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

class OkGetRequest extends ProceedRequest {

    public <T> void execute(final RequestCallBack callBack,final Request request){
        if(callBack!=null) {
            callBack.showDialog();
        }
        HttpManage.get().getOkhttp().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if(callBack!=null&&callBack.isCache()){
                    try {
                        // Reads with a null second key, matching the put below, so the URL string
                        // alone identifies the entry.
                        String json = getCache().get(request.url().toString(), null);
                        // Cached text of five characters or fewer, or an exception while reading
                        // it, falls through to the network error.
                        if (!TextUtils.isEmpty(json) & json.length() > 5) {
                            parseJsonOrCallBack(json,callBack,request);
                            return;
                        }
                    }catch (Exception e1){
                    }
                }
                // Connection failures use code -1 with the localized network-error message.
                sendErrorMessage(call.request(),new HttpException(HttpLib.getContext().getString(R.string.net_error),-1,""),callBack);

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result=null;
                try {
                    Log.i("nnn","请求完成");
                    // The body is read before the status check, so non-200 payloads also reach
                    // parseJsonOrCallBack. A failed read is sent as the network error; a failed
                    // cache write after parsing is only printed.
                    result=response.body().string();

                    if(response.isSuccessful()&&response.code()==200){
                        parseJsonOrCallBack(result,callBack,call.request());
                        // The cache is written only after parsing returns, so an exception from
                        // the parser skips the write.
                        if(callBack!=null&&callBack.isCache()) {
                            getCache().put(request.url().toString(), null, result);
                        }
                    }else{
                        parseJsonOrCallBack(result,callBack,call.request());
                    }
                    Log.i("okhttp",response.request().url().toString()+"\n"+result);
                }catch (Exception e){
                    System.out.print(""+e);
                    // A non-null result means the body was read, so an exception from parsing or
                    // caching is only printed and no error is sent.
                    if(result==null){
                        sendErrorMessage(call.request(),new HttpException(HttpLib.getContext().getString(R.string.net_error),-1,""),callBack);
                    }
                }

            }
        });


    }



}
