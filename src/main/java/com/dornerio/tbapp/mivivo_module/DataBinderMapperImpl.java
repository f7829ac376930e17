/*
 * Turns a layout id and an inflated root view into the matching binding object for this module's
 * layouts, and answers the reverse question of which layout a root-view tag string belongs to.
 * getDataBinder translates the layout id into an internal id from 1 to 87 through
 * INTERNAL_LAYOUT_IDS, picks one of two group methods from that number, and the group method
 * checks the root view's tag before constructing the binding. getLayoutId goes the other way
 * through LayoutTagLookup. The shared state is three static tables filled once in static
 * initializers and only read by the shown methods; the internal ids, the case labels and the tag
 * strings must be kept in step by hand whenever a layout is added, renamed or removed.
 */
package com.dornerio.tbapp.mivivo_module;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import testseries.databinding.AboutTestSeriesBindingImpl;
import testseries.databinding.EnrolledListBindingImpl;
import testseries.databinding.AnalysisCardBindingImpl;
import testseries.databinding.TestInfoBindingImpl;
import testseries.databinding.SubsectionBindingImpl;
import testseries.databinding.EnrolledTestsBindingImpl;
import testseries.databinding.InfoViewBindingImpl;
import testseries.databinding.ChipBindingImpl;
import testseries.databinding.CourseGoalBindingImpl;
import testseries.databinding.OopsStateBindingImpl;
import testseries.databinding.SubsectionBindingImpl2;
import testseries.databinding.ContainerBindingImpl;
import testseries.databinding.TestSeriesAnalysisBindingImpl;
import testseries.databinding.LeaderboardRankBindingImpl;
import testseries.databinding.StagesChipsBindingImpl;
import testseries.databinding.QuickNavBindingImpl;
import testseries.databinding.TestSeriesStateBindingImpl;
import testseries.databinding.ContainerBinding;
import testseries.databinding.EliteLandingBinding;
import testseries.databinding.ContainerBinding2;
import testseries.databinding.AllTestQuizzesItemBinding;
import testseries.databinding.AttemptChipsBinding;
import testseries.databinding.CustomTagsBinding;
import testseries.databinding.CheckableItemBinding;
import testseries.databinding.LiveTestsBinding;
import testseries.databinding.TestsTabsBinding;
import testseries.databinding.ConfirmDialogBinding;
import testseries.databinding.FragmentStateEnrolledTestSeriesBinding;
import testseries.databinding.TabsPagerBinding;
import testseries.databinding.CloseDialogBinding;
import testseries.databinding.LeaderboardBinding2;
import testseries.databinding.HorizontalRvBinding2;
import testseries.databinding.AttemptChipBinding;
import testseries.databinding.InfoBinding;
import testseries.databinding.StageTestCardBinding;
import testseries.databinding.PopupBinding;
import testseries.databinding.BranchBinding;
import testseries.databinding.EnrolledTestBinding;
import testseries.databinding.LeaderboardRowBinding;
import testseries.databinding.LeaderboardRowBinding2;
import testseries.databinding.ItemLeaderboardRankBinding;
import testseries.databinding.ItemMiniAnalysisBinding2;
import testseries.databinding.ReattemptBinding;
import testseries.databinding.ComposeViewBinding;
import testseries.databinding.StageChipBinding;
import testseries.databinding.OptionalSectionBinding;
import testseries.databinding.InfoTooltipBinding;
import testseries.databinding.ItemTestSeriesAnalysisPerformaceSummaryBinding;
import testseries.databinding.FullTestCardBinding;
import testseries.databinding.RedDotItemBinding;
import testseries.databinding.ItemTestSeriesSectionTitleBinding;
import testseries.databinding.StageStatsBinding;
import testseries.databinding.UniqueFeatureBinding;
import testseries.databinding.TopRankersBinding;
import testseries.databinding.JallaRixBinding;
import testseries.databinding.TestSeriesItemBinding;
import testseries.databinding.ExamsHeaderBinding;
import testseries.databinding.LayoutAttemptedLiveTestsEmptyStateBinding;
import testseries.databinding.TitleBinding;
import testseries.databinding.SyllabusInfoBinding;
import testseries.databinding.TalneVikPypAccessLimitDialogBinding;
import testseries.databinding.ComposeHostBinding;
import testseries.databinding.PassBinding;
import testseries.databinding.ClaimSelectBinding;
import testseries.databinding.CongratsBinding;
import testseries.databinding.ThanksSheetBinding;
import testseries.databinding.CongratsBinding2;
import testseries.databinding.ScholarshipLeaderboardItemBinding;
import testseries.databinding.LeaderboardBindingImpl;
import testseries.databinding.SectionCardBinding;
import testseries.databinding.RecyclerBinding;
import testseries.databinding.ExamSelectBinding;
import testseries.databinding.SelectedExamCategoryItemBinding;
import testseries.databinding.ShareResultBinding;
import testseries.databinding.ResultBinding;
import testseries.databinding.TestSeriesHeaderBinding;
import testseries.databinding.FullTestPitchBinding;
import testseries.databinding.SectionTitleBinding;
import testseries.databinding.SectionListBinding;
import testseries.databinding.TestSeriesSectionItemGroupBinding;
import testseries.databinding.TestCardBinding;
import testseries.databinding.SearchGridBinding;
import testseries.databinding.TickSubtitleBinding;
import testseries.databinding.TestSeriesSummaryViewBinding;
import testseries.databinding.TargetTypeCategoryBindingImpl;
import testseries.databinding.TitleBinding2;
import testseries.databinding.TalneVikCouponBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBindingComponent;

