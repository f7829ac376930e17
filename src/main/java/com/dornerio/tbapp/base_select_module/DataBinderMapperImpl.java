/*
 * Data-binding mapper for this module: it turns a layout resource id plus an inflated view into
 * the matching ViewDataBinding, and a layout tag string back into the resource id.
 * INTERNAL_LAYOUT_ID_LOOKUP maps each of the eight known layouts to a private constant from 1 to
 * 8, which getDataBinder switches on before checking the view's tag; InnerLayoutIdLookup holds the
 * reverse mapping from tag to layout id. Layouts not listed here yield null or 0, and
 * collectDependencies names the other modules' mappers that the data binding library can consult
 * as well.
 */
package com.dornerio.tbapp.base_select_module;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import databinding.EmptyStateBinding;
import databinding.LoadingStateBinding;
import databinding.PassCourseOverviewTitleBinding;
import databinding.SelectDashboardGraphItemBinding;
import databinding.SkillLandingScreenTitleBinding;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, which
   * getDataBinder treats as a layout it does not handle.
   */
  private static final int LAYOUT_ITEMEMPTYSTATE = 1;

  private static final int LAYOUT_ITEMLOADINGSTATE = 2;

  private static final int LAYOUT_ITEMPASSCOURSEOVERVIEWTITLE = 3;

  private static final int LAYOUT_ITEMSELECTDASHBOARDGRAPHITEM = 4;

  private static final int LAYOUT_ITEMSKILLLANDINGSCREENTITLE = 5;

  private static final int LAYOUT_ITEMSELECTDASHBOARDCOURSENOTSTARTED = 6;

  private static final int LAYOUT_ITEMSELECTDASHBOARDCLASSPROGRESS = 7;

  private static final int LAYOUT_ITEMSELECTDASHBOARDLEADERBOARDLAYOUT = 8;

  /**
   * Maps R.layout ids to the local constants; the capacity of 5 is only an initial size, and the
   * array grows to hold all eight entries.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty_state, LAYOUT_ITEMEMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_loading_state, LAYOUT_ITEMLOADINGSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pass_course_overview_title, LAYOUT_ITEMPASSCOURSEOVERVIEWTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_dashboard_graph_item, LAYOUT_ITEMSELECTDASHBOARDGRAPHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_skill_landing_screen_title, LAYOUT_ITEMSKILLLANDINGSCREENTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_dashboard_course_not_started, LAYOUT_ITEMSELECTDASHBOARDCOURSENOTSTARTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_dashboard_class_progress, LAYOUT_ITEMSELECTDASHBOARDCLASSPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_dashboard_leaderboard_layout, LAYOUT_ITEMSELECTDASHBOARDLEADERBOARDLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, android.view.View view,
      int layoutId) {
    // Unknown layout ids give 0, skip the switch and fall through to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag must equal the "layout/<name>_0" string for the matched layout; a null
      // tag throws RuntimeException and any other value throws IllegalArgumentException naming the
      // layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMEMPTYSTATE: {
          // The literal string is the receiver of equals, so a tag that is not a String simply
          // fails the comparison.
          if ("layout/item_empty_state_0".equals(tag)) {
            return new EmptyStateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_empty_state is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOADINGSTATE: {
          if ("layout/item_loading_state_0".equals(tag)) {
            return new LoadingStateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_loading_state is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPASSCOURSEOVERVIEWTITLE: {
          if ("layout/item_pass_course_overview_title_0".equals(tag)) {
            return new PassCourseOverviewTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pass_course_overview_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTDASHBOARDGRAPHITEM: {
          if ("layout/item_select_dashboard_graph_item_0".equals(tag)) {
            return new SelectDashboardGraphItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_dashboard_graph_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSKILLLANDINGSCREENTITLE: {
          if ("layout/item_skill_landing_screen_title_0".equals(tag)) {
            return new SkillLandingScreenTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_skill_landing_screen_title is invalid. Received: " + tag);
        }
        // The last three layouts are bound with Impl classes from app.databinding2 rather than the
        // databinding package used by the first five.
        case  LAYOUT_ITEMSELECTDASHBOARDCOURSENOTSTARTED: {
          if ("layout/item_select_dashboard_course_not_started_0".equals(tag)) {
            return new app.databinding2.SelectDashboardCourseNotStartedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_dashboard_course_not_started is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTDASHBOARDCLASSPROGRESS: {
          if ("layout/item_select_dashboard_class_progress_0".equals(tag)) {
            return new app.databinding2.SelectDashboardClassProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_dashboard_class_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTDASHBOARDLEADERBOARDLAYOUT: {
          if ("layout/item_select_dashboard_leaderboard_layout_0".equals(tag)) {
            return new app.databinding2.SelectDashboardLeaderboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_dashboard_leaderboard_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the lookup, since every listed case either returns
    // or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, android.view.View[] views,
      int layoutId) {
    // Null or empty arrays give null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout only the first view's tag is checked; even with a tag present this method
    // returns null for all eight layouts.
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
    // A null tag returns 0 without touching the map; an unknown tag also returns 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, so a missing key cannot throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, mapped to "_all"; SparseArray.get returns null for every other id.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on each call holding the base-adapters mapper and three module mappers, so
    // changes to it do not affect later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.base_course.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.repo.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.ui.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Public reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the same tag strings getDataBinder
     * compares against; getLayoutId reads it.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/item_empty_state_0", R.layout.item_empty_state);
      sKeys.put("layout/item_loading_state_0", R.layout.item_loading_state);
      sKeys.put("layout/item_pass_course_overview_title_0", R.layout.item_pass_course_overview_title);
      sKeys.put("layout/item_select_dashboard_graph_item_0", R.layout.item_select_dashboard_graph_item);
      sKeys.put("layout/item_skill_landing_screen_title_0", R.layout.item_skill_landing_screen_title);
      sKeys.put("layout/item_select_dashboard_course_not_started_0", R.layout.item_select_dashboard_course_not_started);
      sKeys.put("layout/item_select_dashboard_class_progress_0", R.layout.item_select_dashboard_class_progress);
      sKeys.put("layout/item_select_dashboard_leaderboard_layout_0", R.layout.item_select_dashboard_leaderboard_layout);
    }
  }
}
