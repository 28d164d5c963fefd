/*
 * Second registration step: receives the organ id, name, type, sex and date from RegisterActivity
 * as intent extras, then collects an account, a password typed twice and a ticked terms checkbox.
 * register() validates these and sends everything through RegisterViewModel. The callback set in
 * initViews shows the server's message and closes the screen on success. Part of the tips text is
 * coloured red, and tapping it opens a web page with the usage rules.
 */
package com.garvarel.information.activity;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.garvarel.information.R;
import com.garvarel.information.databinding.ActivityRegister2Binding;
import com.garvarel.information.entity.UserRegisterOrgan;
import com.garvarel.information.viewmodel.RegisterViewModel;
import com.garvarel.information.viewmodel.callbacks.RegisterViewModelCallbacks;
import com.cydadex.library.base.MTitleBaseActivity;
import com.cydadex.library.utils.ToastUtils;
import com.cydadex.web.activity.H5WebActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterActivity2 extends MTitleBaseActivity<RegisterViewModel, ActivityRegister2Binding> {

  /**
   * Mirrors the checkbox through its change listener; it starts false, so submission is refused
   * until the box reports checked.
   */
  private boolean mCheckStatus = false;

  /**
   * The extra keys here must match the getXxxExtra calls in register(); sex goes in as an int, the
   * rest as strings.
   */
  public static void start(Context context, String organId, String name, String ruDangType, int sex, String time) {
    Intent intent = new Intent();
    intent.setClass(context, RegisterActivity2.class);
    intent.putExtra("organId", organId);
    intent.putExtra("name", name);
    intent.putExtra("ruDangType", ruDangType);
    intent.putExtra("sex", sex);
    intent.putExtra("time", time);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    context.startActivity(intent);
  }

  @Override
  protected void initViews() {
    setViewModel(new RegisterViewModel());
    colorTextView(getBinding().tips);

    // Set after setViewModel so the callback attaches to the view model this screen actually uses.
    getViewModel().setOnViewModelCallback(new RegisterViewModelCallbacks() {
      @Override
      public void registerSuccess(String user) {
        Log.e("main", "-----注册成功-" + user);
        try {
          // Expects a JSON object with a string message. If parsing fails or the key is missing,
          // the exception is printed and the screen stays open, though super.registerSuccess still
          // runs.
          JSONObject jsonObject = new JSONObject(user);
          ToastUtils.showLongToast(jsonObject.getString("message"));
          finish();
        } catch (JSONException e) {
          e.printStackTrace();
        }
        super.registerSuccess(user);
      }
    });
  }


  /**
   * Paints characters 4 up to, but not including, 22 red, so the tips text must be at least 22
   * characters long or setSpan throws. INCLUSIVE_EXCLUSIVE extends the colour to text inserted at
   * the start of the range but not at its end.
   */
  void colorTextView(TextView textView) {
    SpannableString spannableString = new SpannableString(textView.getText());
    spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_red)),
            4, 22, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
    textView.setText(spannableString);
  }

  @Override
  protected void setListener() {
    getBinding().tips.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        H5WebActivity.start(getActivity(), "https://portal.example/H5/useRule?native=true");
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

  }

  /**
   * Checks the account, the password, the repeat, their equality and the checkbox, in that order;
   * each failure shows one toast and returns. Passwords are compared exactly, so trailing spaces
   * count.
   */
  private void register() {
    String account = getBinding().account.getText().toString();
    if (TextUtils.isEmpty(account)) {
      ToastUtils.showToast("请输入你的自定义账号");
      return;
    }

    String password = getBinding().password.getText().toString();
    String passwordRe = getBinding().passwordRe.getText().toString();
    if (TextUtils.isEmpty(password)) {
      ToastUtils.showToast("请输入你的密码");
      return;
    }

    if (TextUtils.isEmpty(passwordRe)) {
      ToastUtils.showToast("请再次输入你的密码");
      return;
    }

    if (!password.equals(passwordRe)) {
      ToastUtils.showToast("两次输入密码不一致");
      return;
    }
    if (!mCheckStatus) {
      ToastUtils.showToast("请勾选四川党建智慧云平台党员用户使用条例");
      return;
    }
    String organId = getIntent().getStringExtra("organId");
    String name = getIntent().getStringExtra("name");
    String ruDangType = getIntent().getStringExtra("ruDangType");
    // RegisterActivity sends 1 or 2; 0 appears only when the extra is absent.
    int sex = getIntent().getIntExtra("sex", 0);
    // Appends a fixed time of day to the yyyy-MM-dd date from step one, giving
    // yyyy-MM-ddT00:00:00.697Z. A missing extra yields the text null followed by the same suffix.
    String time = getIntent().getStringExtra("time") + "T00:00:00.697Z";

    // Argument order is organ id, name, account, sex as text, password, type, time.
    getViewModel().register(organId, name, account, String.valueOf(sex), password, ruDangType, time);
  }

  @Override
  protected void onResume() {
    super.onResume();
    getViewModel().init();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_register2;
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
