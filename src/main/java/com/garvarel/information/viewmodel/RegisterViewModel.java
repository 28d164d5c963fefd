/*
 * Sends a registration request and a party application, and uploads an image, reporting results
 * through the RegisterViewModelCallbacks set on the ViewModel base. register and rudang write
 * their fields into the shared params map of the ViewModel base and post it. uploadImage first
 * fetches a token by GET, then posts the file in a multipart request to a URL carrying that token.
 * The UploadImageBean handed to imageUploadSuccess is the type rudang takes as its attachment, so
 * a caller uploads first and then applies. Every call shows a progress dialog, which is dismissed
 * from the network callbacks.
 */
package com.garvarel.information.viewmodel;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.garvarel.information.entity.UploadImageBean;
import com.garvarel.information.entity.UploadImageBeanResult;
import com.garvarel.information.entity.WebUploadToken;
import com.garvarel.information.viewmodel.callbacks.RegisterViewModelCallbacks;
import com.cydadex.library.application.AppManager;
import com.cydadex.library.dialogs.AppProgressDialog;
import com.cydadex.library.http.HttpUtils;
import com.cydadex.library.safety.MD5Utils;
import com.cydadex.library.utils.ToastUtils;
import com.cydadex.library.utils.Utils;
import com.cydadex.library.viewmodel.ViewModel;
import com.cydadex.okhttp.exceptions.HttpException;
import com.cydadex.okhttp.http.HttpRequest;
import com.cydadex.okhttp.http.RequestCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class RegisterViewModel extends ViewModel<RegisterViewModelCallbacks> {
    public void register(String organId, String name, String userName, String sex, String password,
                         String partyMemeberType, String joinPartyTime){
        // The dialog is attached to whichever activity AppManager reports as topmost, because
        // register receives no Activity; onComplete below is where it is dismissed.
        AppProgressDialog.showDialog(AppManager.getInstance().getTopActivity(),"注册中...");
        // Keys are sent as spelled, including partyMemeberType, so renaming one changes the
        // request body.
        params.put("organId",organId);
        params.put("name",name);
        params.put("userName",userName);
        params.put("sex",sex);
        // The password goes out as the result of MD5Utils.toMD5, never as typed.
        params.put("password", MD5Utils.toMD5(password));
        params.put("partyMemeberType",partyMemeberType);
        params.put("joinPartyTime",joinPartyTime);
        HttpRequest.getInstance().postRequest(HttpUtils.HttpAddress.REGISTER,params,new RequestCallBack<String>(){
            @Override
            public void onResponse(String result) {
                // A null body is dropped: the view gets no callback for it.
                if (result != null) {
                    getOnViewModelCallback().registerSuccess(result);
                }
            }

            @Override
            public void onError(Request request, HttpException error) {
                super.onError(request, error);
                // Only the error message is shown here; closing the dialog is left to onComplete.
                ToastUtils.showToast(error.getMessage());
            }

            @Override
            public void onComplete() {
                super.onComplete();
                AppProgressDialog.onDismiss();
            }
        });
    }

    /*
      上传图片
    * */
    public void uploadImage(Activity activity, File file) {
        // Unlike register, this uses the Activity passed in for the dialog.
        AppProgressDialog.showDialog(activity,"上传图片...");
        // Step one is a GET for an upload token with no parameters; the file post only starts
        // inside onResponse, so it cannot run before a token exists.
        HttpRequest.getInstance().getRequest(HttpUtils.HttpAddress.GetUpLoadAuthForWeb,null,new RequestCallBack<WebUploadToken>(){
            @Override
            public void onResponse(WebUploadToken result) {
                if (result != null){
                    // The token is appended to the query string. The request is tagged with the
                    // enclosing RequestCallBack instance, because this inside the anonymous class
                    // refers to it rather than to the view model.
                    PostRequest request = OkGo.post(" https://resource.portal.example/file/Upload?project=LyProduct&AttachClass=3&Token=" + result.getToken()).tag(this);
                    // The file is sent as the multipart part named file.
                    request.params("file", file).execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            if(response!=null) {
                                Log.d("LogUploadImage", response.headers().toString());
                                Log.d("LogUploadImage", response.body());
                                // The body is parsed as JSON into UploadImageBeanResult; only when
                                // isSuccess holds is getResult forwarded, otherwise the dialog
                                // just closes with no message.
                                UploadImageBeanResult uploadImageBeanResult = new Gson().fromJson(response.body(), UploadImageBeanResult.class);
                                if (uploadImageBeanResult.isSuccess()) {
                                    getOnViewModelCallback().imageUploadSuccess(uploadImageBeanResult.getResult());
                                }
                            }
                            // Dismissed here and in both onError handlers, because the outer
                            // onComplete below does nothing beyond its super call.
                            AppProgressDialog.onDismiss();
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            ToastUtils.showToast("图片上传失败");
                            AppProgressDialog.onDismiss();
                        }
                    });
                }
            }

            @Override
            public void onError(Request request, HttpException error) {
                super.onError(request, error);
                ToastUtils.showToast(error.getMessage());
                AppProgressDialog.onDismiss();
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    /**
     * Submits a party application for the given organisation with one image attachment; code and
     * codeId are sent unchanged alongside the name and mobile number.
     */
    public void rudang(String organId, String name, String mobile, String code, String codeId, UploadImageBean bean) {

        AppProgressDialog.showDialog(AppManager.getInstance().getTopActivity(),"入党申请中...");
        params.put("code",code);
        params.put("codeId",codeId);
        params.put("name",name);
        params.put("organId",organId);
        params.put("mobilePhone",mobile);
        // applicationDate is today's date from Utils.getFormatDate in yyyy-MM-dd form with a fixed
        // time suffix appended, so the time part is the same on every request.
        params.put("applicationDate",Utils.getFormatDate("yyyy-MM-dd") + "T00:00:00.697Z");
        // The applyAttach field is sent as a list, so the single bean is wrapped in a one-item
        // list; a null bean still yields a one-item list.
        List<UploadImageBean> applyAttach = new ArrayList<>();
        applyAttach.add(bean);
        params.put("applyAttach",applyAttach);

        params.put("applySource",1);
        HttpRequest.getInstance().postRequest(HttpUtils.HttpAddress.RUDANG,params,new RequestCallBack<String>(){
            @Override
            public void onResponse(String result) {
                if (result != null) {
                    getOnViewModelCallback().rudangSuccess(result);
                }
            }

            @Override
            public void onError(Request request, HttpException error) {
                super.onError(request, error);
                ToastUtils.showToast(error.getMessage());
                AppProgressDialog.onDismiss();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                AppProgressDialog.onDismiss();
            }
        });









    }


}
