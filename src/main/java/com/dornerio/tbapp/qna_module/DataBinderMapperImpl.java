/*
 * Answers the data-binding runtime's lookups for this module from tables that hold no layouts.
 * getDataBinder checks the layout id in layoutIds and, while that table is empty, returns null.
 * The exception branch is reached only for a known layout on a view without a tag.
 * collectDependencies hands the runtime the base adapters mapper as the one dependency.
 * convertBrIdToString answers from a one-entry table.
 */
package com.dornerio.tbapp.qna_module;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * This module declares no data-binding layouts of its own (no binding class uses its R), so both
 * lookup tables stay empty; the mappers that list it as a dependency find nothing here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    public static class LayoutIdLookup {
        public static final HashMap<String, Integer> layoutIdsByName = new HashMap<>(0);
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        int layoutId = layoutIds.get(i);
        // An unknown layout reads as 0 from the SparseIntArray, so it returns null just as a
        // tagged view does.
        if (layoutId <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // The null and empty checks come first, so viewArr[0] is never read from an empty array.
        if (viewArr == null || viewArr.length == 0 || layoutIds.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String str) {
        Integer num;
        // A null name and an unlisted name both give 0, the value getDataBinder treats as no
        // layout.
        if (str != null && (num = LayoutIdLookup.layoutIdsByName.get(str)) != null) {
            return num.intValue();
        }
        return 0;
    }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0.
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the data-binding id that stands for every property.
      sKeys.put(0, "_all");
    }
  }
}
