/*
 * Maps layout resource ids and view tags to data binding classes for three list-item layouts.
 * getDataBinder turns a layout id into a local index through layoutIds, checks the view's tag
 * against that layout's expected string, and builds the matching binding. getLayoutId goes the
 * other way, from tag to layout id, through LayoutTagMap. collectDependencies returns two further
 * mappers, and convertBrIdToString resolves ids through InnerBrLookup.
 */
package com.dornerio.legacy_layouts;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBindingComponent;

import bindings.ItemSelectDashboardCourseResourcesBinding;
import bindings.StudyplanSubjectwiseItemBinding;
import bindings.SubjectwiseSubjectfilterItemBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Layout resource id to local index 1 to 3. Index 0 is left unused because SparseIntArray.get
   * returns 0 for absent keys.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(3);
  
  static {
    layoutIds.put(R.layout.item_select_dashboard_course_resources, 1);
    layoutIds.put(R.layout.studyplan_subjectwise_item, 2);
    layoutIds.put(R.layout.subjectwise_subjectfilter_item, 3);
  }
  
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.ui.DataBinderMapperImpl());
    return result;
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layout ids read back as 0, skip the branch and return null; e.g.
    // R.layout.studyplan_subjectwise_item gives 2 and reaches case 2.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A layout known here must carry a tag; without one this throws rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts one exact tag string; any other tag throws IllegalArgumentException
      // naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/item_select_dashboard_course_resources_0".equals(tag)) {
            return new ItemSelectDashboardCourseResourcesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_dashboard_course_resources is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/studyplan_subjectwise_item_0".equals(tag)) {
            return new StudyplanSubjectwiseItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for studyplan_subjectwise_item is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/subjectwise_subjectfilter_item_0".equals(tag)) {
            return new SubjectwiseSubjectfilterItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for subjectwise_subjectfilter_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays give null. Otherwise only views[0]'s tag is checked, and the result is
    // null unless that check throws.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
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
    // Null and unknown tags both yield 0; "layout/studyplan_subjectwise_item_0" yields
    // R.layout.studyplan_subjectwise_item.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
  
  public static class LayoutTagMap {
    
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(3);
    
    static {
      tagToLayoutId.put("layout/item_select_dashboard_course_resources_0", R.layout.item_select_dashboard_course_resources);
      tagToLayoutId.put("layout/studyplan_subjectwise_item_0", R.layout.studyplan_subjectwise_item);
      tagToLayoutId.put("layout/subjectwise_subjectfilter_item_0", R.layout.subjectwise_subjectfilter_item);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids absent from sKeys, so only 0 resolves, to "_all".
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }
}
