/*
 * Maps this module's nine data-binding layouts to their binding classes. getDataBinder turns an
 * R.layout id into a local id through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag
 * against the expected "layout/<name>_0" string and constructs the matching binding. getLayoutId
 * maps a tag string back to an R.layout id, and convertBrIdToString turns variable ids into names.
 * Adding a layout means keeping the constant, both tables and the switch in step.
 */
package com.cydadex.live;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.cydadex.live.databinding.LiveActivityLiveLobbyBindingImpl;
import com.cydadex.live.databinding.LiveActivityManageMenuBindingImpl;
import com.cydadex.live.databinding.LiveAttachmentDownloadListItemBindingImpl;
import com.cydadex.live.databinding.LiveAuditListItemBindingImpl;
import com.cydadex.live.databinding.LiveCourseItemBindingImpl;
import com.cydadex.live.databinding.LiveCreateApplyActivityBindingImpl;
import com.cydadex.live.databinding.LiveManageMenuBindingImpl;
import com.cydadex.live.databinding.LiveOpenRangeItemBindingImpl;
import com.cydadex.live.databinding.LivePlaybackItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 marks a
   * layout this mapper does not own.
   */
  private static final int LAYOUT_LIVEACTIVITYLIVELOBBY = 1;

  private static final int LAYOUT_LIVEACTIVITYMANAGEMENU = 2;

  private static final int LAYOUT_LIVEATTACHMENTDOWNLOADLISTITEM = 3;

  private static final int LAYOUT_LIVEAUDITLISTITEM = 4;

  private static final int LAYOUT_LIVECOURSEITEM = 5;

  private static final int LAYOUT_LIVECREATEAPPLYACTIVITY = 6;

  private static final int LAYOUT_LIVEMANAGEMENU = 7;

  private static final int LAYOUT_LIVEOPENRANGEITEM = 8;

  private static final int LAYOUT_LIVEPLAYBACKITEM = 9;

  /**
   * Keyed by R.layout id and valued by the local constants above; it is filled once when the class
   * loads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_activity_live_lobby, LAYOUT_LIVEACTIVITYLIVELOBBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_activity_manage_menu, LAYOUT_LIVEACTIVITYMANAGEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_attachment_download_list_item, LAYOUT_LIVEATTACHMENTDOWNLOADLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_audit_list_item, LAYOUT_LIVEAUDITLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_course_item, LAYOUT_LIVECOURSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_create_apply_activity, LAYOUT_LIVECREATEAPPLYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_manage_menu, LAYOUT_LIVEMANAGEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_open_range_item, LAYOUT_LIVEOPENRANGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_playback_item, LAYOUT_LIVEPLAYBACKITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id gives 0, skips the whole block and reaches the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A layout this mapper owns must arrive with its root tag set, and a null tag is an error
      // rather than a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact "_0" tag string for its layout. Any other tag throws
      // IllegalArgumentException naming the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_LIVEACTIVITYLIVELOBBY: {
          if ("layout/live_activity_live_lobby_0".equals(tag)) {
            return new LiveActivityLiveLobbyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_activity_live_lobby is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEACTIVITYMANAGEMENU: {
          if ("layout/live_activity_manage_menu_0".equals(tag)) {
            return new LiveActivityManageMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_activity_manage_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEATTACHMENTDOWNLOADLISTITEM: {
          if ("layout/live_attachment_download_list_item_0".equals(tag)) {
            return new LiveAttachmentDownloadListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_attachment_download_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEAUDITLISTITEM: {
          if ("layout/live_audit_list_item_0".equals(tag)) {
            return new LiveAuditListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_audit_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVECOURSEITEM: {
          if ("layout/live_course_item_0".equals(tag)) {
            return new LiveCourseItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_course_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVECREATEAPPLYACTIVITY: {
          if ("layout/live_create_apply_activity_0".equals(tag)) {
            return new LiveCreateApplyActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_create_apply_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEMANAGEMENU: {
          if ("layout/live_manage_menu_0".equals(tag)) {
            return new LiveManageMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_manage_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEOPENRANGEITEM: {
          if ("layout/live_open_range_item_0".equals(tag)) {
            return new LiveOpenRangeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_open_range_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEPLAYBACKITEM: {
          if ("layout/live_playback_item_0".equals(tag)) {
            return new LivePlaybackItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_playback_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // In the multi-root variant, a null or empty array returns null before any lookup, and only
    // the first view's tag is checked.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout with a tagged first view still ends at return
      // null; only a missing tag throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // For example, "layout/live_course_item_0" gives R.layout.live_course_item, while null or
    // unrecognised tags give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives the name for ids 0 and 1 and null for any other id, since SparseArray.get yields null
    // for missing keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns fresh instances of two more mappers: the base-adapters one and the one in
    // com.cydadex.library.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cydadex.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a separate nested class, its table is built on first access to sKeys, not when the outer
   * class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Same ids as BR: 0 is _all, 1 is mViewModel.
      sKeys.put(0, "_all");
      sKeys.put(1, "mViewModel");
    }
  }

  /**
   * These tag strings must match the ones getDataBinder compares against, or getLayoutId and
   * getDataBinder disagree about a layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/live_activity_live_lobby_0", com.cydadex.live.R.layout.live_activity_live_lobby);
      sKeys.put("layout/live_activity_manage_menu_0", com.cydadex.live.R.layout.live_activity_manage_menu);
      sKeys.put("layout/live_attachment_download_list_item_0", com.cydadex.live.R.layout.live_attachment_download_list_item);
      sKeys.put("layout/live_audit_list_item_0", com.cydadex.live.R.layout.live_audit_list_item);
      sKeys.put("layout/live_course_item_0", com.cydadex.live.R.layout.live_course_item);
      sKeys.put("layout/live_create_apply_activity_0", com.cydadex.live.R.layout.live_create_apply_activity);
      sKeys.put("layout/live_manage_menu_0", com.cydadex.live.R.layout.live_manage_menu);
      sKeys.put("layout/live_open_range_item_0", com.cydadex.live.R.layout.live_open_range_item);
      sKeys.put("layout/live_playback_item_0", com.cydadex.live.R.layout.live_playback_item);
    }
  }
}
