/*
 * Turns a layout resource id into a data binding for an inflated view. A static table maps each of
 * seven layout ids to a local index from 1 to 7. getDataBinder then checks the view's tag against
 * the one tag expected for that layout and builds the matching binding class. collectDependencies
 * names two further mappers for the framework to consult, so layouts missing from the table can
 * still be bound elsewhere. The array, tag and BR-id lookups here return null or 0 for every input
 * they get past their checks.
 */
package com.zallalia.dhakkan.dev.dhakkandevlib;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import society.connect.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * SparseIntArray.get returns 0 for a missing key, so 0 means the layout is not in this table;
   * real indices therefore start at 1.
   */
  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(7);

  static {
    LAYOUT_IDS.put(R.layout.activity_web_view, 1);
    LAYOUT_IDS.put(R.layout.custom_toolbar, 2);
    LAYOUT_IDS.put(R.layout.dialog_rating, 3);
    LAYOUT_IDS.put(R.layout.fragment_progress_dialog, 4);
    LAYOUT_IDS.put(R.layout.info_layout, 5);
    LAYOUT_IDS.put(R.layout.super_activity_back, 6);
    LAYOUT_IDS.put(R.layout.super_activity_with_drawer, 7);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds two mappers, one for base adapters and one for the intermediate library's
    // layouts.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zallalia.dhakkan.dev.intermediatelibrary.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A layout from another module gives 0 here, skips the switch and ends in the null return.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A mapped layout inflated without a tag throws instead of returning null, because the tag
      // is the only check that the view matches the layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case  1: {
          // Each case accepts exactly one tag string; any other tag, such as one for a different
          // layout variant, throws IllegalArgumentException naming the layout and the tag
          // received.
          if ("layout/activity_web_view_0".equals(tag)) {
            return new com.zallalia.dhakkan.dev.dhakkandevlib.j.WebContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/custom_toolbar_0".equals(tag)) {
            return new com.zallalia.dhakkan.dev.dhakkandevlib.j.ImageTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for custom_toolbar is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/dialog_rating_0".equals(tag)) {
            return new com.zallalia.dhakkan.dev.dhakkandevlib.j.RatingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rating is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/fragment_progress_dialog_0".equals(tag)) {
            return new com.zallalia.dhakkan.dev.dhakkandevlib.j.TextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_progress_dialog is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/info_layout_0".equals(tag)) {
            return new com.zallalia.dhakkan.dev.dhakkandevlib.j.CardTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for info_layout is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/super_activity_back_0".equals(tag)) {
            return new com.zallalia.dhakkan.dev.dhakkandevlib.j.SearchLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for super_activity_back is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/super_activity_with_drawer_0".equals(tag)) {
            return new com.zallalia.dhakkan.dev.dhakkandevlib.j.DrawerSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for super_activity_with_drawer is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before the table is consulted, so views[0] below always
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; once a tag is present the method still returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Gives 0 for every tag.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for every id.
    return null;
  }
}
