/*
 * Maps this module's layout resources to their generated data binding classes. getDataBinder
 * translates a layout resource id into a private constant. It then checks that the root view
 * carries the tag data binding writes for that layout and builds the matching binding class. The
 * two nested lookup classes answer the reverse questions, from tag string to layout id and from
 * property id to name. collectDependencies names the mappers of the other modules whose layouts
 * are bound alongside these.
 */
package com.cydadex.web;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.cydadex.web.databinding.CameraHintLayoutBindingImpl;
import com.cydadex.web.databinding.WebH5ActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends android.databinding.DataBinderMapper {

  private static final int LAYOUT_CAMERAHINTLAYOUT = 1;

  private static final int LAYOUT_WEBH5ACTIVITY = 2;

  /**
   * SparseIntArray.get returns 0 for a missing key, which is why the constants start at 1 and
   * callers test for a value above 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);
  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camera_hint_layout, LAYOUT_CAMERAHINTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_h5_activity, LAYOUT_WEBH5ACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout not in the table yields 0 and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CAMERAHINTLAYOUT: {
          // The tag must match this exact string; a view with any other tag throws instead of
          // being bound with the wrong class.
          if ("layout/camera_hint_layout_0".equals(tag)) {
            return new CameraHintLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for camera_hint_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBH5ACTIVITY: {
          if ("layout/web_h5_activity_0".equals(tag)) {
            return new WebH5ActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_h5_activity is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so for this module even a tagged array of views ends in null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag gives 0, which stands for no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id that InnerBrLookup does not hold.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cydadex.library.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "mViewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/camera_hint_layout_0", R.layout.camera_hint_layout);
      sKeys.put("layout/web_h5_activity_0", R.layout.web_h5_activity);
    }
  }
}
