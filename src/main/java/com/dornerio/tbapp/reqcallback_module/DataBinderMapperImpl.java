/*
 * Data-binding mapper for this module. It turns the single layout layout_super_landing_pitch_card
 * into its binding class and maps that layout's tag string back to its resource id. It also lists
 * dependent mappers so that their layouts resolve as well. Layout ids are first translated to a
 * small local index through INTERNAL_LAYOUT_ID_LOOKUP. The tag on the root view then decides
 * whether a binding is built or an exception is thrown.
 */
package com.dornerio.tbapp.reqcallback_module;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import databinding.LayoutSuperLandingPitchCardBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps the layout id to local index 1. SparseIntArray.get returns 0 for any other id, and the
   * lookups below treat 0 as not handled.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_super_landing_pitch_card, 1);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The data-binding runtime consults these three mappers from other modules alongside this one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.repo.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must equal this exact string. A different tag throws IllegalArgumentException,
          // a missing tag throws RuntimeException, and unknown layout ids fall through to null.
          if ("layout/layout_super_landing_pitch_card_0".equals(tag)) {
            return new LayoutSuperLandingPitchCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_super_landing_pitch_card is invalid. Received: " + tag);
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
    // Only the first view's tag is checked. Apart from throwing on a missing tag, this method
    // returns null and never builds a binding from a view array.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    Integer tmpVal = null;
    if (tag == null) {
      tmpVal = 0;
    }
    else {
      tmpVal = LayoutIdLookup.layoutIdsByTag.get(tag);
    }
    // A null tag and an unregistered tag both give 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  // Maps generated layout tags to their layout resource ids.
  public static class LayoutIdLookup {
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(1);

    static {
      layoutIdsByTag.put("layout/layout_super_landing_pitch_card_0", R.layout.layout_super_landing_pitch_card);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, as "_all"; any other id gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }
}
