/*
 * Maps this module's layout resources and view tags to their data-binding classes. A static table
 * turns each resource id into a small local constant. getDataBinder switches on that constant,
 * checks the root view's tag against the tag expected for the layout and builds the matching
 * binding; ids outside the table yield null. getLayoutId does the reverse lookup from tag to
 * resource id, and convertBrIdToString turns BR ids into property names. collectDependencies lists
 * the mappers of the base adapters library and a library module.
 */
package com.cydadex.study;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.cydadex.study.databinding.StudyActivityMediaPlayerBindingImpl;
import com.cydadex.study.databinding.StudyActivityPdfBrowseBindingImpl;
import com.cydadex.study.databinding.StudyActivityStudyMainBindingImpl;
import com.cydadex.study.databinding.StudyAudioResouresItemBindingImpl;
import com.cydadex.study.databinding.StudyDialogRepetitionLoginBindingImpl;
import com.cydadex.study.databinding.StudyFileChildListItemBindingImpl;
import com.cydadex.study.databinding.StudyFileGroupListItemBindingImpl;
import com.cydadex.study.databinding.StudyFileResouresItemBindingImpl;
import com.cydadex.study.databinding.StudyFragmentMediaResourseSearchBindingImpl;
import com.cydadex.study.databinding.StudyMediaResouresTabBindingImpl;
import com.cydadex.study.databinding.StudyPartyMemberLabelItemBindingImpl;
import com.cydadex.study.databinding.StudyRecentlyViewedResoureItemBindingImpl;
import com.cydadex.study.databinding.StudyVideoResouresItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder's check for a value above 0 relies on that to tell unknown layouts apart.
   */
  private static final int LAYOUT_STUDYACTIVITYMEDIAPLAYER = 1;
  private static final int LAYOUT_STUDYACTIVITYPDFBROWSE = 2;
  private static final int LAYOUT_STUDYACTIVITYSTUDYMAIN = 3;
  private static final int LAYOUT_STUDYAUDIORESOURESITEM = 4;
  private static final int LAYOUT_STUDYDIALOGREPETITIONLOGIN = 5;
  private static final int LAYOUT_STUDYFILECHILDLISTITEM = 6;
  private static final int LAYOUT_STUDYFILEGROUPLISTITEM = 7;
  private static final int LAYOUT_STUDYFILERESOURESITEM = 8;
  private static final int LAYOUT_STUDYFRAGMENTMEDIARESOURSESEARCH = 9;
  private static final int LAYOUT_STUDYMEDIARESOURESTAB = 10;
  private static final int LAYOUT_STUDYPARTYMEMBERLABELITEM = 11;
  private static final int LAYOUT_STUDYRECENTLYVIEWEDRESOUREITEM = 12;
  private static final int LAYOUT_STUDYVIDEORESOURESITEM = 13;
  /**
   * Keyed by generated resource id and valued by the local constants above; sized for the thirteen
   * layouts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);
  static {
    // Each put links a resource id to its constant. Without a line here, getDataBinder returns
    // null for that layout even though its case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydadex.study.R.layout.study_activity_media_player, LAYOUT_STUDYACTIVITYMEDIAPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydadex.study.R.layout.study_activity_pdf_browse, LAYOUT_STUDYACTIVITYPDFBROWSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydadex.study.R.layout.study_activity_study_main, LAYOUT_STUDYACTIVITYSTUDYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydadex.study.R.layout.study_audio_resoures_item, LAYOUT_STUDYAUDIORESOURESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydadex.study.R.layout.study_dialog_repetition_login, LAYOUT_STUDYDIALOGREPETITIONLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydadex.study.R.layout.study_file_child_list_item, LAYOUT_STUDYFILECHILDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydadex.study.R.layout.study_file_group_list_item, LAYOUT_STUDYFILEGROUPLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydadex.study.R.layout.study_file_resoures_item, LAYOUT_STUDYFILERESOURESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydadex.study.R.layout.study_fragment_media_resourse_search, LAYOUT_STUDYFRAGMENTMEDIARESOURSESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydadex.study.R.layout.study_media_resoures_tab, LAYOUT_STUDYMEDIARESOURESTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydadex.study.R.layout.study_party_member_label_item, LAYOUT_STUDYPARTYMEMBERLABELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydadex.study.R.layout.study_recently_viewed_resoure_item, LAYOUT_STUDYRECENTLYVIEWEDRESOUREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydadex.study.R.layout.study_video_resoures_item, LAYOUT_STUDYVIDEORESOURESITEM);
  }
  /**
   * Example: a view inflated from study_activity_pdf_browse maps to 2, and its tag must equal
   * "layout/study_activity_pdf_browse_0". Any other tag throws an IllegalArgumentException that
   * names the layout and the tag received. An unrelated layout id maps to 0, and the method
   * returns null without touching the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown ids skip the tag check entirely, so a view without a tag is an error only for
    // layouts this mapper owns.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The switch below matches the binding by the root view's tag, so a missing tag fails at
      // once with an unchecked exception.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_STUDYACTIVITYMEDIAPLAYER: {
          // The tag comparison is exact, including the _0 ending. Any other value is rejected with
          // an exception rather than falling through to another case.
          if ("layout/study_activity_media_player_0".equals(tag)) {
            return new StudyActivityMediaPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for study_activity_media_player is invalid. Received: " + tag);
        }
        case  LAYOUT_STUDYACTIVITYPDFBROWSE: {
          if ("layout/study_activity_pdf_browse_0".equals(tag)) {
            return new StudyActivityPdfBrowseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for study_activity_pdf_browse is invalid. Received: " + tag);
        }
        case  LAYOUT_STUDYACTIVITYSTUDYMAIN: {
          if ("layout/study_activity_study_main_0".equals(tag)) {
            return new StudyActivityStudyMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for study_activity_study_main is invalid. Received: " + tag);
        }
        case  LAYOUT_STUDYAUDIORESOURESITEM: {
          if ("layout/study_audio_resoures_item_0".equals(tag)) {
            return new StudyAudioResouresItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for study_audio_resoures_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STUDYDIALOGREPETITIONLOGIN: {
          if ("layout/study_dialog_repetition_login_0".equals(tag)) {
            return new StudyDialogRepetitionLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for study_dialog_repetition_login is invalid. Received: " + tag);
        }
        case  LAYOUT_STUDYFILECHILDLISTITEM: {
          if ("layout/study_file_child_list_item_0".equals(tag)) {
            return new StudyFileChildListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for study_file_child_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STUDYFILEGROUPLISTITEM: {
          if ("layout/study_file_group_list_item_0".equals(tag)) {
            return new StudyFileGroupListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for study_file_group_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STUDYFILERESOURESITEM: {
          if ("layout/study_file_resoures_item_0".equals(tag)) {
            return new StudyFileResouresItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for study_file_resoures_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STUDYFRAGMENTMEDIARESOURSESEARCH: {
          if ("layout/study_fragment_media_resourse_search_0".equals(tag)) {
            return new StudyFragmentMediaResourseSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for study_fragment_media_resourse_search is invalid. Received: " + tag);
        }
        case  LAYOUT_STUDYMEDIARESOURESTAB: {
          if ("layout/study_media_resoures_tab_0".equals(tag)) {
            return new StudyMediaResouresTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for study_media_resoures_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_STUDYPARTYMEMBERLABELITEM: {
          if ("layout/study_party_member_label_item_0".equals(tag)) {
            return new StudyPartyMemberLabelItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for study_party_member_label_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STUDYRECENTLYVIEWEDRESOUREITEM: {
          if ("layout/study_recently_viewed_resoure_item_0".equals(tag)) {
            return new StudyRecentlyViewedResoureItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for study_recently_viewed_resoure_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STUDYVIDEORESOURESITEM: {
          if ("layout/study_video_resoures_item_0".equals(tag)) {
            return new StudyVideoResouresItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for study_video_resoures_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table, since every case above either returns
    // or throws and the table holds only the values 1 to 13.
    return null;
  }

  /**
   * This multi-root variant returns null for empty input or an unknown layout and requires a tag
   * on the first view. No layout here has a case in it, so a known layout also ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    if(views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }
  /**
   * Looks up the resource id for a root tag such as "layout/study_video_resoures_item_0". A null
   * or unknown tag gives 0, the same value that marks a missing entry in the id table.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a BR id, or null for an id not in InnerBrLookup; only 0 and 1
   * are registered, matching BR.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call, holding the binding-adapters mapper and the library module's
   * mapper; the capacity of 2 matches the two entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cydadex.library.DataBinderMapperImpl());
    return result;
  }
  /**
   * A nested holder class, so the name table is built only when it is first read, under the JVM's
   * class-initialization rules.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 3 leaves room beyond the two entries put below; the SparseArray grows as
     * needed.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "mViewModel");
    }
  }

  /**
   * Tag-to-resource-id table for getLayoutId. Its tags are the ones checked in getDataBinder, so
   * both tables and the switch must be edited together when a layout is added.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      // Each key follows the form layout/<resource name>_0, the same string the matching case in
      // getDataBinder compares against.
      sKeys.put("layout/study_activity_media_player_0", com.cydadex.study.R.layout.study_activity_media_player);
      sKeys.put("layout/study_activity_pdf_browse_0", com.cydadex.study.R.layout.study_activity_pdf_browse);
      sKeys.put("layout/study_activity_study_main_0", com.cydadex.study.R.layout.study_activity_study_main);
      sKeys.put("layout/study_audio_resoures_item_0", com.cydadex.study.R.layout.study_audio_resoures_item);
      sKeys.put("layout/study_dialog_repetition_login_0", com.cydadex.study.R.layout.study_dialog_repetition_login);
      sKeys.put("layout/study_file_child_list_item_0", com.cydadex.study.R.layout.study_file_child_list_item);
      sKeys.put("layout/study_file_group_list_item_0", com.cydadex.study.R.layout.study_file_group_list_item);
      sKeys.put("layout/study_file_resoures_item_0", com.cydadex.study.R.layout.study_file_resoures_item);
      sKeys.put("layout/study_fragment_media_resourse_search_0", com.cydadex.study.R.layout.study_fragment_media_resourse_search);
      sKeys.put("layout/study_media_resoures_tab_0", com.cydadex.study.R.layout.study_media_resoures_tab);
      sKeys.put("layout/study_party_member_label_item_0", com.cydadex.study.R.layout.study_party_member_label_item);
      sKeys.put("layout/study_recently_viewed_resoure_item_0", com.cydadex.study.R.layout.study_recently_viewed_resoure_item);
      sKeys.put("layout/study_video_resoures_item_0", com.cydadex.study.R.layout.study_video_resoures_item);
    }
  }
}
