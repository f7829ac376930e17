/*
 * Maps layout IDs and binding variable IDs for this module's data binding, and defers other
 * lookups to the mappers listed in collectDependencies. Within this class the layout tables are
 * never filled, so every lookup here falls through to its default. The getDataBinder overloads run
 * the tag check and then return null.
 */
package com.dornerio.tbapp.preparation_assessment;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Nothing is put into this table within this class, so get returns the library default of 0 and
   * the tag checks below do not fire.
   */
  public static final SparseIntArray layoutIdLookup = new SparseIntArray(0);

  public static class LayoutIds {
      public static final HashMap<String, Integer> idsByName = new HashMap<>(0);
  }

  @Override
  public List<DataBinderMapper> collectDependencies(
      ) {
    // A new list of five mapper instances is built on each call; the capacity matches the five
    // entries added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.calnotor.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.payment.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.repo.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Only a layout ID stored with a positive value requires the view to carry a tag, and a
    // missing tag throws instead of returning.
    if (layoutIdLookup.get(layoutId) > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null is returned whether or not the tag check ran, so callers get no binding from this
    // mapper.
    return null;
  }

  @Override
  public  ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    if (layoutIdLookup.get(layoutId) > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0 rather than throwing.
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = LayoutIds.idsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ID 0 is present and maps to "_all"; SparseArray.get returns null for any other ID.
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }
}
