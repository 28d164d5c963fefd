/*
 * Maps this module's layout resource ids to binding classes, and checks each root view's tag
 * before it builds a binding. A layout id is first turned into an internal number from 1 to 35
 * through INTERNAL_LAYOUT_ID_LOOKUP, and a switch uses that number to pick the binding class. The
 * view's tag must equal that layout's "layout/<name>_0" string, or an exception is thrown.
 * getLayoutId runs the other way, from tag string to resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString turns a binding variable id into its name through InnerBrLookup. Layout ids
 * missing from the table yield null or 0, and collectDependencies lists six further mappers from
 * other packages.
 */
package com.garvarel.information;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.garvarel.information.databinding.ActivityBundlePhoneBindingImpl;
import com.garvarel.information.databinding.ActivityForgetPasswordBindingImpl;
import com.garvarel.information.databinding.ActivityLoginBindingImpl;
import com.garvarel.information.databinding.ActivityMainBindingImpl;
import com.garvarel.information.databinding.ActivityMemorialDayBindingImpl;
import com.garvarel.information.databinding.ActivityPermissionBindingImpl;
import com.garvarel.information.databinding.ActivityRegister2BindingImpl;
import com.garvarel.information.databinding.ActivityRegisterBindingImpl;
import com.garvarel.information.databinding.ActivityRudang1BindingImpl;
import com.garvarel.information.databinding.ActivityRudangBindingImpl;
import com.garvarel.information.databinding.ActivitySwitchIdentityBindingImpl;
import com.garvarel.information.databinding.BranchOtherItemBindingImpl;
import com.garvarel.information.databinding.DialogChooseOrganBindingImpl;
import com.garvarel.information.databinding.DialogSwitchAdminBindingImpl;
import com.garvarel.information.databinding.DialogSwitchRoleBindingImpl;
import com.garvarel.information.databinding.EducationAnalyzeItemBindingImpl;
import com.garvarel.information.databinding.EducationDynamicItemBindingImpl;
import com.garvarel.information.databinding.FragmentActivityManageBindingImpl;
import com.garvarel.information.databinding.FragmentAuditTransactionBindingImpl;
import com.garvarel.information.databinding.FragmentBranchBindingImpl;
import com.garvarel.information.databinding.FragmentEducationManageBindingImpl;
import com.garvarel.information.databinding.FragmentMyPracticeBindingImpl;
import com.garvarel.information.databinding.FragmentMyStudyBindingImpl;
import com.garvarel.information.databinding.FragmentOrganizationSpaceBindingImpl;
import com.garvarel.information.databinding.FragmentPartyMemberSpaceBindingImpl;
import com.garvarel.information.databinding.GridMenuItemBindingImpl;
import com.garvarel.information.databinding.GridMenuListBindingImpl;
import com.garvarel.information.databinding.ListMenuItemBindingImpl;
import com.garvarel.information.databinding.ListMenuListBindingImpl;
import com.garvarel.information.databinding.OneBtnDialogBindingImpl;
import com.garvarel.information.databinding.PartyMembershipDuesItemBindingImpl;
import com.garvarel.information.databinding.StudyDialogTipBindingImpl;
import com.garvarel.information.databinding.SwitchAdminOrganizationItemBindingImpl;
import com.garvarel.information.databinding.SwitchRoleDialogBindingImpl;
import com.garvarel.information.databinding.TheoryMettingItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds only static tables and no instance fields, so every instance behaves the same and can be
 * created freely, as collectDependencies does for the other mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal layout numbers run from 1 to 35 with no gaps or repeats. None may be 0, because
   * SparseIntArray.get returns 0 for a missing key and getDataBinder treats 0 as a layout this
   * mapper does not handle. A new layout needs a fresh number here, a put in the static block
   * below, a case in the switch and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYBUNDLEPHONE = 1;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 2;

  private static final int LAYOUT_ACTIVITYLOGIN = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYMEMORIALDAY = 5;

  private static final int LAYOUT_ACTIVITYPERMISSION = 6;

  private static final int LAYOUT_ACTIVITYREGISTER = 7;

  private static final int LAYOUT_ACTIVITYREGISTER2 = 8;

  private static final int LAYOUT_ACTIVITYRUDANG = 9;

  private static final int LAYOUT_ACTIVITYRUDANG1 = 10;

  private static final int LAYOUT_ACTIVITYSWITCHIDENTITY = 11;

  private static final int LAYOUT_BRANCHOTHERITEM = 12;

  private static final int LAYOUT_DIALOGCHOOSEORGAN = 13;

  private static final int LAYOUT_DIALOGSWITCHADMIN = 14;

  private static final int LAYOUT_DIALOGSWITCHROLE = 15;

  private static final int LAYOUT_EDUCATIONANALYZEITEM = 16;

  private static final int LAYOUT_EDUCATIONDYNAMICITEM = 17;

  private static final int LAYOUT_FRAGMENTACTIVITYMANAGE = 18;

  private static final int LAYOUT_FRAGMENTAUDITTRANSACTION = 19;

  private static final int LAYOUT_FRAGMENTBRANCH = 20;

  private static final int LAYOUT_FRAGMENTEDUCATIONMANAGE = 21;

  private static final int LAYOUT_FRAGMENTMYPRACTICE = 22;

  private static final int LAYOUT_FRAGMENTMYSTUDY = 23;

  private static final int LAYOUT_FRAGMENTORGANIZATIONSPACE = 24;

  private static final int LAYOUT_FRAGMENTPARTYMEMBERSPACE = 25;

  private static final int LAYOUT_GRIDMENUITEM = 26;

  private static final int LAYOUT_GRIDMENULIST = 27;

  private static final int LAYOUT_LISTMENUITEM = 28;

  private static final int LAYOUT_LISTMENULIST = 29;

  private static final int LAYOUT_ONEBTNDIALOG = 30;

  private static final int LAYOUT_PARTYMEMBERSHIPDUESITEM = 31;

  private static final int LAYOUT_STUDYDIALOGTIP = 32;

  private static final int LAYOUT_SWITCHADMINORGANIZATIONITEM = 33;

  private static final int LAYOUT_SWITCHROLEDIALOG = 34;

  private static final int LAYOUT_THEORYMETTINGITEM = 35;

  /**
   * Keyed by R.layout resource id, valued by the internal numbers above. The initial capacity of
   * 35 matches the 35 puts in the static block, so filling it need not grow the arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // put replaces any existing value for a key, so each R.layout id must appear here once for
    // every internal number to stay reachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bundle_phone, LAYOUT_ACTIVITYBUNDLEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_memorial_day, LAYOUT_ACTIVITYMEMORIALDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission, LAYOUT_ACTIVITYPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register2, LAYOUT_ACTIVITYREGISTER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rudang, LAYOUT_ACTIVITYRUDANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rudang1, LAYOUT_ACTIVITYRUDANG1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_switch_identity, LAYOUT_ACTIVITYSWITCHIDENTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.branch_other_item, LAYOUT_BRANCHOTHERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_organ, LAYOUT_DIALOGCHOOSEORGAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_switch_admin, LAYOUT_DIALOGSWITCHADMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_switch_role, LAYOUT_DIALOGSWITCHROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.education_analyze_item, LAYOUT_EDUCATIONANALYZEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.education_dynamic_item, LAYOUT_EDUCATIONDYNAMICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activity_manage, LAYOUT_FRAGMENTACTIVITYMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audit_transaction, LAYOUT_FRAGMENTAUDITTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_branch, LAYOUT_FRAGMENTBRANCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_education_manage, LAYOUT_FRAGMENTEDUCATIONMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_practice, LAYOUT_FRAGMENTMYPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_study, LAYOUT_FRAGMENTMYSTUDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_organization_space, LAYOUT_FRAGMENTORGANIZATIONSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_party_member_space, LAYOUT_FRAGMENTPARTYMEMBERSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grid_menu_item, LAYOUT_GRIDMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grid_menu_list, LAYOUT_GRIDMENULIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_menu_item, LAYOUT_LISTMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_menu_list, LAYOUT_LISTMENULIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.one_btn_dialog, LAYOUT_ONEBTNDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.party_membership_dues_item, LAYOUT_PARTYMEMBERSHIPDUESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.study_dialog_tip, LAYOUT_STUDYDIALOGTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.switch_admin_organization_item, LAYOUT_SWITCHADMINORGANIZATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.switch_role_dialog, LAYOUT_SWITCHROLEDIALOG);
    // Last of 35 puts. The table now holds one entry for each internal number from 1 to 35, so any
    // positive lookup result has a matching case in the switch below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.theory_metting_item, LAYOUT_THEORYMETTINGITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A lookup miss returns 0, which the next test uses as the sign that the layout is not one of
    // this module's 35.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of layouts this
      // mapper does not handle are never checked for a tag by this method.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is reported by throwing instead of returning null, so callers cannot
        // mistake it for an unknown layout.
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so no case falls through to the next
      // one. Since the lookup only ever yields 1 to 35, control cannot leave the switch normally.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBUNDLEPHONE: {
          // equals is called on the string literal, so a tag that is not a String simply fails the
          // match and reaches the exception instead of causing a ClassCastException.
          if ("layout/activity_bundle_phone_0".equals(tag)) {
            return new ActivityBundlePhoneBindingImpl(component, view);
          }
          // The message names the layout the id resolved to and echoes the tag actually found, so
          // a mismatch shows both sides.
          throw new IllegalArgumentException("The tag for activity_bundle_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPASSWORD: {
          if ("layout/activity_forget_password_0".equals(tag)) {
            return new ActivityForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMORIALDAY: {
          if ("layout/activity_memorial_day_0".equals(tag)) {
            return new ActivityMemorialDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_memorial_day is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSION: {
          if ("layout/activity_permission_0".equals(tag)) {
            return new ActivityPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        // activity_register and activity_register2 have separate tags and binding classes, so a
        // view inflated from one cannot be bound as the other.
        case  LAYOUT_ACTIVITYREGISTER2: {
          if ("layout/activity_register2_0".equals(tag)) {
            return new ActivityRegister2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRUDANG: {
          if ("layout/activity_rudang_0".equals(tag)) {
            return new ActivityRudangBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rudang is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRUDANG1: {
          if ("layout/activity_rudang1_0".equals(tag)) {
            return new ActivityRudang1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rudang1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSWITCHIDENTITY: {
          if ("layout/activity_switch_identity_0".equals(tag)) {
            return new ActivitySwitchIdentityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_switch_identity is invalid. Received: " + tag);
        }
        case  LAYOUT_BRANCHOTHERITEM: {
          if ("layout/branch_other_item_0".equals(tag)) {
            return new BranchOtherItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for branch_other_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHOOSEORGAN: {
          if ("layout/dialog_choose_organ_0".equals(tag)) {
            return new DialogChooseOrganBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choose_organ is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSWITCHADMIN: {
          if ("layout/dialog_switch_admin_0".equals(tag)) {
            return new DialogSwitchAdminBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_switch_admin is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSWITCHROLE: {
          if ("layout/dialog_switch_role_0".equals(tag)) {
            return new DialogSwitchRoleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_switch_role is invalid. Received: " + tag);
        }
        case  LAYOUT_EDUCATIONANALYZEITEM: {
          if ("layout/education_analyze_item_0".equals(tag)) {
            return new EducationAnalyzeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for education_analyze_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EDUCATIONDYNAMICITEM: {
          if ("layout/education_dynamic_item_0".equals(tag)) {
            return new EducationDynamicItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for education_dynamic_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVITYMANAGE: {
          if ("layout/fragment_activity_manage_0".equals(tag)) {
            return new FragmentActivityManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activity_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUDITTRANSACTION: {
          if ("layout/fragment_audit_transaction_0".equals(tag)) {
            return new FragmentAuditTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audit_transaction is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBRANCH: {
          if ("layout/fragment_branch_0".equals(tag)) {
            return new FragmentBranchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_branch is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDUCATIONMANAGE: {
          if ("layout/fragment_education_manage_0".equals(tag)) {
            return new FragmentEducationManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_education_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPRACTICE: {
          if ("layout/fragment_my_practice_0".equals(tag)) {
            return new FragmentMyPracticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_practice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYSTUDY: {
          if ("layout/fragment_my_study_0".equals(tag)) {
            return new FragmentMyStudyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_study is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORGANIZATIONSPACE: {
          if ("layout/fragment_organization_space_0".equals(tag)) {
            return new FragmentOrganizationSpaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_organization_space is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPARTYMEMBERSPACE: {
          if ("layout/fragment_party_member_space_0".equals(tag)) {
            return new FragmentPartyMemberSpaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_party_member_space is invalid. Received: " + tag);
        }
        case  LAYOUT_GRIDMENUITEM: {
          if ("layout/grid_menu_item_0".equals(tag)) {
            return new GridMenuItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for grid_menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GRIDMENULIST: {
          if ("layout/grid_menu_list_0".equals(tag)) {
            return new GridMenuListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for grid_menu_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTMENUITEM: {
          if ("layout/list_menu_item_0".equals(tag)) {
            return new ListMenuItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTMENULIST: {
          if ("layout/list_menu_list_0".equals(tag)) {
            return new ListMenuListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_menu_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ONEBTNDIALOG: {
          if ("layout/one_btn_dialog_0".equals(tag)) {
            return new OneBtnDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for one_btn_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTYMEMBERSHIPDUESITEM: {
          if ("layout/party_membership_dues_item_0".equals(tag)) {
            return new PartyMembershipDuesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for party_membership_dues_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STUDYDIALOGTIP: {
          if ("layout/study_dialog_tip_0".equals(tag)) {
            return new StudyDialogTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for study_dialog_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_SWITCHADMINORGANIZATIONITEM: {
          if ("layout/switch_admin_organization_item_0".equals(tag)) {
            return new SwitchAdminOrganizationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for switch_admin_organization_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SWITCHROLEDIALOG: {
          if ("layout/switch_role_dialog_0".equals(tag)) {
            return new SwitchRoleDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for switch_role_dialog is invalid. Received: " + tag);
        }
        // Internal number 35 is the highest in use. A new layout would take 36 and add its own
        // case here.
        case  LAYOUT_THEORYMETTINGITEM: {
          if ("layout/theory_metting_item_0".equals(tag)) {
            return new TheoryMettingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for theory_metting_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, 0 included. Null means
    // this mapper has no binding for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation and the same 0 result for a miss as in the single-view method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // views[0] is read only after the length check, so the index is always in range here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a known layout with a tagged first view, control falls
      // through to return null. The only way this method ends in an exception is a missing tag.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null returns 0 at once, without consulting the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test, so a miss cannot cause a
    // NullPointerException and instead gives the same 0 used as the miss value elsewhere.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 6 matches the six adds, so the list never grows while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cydadex.appupdate.DataBinderMapperImpl());
    result.add(new com.cydadex.library.DataBinderMapperImpl());
    result.add(new com.cydadex.live.DataBinderMapperImpl());
    result.add(new com.cydadex.study.DataBinderMapperImpl());
    result.add(new com.cydadex.web.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class. Its table is built in the static initializer on first use, which is the
   * first convertBrIdToString call, not when DataBinderMapperImpl itself loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 3 is only a starting size. The static block stores two keys, 0 and 1.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "mViewModel");
    }
  }

  /**
   * Nested holder class, filled the first time getLayoutId reads sKeys, so the 35 string entries
   * are built only if a tag-to-layout lookup is ever made.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same strings that getDataBinder compares tags against, and values are the same
     * R.layout ids used in INTERNAL_LAYOUT_ID_LOOKUP. So a tag that getLayoutId resolves leads to
     * a layout id whose switch case accepts that same tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(35);

    static {
      // Each string key must stay identical to the literal in its matching switch case. Changing
      // only one side makes getLayoutId and getDataBinder disagree about that layout.
      sKeys.put("layout/activity_bundle_phone_0", com.garvarel.information.R.layout.activity_bundle_phone);
      sKeys.put("layout/activity_forget_password_0", com.garvarel.information.R.layout.activity_forget_password);
      sKeys.put("layout/activity_login_0", com.garvarel.information.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.garvarel.information.R.layout.activity_main);
      sKeys.put("layout/activity_memorial_day_0", com.garvarel.information.R.layout.activity_memorial_day);
      sKeys.put("layout/activity_permission_0", com.garvarel.information.R.layout.activity_permission);
      sKeys.put("layout/activity_register_0", com.garvarel.information.R.layout.activity_register);
      sKeys.put("layout/activity_register2_0", com.garvarel.information.R.layout.activity_register2);
      sKeys.put("layout/activity_rudang_0", com.garvarel.information.R.layout.activity_rudang);
      sKeys.put("layout/activity_rudang1_0", com.garvarel.information.R.layout.activity_rudang1);
      sKeys.put("layout/activity_switch_identity_0", com.garvarel.information.R.layout.activity_switch_identity);
      sKeys.put("layout/branch_other_item_0", com.garvarel.information.R.layout.branch_other_item);
      sKeys.put("layout/dialog_choose_organ_0", com.garvarel.information.R.layout.dialog_choose_organ);
      sKeys.put("layout/dialog_switch_admin_0", com.garvarel.information.R.layout.dialog_switch_admin);
      sKeys.put("layout/dialog_switch_role_0", com.garvarel.information.R.layout.dialog_switch_role);
      sKeys.put("layout/education_analyze_item_0", com.garvarel.information.R.layout.education_analyze_item);
      sKeys.put("layout/education_dynamic_item_0", com.garvarel.information.R.layout.education_dynamic_item);
      sKeys.put("layout/fragment_activity_manage_0", com.garvarel.information.R.layout.fragment_activity_manage);
      sKeys.put("layout/fragment_audit_transaction_0", com.garvarel.information.R.layout.fragment_audit_transaction);
      sKeys.put("layout/fragment_branch_0", com.garvarel.information.R.layout.fragment_branch);
      sKeys.put("layout/fragment_education_manage_0", com.garvarel.information.R.layout.fragment_education_manage);
      sKeys.put("layout/fragment_my_practice_0", com.garvarel.information.R.layout.fragment_my_practice);
      sKeys.put("layout/fragment_my_study_0", com.garvarel.information.R.layout.fragment_my_study);
      sKeys.put("layout/fragment_organization_space_0", com.garvarel.information.R.layout.fragment_organization_space);
      sKeys.put("layout/fragment_party_member_space_0", com.garvarel.information.R.layout.fragment_party_member_space);
      sKeys.put("layout/grid_menu_item_0", com.garvarel.information.R.layout.grid_menu_item);
      sKeys.put("layout/grid_menu_list_0", com.garvarel.information.R.layout.grid_menu_list);
      sKeys.put("layout/list_menu_item_0", com.garvarel.information.R.layout.list_menu_item);
      sKeys.put("layout/list_menu_list_0", com.garvarel.information.R.layout.list_menu_list);
      sKeys.put("layout/one_btn_dialog_0", com.garvarel.information.R.layout.one_btn_dialog);
      sKeys.put("layout/party_membership_dues_item_0", com.garvarel.information.R.layout.party_membership_dues_item);
      sKeys.put("layout/study_dialog_tip_0", com.garvarel.information.R.layout.study_dialog_tip);
      sKeys.put("layout/switch_admin_organization_item_0", com.garvarel.information.R.layout.switch_admin_organization_item);
      sKeys.put("layout/switch_role_dialog_0", com.garvarel.information.R.layout.switch_role_dialog);
      // Last of 35 entries, one for each internal layout number, in the same order as the puts
      // into INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/theory_metting_item_0", com.garvarel.information.R.layout.theory_metting_item);
    }
  }
}
