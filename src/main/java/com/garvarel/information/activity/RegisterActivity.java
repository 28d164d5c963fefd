/*
 * Collects the first part of a registration: the user picks an organ from a dialog, a type from a
 * two-option list, a date from a time picker and a sex from a radio group, and types a name. The
 * listeners registered in setListener store each choice in a field. register() reads those fields
 * in a fixed order and, once all are present, hands them to RegisterActivity2 and closes this
 * screen.
 */
package com.garvarel.information.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.garvarel.information.R;
import com.garvarel.information.databinding.ActivityRegisterBinding;
import com.garvarel.information.dialogs.ChooseOrganDialog;
import com.garvarel.information.dialogs.CommonChooseDialog;
import com.garvarel.information.entity.CommonChooseData;
import com.garvarel.information.entity.UserRegisterOrgan;
import com.garvarel.information.viewmodel.RegisterViewModel;
import com.cydadex.library.base.MTitleBaseActivity;
import com.cydadex.library.utils.ToastUtils;
import com.cydadex.library.utils.Utils;

import java.util.ArrayList;
import java.util.Date;

public class RegisterActivity extends MTitleBaseActivity<RegisterViewModel, ActivityRegisterBinding> {

  /**
   * Created on the first tap of the organ field and reused afterwards, so its listener is attached
   * only once.
   */
  private ChooseOrganDialog mChooseOrganDialog;
  private CommonChooseDialog mChooseDangTypeDialog;
  private UserRegisterOrgan mChooseOrgan;
  private CommonChooseData mChoosedType;
  /**
   * Date chosen in the picker, already formatted as yyyy-MM-dd; it stays null until a date is
   * confirmed, and register() rejects it while empty.
   */
  private String mTime;
  /**
   * Holds 1 unless the radio button with id register_sex_girl is checked, then 2; the initial 1
   * covers the case where the group never fires a change.
   */
  private int mSex = 1;

  public static void start(Context context) {
    Intent intent = new Intent();
    intent.setClass(context, RegisterActivity.class);
    // NEW_TASK lets callers start this screen from a non-activity Context; CLEAR_TOP removes any
    // activities above an existing instance in the task.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    context.startActivity(intent);
  }

  @Override
  protected void initViews() {
    setViewModel(new RegisterViewModel());

  }

  @Override
  protected void setListener() {
    getBinding().registerToLogin.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });

    getBinding().organName.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Builds the dialog lazily; its callback stores the choice so register() can read its id,
        // and shows its name in the field.
        if (mChooseOrganDialog == null) {
          mChooseOrganDialog = new ChooseOrganDialog(getActivity());
          mChooseOrganDialog.setListener(new RegisterActivity.OnChooseOrganListener() {
            @Override
            public void callback(UserRegisterOrgan data) {
              mChooseOrgan = data;
              getBinding().organName.setText(data.getOrganName());
            }

          });
        }
        mChooseOrganDialog.showDialog();
      }
    });

    getBinding().rudangType.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (mChooseDangTypeDialog == null) {
          mChooseDangTypeDialog = new CommonChooseDialog(getActivity());
          mChooseDangTypeDialog.setListener(new CommonChooseDialog.OnChooseListener() {
            @Override
            public void callback(CommonChooseData data) {
              mChoosedType = data;
              getBinding().rudangType.setText(mChoosedType.getText());
            }

          });
        }
        // The option list is rebuilt on every tap: two entries whose values "1" and "2" are what
        // register() forwards as the type.
        mChooseDangTypeDialog.showDialog(new ArrayList<CommonChooseData>() {
          {
            add(new CommonChooseData("正式党员", "1"));
            add(new CommonChooseData("预备党员", "2"));
          }
        });
      }
    });

    getBinding().registerSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.register_sex_girl) {
          mSex = 2;
        } else {
          mSex = 1;
        }
      }
    });

    getBinding().rudangDate.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // A new picker is built on each tap; only a confirmed selection updates mTime, so
        // dismissing it leaves any earlier date in place.
        new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
          @Override
          public void onTimeSelect(Date date, View v) {
            mTime = Utils.getFormatDate(date, "yyyy-MM-dd");
            getBinding().rudangDate.setText(mTime);
          }
        }).build().show();
      }
    });

    getBinding().register.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        register();
      }
    });

  }

  /**
   * Checks organ, name, type and date in that order; the first missing one shows its own toast and
   * stops. Only an empty name is rejected, so a name of spaces passes.
   */
  private void register() {
    if (mChooseOrgan == null) {
      ToastUtils.showToast("请选择你所在的党支部");
      return;
    }
    String name = getBinding().name.getText().toString();
    if (TextUtils.isEmpty(name)) {
      ToastUtils.showToast("请输入你的姓名");
      return;
    }
    if (mChoosedType == null) {
      ToastUtils.showToast("请选择入党类别");
      return;
    }
    if (TextUtils.isEmpty(mTime)) {
      ToastUtils.showToast("请选择入党时间");
      return;
    }

    // Passes the organ id and the type value rather than their display text, then finishes so this
    // form is removed once step two starts.
    RegisterActivity2.start(getActivity(), mChooseOrgan.getId(), name, mChoosedType.getValue(), mSex, mTime);
    finish();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Runs on every resume, not just once, so whatever init does is repeated each time the screen
    // returns to the foreground.
    getViewModel().init();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_register;
  }

  @Override
  public void initData() {
  }

  @Override
  public boolean isCreateTitle() {
    return false;
  }

  /**
   * Callback type given to ChooseOrganDialog.setListener above; it delivers the organ the user
   * picked.
   */
  public interface OnChooseOrganListener {
    void callback(UserRegisterOrgan data);
  }

}
