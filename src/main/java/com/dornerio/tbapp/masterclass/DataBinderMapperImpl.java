/*
 * Resolves inflated views of this module's layouts into their generated ViewDataBinding classes
 * for the androidx data binding framework. Two static tables drive it: layoutIds turns a resource
 * layout id into a local number from 1 to 34, which getDataBinder switches on to pick a binding
 * constructor. LayoutIdLookup.tagToLayoutId turns a root view's tag string back into the resource
 * id for getLayoutId. The tables must stay in step: each of the 34 layouts appears once in each,
 * and the tag tested in each case is the same string keyed in the lookup map. Ids this class does
 * not know are left to the mappers returned by collectDependencies, and BR ids are named through a
 * one-entry table.
 */
package com.dornerio.tbapp.masterclass;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBindingComponent;

import app.masterclass.binding.ActivityAllSeriesActitivty2Binding;
import app.masterclass.binding.LayoutNoClassesBinding;
import app.masterclass.binding.ItemMasterclassLesonSeriesDetailsBinding;
import app.masterclass.binding.ScheduleItemBindingImpl;
import app.masterclass.binding.SeriesDashboardBindingImpl;
import app.masterclass.binding.TextOnlyBindingImpl;
import app.masterclass.binding.ClassActionsBindingImpl;
import app.masterclass.binding.MasterclassLandingBindingImpl;
import app.masterclass.binding.McHeaderBindingImpl;
import app.masterclass.binding.LoadStateViewBindingImpl;
import app.masterclass.binding.SeriesAllClassesBindingImpl;
import app.masterclass.binding.McGradientBindingImpl;
import app.masterclass.binding.DateCardBinding;
import app.masterclass.binding.LessonCardBinding;
import app.masterclass.binding.CourseDetailBinding;
import app.masterclass.binding.SeriesCardBinding;
import app.masterclass.binding.CourseHeaderBinding;
import app.masterclass.binding.CategoryCardBinding;
import app.masterclass.binding.SeriesRootBinding;
import app.masterclass.binding.CustomToastBinding;
import app.masterclass.binding.ItemSeriesDashboardBinding;
import app.masterclass.binding.ShimmerRowSeriesDashboardBinding;
import app.masterclass.binding.FragmentSeriesDetailsTabBinding;
import app.masterclass.binding.ItemUpcomingClassesBinding;
import app.masterclass.binding.ItemCategoryFilterDashboardBinding;
import app.masterclass.binding.ItemViewMoreForMcBinding;
import app.masterclass.binding.ItemDownloadNotesLayoutBinding;
import app.masterclass.binding.LayoutMasterclassVideoSeriesInfoBarBinding;
import app.masterclass.binding.ItemEmptyRecyclerBinding;
import app.masterclass.binding.LayoutMcVideoLessonTopBarBinding;
import app.masterclass.binding.ItemHeadingHolderBinding;
import app.masterclass.binding.SeriesDetailBinding;
import app.masterclass.binding.ShimmerDashboardBinding;
import app.masterclass.binding.ItemLiveViewAllForDashboardBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a resource layout id to the case number used in getDataBinder, and the capacity of 34
   * matches the entry count. Numbering starts at 1 because SparseIntArray.get returns 0 for a
   * missing key, so 0 is kept to mean that the layout does not belong to this module.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(34);

  static {
    // Entries run in alphabetical order of layout name, and each number must equal a case label
    // below. For example, item_upcoming_classes is stored as 22, so it reaches case 22, which
    // builds ItemUpcomingClassesBinding.
    layoutIds.put(R.layout.activity_all_series_actitivty, 1);
    layoutIds.put(R.layout.activity_all_series_actitivty_2, 2);
    layoutIds.put(R.layout.activity_masterclass_landing, 3);
    layoutIds.put(R.layout.activity_masterclass_series_all_classes, 4);
    layoutIds.put(R.layout.activity_series_details_tab, 5);
    layoutIds.put(R.layout.activity_series_details_tab_motion, 6);
    layoutIds.put(R.layout.custom_toast_layout, 7);
    layoutIds.put(R.layout.fragment_series_details_tab, 8);
    layoutIds.put(R.layout.item_category_filter_dashboard, 9);
    layoutIds.put(R.layout.item_download_notes_layout, 10);
    layoutIds.put(R.layout.item_empty_recycler, 11);
    layoutIds.put(R.layout.item_heading_holder, 12);
    layoutIds.put(R.layout.item_horizontal_recycler, 13);
    layoutIds.put(R.layout.item_live_view_all_for_dashboard, 14);
    layoutIds.put(R.layout.item_masterclass_leson_series_details, 15);
    layoutIds.put(R.layout.item_masterclass_previous_lesson_title, 16);
    layoutIds.put(R.layout.item_masterclass_view_on_dashboard, 17);
    layoutIds.put(R.layout.item_masterclass_view_on_super_dashboard, 18);
    layoutIds.put(R.layout.item_ongoing_series, 19);
    layoutIds.put(R.layout.item_past_classes, 20);
    layoutIds.put(R.layout.item_series_dashboard, 21);
    layoutIds.put(R.layout.item_upcoming_classes, 22);
    layoutIds.put(R.layout.item_view_more_for_mc, 23);
    layoutIds.put(R.layout.layout_masterclass_video_series_info_bar, 24);
    layoutIds.put(R.layout.layout_mc_video_lesson_top_bar, 25);
    layoutIds.put(R.layout.layout_mc_video_series_details_with_schedule, 26);
    layoutIds.put(R.layout.layout_no_classes, 27);
    layoutIds.put(R.layout.layout_schedule_week, 28);
    layoutIds.put(R.layout.layout_video_actions, 29);
    layoutIds.put(R.layout.load_state_view, 30);
    layoutIds.put(R.layout.row_live_classes, 31);
    layoutIds.put(R.layout.row_series_dashboard, 32);
    layoutIds.put(R.layout.shimmer_row_ongoing_series, 33);
    layoutIds.put(R.layout.shimmer_row_series_dashboard, 34);
  }

  /**
   * Lists the mappers for the base adapters and for the referral, repo and ui modules, so a layout
   * id that this class answers with null can be handled by one of them. The four entries match the
   * list's initial capacity.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.referral.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.repo.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. The resource id is turned into a local case number,
   * the root's tag is checked against the exact string expected for that layout, and then the
   * binding class tied to that case is constructed over the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An unknown layout id yields 0 here rather than an exception.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only this module's 34 layouts get past this test. Any other id falls through to the final
    // null, which leaves the dependency mappers free to try it.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // When a known layout's root carries no tag, there is nothing to compare with the expected
      // string, so this throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag "layout/<name>_0" for its layout and throws
      // IllegalArgumentException, naming the layout and the tag received, for any other value. The
      // binding class built in a case is fixed per case and is not always named after the layout,
      // so read the case instead of inferring the class from the layout name.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_all_series_actitivty_0".equals(tag)) {
            return new SeriesDashboardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_series_actitivty is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_all_series_actitivty_2_0".equals(tag)) {
            return new ActivityAllSeriesActitivty2Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_series_actitivty_2 is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_masterclass_landing_0".equals(tag)) {
            return new MasterclassLandingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_masterclass_landing is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_masterclass_series_all_classes_0".equals(tag)) {
            return new SeriesAllClassesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_masterclass_series_all_classes is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_series_details_tab_0".equals(tag)) {
            return new CourseDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_series_details_tab is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_series_details_tab_motion_0".equals(tag)) {
            return new CourseHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_series_details_tab_motion is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/custom_toast_layout_0".equals(tag)) {
            return new CustomToastBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for custom_toast_layout is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/fragment_series_details_tab_0".equals(tag)) {
            return new FragmentSeriesDetailsTabBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_series_details_tab is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/item_category_filter_dashboard_0".equals(tag)) {
            return new ItemCategoryFilterDashboardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_category_filter_dashboard is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/item_download_notes_layout_0".equals(tag)) {
            return new ItemDownloadNotesLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_download_notes_layout is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/item_empty_recycler_0".equals(tag)) {
            return new ItemEmptyRecyclerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_empty_recycler is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/item_heading_holder_0".equals(tag)) {
            return new ItemHeadingHolderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_heading_holder is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/item_horizontal_recycler_0".equals(tag)) {
            return new ShimmerDashboardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_horizontal_recycler is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/item_live_view_all_for_dashboard_0".equals(tag)) {
            return new ItemLiveViewAllForDashboardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_live_view_all_for_dashboard is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/item_masterclass_leson_series_details_0".equals(tag)) {
            return new ItemMasterclassLesonSeriesDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_masterclass_leson_series_details is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/item_masterclass_previous_lesson_title_0".equals(tag)) {
            return new TextOnlyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_masterclass_previous_lesson_title is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/item_masterclass_view_on_dashboard_0".equals(tag)) {
            return new McHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_masterclass_view_on_dashboard is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/item_masterclass_view_on_super_dashboard_0".equals(tag)) {
            return new McGradientBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_masterclass_view_on_super_dashboard is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/item_ongoing_series_0".equals(tag)) {
            return new SeriesCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_ongoing_series is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/item_past_classes_0".equals(tag)) {
            return new CategoryCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_past_classes is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/item_series_dashboard_0".equals(tag)) {
            return new ItemSeriesDashboardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_series_dashboard is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/item_upcoming_classes_0".equals(tag)) {
            return new ItemUpcomingClassesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_upcoming_classes is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/item_view_more_for_mc_0".equals(tag)) {
            return new ItemViewMoreForMcBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_view_more_for_mc is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/layout_masterclass_video_series_info_bar_0".equals(tag)) {
            return new LayoutMasterclassVideoSeriesInfoBarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_masterclass_video_series_info_bar is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/layout_mc_video_lesson_top_bar_0".equals(tag)) {
            return new LayoutMcVideoLessonTopBarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_mc_video_lesson_top_bar is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/layout_mc_video_series_details_with_schedule_0".equals(tag)) {
            return new SeriesDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_mc_video_series_details_with_schedule is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/layout_no_classes_0".equals(tag)) {
            return new LayoutNoClassesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_classes is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/layout_schedule_week_0".equals(tag)) {
            return new ScheduleItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_schedule_week is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/layout_video_actions_0".equals(tag)) {
            return new ClassActionsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_video_actions is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/load_state_view_0".equals(tag)) {
            return new LoadStateViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for load_state_view is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/row_live_classes_0".equals(tag)) {
            return new DateCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_live_classes is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/row_series_dashboard_0".equals(tag)) {
            return new LessonCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_series_dashboard is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/shimmer_row_ongoing_series_0".equals(tag)) {
            return new SeriesRootBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_row_ongoing_series is invalid. Received: " + tag);
        }
        // Last case. Adding a layout needs a case 35 here, an entry 35 in layoutIds and its tag
        // string in LayoutIdLookup, all three at once.
        case  34: {
          if ("layout/shimmer_row_series_dashboard_0".equals(tag)) {
            return new ShimmerRowSeriesDashboardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_row_series_dashboard is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from layoutIds, because each of the numbers 1 to 34 has a case
    // that either returns a binding or throws.
    return null;
  }

  /**
   * Variant for a layout inflated as several root views. For a known layout it checks that the
   * first view carries a tag, and it returns null on every path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null here, before views[0] is read, since that read would
    // otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // Same tag rule as the single-view method: a known layout whose first view has no tag throws
    // RuntimeException, while an unknown id skips the check.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view's tag to its resource layout id, where 0 means that no layout
   * matched.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, which is the same answer an unknown tag gets below.
    if (tag == null) {
      return 0;
    }
    // Unboxing a missing entry would throw NullPointerException, so a null result is turned into 0
    // first. For example, "layout/item_past_classes_0" gives R.layout.item_past_classes, while
    // "layout/item_past_classes_1" gives 0.
    Integer tmpVal = LayoutIdLookup.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Keeps the tag table in a nested class, so the map is filled the first time LayoutIdLookup is
   * used, which is the first getLayoutId call, and not when the outer mapper class is loaded.
   */
  public static class LayoutIdLookup {
    /**
     * Public and mutable. Its keys are the exact tag strings that the getDataBinder switch
     * compares against and its values are R.layout ids, with 34 entries for the 34 layouts in
     * layoutIds.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(34);

    static {
      // Each string here must match the string tested in the case for the same layout, or
      // getLayoutId and getDataBinder will disagree about that view.
      tagToLayoutId.put("layout/activity_all_series_actitivty_0", R.layout.activity_all_series_actitivty);
      tagToLayoutId.put("layout/activity_all_series_actitivty_2_0", R.layout.activity_all_series_actitivty_2);
      tagToLayoutId.put("layout/activity_masterclass_landing_0", R.layout.activity_masterclass_landing);
      tagToLayoutId.put("layout/activity_masterclass_series_all_classes_0", R.layout.activity_masterclass_series_all_classes);
      tagToLayoutId.put("layout/activity_series_details_tab_0", R.layout.activity_series_details_tab);
      tagToLayoutId.put("layout/activity_series_details_tab_motion_0", R.layout.activity_series_details_tab_motion);
      tagToLayoutId.put("layout/custom_toast_layout_0", R.layout.custom_toast_layout);
      tagToLayoutId.put("layout/fragment_series_details_tab_0", R.layout.fragment_series_details_tab);
      tagToLayoutId.put("layout/item_category_filter_dashboard_0", R.layout.item_category_filter_dashboard);
      tagToLayoutId.put("layout/item_download_notes_layout_0", R.layout.item_download_notes_layout);
      tagToLayoutId.put("layout/item_empty_recycler_0", R.layout.item_empty_recycler);
      tagToLayoutId.put("layout/item_heading_holder_0", R.layout.item_heading_holder);
      tagToLayoutId.put("layout/item_horizontal_recycler_0", R.layout.item_horizontal_recycler);
      tagToLayoutId.put("layout/item_live_view_all_for_dashboard_0", R.layout.item_live_view_all_for_dashboard);
      tagToLayoutId.put("layout/item_masterclass_leson_series_details_0", R.layout.item_masterclass_leson_series_details);
      tagToLayoutId.put("layout/item_masterclass_previous_lesson_title_0", R.layout.item_masterclass_previous_lesson_title);
      tagToLayoutId.put("layout/item_masterclass_view_on_dashboard_0", R.layout.item_masterclass_view_on_dashboard);
      tagToLayoutId.put("layout/item_masterclass_view_on_super_dashboard_0", R.layout.item_masterclass_view_on_super_dashboard);
      tagToLayoutId.put("layout/item_ongoing_series_0", R.layout.item_ongoing_series);
      tagToLayoutId.put("layout/item_past_classes_0", R.layout.item_past_classes);
      tagToLayoutId.put("layout/item_series_dashboard_0", R.layout.item_series_dashboard);
      tagToLayoutId.put("layout/item_upcoming_classes_0", R.layout.item_upcoming_classes);
      tagToLayoutId.put("layout/item_view_more_for_mc_0", R.layout.item_view_more_for_mc);
      tagToLayoutId.put("layout/layout_masterclass_video_series_info_bar_0", R.layout.layout_masterclass_video_series_info_bar);
      tagToLayoutId.put("layout/layout_mc_video_lesson_top_bar_0", R.layout.layout_mc_video_lesson_top_bar);
      tagToLayoutId.put("layout/layout_mc_video_series_details_with_schedule_0", R.layout.layout_mc_video_series_details_with_schedule);
      tagToLayoutId.put("layout/layout_no_classes_0", R.layout.layout_no_classes);
      tagToLayoutId.put("layout/layout_schedule_week_0", R.layout.layout_schedule_week);
      tagToLayoutId.put("layout/layout_video_actions_0", R.layout.layout_video_actions);
      tagToLayoutId.put("layout/load_state_view_0", R.layout.load_state_view);
      tagToLayoutId.put("layout/row_live_classes_0", R.layout.row_live_classes);
      tagToLayoutId.put("layout/row_series_dashboard_0", R.layout.row_series_dashboard);
      tagToLayoutId.put("layout/shimmer_row_ongoing_series_0", R.layout.shimmer_row_ongoing_series);
      tagToLayoutId.put("layout/shimmer_row_series_dashboard_0", R.layout.shimmer_row_series_dashboard);
    }
  }

  /**
   * Returns the name for a BR id, and because SparseArray.get gives null for a missing key, every
   * id other than 0 yields null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * BR in this package declares no fields, and this table holds only id 0, which maps to "_all".
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 fits the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }
}