/**
 * Holds no instance fields; every answer comes from the static tables, so any two instances give
 * the same results.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout constants; values are internal ids from 1 to 87, each used once.
   * SparseIntArray.get returns 0 for a key that was never put, which is why no layout is given 0:
   * getDataBinder reads any value not above 0 as a layout outside this module. The 87 passed to
   * the constructor is only an initial capacity, equal to the current entry count.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_IDS = new SparseIntArray(87);

  static {
    // The internal ids must stay contiguous and must match the case labels in
    // createBindingForFirstGroup and createBindingForSecondGroup. A layout added here needs a
    // matching case and a matching tag in LayoutTagLookup. Without the case, getDataBinder() quietly returns
    // null for that layout.
    INTERNAL_LAYOUT_IDS.put(R.layout.about_test_series, 1);
    // Internal ids follow the order of these puts. Inserting a layout between two entries means
    // renumbering every later put, every later case label, and moving whichever case crosses the
    // 50/51 group boundary into the other method; appending after 87 leaves all existing ids
    // untouched.
    INTERNAL_LAYOUT_IDS.put(R.layout.activity_enrolled_state_test_series, 2);
    INTERNAL_LAYOUT_IDS.put(R.layout.activity_state_test_series_explore, 3);
    INTERNAL_LAYOUT_IDS.put(R.layout.activity_super_section, 4);
    INTERNAL_LAYOUT_IDS.put(R.layout.activity_test_series_analysis, 5);
    INTERNAL_LAYOUT_IDS.put(R.layout.all_test_quizzes_item, 6);
    INTERNAL_LAYOUT_IDS.put(R.layout.attempts_chips_rv, 7);
    INTERNAL_LAYOUT_IDS.put(R.layout.custom_tag, 8);
    INTERNAL_LAYOUT_IDS.put(R.layout.exam_category_filter_item, 9);
    INTERNAL_LAYOUT_IDS.put(R.layout.fragment_attempted_live_test, 10);
    INTERNAL_LAYOUT_IDS.put(R.layout.fragment_live_panel, 11);
    INTERNAL_LAYOUT_IDS.put(R.layout.fragment_reattempt_test_dialog, 12);
    INTERNAL_LAYOUT_IDS.put(R.layout.fragment_state_enrolled_test_series, 13);
    INTERNAL_LAYOUT_IDS.put(R.layout.fragment_state_test_series_explore, 14);
    INTERNAL_LAYOUT_IDS.put(R.layout.fragment_state_test_series_search, 15);
    INTERNAL_LAYOUT_IDS.put(R.layout.fragment_test_series_analysis, 16);
    INTERNAL_LAYOUT_IDS.put(R.layout.fragment_test_series_analysis_landing, 17);
    INTERNAL_LAYOUT_IDS.put(R.layout.fragment_test_series_branch_selection_bottom_sheet, 18);
    INTERNAL_LAYOUT_IDS.put(R.layout.fragment_test_series_leaderboard, 19);
    INTERNAL_LAYOUT_IDS.put(R.layout.horizontal_rv, 20);
    INTERNAL_LAYOUT_IDS.put(R.layout.item_attempt_chip, 21);
    INTERNAL_LAYOUT_IDS.put(R.layout.item_attempt_date_card, 22);
    INTERNAL_LAYOUT_IDS.put(R.layout.item_attempt_more_full_test, 23);
    INTERNAL_LAYOUT_IDS.put(R.layout.item_attempt_on_web_dialog, 24);
    INTERNAL_LAYOUT_IDS.put(R.layout.item_branch_selection, 25);
    INTERNAL_LAYOUT_IDS.put(R.layout.item_enrolled_tests, 26);
    INTERNAL_LAYOUT_IDS.put(R.layout.item_enrolled_tests_layout, 27);
    INTERNAL_LAYOUT_IDS.put(R.layout.item_leaderboard_attempt_info, 28);
    INTERNAL_LAYOUT_IDS.put(R.layout.item_leaderboard_first_item, 29);
    INTERNAL_LAYOUT_IDS.put(R.layout.item_leaderboard_first_last_item, 30);
    INTERNAL_LAYOUT_IDS.put(R.layout.item_leaderboard_last_item, 31);
    INTERNAL_LAYOUT_IDS.put(R.layout.item_leaderboard_rank, 32);
    INTERNAL_LAYOUT_IDS.put(R.layout.item_mini_analysis, 33);
    INTERNAL_LAYOUT_IDS.put(R.layout.item_reattempt_test_card, 34);
    INTERNAL_LAYOUT_IDS.put(R.layout.item_reattempt_test_card_with_pass_pro_pitch, 35);
    INTERNAL_LAYOUT_IDS.put(R.layout.item_stage_tab, 36);
    INTERNAL_LAYOUT_IDS.put(R.layout.item_tab_with_pro_tag, 37);
    INTERNAL_LAYOUT_IDS.put(R.layout.item_test_series_analysis_heading, 38);
    INTERNAL_LAYOUT_IDS.put(R.layout.item_test_series_analysis_performace_summary, 39);
    INTERNAL_LAYOUT_IDS.put(R.layout.item_test_series_analysis_performance_card, 40);
    INTERNAL_LAYOUT_IDS.put(R.layout.item_test_series_analysis_stages_chips, 41);
    INTERNAL_LAYOUT_IDS.put(R.layout.item_test_series_analysis_stages_chips_layout, 42);
    INTERNAL_LAYOUT_IDS.put(R.layout.item_test_series_analysis_zero_one_or_two_full_test_attempted_card, 43);
    INTERNAL_LAYOUT_IDS.put(R.layout.item_test_series_explore_quick_nav, 44);
    INTERNAL_LAYOUT_IDS.put(R.layout.item_test_series_section_title, 45);
    INTERNAL_LAYOUT_IDS.put(R.layout.item_test_series_stage_summary, 46);
    INTERNAL_LAYOUT_IDS.put(R.layout.item_test_series_unique_features, 47);
    INTERNAL_LAYOUT_IDS.put(R.layout.item_top3_leaderboard, 48);
    INTERNAL_LAYOUT_IDS.put(R.layout.item_view_attempted_test_card, 49);
    // item_your_exams gets 50, the last id in the first group: (50 - 1) / 50 = 0 sends it to
    // createBindingForFirstGroup, whose switch ends at case 50.
    INTERNAL_LAYOUT_IDS.put(R.layout.item_your_exams, 50);
    // item_your_exams_title gets 51: (51 - 1) / 50 = 1, so it and every later id are dispatched to
    // createBindingForSecondGroup, whose switch starts at case 51.
    INTERNAL_LAYOUT_IDS.put(R.layout.item_your_exams_title, 51);
    INTERNAL_LAYOUT_IDS.put(R.layout.layout_attempted_live_tests_empty_state, 52);
    INTERNAL_LAYOUT_IDS.put(R.layout.layout_empty_enrolled_tests, 53);
    INTERNAL_LAYOUT_IDS.put(R.layout.layout_superpitch_mocktest, 54);
    INTERNAL_LAYOUT_IDS.put(R.layout.layout_test_series_explore_quick_nav, 55);
    INTERNAL_LAYOUT_IDS.put(R.layout.more_categories_item, 56);
    INTERNAL_LAYOUT_IDS.put(R.layout.new_testseries_item, 57);
    INTERNAL_LAYOUT_IDS.put(R.layout.pass_pro_pyp_access_limit_dialog, 58);
    INTERNAL_LAYOUT_IDS.put(R.layout.pro_pitch_tests_viewholder, 59);
    INTERNAL_LAYOUT_IDS.put(R.layout.scholarship_course_promotion_card_pass, 60);
    INTERNAL_LAYOUT_IDS.put(R.layout.scholarship_course_promotion_card_select, 61);
    INTERNAL_LAYOUT_IDS.put(R.layout.scholarship_course_promotion_text_kind, 62);
    INTERNAL_LAYOUT_IDS.put(R.layout.scholarship_course_promotion_text_notwon, 63);
    INTERNAL_LAYOUT_IDS.put(R.layout.scholarship_course_promotion_text_pass, 64);
    INTERNAL_LAYOUT_IDS.put(R.layout.scholarship_leaderboard_item, 65);
    INTERNAL_LAYOUT_IDS.put(R.layout.scholarship_leaderboard_rv, 66);
    INTERNAL_LAYOUT_IDS.put(R.layout.scholarship_outlier_card_item, 67);
    INTERNAL_LAYOUT_IDS.put(R.layout.section_card_child_item, 68);
    INTERNAL_LAYOUT_IDS.put(R.layout.section_horizontal_rv_item, 69);
    INTERNAL_LAYOUT_IDS.put(R.layout.select_exam_bottomsheet, 70);
    INTERNAL_LAYOUT_IDS.put(R.layout.selected_exam_category_item, 71);
    INTERNAL_LAYOUT_IDS.put(R.layout.share_attempted_live_quiz_test_layout, 72);
    INTERNAL_LAYOUT_IDS.put(R.layout.test_promotion_result, 73);
    INTERNAL_LAYOUT_IDS.put(R.layout.test_series_appbar_state0, 74);
    INTERNAL_LAYOUT_IDS.put(R.layout.test_series_full_test_pitch_dialog_fragment, 75);
    INTERNAL_LAYOUT_IDS.put(R.layout.test_series_item_section_title, 76);
    INTERNAL_LAYOUT_IDS.put(R.layout.test_series_section_fragment, 77);
    INTERNAL_LAYOUT_IDS.put(R.layout.test_series_section_item_group, 78);
    // test_series_section_item_subsection (79) and test_series_section_item_subsections (80)
    // differ only by a final s; they are separate layouts with separate ids, tags and binding
    // classes, so an edit to one entry must not be copied onto the other.
    INTERNAL_LAYOUT_IDS.put(R.layout.test_series_section_item_subsection, 79);
    INTERNAL_LAYOUT_IDS.put(R.layout.test_series_section_item_subsections, 80);
    INTERNAL_LAYOUT_IDS.put(R.layout.test_series_section_item_test, 81);
    INTERNAL_LAYOUT_IDS.put(R.layout.test_series_state_categories_layout, 82);
    INTERNAL_LAYOUT_IDS.put(R.layout.test_series_state_exam_grid_card, 83);
    INTERNAL_LAYOUT_IDS.put(R.layout.test_series_summary_view, 84);
    INTERNAL_LAYOUT_IDS.put(R.layout.test_series_target_type_category_view, 85);
    INTERNAL_LAYOUT_IDS.put(R.layout.unselected_exam_category_item, 86);
    // 87 is the highest id; (87 - 1) / 50 = 1 keeps it in the second group. An id of 101 or more
    // would give group 2, for which getDataBinder has no case, so such a layout would get null
    // without any exception.
    INTERNAL_LAYOUT_IDS.put(R.layout.upgrade_to_pass_pro_supersection_viewholder_item, 87);
  }

  /**
   * Returns one new mapper for each of eight other packages: the baseAdapters mapper from the
   * androidx data binding library and seven mappers from the app's own modules. Adding or dropping
   * a module dependency that has its own mapper means editing this list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity 8 equals the number of add calls below, so the list never has to grow. A new
    // list with new mapper instances is built on every call, so a caller that changes the returned
    // list affects no later call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // The only entry from the androidx library itself; the next seven lines add mappers from the
    // app's own packages, in alphabetical order of package name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.base_tb_super.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.payment.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.referral.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.repo.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.reqcallback_module.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.scholarship_module.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks up the internal id for layoutId and returns null when the layout is not one of this
   * module's, throws when the root view has no tag, and otherwise delegates to the group method
   * that holds the matching case. Example: a layoutId stored with internal id 66 gives (66 - 1) /
   * 50 = 1, goes to createBindingForSecondGroup, and with the tag
   * "layout/scholarship_leaderboard_rv_0" yields a new LeaderboardBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for any layout id never put into the table, which the check below
    // treats as a layout not handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong to this module, so an untagged root
      // view of an unknown layout falls through to null instead of raising the exception below.
      Object tag = view.getTag();
      if(tag == null) {
        // A mapped layout whose root view has no tag cannot be matched against its expected tag
        // string, so this stops with an exception rather than building a binding for a view that
        // may not come from that layout.
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are handled in groups of 50
      switch((localizedLayoutId - 1) / 50) {
        // Group 0 covers internal ids 1 to 50, since (id - 1) / 50 is 0 for each of them;
        // subtracting 1 first keeps id 50 here instead of pushing it into group 1.
        case 0:  {
          return createBindingForFirstGroup(component, view, localizedLayoutId, tag);
        }
        // Group 1 covers ids 51 to 100, of which only 51 to 87 are assigned. A group of 2 or more
        // matches no case, leaves the switch and reaches the null return.
        case 1:  {
          return createBindingForSecondGroup(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned both for a layout outside this module and for a group value that has no case.
    return null;
  }

  /**
   * Overload for a layout that inflates to several root views. It never builds a binding: it
   * returns null when the array is null or empty, when layoutId is not one of this module's, or
   * when the first view has a tag, and throws only for a mapped layout whose first view has no
   * tag. Only view[0] is read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // Short-circuit || evaluates left to right, so view[0] is touched only after the null and
    // length checks pass; an empty array returns null instead of raising
    // ArrayIndexOutOfBoundsException.
    if(view == null || view.length == 0 || INTERNAL_LAYOUT_IDS.get(layoutId) <= 0 || view[0].getTag() != null) return null;
    // Reached only for a mapped layout whose first view has no tag, the same condition that makes
    // the single-view overload throw.
    throw new RuntimeException("view must have a tag");
  }

  /**
   * Returns the R.layout constant stored for a root-view tag string, or 0 when the tag is null or
   * not in LayoutTagLookup. It never touches INTERNAL_LAYOUT_IDS, so the result is a layout id in
   * the form getDataBinder takes, not an internal id. Example: "layout/custom_tag_0" gives
   * R.layout.custom_tag, which getDataBinder maps to internal id 8.
   */
  public int getLayoutId(java.lang.String tag) {
    if (tag == null) {
      return 0;
    }
    // The value stays boxed so a missing tag shows up as null; assigning the result of get
    // straight to an int would throw NullPointerException for every unknown tag.
    Integer tmpVal = LayoutTagLookup.LAYOUT_IDS_BY_TAG.get(tag);
    // A null tag and an unknown tag both end as 0, so a caller cannot tell the two apart from the
    // result.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Builds the binding for internal ids 1 to 50. Every case follows one pattern: the tag must
   * equal exactly "layout/<layout name>_0"; on a match a new binding is constructed from component
   * and the root view, otherwise an IllegalArgumentException names the layout and echoes the
   * received tag. The comparison calls equals on the string literal, so a tag that is not a
   * String, or carries another suffix, never matches and throws.
   */
  public final ViewDataBinding createBindingForFirstGroup(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The switch is on the internal id from INTERNAL_LAYOUT_IDS; passing an R.layout constant here
    // instead would not select the intended case.
    switch(internalId) {
      // Each case label equals the value the layout was given in INTERNAL_LAYOUT_IDS;
      // about_test_series was put first, so it is case 1.
      case 1: {
        if("layout/about_test_series_0".equals(tag)) {
          return new AboutTestSeriesBindingImpl(component, view);
        }
        // Reached when the id is mapped but the tag differs, for example a root view tagged
        // "layout/about_test_series_1"; the message includes the received value so the mismatch
        // shows in the stack trace.
        throw new IllegalArgumentException("The tag for about_test_series is invalid. Received: " + tag);
      }
      case 2: {
        if("layout/activity_enrolled_state_test_series_0".equals(tag)) {
          // activity_enrolled_state_test_series builds ContainerBindingImpl, while cases 3 and 5
          // build ContainerBinding and ContainerBinding2; these are three separately imported
          // types, so trace a layout to its binding by case label, not by similar class names.
          return new ContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enrolled_state_test_series is invalid. Received: " + tag);
      }
      case 3: {
        if("layout/activity_state_test_series_explore_0".equals(tag)) {
          return new ContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_state_test_series_explore is invalid. Received: " + tag);
      }
      case 4: {
        if("layout/activity_super_section_0".equals(tag)) {
          return new EliteLandingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_super_section is invalid. Received: " + tag);
      }
      case 5: {
        if("layout/activity_test_series_analysis_0".equals(tag)) {
          return new ContainerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_series_analysis is invalid. Received: " + tag);
      }
      case 6: {
        if("layout/all_test_quizzes_item_0".equals(tag)) {
          return new AllTestQuizzesItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for all_test_quizzes_item is invalid. Received: " + tag);
      }
      case 7: {
        if("layout/attempts_chips_rv_0".equals(tag)) {
          return new AttemptChipsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for attempts_chips_rv is invalid. Received: " + tag);
      }
      case 8: {
        if("layout/custom_tag_0".equals(tag)) {
          return new CustomTagsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_tag is invalid. Received: " + tag);
      }
      case 9: {
        if("layout/exam_category_filter_item_0".equals(tag)) {
          return new CheckableItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for exam_category_filter_item is invalid. Received: " + tag);
      }
      case 10: {
        if("layout/fragment_attempted_live_test_0".equals(tag)) {
          return new LiveTestsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_attempted_live_test is invalid. Received: " + tag);
      }
      case 11: {
        if("layout/fragment_live_panel_0".equals(tag)) {
          return new TestsTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_panel is invalid. Received: " + tag);
      }
      case 12: {
        if("layout/fragment_reattempt_test_dialog_0".equals(tag)) {
          return new ConfirmDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reattempt_test_dialog is invalid. Received: " + tag);
      }
      case 13: {
        if("layout/fragment_state_enrolled_test_series_0".equals(tag)) {
          return new FragmentStateEnrolledTestSeriesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_state_enrolled_test_series is invalid. Received: " + tag);
      }
      case 14: {
        if("layout/fragment_state_test_series_explore_0".equals(tag)) {
          return new TestSeriesStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_state_test_series_explore is invalid. Received: " + tag);
      }
      case 15: {
        if("layout/fragment_state_test_series_search_0".equals(tag)) {
          // fragment_state_test_series_search builds EnrolledTestsBindingImpl, and
          // item_enrolled_tests_layout in case 27 builds EnrolledListBindingImpl; binding class
          // names do not follow layout names in this module, so the case body is the only record
          // of which class a layout gets.
          return new EnrolledTestsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_state_test_series_search is invalid. Received: " + tag);
      }
      case 16: {
        if("layout/fragment_test_series_analysis_0".equals(tag)) {
          return new TestSeriesAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_test_series_analysis is invalid. Received: " + tag);
      }
      case 17: {
        if("layout/fragment_test_series_analysis_landing_0".equals(tag)) {
          return new TabsPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_test_series_analysis_landing is invalid. Received: " + tag);
      }
      case 18: {
        if("layout/fragment_test_series_branch_selection_bottom_sheet_0".equals(tag)) {
          return new CloseDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_test_series_branch_selection_bottom_sheet is invalid. Received: " + tag);
      }
      case 19: {
        if("layout/fragment_test_series_leaderboard_0".equals(tag)) {
          // fragment_test_series_leaderboard builds LeaderboardBinding2, a different type from the
          // LeaderboardBindingImpl built for scholarship_leaderboard_rv in case 66.
          return new LeaderboardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_test_series_leaderboard is invalid. Received: " + tag);
      }
      case 20: {
        if("layout/horizontal_rv_0".equals(tag)) {
          return new HorizontalRvBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for horizontal_rv is invalid. Received: " + tag);
      }
      case 21: {
        if("layout/item_attempt_chip_0".equals(tag)) {
          return new AttemptChipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attempt_chip is invalid. Received: " + tag);
      }
      case 22: {
        if("layout/item_attempt_date_card_0".equals(tag)) {
          return new InfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attempt_date_card is invalid. Received: " + tag);
      }
      case 23: {
        if("layout/item_attempt_more_full_test_0".equals(tag)) {
          return new StageTestCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attempt_more_full_test is invalid. Received: " + tag);
      }
      case 24: {
        if("layout/item_attempt_on_web_dialog_0".equals(tag)) {
          return new PopupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attempt_on_web_dialog is invalid. Received: " + tag);
      }
      case 25: {
        if("layout/item_branch_selection_0".equals(tag)) {
          return new BranchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_branch_selection is invalid. Received: " + tag);
      }
      case 26: {
        if("layout/item_enrolled_tests_0".equals(tag)) {
          return new EnrolledTestBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_enrolled_tests is invalid. Received: " + tag);
      }
      case 27: {
        if("layout/item_enrolled_tests_layout_0".equals(tag)) {
          return new EnrolledListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_enrolled_tests_layout is invalid. Received: " + tag);
      }
      case 28: {
        if("layout/item_leaderboard_attempt_info_0".equals(tag)) {
          return new InfoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_leaderboard_attempt_info is invalid. Received: " + tag);
      }
      case 29: {
        if("layout/item_leaderboard_first_item_0".equals(tag)) {
          return new LeaderboardRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_leaderboard_first_item is invalid. Received: " + tag);
      }
      case 30: {
        if("layout/item_leaderboard_first_last_item_0".equals(tag)) {
          // item_leaderboard_first_last_item builds LeaderboardRowBinding and
          // item_leaderboard_last_item in case 31 builds LeaderboardRowBinding2; the two names
          // differ only in the trailing 2, so take care not to swap them.
          return new LeaderboardRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_leaderboard_first_last_item is invalid. Received: " + tag);
      }
      case 31: {
        if("layout/item_leaderboard_last_item_0".equals(tag)) {
          return new LeaderboardRowBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_leaderboard_last_item is invalid. Received: " + tag);
      }
      case 32: {
        if("layout/item_leaderboard_rank_0".equals(tag)) {
          return new ItemLeaderboardRankBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_leaderboard_rank is invalid. Received: " + tag);
      }
      case 33: {
        if("layout/item_mini_analysis_0".equals(tag)) {
          return new ItemMiniAnalysisBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mini_analysis is invalid. Received: " + tag);
      }
      case 34: {
        if("layout/item_reattempt_test_card_0".equals(tag)) {
          return new ReattemptBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reattempt_test_card is invalid. Received: " + tag);
      }
      case 35: {
        if("layout/item_reattempt_test_card_with_pass_pro_pitch_0".equals(tag)) {
          // item_reattempt_test_card_with_pass_pro_pitch builds ComposeViewBinding, and
          // pro_pitch_tests_viewholder in case 59 builds ComposeHostBinding; the two similar names
          // are separate types.
          return new ComposeViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reattempt_test_card_with_pass_pro_pitch is invalid. Received: " + tag);
      }
      case 36: {
        if("layout/item_stage_tab_0".equals(tag)) {
          return new StageChipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stage_tab is invalid. Received: " + tag);
      }
      case 37: {
        if("layout/item_tab_with_pro_tag_0".equals(tag)) {
          return new OptionalSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tab_with_pro_tag is invalid. Received: " + tag);
      }
      case 38: {
        if("layout/item_test_series_analysis_heading_0".equals(tag)) {
          return new InfoTooltipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_test_series_analysis_heading is invalid. Received: " + tag);
      }
      case 39: {
        if("layout/item_test_series_analysis_performace_summary_0".equals(tag)) {
          return new ItemTestSeriesAnalysisPerformaceSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_test_series_analysis_performace_summary is invalid. Received: " + tag);
      }
      case 40: {
        if("layout/item_test_series_analysis_performance_card_0".equals(tag)) {
          return new AnalysisCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_test_series_analysis_performance_card is invalid. Received: " + tag);
      }
      case 41: {
        if("layout/item_test_series_analysis_stages_chips_0".equals(tag)) {
          return new ChipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_test_series_analysis_stages_chips is invalid. Received: " + tag);
      }
      case 42: {
        if("layout/item_test_series_analysis_stages_chips_layout_0".equals(tag)) {
          return new StagesChipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_test_series_analysis_stages_chips_layout is invalid. Received: " + tag);
      }
      case 43: {
        // The longest tag in the table; like every other tag it must match exactly, so a rename of
        // this layout has to be repeated in this string, in the message below, in
        // INTERNAL_LAYOUT_IDS and in LayoutTagLookup.
        if("layout/item_test_series_analysis_zero_one_or_two_full_test_attempted_card_0".equals(tag)) {
          return new FullTestCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_test_series_analysis_zero_one_or_two_full_test_attempted_card is invalid. Received: " + tag);
      }
      case 44: {
        if("layout/item_test_series_explore_quick_nav_0".equals(tag)) {
          return new RedDotItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_test_series_explore_quick_nav is invalid. Received: " + tag);
      }
      case 45: {
        if("layout/item_test_series_section_title_0".equals(tag)) {
          return new ItemTestSeriesSectionTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_test_series_section_title is invalid. Received: " + tag);
      }
      case 46: {
        if("layout/item_test_series_stage_summary_0".equals(tag)) {
          return new StageStatsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_test_series_stage_summary is invalid. Received: " + tag);
      }
      case 47: {
        if("layout/item_test_series_unique_features_0".equals(tag)) {
          return new UniqueFeatureBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_test_series_unique_features is invalid. Received: " + tag);
      }
      case 48: {
        if("layout/item_top3_leaderboard_0".equals(tag)) {
          return new TopRankersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_top3_leaderboard is invalid. Received: " + tag);
      }
      case 49: {
        if("layout/item_view_attempted_test_card_0".equals(tag)) {
          return new JallaRixBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_attempted_test_card is invalid. Received: " + tag);
      }
      // Case 50 is the highest id this method handles; item_your_exams_title, put right after it,
      // is case 51 in createBindingForSecondGroup.
      case 50: {
        if("layout/item_your_exams_0".equals(tag)) {
          return new TestSeriesItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_your_exams is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 1 to 50. getDataBinder() never passes one here, because it routes by
    // group first.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 87, with the same exact tag check and
   * IllegalArgumentException as the first group. Keeping two methods holds each switch to at most
   * 50 cases; ids up to 100 can be added here, and beyond that getDataBinder needs a third group
   * case and method.
   */
  public final ViewDataBinding createBindingForSecondGroup(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // The lowest id this switch handles; an id from 1 to 50 matches no case here and falls to
      // the null return at the end.
      case 51: {
        if("layout/item_your_exams_title_0".equals(tag)) {
          return new ExamsHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_your_exams_title is invalid. Received: " + tag);
      }
      case 52: {
        if("layout/layout_attempted_live_tests_empty_state_0".equals(tag)) {
          return new LayoutAttemptedLiveTestsEmptyStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_attempted_live_tests_empty_state is invalid. Received: " + tag);
      }
      case 53: {
        if("layout/layout_empty_enrolled_tests_0".equals(tag)) {
          return new TestInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_enrolled_tests is invalid. Received: " + tag);
      }
      case 54: {
        if("layout/layout_superpitch_mocktest_0".equals(tag)) {
          return new CourseGoalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_superpitch_mocktest is invalid. Received: " + tag);
      }
      case 55: {
        if("layout/layout_test_series_explore_quick_nav_0".equals(tag)) {
          return new QuickNavBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_test_series_explore_quick_nav is invalid. Received: " + tag);
      }
      case 56: {
        if("layout/more_categories_item_0".equals(tag)) {
          return new TitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for more_categories_item is invalid. Received: " + tag);
      }
      case 57: {
        if("layout/new_testseries_item_0".equals(tag)) {
          return new SyllabusInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for new_testseries_item is invalid. Received: " + tag);
      }
      case 58: {
        if("layout/pass_pro_pyp_access_limit_dialog_0".equals(tag)) {
          return new TalneVikPypAccessLimitDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pass_pro_pyp_access_limit_dialog is invalid. Received: " + tag);
      }
      case 59: {
        if("layout/pro_pitch_tests_viewholder_0".equals(tag)) {
          return new ComposeHostBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pro_pitch_tests_viewholder is invalid. Received: " + tag);
      }
      case 60: {
        if("layout/scholarship_course_promotion_card_pass_0".equals(tag)) {
          return new PassBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for scholarship_course_promotion_card_pass is invalid. Received: " + tag);
      }
      case 61: {
        if("layout/scholarship_course_promotion_card_select_0".equals(tag)) {
          return new ClaimSelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for scholarship_course_promotion_card_select is invalid. Received: " + tag);
      }
      case 62: {
        if("layout/scholarship_course_promotion_text_kind_0".equals(tag)) {
          return new CongratsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for scholarship_course_promotion_text_kind is invalid. Received: " + tag);
      }
      case 63: {
        if("layout/scholarship_course_promotion_text_notwon_0".equals(tag)) {
          return new ThanksSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for scholarship_course_promotion_text_notwon is invalid. Received: " + tag);
      }
      case 64: {
        if("layout/scholarship_course_promotion_text_pass_0".equals(tag)) {
          return new CongratsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for scholarship_course_promotion_text_pass is invalid. Received: " + tag);
      }
      case 65: {
        if("layout/scholarship_leaderboard_item_0".equals(tag)) {
          return new ScholarshipLeaderboardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for scholarship_leaderboard_item is invalid. Received: " + tag);
      }
      case 66: {
        if("layout/scholarship_leaderboard_rv_0".equals(tag)) {
          // scholarship_leaderboard_rv builds LeaderboardBindingImpl, not the LeaderboardBinding2
          // that case 19 builds for fragment_test_series_leaderboard.
          return new LeaderboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scholarship_leaderboard_rv is invalid. Received: " + tag);
      }
      case 67: {
        if("layout/scholarship_outlier_card_item_0".equals(tag)) {
          return new OopsStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scholarship_outlier_card_item is invalid. Received: " + tag);
      }
      case 68: {
        if("layout/section_card_child_item_0".equals(tag)) {
          return new SectionCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for section_card_child_item is invalid. Received: " + tag);
      }
      case 69: {
        if("layout/section_horizontal_rv_item_0".equals(tag)) {
          return new RecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for section_horizontal_rv_item is invalid. Received: " + tag);
      }
      case 70: {
        if("layout/select_exam_bottomsheet_0".equals(tag)) {
          return new ExamSelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for select_exam_bottomsheet is invalid. Received: " + tag);
      }
      case 71: {
        if("layout/selected_exam_category_item_0".equals(tag)) {
          return new SelectedExamCategoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for selected_exam_category_item is invalid. Received: " + tag);
      }
      case 72: {
        if("layout/share_attempted_live_quiz_test_layout_0".equals(tag)) {
          return new ShareResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for share_attempted_live_quiz_test_layout is invalid. Received: " + tag);
      }
      case 73: {
        if("layout/test_promotion_result_0".equals(tag)) {
          return new ResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for test_promotion_result is invalid. Received: " + tag);
      }
      case 74: {
        // The layout name already ends in 0, and the _0 suffix used by every tag follows it, so
        // the expected tag ends in 0_0; dropping either zero makes the view fail this check.
        if("layout/test_series_appbar_state0_0".equals(tag)) {
          return new TestSeriesHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for test_series_appbar_state0 is invalid. Received: " + tag);
      }
      case 75: {
        if("layout/test_series_full_test_pitch_dialog_fragment_0".equals(tag)) {
          return new FullTestPitchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for test_series_full_test_pitch_dialog_fragment is invalid. Received: " + tag);
      }
      case 76: {
        if("layout/test_series_item_section_title_0".equals(tag)) {
          return new SectionTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for test_series_item_section_title is invalid. Received: " + tag);
      }
      case 77: {
        if("layout/test_series_section_fragment_0".equals(tag)) {
          return new SectionListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for test_series_section_fragment is invalid. Received: " + tag);
      }
      case 78: {
        if("layout/test_series_section_item_group_0".equals(tag)) {
          return new TestSeriesSectionItemGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for test_series_section_item_group is invalid. Received: " + tag);
      }
      case 79: {
        if("layout/test_series_section_item_subsection_0".equals(tag)) {
          return new SubsectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for test_series_section_item_subsection is invalid. Received: " + tag);
      }
      case 80: {
        // subsections with a final s builds SubsectionBindingImpl2, while case 79 for subsection
        // builds SubsectionBindingImpl; the pair differ by one letter in both the tag and the
        // class name.
        if("layout/test_series_section_item_subsections_0".equals(tag)) {
          return new SubsectionBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for test_series_section_item_subsections is invalid. Received: " + tag);
      }
      case 81: {
        if("layout/test_series_section_item_test_0".equals(tag)) {
          return new TestCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for test_series_section_item_test is invalid. Received: " + tag);
      }
      case 82: {
        if("layout/test_series_state_categories_layout_0".equals(tag)) {
          return new SearchGridBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for test_series_state_categories_layout is invalid. Received: " + tag);
      }
      case 83: {
        if("layout/test_series_state_exam_grid_card_0".equals(tag)) {
          return new TickSubtitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for test_series_state_exam_grid_card is invalid. Received: " + tag);
      }
      case 84: {
        if("layout/test_series_summary_view_0".equals(tag)) {
          return new TestSeriesSummaryViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for test_series_summary_view is invalid. Received: " + tag);
      }
      case 85: {
        if("layout/test_series_target_type_category_view_0".equals(tag)) {
          return new TargetTypeCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for test_series_target_type_category_view is invalid. Received: " + tag);
      }
      case 86: {
        if("layout/unselected_exam_category_item_0".equals(tag)) {
          return new TitleBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for unselected_exam_category_item is invalid. Received: " + tag);
      }
      // Case 87 is the last id put into INTERNAL_LAYOUT_IDS; a new layout appended there as 88
      // needs its case added after this one.
      case 87: {
        if("layout/upgrade_to_pass_pro_supersection_viewholder_item_0".equals(tag)) {
          return new TalneVikCouponBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for upgrade_to_pass_pro_supersection_viewholder_item is invalid. Received: " + tag);
      }
    }
    // An id from 88 to 100 would still be routed here, since (id - 1) / 50 = 1, yet matches no
    // case; if such an id is added to INTERNAL_LAYOUT_IDS without a case, getDataBinder returns
    // null for that layout instead of failing.
    return null;
  }

  /**
   * Tag to layout-id table used by getLayoutId(). It must hold exactly the same tag strings that the group
   * methods compare against. A tag missing here makes getLayoutId() return 0 even though getDataBinder() would accept
   * that tag.
   */
  public static class LayoutTagLookup {
    /**
     * Keys are full tag strings and values are R.layout constants, not the internal ids 1 to 87.
     * Each of the 87 keys is distinct; a repeated key would overwrite the earlier entry. Under
     * HashMap's sizing rules, capacity 87 rounds up to a 128-slot table whose resize threshold at
     * load factor 0.75 is 96, so filling 87 entries never resizes.
     */
    public static final HashMap<String, Integer> LAYOUT_IDS_BY_TAG = new HashMap<String, Integer>(87);

    static {
      // Each key carries the "layout/" prefix and "_0" suffix; looking up a bare layout name such
      // as "about_test_series" misses and getLayoutId returns 0.
      LAYOUT_IDS_BY_TAG.put("layout/about_test_series_0", R.layout.about_test_series);
      LAYOUT_IDS_BY_TAG.put("layout/activity_enrolled_state_test_series_0", R.layout.activity_enrolled_state_test_series);
      LAYOUT_IDS_BY_TAG.put("layout/activity_state_test_series_explore_0", R.layout.activity_state_test_series_explore);
      LAYOUT_IDS_BY_TAG.put("layout/activity_super_section_0", R.layout.activity_super_section);
      LAYOUT_IDS_BY_TAG.put("layout/activity_test_series_analysis_0", R.layout.activity_test_series_analysis);
      LAYOUT_IDS_BY_TAG.put("layout/all_test_quizzes_item_0", R.layout.all_test_quizzes_item);
      LAYOUT_IDS_BY_TAG.put("layout/attempts_chips_rv_0", R.layout.attempts_chips_rv);
      LAYOUT_IDS_BY_TAG.put("layout/custom_tag_0", R.layout.custom_tag);
      LAYOUT_IDS_BY_TAG.put("layout/exam_category_filter_item_0", R.layout.exam_category_filter_item);
      LAYOUT_IDS_BY_TAG.put("layout/fragment_attempted_live_test_0", R.layout.fragment_attempted_live_test);
      LAYOUT_IDS_BY_TAG.put("layout/fragment_live_panel_0", R.layout.fragment_live_panel);
      LAYOUT_IDS_BY_TAG.put("layout/fragment_reattempt_test_dialog_0", R.layout.fragment_reattempt_test_dialog);
      LAYOUT_IDS_BY_TAG.put("layout/fragment_state_enrolled_test_series_0", R.layout.fragment_state_enrolled_test_series);
      LAYOUT_IDS_BY_TAG.put("layout/fragment_state_test_series_explore_0", R.layout.fragment_state_test_series_explore);
      LAYOUT_IDS_BY_TAG.put("layout/fragment_state_test_series_search_0", R.layout.fragment_state_test_series_search);
      LAYOUT_IDS_BY_TAG.put("layout/fragment_test_series_analysis_0", R.layout.fragment_test_series_analysis);
      LAYOUT_IDS_BY_TAG.put("layout/fragment_test_series_analysis_landing_0", R.layout.fragment_test_series_analysis_landing);
      LAYOUT_IDS_BY_TAG.put("layout/fragment_test_series_branch_selection_bottom_sheet_0", R.layout.fragment_test_series_branch_selection_bottom_sheet);
      LAYOUT_IDS_BY_TAG.put("layout/fragment_test_series_leaderboard_0", R.layout.fragment_test_series_leaderboard);
      LAYOUT_IDS_BY_TAG.put("layout/horizontal_rv_0", R.layout.horizontal_rv);
      LAYOUT_IDS_BY_TAG.put("layout/item_attempt_chip_0", R.layout.item_attempt_chip);
      LAYOUT_IDS_BY_TAG.put("layout/item_attempt_date_card_0", R.layout.item_attempt_date_card);
      LAYOUT_IDS_BY_TAG.put("layout/item_attempt_more_full_test_0", R.layout.item_attempt_more_full_test);
      LAYOUT_IDS_BY_TAG.put("layout/item_attempt_on_web_dialog_0", R.layout.item_attempt_on_web_dialog);
      LAYOUT_IDS_BY_TAG.put("layout/item_branch_selection_0", R.layout.item_branch_selection);
      LAYOUT_IDS_BY_TAG.put("layout/item_enrolled_tests_0", R.layout.item_enrolled_tests);
      LAYOUT_IDS_BY_TAG.put("layout/item_enrolled_tests_layout_0", R.layout.item_enrolled_tests_layout);
      LAYOUT_IDS_BY_TAG.put("layout/item_leaderboard_attempt_info_0", R.layout.item_leaderboard_attempt_info);
      LAYOUT_IDS_BY_TAG.put("layout/item_leaderboard_first_item_0", R.layout.item_leaderboard_first_item);
      LAYOUT_IDS_BY_TAG.put("layout/item_leaderboard_first_last_item_0", R.layout.item_leaderboard_first_last_item);
      LAYOUT_IDS_BY_TAG.put("layout/item_leaderboard_last_item_0", R.layout.item_leaderboard_last_item);
      LAYOUT_IDS_BY_TAG.put("layout/item_leaderboard_rank_0", R.layout.item_leaderboard_rank);
      LAYOUT_IDS_BY_TAG.put("layout/item_mini_analysis_0", R.layout.item_mini_analysis);
      LAYOUT_IDS_BY_TAG.put("layout/item_reattempt_test_card_0", R.layout.item_reattempt_test_card);
      LAYOUT_IDS_BY_TAG.put("layout/item_reattempt_test_card_with_pass_pro_pitch_0", R.layout.item_reattempt_test_card_with_pass_pro_pitch);
      LAYOUT_IDS_BY_TAG.put("layout/item_stage_tab_0", R.layout.item_stage_tab);
      LAYOUT_IDS_BY_TAG.put("layout/item_tab_with_pro_tag_0", R.layout.item_tab_with_pro_tag);
      LAYOUT_IDS_BY_TAG.put("layout/item_test_series_analysis_heading_0", R.layout.item_test_series_analysis_heading);
      LAYOUT_IDS_BY_TAG.put("layout/item_test_series_analysis_performace_summary_0", R.layout.item_test_series_analysis_performace_summary);
      LAYOUT_IDS_BY_TAG.put("layout/item_test_series_analysis_performance_card_0", R.layout.item_test_series_analysis_performance_card);
      LAYOUT_IDS_BY_TAG.put("layout/item_test_series_analysis_stages_chips_0", R.layout.item_test_series_analysis_stages_chips);
      LAYOUT_IDS_BY_TAG.put("layout/item_test_series_analysis_stages_chips_layout_0", R.layout.item_test_series_analysis_stages_chips_layout);
      LAYOUT_IDS_BY_TAG.put("layout/item_test_series_analysis_zero_one_or_two_full_test_attempted_card_0", R.layout.item_test_series_analysis_zero_one_or_two_full_test_attempted_card);
      LAYOUT_IDS_BY_TAG.put("layout/item_test_series_explore_quick_nav_0", R.layout.item_test_series_explore_quick_nav);
      LAYOUT_IDS_BY_TAG.put("layout/item_test_series_section_title_0", R.layout.item_test_series_section_title);
      LAYOUT_IDS_BY_TAG.put("layout/item_test_series_stage_summary_0", R.layout.item_test_series_stage_summary);
      LAYOUT_IDS_BY_TAG.put("layout/item_test_series_unique_features_0", R.layout.item_test_series_unique_features);
      LAYOUT_IDS_BY_TAG.put("layout/item_top3_leaderboard_0", R.layout.item_top3_leaderboard);
      LAYOUT_IDS_BY_TAG.put("layout/item_view_attempted_test_card_0", R.layout.item_view_attempted_test_card);
      LAYOUT_IDS_BY_TAG.put("layout/item_your_exams_0", R.layout.item_your_exams);
      LAYOUT_IDS_BY_TAG.put("layout/item_your_exams_title_0", R.layout.item_your_exams_title);
      LAYOUT_IDS_BY_TAG.put("layout/layout_attempted_live_tests_empty_state_0", R.layout.layout_attempted_live_tests_empty_state);
      LAYOUT_IDS_BY_TAG.put("layout/layout_empty_enrolled_tests_0", R.layout.layout_empty_enrolled_tests);
      LAYOUT_IDS_BY_TAG.put("layout/layout_superpitch_mocktest_0", R.layout.layout_superpitch_mocktest);
      LAYOUT_IDS_BY_TAG.put("layout/layout_test_series_explore_quick_nav_0", R.layout.layout_test_series_explore_quick_nav);
      LAYOUT_IDS_BY_TAG.put("layout/more_categories_item_0", R.layout.more_categories_item);
      LAYOUT_IDS_BY_TAG.put("layout/new_testseries_item_0", R.layout.new_testseries_item);
      LAYOUT_IDS_BY_TAG.put("layout/pass_pro_pyp_access_limit_dialog_0", R.layout.pass_pro_pyp_access_limit_dialog);
      LAYOUT_IDS_BY_TAG.put("layout/pro_pitch_tests_viewholder_0", R.layout.pro_pitch_tests_viewholder);
      LAYOUT_IDS_BY_TAG.put("layout/scholarship_course_promotion_card_pass_0", R.layout.scholarship_course_promotion_card_pass);
      LAYOUT_IDS_BY_TAG.put("layout/scholarship_course_promotion_card_select_0", R.layout.scholarship_course_promotion_card_select);
      LAYOUT_IDS_BY_TAG.put("layout/scholarship_course_promotion_text_kind_0", R.layout.scholarship_course_promotion_text_kind);
      LAYOUT_IDS_BY_TAG.put("layout/scholarship_course_promotion_text_notwon_0", R.layout.scholarship_course_promotion_text_notwon);
      LAYOUT_IDS_BY_TAG.put("layout/scholarship_course_promotion_text_pass_0", R.layout.scholarship_course_promotion_text_pass);
      LAYOUT_IDS_BY_TAG.put("layout/scholarship_leaderboard_item_0", R.layout.scholarship_leaderboard_item);
      LAYOUT_IDS_BY_TAG.put("layout/scholarship_leaderboard_rv_0", R.layout.scholarship_leaderboard_rv);
      LAYOUT_IDS_BY_TAG.put("layout/scholarship_outlier_card_item_0", R.layout.scholarship_outlier_card_item);
      LAYOUT_IDS_BY_TAG.put("layout/section_card_child_item_0", R.layout.section_card_child_item);
      LAYOUT_IDS_BY_TAG.put("layout/section_horizontal_rv_item_0", R.layout.section_horizontal_rv_item);
      LAYOUT_IDS_BY_TAG.put("layout/select_exam_bottomsheet_0", R.layout.select_exam_bottomsheet);
      LAYOUT_IDS_BY_TAG.put("layout/selected_exam_category_item_0", R.layout.selected_exam_category_item);
      LAYOUT_IDS_BY_TAG.put("layout/share_attempted_live_quiz_test_layout_0", R.layout.share_attempted_live_quiz_test_layout);
      LAYOUT_IDS_BY_TAG.put("layout/test_promotion_result_0", R.layout.test_promotion_result);
      // The tag ends in 0_0 because the layout name itself ends in 0; it must equal the string
      // case 74 compares against.
      LAYOUT_IDS_BY_TAG.put("layout/test_series_appbar_state0_0", R.layout.test_series_appbar_state0);
      LAYOUT_IDS_BY_TAG.put("layout/test_series_full_test_pitch_dialog_fragment_0", R.layout.test_series_full_test_pitch_dialog_fragment);
      LAYOUT_IDS_BY_TAG.put("layout/test_series_item_section_title_0", R.layout.test_series_item_section_title);
      LAYOUT_IDS_BY_TAG.put("layout/test_series_section_fragment_0", R.layout.test_series_section_fragment);
      LAYOUT_IDS_BY_TAG.put("layout/test_series_section_item_group_0", R.layout.test_series_section_item_group);
      // The subsection and subsections tags differ only by a final s and map to two different
      // layouts; getLayoutId must keep them apart.
      LAYOUT_IDS_BY_TAG.put("layout/test_series_section_item_subsection_0", R.layout.test_series_section_item_subsection);
      LAYOUT_IDS_BY_TAG.put("layout/test_series_section_item_subsections_0", R.layout.test_series_section_item_subsections);
      LAYOUT_IDS_BY_TAG.put("layout/test_series_section_item_test_0", R.layout.test_series_section_item_test);
      LAYOUT_IDS_BY_TAG.put("layout/test_series_state_categories_layout_0", R.layout.test_series_state_categories_layout);
      LAYOUT_IDS_BY_TAG.put("layout/test_series_state_exam_grid_card_0", R.layout.test_series_state_exam_grid_card);
      LAYOUT_IDS_BY_TAG.put("layout/test_series_summary_view_0", R.layout.test_series_summary_view);
      LAYOUT_IDS_BY_TAG.put("layout/test_series_target_type_category_view_0", R.layout.test_series_target_type_category_view);
      LAYOUT_IDS_BY_TAG.put("layout/unselected_exam_category_item_0", R.layout.unselected_exam_category_item);
      // The 87th entry, matching the 87 ids in INTERNAL_LAYOUT_IDS. The order of these puts has no
      // effect, since the shown code only calls get on this map.
      LAYOUT_IDS_BY_TAG.put("layout/upgrade_to_pass_pro_supersection_viewholder_item_0", R.layout.upgrade_to_pass_pro_supersection_viewholder_item);
    }
  }

  /**
   * Resolves localId through InnerBrLookup. Only key 0 is registered, mapping to "_all";
   * SparseArray.get returns null for a missing key, so every other localId yields null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Holder for the localId-to-name table; as a nested static class its initializer runs the first
   * time sKeys is read, not when DataBinderMapperImpl itself is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 is the only id this mapper can turn into a name.
      sKeys.put(0, "_all");
    }
  }
}
