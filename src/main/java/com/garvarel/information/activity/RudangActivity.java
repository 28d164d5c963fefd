/*
 * Submits an application form: name, contact number, an image captcha and a checkbox for two
 * linked documents, plus an organ id and an optional uploaded image carried in the intent.
 * initViews sets up the view model and its success callback, turns two ranges of the tips text
 * into red links, and loads the first captcha. Tapping the captcha reloads it with a new id.
 * register() validates the fields and passes them, with the current captcha id, to
 * RegisterViewModel.rudang. The success callback then shows a toast and closes the screen.
 */
package com.garvarel.information.activity;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garvarel.information.R;
import com.garvarel.information.databinding.ActivityRudangBinding;
import com.garvarel.information.entity.UploadImageBean;
import com.garvarel.information.entity.UserRegisterOrgan;
import com.garvarel.information.viewmodel.RegisterViewModel;
import com.garvarel.information.viewmodel.callbacks.RegisterViewModelCallbacks;
import com.cydadex.library.base.MTitleBaseActivity;
import com.cydadex.library.utils.ToastUtils;
import com.cydadex.web.activity.H5WebActivity;

public class RudangActivity extends MTitleBaseActivity<RegisterViewModel, ActivityRudangBinding> {

  private boolean mCheckStatus = false;
  /**
   * Id of the captcha image currently shown; each reload replaces it, and register() sends it with
   * the typed code.
   */
  private String codeId;

  /**
   * The image is stored as an extra that register() reads back with getSerializableExtra and casts
   * to UploadImageBean.
   */
  public static void start(Context context, String organId, UploadImageBean imageBean) {
    Intent intent = new Intent();
    intent.setClass(context, RudangActivity.class);
    intent.putExtra("organId", organId);
    intent.putExtra("image", imageBean);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    context.startActivity(intent);
  }

  /**
   * Starts without organ id or image, so register() reads null for both.
   */
  public static void start(Context context) {
    Intent intent = new Intent();
    intent.setClass(context, RudangActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    context.startActivity(intent);
  }

  @Override
  protected void initViews() {
    setViewModel(new RegisterViewModel());
    // Characters 4 to 8 open the first page and 9 to 13 the second, so the tips text needs at
    // least 13 characters. The second call builds on the text the first call set, so the first
    // link's spans are kept.
    clickTextView(getBinding().tips, 4, 8, 0);
    clickTextView(getBinding().tips, 9, 13, 1);

    getViewModel().setOnViewModelCallback(new RegisterViewModelCallbacks() {
      @Override
      public void rudangSuccess(String result) {
        // The parent callback runs first; the toast and finish then close the form after a
        // successful submission.
        super.rudangSuccess(result);
        ToastUtils.showToast("入党申请提交成功");
        finish();
      }
    });

    // Loaded here so that a captcha and its codeId exist before the user can submit.
    createVerificationCode();
  }


  void colorTextView(TextView textView, int start, int end) {
    SpannableString spannableString = new SpannableString(textView.getText());
    textView.setText(spannableString);
  }

  /**
   * index picks the target page: 0 opens the first link and any other value opens the second. Both
   * spans are EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not styled.
   */
  void clickTextView(TextView textView, int start, int end, final int index) {
    SpannableStringBuilder style = new SpannableStringBuilder(textView.getText());
    style.setSpan(new ClickableSpan() {
      @Override
      public void onClick(@NonNull View view) {
        if (index == 0) {
          H5WebActivity.start(getActivity(), "https://portal.example/H5/joinPartyCondition?native=true");
        } else {
          H5WebActivity.start(getActivity(), "https://portal.example/H5/joinPartyProcess?native=true");
        }
      }

      @Override
      public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        // Drops the default link underline, while the separate ForegroundColorSpan keeps the red
        // colour.
        ds.setUnderlineText(false);
        ds.clearShadowLayer();
      }
    }, start, end, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);

    //设置颜色
    style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_red)),
            start, end, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);

    //配置给TextView
    textView.setText(style);
    // Without LinkMovementMethod, the ClickableSpan never receives taps.
    textView.setMovementMethod(LinkMovementMethod.getInstance());
  }

  @Override
  protected void setListener() {
    getBinding().quit.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
    getBinding().registerToLogin.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });

    getBinding().checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        mCheckStatus = isChecked;
      }
    });

    getBinding().registerPost.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        register();
      }
    });

    getBinding().imageVerificationCode.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        createVerificationCode();
      }
    });

  }

  private void createVerificationCode() {
    // Millisecond clock plus a fixed suffix; for example, a reading of 1000 gives "1000app". The
    // id goes into the image URL's query, so each reload requests a different URL.
    codeId = System.currentTimeMillis() + "app";
    String strUrl = String.format("https://portal.example/api/TokenAuth/VierificationCode?codeId=%s", codeId);
    Glide.with(this).load(strUrl).into(getBinding().imageVerificationCode);
  }

  /**
   * Checks name, phone, captcha and checkbox in that order, showing one toast for the first
   * failure. The captcha text is read before the name check but only tested after the phone.
   */
  private void register() {
    String name = getBinding().account.getText().toString();
    String verificationCode = getBinding().editVerificationCode.getText().toString();
    if (TextUtils.isEmpty(name)) {
      ToastUtils.showToast("请输入你的姓名");
      return;
    }

    String phone = getBinding().phone.getText().toString();
    if (TextUtils.isEmpty(phone)) {
      ToastUtils.showToast("请输入你的联系方式");
      return;
    }

    if (TextUtils.isEmpty(verificationCode)) {
      ToastUtils.showToast("请输入验证码");
      return;
    }

    if (!mCheckStatus) {
      ToastUtils.showToast("请勾选入党条件和入党流程");
      return;
    }
    String organId = getIntent().getStringExtra("organId");
    UploadImageBean image = (UploadImageBean) getIntent().getSerializableExtra("image");
    // Sends the codeId of the most recently loaded captcha, so if the image was refreshed after
    // the user read it, the typed code goes out with the newer id.
    getViewModel().rudang(organId, name, phone, verificationCode, codeId, image);

  }

  @Override
  protected void onResume() {
    super.onResume();
    getViewModel().init();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_rudang;
  }

  @Override
  public void initData() {
  }

  @Override
  public boolean isCreateTitle() {
    return false;
  }

  public interface OnChooseOrganListener {
    void callback(UserRegisterOrgan data);
  }

}
