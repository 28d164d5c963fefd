package com.cydadex.okhttp.http;

import android.util.Log;

import com.cydadex.okhttp.R;
import com.cydadex.okhttp.exceptions.HttpException;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends DELETE asynchronously on the shared client. No cookie jar is set and there is no cache
 * fallback.
 */
class OkDeleteRequest extends ProceedRequest{
    public <T>void execute(final RequestCallBack callBack,final Request request){
        if(callBack!=null) {
            callBack.showDialog();
        }
        HttpManage.get().getOkhttp().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure is reported as code -1 with the localized net_error text.
                sendErrorMessage(call.request(),new HttpException(HttpLib.getContext().getString(R.string.net_error),-1,""),callBack);

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.i("nnn","请求完成");
                // Only status 200 is parsed, and a failed read is sent as the network error. Any
                // other status, including other 2xx codes, becomes an error carrying that code,
                // and its body is closed unread.
                if(response.isSuccessful()&&response.code()==200){
                    String result;
                    try {
                        result=response.body().string();
                    } catch (IOException e) {
                        onFailure(call, e);
                        return;
                    }
                    parseJsonOrCallBack(result,callBack,call.request());
                }else{
                    response.close();
                    sendErrorMessage(call.request(),new HttpException("",response.code(),""),callBack);
                }

            }
        });
    }

}
