/*
 * The data binding runtime uses this mapper to turn this module's inflated view into its binding.
 * getDataBinder maps a layout resource id through layoutIds to an internal number, checks the root
 * view's tag and builds the binding. getLayoutId maps a tag name back to the layout.
 * collectDependencies adds the base adapters mapper.
 */
package com.dornerio.tbapp.feedback;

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
 * Maps this module's data-bound layout, the dashboard NPS row, to its binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * layoutIds maps the layout resource id to this number; SparseIntArray gives 0 for ids it does
     * not hold, which getDataBinder treats as not this module's.
     */
    private static final int LAYOUT_DASHBOARDNPSITEM = 1;
    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(R.layout.dashboard_nps_item, LAYOUT_DASHBOARDNPSITEM);
    }

    public static class LayoutIdLookup {
        public static final HashMap<String, Integer> layoutIdsByName = new HashMap<>(1);

        static {
            // The key is the tag that data binding writes on this layout's root view.
            layoutIdsByName.put("layout/dashboard_nps_item_0", R.layout.dashboard_nps_item);
        }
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
        // An id this mapper does not know gives null, so other mappers can answer it.
        if (layoutId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (layoutId == LAYOUT_DASHBOARDNPSITEM) {
            // Only this one tag is accepted; any other tag on a dashboard_nps_item root is
            // rejected.
            if ("layout/dashboard_nps_item_0".equals(tag)) {
                return new databinding.ItemNpsBindingImpl(dataBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dashboard_nps_item is invalid. Received: " + tag);
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // A null or empty array returns null before index 0 is read.
        if (viewArr == null || viewArr.length == 0 || layoutIds.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String str) {
        Integer num;
        // A null name, or a name that is not registered, gives 0, which means no layout.
        if (str != null && (num = LayoutIdLookup.layoutIdsByName.get(str)) != null) {
            return num.intValue();
        }
        return 0;
    }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0, "_all", is registered; any other id gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }
}
