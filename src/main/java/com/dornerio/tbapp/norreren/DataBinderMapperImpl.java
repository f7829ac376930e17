/*
 * Data-binding mapper for this module, whose own layout tables start empty and which forwards
 * lookups to the mappers of the modules it depends on. getDataBinder resolves a layout id through
 * layoutIds, getLayoutId resolves a name through LayoutIdLookup, and convertBrIdToString resolves
 * binding ids through InnerBrLookup.
 */
package com.dornerio.tbapp.norreren;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    public static class LayoutIdLookup {
        public static final HashMap<String, Integer> layoutIdsByName = new HashMap<>(0);
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // Five dependency mappers: the base adapters library and the address, payment, repo and ui
        // modules, so that bindings declared there are found through them.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(5);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.dornerio.tbapp.address.DataBinderMapperImpl());
        arrayList.add(new com.dornerio.tbapp.payment.DataBinderMapperImpl());
        arrayList.add(new com.dornerio.tbapp.repo.DataBinderMapperImpl());
        arrayList.add(new com.dornerio.tbapp.ui.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // SparseIntArray.get yields 0 for an id with no entry, and the next check treats 0 as
        // unknown.
        int layoutId = layoutIds.get(i);
        // Returns null for unknown layouts and for tagged views; only a positive layout id on an
        // untagged view throws.
        if (layoutId <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // Same rule for multi-root layouts, judged by the first view; a null or empty array
        // returns null.
        if (viewArr == null || viewArr.length == 0 || layoutIds.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String str) {
        Integer num;
        // Null or unregistered names yield 0.
        if (str != null && (num = LayoutIdLookup.layoutIdsByName.get(str)) != null) {
            return num.intValue();
        }
        return 0;
    }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerBrLookup {
    /**
     * Only id 0 maps to "_all"; any other id returns null from SparseArray.get.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }
}
