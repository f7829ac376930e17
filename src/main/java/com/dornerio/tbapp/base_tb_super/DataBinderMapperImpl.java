/*
 * Maps this module's data-binding layouts to their generated binding classes. A layout resource id
 * is first turned into a small local id (1 to 24) through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder
 * then switches on that id and checks the root view's tag string to choose the binding class,
 * throwing when the tag is absent or does not match. getLayoutId runs the reverse path, from a tag
 * string to a resource id, through InnerLayoutIdLookup. collectDependencies lists the mappers of
 * other modules, and convertBrIdToString knows only id 0.
 */
package com.dornerio.tbapp.base_tb_super;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import app.databinding3.LanguageSelectionBinding;
import app.databinding3.RequestCallBinding;
import app.databinding3.GrabNowBinding;
import app.databinding3.GraphBinding;
import app.databinding3.GetStartedBinding;
import app.databinding3.LanguageItemBindingImpl;
import app.databinding3.ComposeSectionBindingImpl;
import app.databinding3.DashboardBindingImpl;
import app.databinding3.ViewMoreButtonBindingImpl;
import app.databinding3.ComposeSlotBindingImpl;
import app.databinding3.ComposeSnippetBindingImpl;
import app.databinding3.LayoutGoalsBottomSheetItemBinding;
import app.databinding3.LayoutImproveYourScoreBannerBinding;
import app.databinding3.ComposeHostBinding;
import app.databinding3.ComposeSheetBinding;
import app.databinding3.ComposeCardBinding;
import app.databinding3.ZalteTiaCompactBinding;
import app.databinding3.ZalteTiaBinding;
import app.databinding3.ComposeViewBindingImpl;
import app.databinding3.CourseItemBindingImpl;
import app.databinding3.FacultyItemBindingImpl;
import app.databinding3.ViewAllBindingImpl;
import app.databinding3.LessonItemBindingImpl;
import app.databinding3.RecentlyViewedBindingImpl;
import app.databinding3.ComposeWidgetBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key. A lookup result
   * of 0 therefore means the layout does not belong to this module.
   */
  private static final int LAYOUT_FRAGMENTPDFLANGUAGESELECTION = 1;

  private static final int LAYOUT_FRAGMENTREQUESTCALLBACK = 2;

  private static final int LAYOUT_FRAGMENTSUPERCOUPONS = 3;

  private static final int LAYOUT_INCLUDEITEMDASHBOARDGRAPHVIEW = 4;

  private static final int LAYOUT_ITEMGETSTARTED = 5;

  private static final int LAYOUT_ITEMLANGUAGESELECTION = 6;

  private static final int LAYOUT_ITEMSTUDYSTREAK = 7;

  private static final int LAYOUT_ITEMTOTALSTUDYHOURS = 8;

  private static final int LAYOUT_ITEMVIEWALLFULLWIDTH = 9;

  private static final int LAYOUT_LAYOUTDAILYLIVECLASSESINSEARCH = 10;

  private static final int LAYOUT_LAYOUTDOWNLOADCURRICULUM = 11;

  private static final int LAYOUT_LAYOUTGOALSBOTTOMSHEETITEM = 12;

  private static final int LAYOUT_LAYOUTIMPROVEYOURSCOREBANNER = 13;

  private static final int LAYOUT_LAYOUTPRESUPERLANDINGGOALS = 14;

  private static final int LAYOUT_LAYOUTSTUDYPLANNER = 15;

  private static final int LAYOUT_LAYOUTSUPERLANDINGCOURSECARD = 16;

  private static final int LAYOUT_LAYOUTSUPERLANDINGFACULTYLIST = 17;

  private static final int LAYOUT_LAYOUTSUPERLANDINGPITCHES = 18;

  private static final int LAYOUT_LAYOUTSUPERRECENTLYVIEWEDCOURSEITEM = 19;

  private static final int LAYOUT_LAYOUTSUPERRECENTLYVIEWEDFACULTYITEM = 20;

  private static final int LAYOUT_LAYOUTSUPERRECENTLYVIEWEDLESSONHEADING = 21;

  private static final int LAYOUT_LAYOUTSUPERRECENTLYVIEWEDLESSONITEM = 22;

  private static final int LAYOUT_LAYOUTSUPERRECENTLYVIEWEDLIST = 23;

  private static final int LAYOUT_LAYOUTSUPERRECOMMENDEDGOALSCARDITEM = 24;

  /**
   * Capacity 24 gives one slot per local id, keyed by this module's R.layout ids.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Each entry pairs a resource id with exactly one local id. Adding a layout needs an entry
    // here, a new constant, a switch case and an InnerLayoutIdLookup key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pdf_language_selection, LAYOUT_FRAGMENTPDFLANGUAGESELECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_request_callback, LAYOUT_FRAGMENTREQUESTCALLBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_super_coupons, LAYOUT_FRAGMENTSUPERCOUPONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_item_dashboard_graph_view, LAYOUT_INCLUDEITEMDASHBOARDGRAPHVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_get_started, LAYOUT_ITEMGETSTARTED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language_selection, LAYOUT_ITEMLANGUAGESELECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_study_streak, LAYOUT_ITEMSTUDYSTREAK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_total_study_hours, LAYOUT_ITEMTOTALSTUDYHOURS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_all_full_width, LAYOUT_ITEMVIEWALLFULLWIDTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_daily_live_classes_in_search, LAYOUT_LAYOUTDAILYLIVECLASSESINSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_download_curriculum, LAYOUT_LAYOUTDOWNLOADCURRICULUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_goals_bottom_sheet_item, LAYOUT_LAYOUTGOALSBOTTOMSHEETITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_improve_your_score_banner, LAYOUT_LAYOUTIMPROVEYOURSCOREBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pre_super_landing_goals, LAYOUT_LAYOUTPRESUPERLANDINGGOALS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_study_planner, LAYOUT_LAYOUTSTUDYPLANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_super_landing_course_card, LAYOUT_LAYOUTSUPERLANDINGCOURSECARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_super_landing_faculty_list, LAYOUT_LAYOUTSUPERLANDINGFACULTYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_super_landing_pitches, LAYOUT_LAYOUTSUPERLANDINGPITCHES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_super_recently_viewed_course_item, LAYOUT_LAYOUTSUPERRECENTLYVIEWEDCOURSEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_super_recently_viewed_faculty_item, LAYOUT_LAYOUTSUPERRECENTLYVIEWEDFACULTYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_super_recently_viewed_lesson_heading, LAYOUT_LAYOUTSUPERRECENTLYVIEWEDLESSONHEADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_super_recently_viewed_lesson_item, LAYOUT_LAYOUTSUPERRECENTLYVIEWEDLESSONITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_super_recently_viewed_list, LAYOUT_LAYOUTSUPERRECENTLYVIEWEDLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_super_recommended_goals_card_item, LAYOUT_LAYOUTSUPERRECOMMENDEDGOALSCARDITEM);
  }

  /**
   * Takes the root view of an inflated layout and passes component to the chosen binding's
   * constructor unchanged.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_get_started yields 5 and reaches the LAYOUT_ITEMGETSTARTED case,
    // while an id not in the table yields 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the layout folder and file. It is the only thing that tells layout variants
      // apart, so a missing tag is an error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The cases cover every value 1 to 24 the lookup can produce. Each case accepts exactly one
      // tag, except the faculty list, which accepts two.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTPDFLANGUAGESELECTION: {
          // The tag must equal the full folder/name string, including the trailing _0. For
          // example, "item_language_selection" without the prefix and suffix is rejected.
          if ("layout/fragment_pdf_language_selection_0".equals(tag)) {
            return new LanguageSelectionBinding(component, view);
          }
          // A tag from another layout is not a fallback case: the mismatch fails here at bind time
          // and the error message includes the tag received.
          throw new IllegalArgumentException("The tag for fragment_pdf_language_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREQUESTCALLBACK: {
          if ("layout/fragment_request_callback_0".equals(tag)) {
            return new RequestCallBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_request_callback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPERCOUPONS: {
          if ("layout/fragment_super_coupons_0".equals(tag)) {
            return new GrabNowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_super_coupons is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEITEMDASHBOARDGRAPHVIEW: {
          if ("layout/include_item_dashboard_graph_view_0".equals(tag)) {
            return new GraphBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_item_dashboard_graph_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGETSTARTED: {
          if ("layout/item_get_started_0".equals(tag)) {
            return new GetStartedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_get_started is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGESELECTION: {
          if ("layout/item_language_selection_0".equals(tag)) {
            return new LanguageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_language_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTUDYSTREAK: {
          if ("layout/item_study_streak_0".equals(tag)) {
            // The binding class is chosen by layout, not by name, so a class name need not echo
            // its layout's name.
            return new ComposeSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_study_streak is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOTALSTUDYHOURS: {
          if ("layout/item_total_study_hours_0".equals(tag)) {
            return new DashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_total_study_hours is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWALLFULLWIDTH: {
          if ("layout/item_view_all_full_width_0".equals(tag)) {
            return new ViewMoreButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_all_full_width is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDAILYLIVECLASSESINSEARCH: {
          if ("layout/layout_daily_live_classes_in_search_0".equals(tag)) {
            return new ComposeSlotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_daily_live_classes_in_search is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDOWNLOADCURRICULUM: {
          if ("layout/layout_download_curriculum_0".equals(tag)) {
            return new ComposeSnippetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_download_curriculum is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGOALSBOTTOMSHEETITEM: {
          if ("layout/layout_goals_bottom_sheet_item_0".equals(tag)) {
            return new LayoutGoalsBottomSheetItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_goals_bottom_sheet_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMPROVEYOURSCOREBANNER: {
          if ("layout/layout_improve_your_score_banner_0".equals(tag)) {
            return new LayoutImproveYourScoreBannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_improve_your_score_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPRESUPERLANDINGGOALS: {
          if ("layout/layout_pre_super_landing_goals_0".equals(tag)) {
            return new ComposeHostBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pre_super_landing_goals is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTUDYPLANNER: {
          if ("layout/layout_study_planner_0".equals(tag)) {
            return new ComposeSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_study_planner is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSUPERLANDINGCOURSECARD: {
          if ("layout/layout_super_landing_course_card_0".equals(tag)) {
            return new ComposeCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_super_landing_course_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSUPERLANDINGFACULTYLIST: {
          // This layout has two variants that share one resource id: the landscape tag gets
          // ZalteTiaBinding and the default tag gets ZalteTiaCompactBinding.
          if ("layout-land/layout_super_landing_faculty_list_0".equals(tag)) {
            // The landscape tag is checked first, but the two tags are distinct strings, so the
            // order does not change the result.
            return new ZalteTiaBinding(component, view);
          }
          if ("layout/layout_super_landing_faculty_list_0".equals(tag)) {
            return new ZalteTiaCompactBinding(component, view);
          }
          // Any tag other than the two faculty-list variants lands here.
          throw new IllegalArgumentException("The tag for layout_super_landing_faculty_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSUPERLANDINGPITCHES: {
          if ("layout/layout_super_landing_pitches_0".equals(tag)) {
            return new ComposeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_super_landing_pitches is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSUPERRECENTLYVIEWEDCOURSEITEM: {
          if ("layout/layout_super_recently_viewed_course_item_0".equals(tag)) {
            return new CourseItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_super_recently_viewed_course_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSUPERRECENTLYVIEWEDFACULTYITEM: {
          if ("layout/layout_super_recently_viewed_faculty_item_0".equals(tag)) {
            return new FacultyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_super_recently_viewed_faculty_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSUPERRECENTLYVIEWEDLESSONHEADING: {
          if ("layout/layout_super_recently_viewed_lesson_heading_0".equals(tag)) {
            return new ViewAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_super_recently_viewed_lesson_heading is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSUPERRECENTLYVIEWEDLESSONITEM: {
          if ("layout/layout_super_recently_viewed_lesson_item_0".equals(tag)) {
            return new LessonItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_super_recently_viewed_lesson_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSUPERRECENTLYVIEWEDLIST: {
          if ("layout/layout_super_recently_viewed_list_0".equals(tag)) {
            return new RecentlyViewedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_super_recently_viewed_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSUPERRECOMMENDEDGOALSCARDITEM: {
          if ("layout/layout_super_recommended_goals_card_item_0".equals(tag)) {
            return new ComposeWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_super_recommended_goals_card_item is invalid. Received: " + tag);
        }
      }
    }
    // Null signals that this mapper has no binding for the layout id.
    return null;
  }

  /**
   * Overload for layouts with several root views; only the first view's tag is inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      // A null or empty array leaves nothing to inspect, so null is returned before any lookup.
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a layout of this module, the only effect is the tag check. No case builds a binding from
    // several roots, so this method always returns null or throws.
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
    // A null tag maps to 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The key is the whole tag, including the folder prefix and the _0 suffix.
    // "layout/item_get_started_0" finds R.layout.item_get_started; "item_get_started" alone finds
    // nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the found id, and gives 0 when the tag is absent.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Each mapper in the list handles its own module's layouts; this class answers only for the 24
   * layouts in its tables.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 fits the seven mappers added below, and the list keeps them in the order they are
    // added here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.announcement_module.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.feedback.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.payment.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.repo.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.reqcallback_module.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse of the tag switch in getDataBinder: maps each accepted tag string to its layout
   * resource id.
   */
  public static class InnerLayoutIdLookup {
    /**
     * 25 keys for 24 layouts, because the faculty list contributes both a layout and a layout-land
     * tag.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      sKeys.put("layout/fragment_pdf_language_selection_0", R.layout.fragment_pdf_language_selection);
      sKeys.put("layout/fragment_request_callback_0", R.layout.fragment_request_callback);
      sKeys.put("layout/fragment_super_coupons_0", R.layout.fragment_super_coupons);
      sKeys.put("layout/include_item_dashboard_graph_view_0", R.layout.include_item_dashboard_graph_view);
      sKeys.put("layout/item_get_started_0", R.layout.item_get_started);
      sKeys.put("layout/item_language_selection_0", R.layout.item_language_selection);
      sKeys.put("layout/item_study_streak_0", R.layout.item_study_streak);
      sKeys.put("layout/item_total_study_hours_0", R.layout.item_total_study_hours);
      sKeys.put("layout/item_view_all_full_width_0", R.layout.item_view_all_full_width);
      sKeys.put("layout/layout_daily_live_classes_in_search_0", R.layout.layout_daily_live_classes_in_search);
      sKeys.put("layout/layout_download_curriculum_0", R.layout.layout_download_curriculum);
      sKeys.put("layout/layout_goals_bottom_sheet_item_0", R.layout.layout_goals_bottom_sheet_item);
      sKeys.put("layout/layout_improve_your_score_banner_0", R.layout.layout_improve_your_score_banner);
      sKeys.put("layout/layout_pre_super_landing_goals_0", R.layout.layout_pre_super_landing_goals);
      sKeys.put("layout/layout_study_planner_0", R.layout.layout_study_planner);
      sKeys.put("layout/layout_super_landing_course_card_0", R.layout.layout_super_landing_course_card);
      // Both variant tags resolve to one resource id, so getLayoutId cannot tell them apart. Only
      // getDataBinder's tag check distinguishes them.
      sKeys.put("layout-land/layout_super_landing_faculty_list_0", R.layout.layout_super_landing_faculty_list);
      sKeys.put("layout/layout_super_landing_faculty_list_0", R.layout.layout_super_landing_faculty_list);
      sKeys.put("layout/layout_super_landing_pitches_0", R.layout.layout_super_landing_pitches);
      sKeys.put("layout/layout_super_recently_viewed_course_item_0", R.layout.layout_super_recently_viewed_course_item);
      sKeys.put("layout/layout_super_recently_viewed_faculty_item_0", R.layout.layout_super_recently_viewed_faculty_item);
      sKeys.put("layout/layout_super_recently_viewed_lesson_heading_0", R.layout.layout_super_recently_viewed_lesson_heading);
      sKeys.put("layout/layout_super_recently_viewed_lesson_item_0", R.layout.layout_super_recently_viewed_lesson_item);
      sKeys.put("layout/layout_super_recently_viewed_list_0", R.layout.layout_super_recently_viewed_list);
      sKeys.put("layout/layout_super_recommended_goals_card_item_0", R.layout.layout_super_recommended_goals_card_item);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Holds only the id 0 entry, in line with the empty BR class of this package, which declares no
   * ids of its own.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }
}
