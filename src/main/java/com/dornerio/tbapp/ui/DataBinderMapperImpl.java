/*
 * Maps inflated layout views to their binding classes for the data binding library. The layoutIds
 * table turns a layout resource id into a local id from 1 to 97. getDataBinder splits that local
 * id into blocks of 50 and passes it to getDataBinder0 or getDataBinder1. Those switches compare
 * the root view's tag string to choose which binding class to construct. InnerLayoutIdLookup maps
 * the other way, from tag string back to layout id, so the two tables and the switch cases must
 * list the same layouts and tags to agree.
 */
package com.dornerio.tbapp.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding7.NewsItemBinding;
import app.databinding7.DoubtChatInputBinding;
import app.databinding7.LinearLayoutBindingImpl;
import app.databinding7.CategoryBinding;
import app.databinding7.DoubtChatInputBindingImpl;
import app.databinding7.TaqCounterBindingImpl;
import app.databinding7.SectionTitleBindingImpl;
import app.databinding7.PlaceholderBindingImpl;
import app.databinding7.TestsComposeBinding;
import app.databinding7.CountCardBinding;
import app.databinding7.SkillHeaderBinding;
import app.databinding7.BeldaRixFragmentBinding;
import app.databinding7.GroupCardBinding;
import app.databinding7.CourseCardBinding;
import app.databinding7.EmptyStateBinding;
import app.databinding7.PreviewFabBinding;
import app.databinding7.ExamCategoriesBinding;
import app.databinding7.ComposeBinding2;
import app.databinding7.ToolbarWebViewBinding;
import app.databinding7.FiltersRecyclerBinding;
import app.databinding7.PreviewImageBinding;
import app.databinding7.RetryBinding;
import app.databinding7.SupergroupTargetsBinding;
import app.databinding7.GroupStoryBinding;
import app.databinding7.HomeToolbarBinding;
import app.databinding7.BottomSheetBinding;
import app.databinding7.TestSeriesCardBinding;
import app.databinding7.ComposeLayoutBinding;
import app.databinding7.MaterialCardBinding;
import app.databinding7.ExpiredCoursesBinding;
import app.databinding7.SubtitleAddMoreImageBinding;
import app.databinding7.RecyclerOnlyBinding;
import app.databinding7.QuizTestBinding;
import app.databinding7.BottomSheetBinding2;
import app.databinding7.ExpiredCoursesAltBinding;
import app.databinding7.ExpandableYearBinding;
import app.databinding7.AttachmentItemBinding;
import app.databinding7.LiveTagSectionBinding;
import app.databinding7.SearchCardBinding;
import app.databinding7.CategoryItemBinding;
import app.databinding7.TitleDescriptionBinding;
import app.databinding7.OfferTimerBinding;
import app.databinding7.NoQuestionBinding;
import app.databinding7.YearSublistBinding;
import app.databinding7.TextItemBinding;
import app.databinding2.PdfDownloadBinding;
import app.databinding7.SearchBarBinding;
import app.databinding7.RecyclerItemBinding;
import app.databinding7.AppliedSuccessBinding;
import app.databinding7.IncludeNoQuestionAvailableBinding;
import app.databinding7.ItemQabComposeViewHolderBinding;
import app.databinding7.LayoutVelviRaStatusTagBinding;
import app.databinding7.FragmentLessonsExploreBinding;
import app.databinding7.FaqListBinding;
import app.databinding7.TitleBinding;
import app.databinding7.ItemClickBinding;
import app.databinding7.CouponCodeBinding;
import app.databinding7.ReferralStripBinding;
import app.databinding7.LessonLiveCardBinding;
import app.databinding7.ReportFragmentBinding;
import app.databinding7.FaqItemBinding;
import app.databinding7.FeatureItemBinding;
import app.databinding7.BuyCourseInfoBinding;
import app.databinding7.CourseTimerBinding;
import app.databinding7.ReportOptionBinding;
import app.databinding7.LiveTagBinding;
import app.databinding7.BuyCourseInfoNoReferralBinding;
import app.databinding7.ContentStateBinding;
import app.databinding7.ProgressFrameBinding;
import app.databinding7.ToolbarSearchBinding;
import app.databinding7.CourseTimerCardBinding;
import app.databinding7.TestSeriesItemBinding;
import app.databinding7.VelviRaEnrollDialogBinding;
import app.databinding7.FilterCardBinding;
import app.databinding7.ToolbarLayoutBinding;
import app.databinding7.AnalysisBinding;
import app.databinding7.CourseSectionBinding;
import app.databinding7.InlinePlaceholderBinding;
import app.databinding7.EnrollButtonsBinding;
import app.databinding7.ImagePreviewBinding;
import app.databinding7.ExamCategoriesBinding2;
import app.databinding7.SectionProgressToolbarBinding;
import app.databinding7.CourseItemBinding;
import app.databinding7.ChatInputBinding;
import app.databinding7.CourseDetailBinding;
import app.databinding7.FaqItemBinding2;
import app.databinding7.ShimmerItemContinuePracticeBinding;
import app.databinding7.ToolbarMutipleTextviewsBinding;
import app.databinding7.QuestionsAnswersBindingImpl;
import databinding.TextBindingPlaceholder;
import app.databinding7.PlaceholderBinding;
import databinding.ItemSuperFilterButtonBindingImpl;
import app.databinding7.SectionHeaderBinding;
import app.databinding7.ConstraintLinearBindingImpl;
import databinding.ToolbarTestQuestionReattemptBindingImpl;

/**
 * Each binding this mapper returns is built from a single root view; the array overload never
 * constructs one. Lookups that find no entry return null or 0 rather than throwing. A known layout
 * whose root view has a missing or mismatched tag throws instead, so callers can tell an unknown
 * layout from a malformed view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by R.layout resource id, valued by a dense local id from 1 to 97 that the helpers'
   * switch cases use as labels. 97 is the initial capacity and matches the entry count, and the
   * array grows if more are added. SparseIntArray.get returns 0 for a missing key and 0 is never
   * used as a local id, so a result of 0 always means this mapper does not handle the layout.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(97);

  static {
    // Local ids follow the alphabetical order of the layout names. A new layout needs three
    // things: a unique id here, a case with that same label in the helper chosen by (id - 1) / 50,
    // and its tag strings in InnerLayoutIdLookup.
    layoutIds.put(R.layout.activity_questions_answers, 1);
    layoutIds.put(R.layout.activity_super_coaching_free_lessons, 2);
    layoutIds.put(R.layout.activity_web_view, 3);
    layoutIds.put(R.layout.bottomsheet_choose_language_string, 4);
    layoutIds.put(R.layout.bottomsheet_unlock_doubt_section, 5);
    layoutIds.put(R.layout.buy_course_info_hat_item, 6);
    layoutIds.put(R.layout.coupon_applied_hat_item, 7);
    layoutIds.put(R.layout.coupon_code_layout, 8);
    layoutIds.put(R.layout.course_selling_buy_course_item, 9);
    layoutIds.put(R.layout.course_selling_enroll_dialog_fragment, 10);
    layoutIds.put(R.layout.course_selling_enroll_now_item, 11);
    layoutIds.put(R.layout.course_selling_fragment, 12);
    layoutIds.put(R.layout.custom_students_imgs_layout, 13);
    layoutIds.put(R.layout.divider_horizontal, 14);
    layoutIds.put(R.layout.empty_state_error, 15);
    layoutIds.put(R.layout.empty_state_no_network, 16);
    layoutIds.put(R.layout.enrolled_exam_cards, 17);
    layoutIds.put(R.layout.exam_item_section_title, 18);
    layoutIds.put(R.layout.fragment_download_pdf, 19);
    layoutIds.put(R.layout.fragment_lessons_explore, 20);
    layoutIds.put(R.layout.fragment_report_question_dialog, 21);
    layoutIds.put(R.layout.fragment_super_landing, 22);
    layoutIds.put(R.layout.fragment_super_landing_v2, 23);
    layoutIds.put(R.layout.fragment_zoom_test_content_dialog_fragment, 24);
    layoutIds.put(R.layout.goal_faq_item, 25);
    layoutIds.put(R.layout.heading_live_coaching_module_category, 26);
    layoutIds.put(R.layout.ic_pass_pro_filter_tag, 27);
    layoutIds.put(R.layout.image_preview_dialogfragment, 28);
    layoutIds.put(R.layout.include_card_top_shadow, 29);
    layoutIds.put(R.layout.include_expired_select_course_bottom_layout, 30);
    layoutIds.put(R.layout.include_no_leaderboard_available, 31);
    layoutIds.put(R.layout.include_no_question_available, 32);
    layoutIds.put(R.layout.include_toolbar_back_arrow, 33);
    layoutIds.put(R.layout.item_course_completed, 34);
    layoutIds.put(R.layout.item_course_not_started, 35);
    layoutIds.put(R.layout.item_doubts_on_analysis_information_view, 36);
    layoutIds.put(R.layout.item_enrolled_courses, 37);
    layoutIds.put(R.layout.item_generic_module, 38);
    layoutIds.put(R.layout.item_my_courses_tb_select, 39);
    layoutIds.put(R.layout.item_new_examcategories_supergroup, 40);
    layoutIds.put(R.layout.item_pyp_filters_horizontal_rv, 41);
    layoutIds.put(R.layout.item_pyp_individual_target_cards, 42);
    layoutIds.put(R.layout.item_pyp_individual_targets_collapsed_state, 43);
    layoutIds.put(R.layout.item_pyp_individual_yearwise_target, 44);
    layoutIds.put(R.layout.item_qab_compose_view_holder, 45);
    layoutIds.put(R.layout.item_referral_strip_component, 46);
    layoutIds.put(R.layout.item_report_question, 47);
    layoutIds.put(R.layout.item_super_filter_button, 48);
    layoutIds.put(R.layout.item_super_landing_screen_heading, 49);
    layoutIds.put(R.layout.item_supergroup_targets_data_items, 50);
    layoutIds.put(R.layout.item_title_super_course_dashboard, 51);
    layoutIds.put(R.layout.item_view_all_type_section_title, 52);
    layoutIds.put(R.layout.item_your_live_coaching_card, 53);
    layoutIds.put(R.layout.item_zoom_test_content, 54);
    layoutIds.put(R.layout.layout_all_practice_unlock_item, 55);
    layoutIds.put(R.layout.layout_attachment_list, 56);
    layoutIds.put(R.layout.layout_course_rating_tag, 57);
    layoutIds.put(R.layout.layout_course_selling_status_tag, 58);
    layoutIds.put(R.layout.layout_lesson_details_header_masterclass, 59);
    layoutIds.put(R.layout.layout_live_courses_super, 60);
    layoutIds.put(R.layout.layout_pyp_trending_exams_item, 61);
    layoutIds.put(R.layout.layout_we_inline, 62);
    layoutIds.put(R.layout.layout_write_chat_space, 63);
    layoutIds.put(R.layout.layout_write_doubt_space, 64);
    layoutIds.put(R.layout.menu_item_announcement, 65);
    layoutIds.put(R.layout.new_exam_categories_design, 66);
    layoutIds.put(R.layout.new_examcategories_grouped_targets_design, 67);
    layoutIds.put(R.layout.no_quiz_test_item, 68);
    layoutIds.put(R.layout.onboarding_search_item, 69);
    layoutIds.put(R.layout.onboarding_search_rv_item, 70);
    layoutIds.put(R.layout.passes_faq, 71);
    layoutIds.put(R.layout.passes_faq_items, 72);
    layoutIds.put(R.layout.progress_bar, 73);
    layoutIds.put(R.layout.pyp_filter_chip_cards, 74);
    layoutIds.put(R.layout.search_pyp_exam_categories_design, 75);
    layoutIds.put(R.layout.shimmer_item_continue_practice, 76);
    layoutIds.put(R.layout.shimmer_notification_list, 77);
    layoutIds.put(R.layout.skill_academy_tabs, 78);
    layoutIds.put(R.layout.smart_dynamic_coupon_parent_layout, 79);
    layoutIds.put(R.layout.storyly_custom_view, 80);
    layoutIds.put(R.layout.students_target_horizontal_holder, 81);
    layoutIds.put(R.layout.target_category, 82);
    layoutIds.put(R.layout.target_group_horizontal_item, 83);
    layoutIds.put(R.layout.tb_select_course_category_title, 84);
    layoutIds.put(R.layout.tb_select_unique_features_fragment, 85);
    layoutIds.put(R.layout.toolbar_back_arrow_textview, 86);
    layoutIds.put(R.layout.toolbar_default, 87);
    layoutIds.put(R.layout.toolbar_default_base, 88);
    layoutIds.put(R.layout.toolbar_mutiple_textviews, 89);
    layoutIds.put(R.layout.toolbar_mutiple_textviews_old_test, 90);
    layoutIds.put(R.layout.toolbar_super_landing, 91);
    layoutIds.put(R.layout.toolbar_test_instruction, 92);
    layoutIds.put(R.layout.toolbar_test_question_reattempt, 93);
    layoutIds.put(R.layout.toolbar_test_quiz, 94);
    layoutIds.put(R.layout.why_skill_academy, 95);
    layoutIds.put(R.layout.x_fragment, 96);
    // Id 97 is the highest local id and reaches getDataBinder1 through (97 - 1) / 50 = 1. The two
    // helpers cover local ids 1 to 100. Id 101 would compute a block index of (101 - 1) / 50 = 2,
    // which getDataBinder has no branch for, so such a layout would get a null binding.
    layoutIds.put(R.layout.x_item_one, 97);
  }

  /**
   * Returns a new list on each call holding two further mappers, the androidx base adapters mapper
   * and the repo package's mapper. The data binding library consults listed dependencies alongside
   * this mapper, so a layout absent from this file's tables may still be resolved by one of them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below. The list is freshly built and mutable, so a
    // caller may change it without affecting later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.repo.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves the binding for one inflated root view. It returns null for any layout id absent from
   * layoutIds and throws RuntimeException when a handled layout's root view has no tag. Otherwise
   * it hands off to a block helper, which either constructs the binding or throws
   * IllegalArgumentException on a tag it does not accept.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: R.layout.item_title_super_course_dashboard maps to local id 51, while an
    // unregistered layout id maps to the default 0 and goes straight to the null return.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only positive local ids are handled; the 0 default for unknown layouts fails this test, so
    // their views are never asked for a tag.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so both helpers compare and report the same object
      // without reading the view again.
      final Object tag = view.getTag();
      // Checked before dispatch so each helper gets a non-null tag to compare and to print in its
      // exception message. Untagged views of layouts this mapper does not handle skip this check
      // and reach the null return.
      if(tag == null) {
        // A missing tag raises RuntimeException, while a present but wrong tag raises
        // IllegalArgumentException in the helpers, so the two failures can be told apart.
        throw new RuntimeException("view must have a tag");
      }
      // Each helper handles a block of 50 local layout ids.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked: local id 50 gives (50 - 1) / 50 = 0 and goes to getDataBinder0, while 51 gives (51
      // - 1) / 50 = 1 and goes to getDataBinder1. Subtracting 1 first keeps id 50 in the first
      // block.
      if (methodIndex == 0) {
        return getDataBinder0(bindingComponent, view, localizedLayoutId, tag);
      }
      // Block 1 spans local ids 51 to 100. The table currently stops at 97.
      if (methodIndex == 1) {
        return getDataBinder1(bindingComponent, view, localizedLayoutId, tag);
      }
    }
    // Reached for unknown layouts and for any block index other than 0 or 1.
    return null;
  }

  /**
   * Array overload for layouts whose root is several views. It checks inputs like the single-view
   * form, reading the tag from the first view only, but never calls a helper. After the checks it
   * returns null for every input, so none of the 97 layouts is bound from a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; tags on later views in the array play no part.
      final Object tag = views[0].getTag();
      // As in the single-view form, an untagged first view of a handled layout throws rather than
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned whether or not a tag was present, since nothing here builds a binding.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its R.layout id through InnerLayoutIdLookup.
   * Both a null tag and an unknown tag yield 0 rather than throwing.
   */
  @Override
  public int getLayoutId(String tag) {
    // Handled before the map lookup and returns the same 0 that an unknown tag produces below.
    if (tag == null) {
      return 0;
    }
    // Worked: "layout-land/course_selling_fragment_0" and "layout/course_selling_fragment_0" both
    // return R.layout.course_selling_fragment, because both keys are stored with one value.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing, because unboxing a missing Integer would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Builds bindings for local ids 1 to 50. Each case accepts only the exact tag strings it lists
   * and otherwise throws IllegalArgumentException naming the layout and the tag received. equals
   * is called on the string literal, so a tag that is not a String just fails the match rather
   * than throwing ClassCastException.
   */
  public final ViewDataBinding getDataBinder0(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Labels must equal the local ids stored in layoutIds. A label with no matching table entry
    // can never be reached, and a table entry from 1 to 50 with no label falls through to the null
    // return.
    switch(localizedLayoutId) {
      // Local id 1 arrives because (1 - 1) / 50 = 0. Only the portrait tag is listed, so a view
      // tagged "layout-land/activity_questions_answers_0" would throw below.
      case 1: {
        if ("layout/activity_questions_answers_0".equals(tag)) {
          return new QuestionsAnswersBindingImpl(bindingComponent, view);
        }
        // The tag is added to the message by string concatenation, so a tag that is not a String
        // appears through its toString.
        throw new IllegalArgumentException("The tag for activity_questions_answers is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_super_coaching_free_lessons_0".equals(tag)) {
          return new BeldaRixFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_super_coaching_free_lessons is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ToolbarWebViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/bottomsheet_choose_language_string_0".equals(tag)) {
          return new BottomSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_choose_language_string is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/bottomsheet_unlock_doubt_section_0".equals(tag)) {
          return new BottomSheetBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_unlock_doubt_section is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/buy_course_info_hat_item_0".equals(tag)) {
          return new OfferTimerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for buy_course_info_hat_item is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/coupon_applied_hat_item_0".equals(tag)) {
          return new AppliedSuccessBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for coupon_applied_hat_item is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/coupon_code_layout_0".equals(tag)) {
          return new CouponCodeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for coupon_code_layout is invalid. Received: " + tag);
      }
      // One layout with two tagged variants. The portrait tag builds BuyCourseInfoBinding and the
      // landscape tag builds BuyCourseInfoNoReferralBinding, so the class returned depends on
      // which variant was inflated, and code holding the result cannot assume either one.
      case 9: {
        if ("layout/course_selling_buy_course_item_0".equals(tag)) {
          return new BuyCourseInfoBinding(bindingComponent, view);
        }
        // The comparison is exact, so the "layout-land/" prefix must appear on the inflated view's
        // tag for this branch to match.
        if ("layout-land/course_selling_buy_course_item_0".equals(tag)) {
          return new BuyCourseInfoNoReferralBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for course_selling_buy_course_item is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/course_selling_enroll_dialog_fragment_0".equals(tag)) {
          return new VelviRaEnrollDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for course_selling_enroll_dialog_fragment is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/course_selling_enroll_now_item_0".equals(tag)) {
          return new EnrollButtonsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for course_selling_enroll_now_item is invalid. Received: " + tag);
      }
      // Two variants, both bound by the one class whose views they share: the course-selling page's
      // binding, which VelviRaFragment inflates this layout as (CourseDetailBaseBinding).
      case 12: {
        if ("layout/course_selling_fragment_0".equals(tag)) {
          return new CourseDetailBinding(bindingComponent, view);
        }
        if ("layout-land/course_selling_fragment_0".equals(tag)) {
          return new CourseDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for course_selling_fragment is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/custom_students_imgs_layout_0".equals(tag)) {
          return new LinearLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for custom_students_imgs_layout is invalid. Received: " + tag);
      }
      // Builds PlaceholderBindingImpl, while local id 29 builds PlaceholderBinding, so these two
      // layouts yield different binding classes.
      case 14: {
        if ("layout/divider_horizontal_0".equals(tag)) {
          return new PlaceholderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for divider_horizontal is invalid. Received: " + tag);
      }
      // EmptyStateBinding is also built for local id 92 in getDataBinder1, so one binding class
      // serves both layouts.
      case 15: {
        if ("layout/empty_state_error_0".equals(tag)) {
          return new EmptyStateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for empty_state_error is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/empty_state_no_network_0".equals(tag)) {
          return new RetryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for empty_state_no_network is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/enrolled_exam_cards_0".equals(tag)) {
          return new MaterialCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for enrolled_exam_cards is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/exam_item_section_title_0".equals(tag)) {
          return new LiveTagSectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for exam_item_section_title is invalid. Received: " + tag);
      }
      // PdfDownloadBinding is the only class in this file imported from app.databinding2 rather
      // than app.databinding7. Its tag check works the same as its neighbours'.
      case 19: {
        if ("layout/fragment_download_pdf_0".equals(tag)) {
          return new PdfDownloadBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_download_pdf is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/fragment_lessons_explore_0".equals(tag)) {
          return new FragmentLessonsExploreBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lessons_explore is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/fragment_report_question_dialog_0".equals(tag)) {
          return new ReportFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_question_dialog is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/fragment_super_landing_0".equals(tag)) {
          return new ContentStateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_super_landing is invalid. Received: " + tag);
      }
      // Local ids 23 and 24 are two separate layouts that both construct ImagePreviewBinding, each
      // behind its own tag check.
      case 23: {
        if ("layout/fragment_super_landing_v2_0".equals(tag)) {
          return new ImagePreviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_super_landing_v2 is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/fragment_zoom_test_content_dialog_fragment_0".equals(tag)) {
          return new ImagePreviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zoom_test_content_dialog_fragment is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/goal_faq_item_0".equals(tag)) {
          return new FaqItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for goal_faq_item is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/heading_live_coaching_module_category_0".equals(tag)) {
          return new CategoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for heading_live_coaching_module_category is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/ic_pass_pro_filter_tag_0".equals(tag)) {
          return new TestsComposeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ic_pass_pro_filter_tag is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/image_preview_dialogfragment_0".equals(tag)) {
          return new PreviewFabBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for image_preview_dialogfragment is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/include_card_top_shadow_0".equals(tag)) {
          return new PlaceholderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_card_top_shadow is invalid. Received: " + tag);
      }
      // The landscape tag is tested first here, the reverse of local ids 9 and 64. Both tests are
      // exact string matches, so the order does not change which class is built.
      case 30: {
        if ("layout-land/include_expired_select_course_bottom_layout_0".equals(tag)) {
          return new ExpiredCoursesAltBinding(bindingComponent, view);
        }
        if ("layout/include_expired_select_course_bottom_layout_0".equals(tag)) {
          return new ExpiredCoursesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_expired_select_course_bottom_layout is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/include_no_leaderboard_available_0".equals(tag)) {
          return new NoQuestionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_no_leaderboard_available is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/include_no_question_available_0".equals(tag)) {
          return new IncludeNoQuestionAvailableBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_no_question_available is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/include_toolbar_back_arrow_0".equals(tag)) {
          return new ToolbarSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_toolbar_back_arrow is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/item_course_completed_0".equals(tag)) {
          return new CourseTimerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_course_completed is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/item_course_not_started_0".equals(tag)) {
          return new CourseTimerCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_course_not_started is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/item_doubts_on_analysis_information_view_0".equals(tag)) {
          return new AnalysisBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_doubts_on_analysis_information_view is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/item_enrolled_courses_0".equals(tag)) {
          return new CourseItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_enrolled_courses is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/item_generic_module_0".equals(tag)) {
          return new NewsItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_generic_module is invalid. Received: " + tag);
      }
      // Builds the same CourseCardBinding class as local id 53 in getDataBinder1. Each layout
      // still has its own tag and its own case.
      case 39: {
        if ("layout/item_my_courses_tb_select_0".equals(tag)) {
          return new CourseCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_my_courses_tb_select is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/item_new_examcategories_supergroup_0".equals(tag)) {
          return new GroupCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_new_examcategories_supergroup is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/item_pyp_filters_horizontal_rv_0".equals(tag)) {
          return new FiltersRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pyp_filters_horizontal_rv is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/item_pyp_individual_target_cards_0".equals(tag)) {
          return new TestSeriesCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pyp_individual_target_cards is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/item_pyp_individual_targets_collapsed_state_0".equals(tag)) {
          return new ExpandableYearBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pyp_individual_targets_collapsed_state is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/item_pyp_individual_yearwise_target_0".equals(tag)) {
          return new YearSublistBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pyp_individual_yearwise_target is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/item_qab_compose_view_holder_0".equals(tag)) {
          return new ItemQabComposeViewHolderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_qab_compose_view_holder is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/item_referral_strip_component_0".equals(tag)) {
          return new ReferralStripBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_referral_strip_component is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/item_report_question_0".equals(tag)) {
          return new ReportOptionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_report_question is invalid. Received: " + tag);
      }
      // This class is imported from the databinding package rather than app.databinding7, as are
      // the classes for local ids 93 and 96.
      case 48: {
        if ("layout/item_super_filter_button_0".equals(tag)) {
          return new ItemSuperFilterButtonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_super_filter_button is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/item_super_landing_screen_heading_0".equals(tag)) {
          return new CourseSectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_super_landing_screen_heading is invalid. Received: " + tag);
      }
      // Local id 50 is the last in this block, since (50 - 1) / 50 = 0. It builds the same
      // CourseDetailBinding class as local id 12.
      case 50: {
        if ("layout/item_supergroup_targets_data_items_0".equals(tag)) {
          return new CourseDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_supergroup_targets_data_items is invalid. Received: " + tag);
      }
    }
    // Reached only for a local id with no case in this switch. With the current table every id
    // from 1 to 50 has one, so this runs only if an entry is added to layoutIds without a matching
    // case.
    return null;
  }

  /**
   * Builds bindings for local ids 51 to 97, reached when (id - 1) / 50 = 1. It follows the same
   * exact-tag rules as getDataBinder0, and ids 98 to 100 would still fall in this block.
   */
  public final ViewDataBinding getDataBinder1(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Labels continue from getDataBinder0 with no gap or overlap, so each local id belongs to
    // exactly one helper.
    switch(localizedLayoutId) {
      // First id of this block: (51 - 1) / 50 = 1.
      case 51: {
        if ("layout/item_title_super_course_dashboard_0".equals(tag)) {
          return new SectionHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_title_super_course_dashboard is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/item_view_all_type_section_title_0".equals(tag)) {
          return new SectionTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_view_all_type_section_title is invalid. Received: " + tag);
      }
      // Same binding class as local id 39, reached through a different tag.
      case 53: {
        if ("layout/item_your_live_coaching_card_0".equals(tag)) {
          return new CourseCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_your_live_coaching_card is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/item_zoom_test_content_0".equals(tag)) {
          return new PreviewImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_zoom_test_content is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/layout_all_practice_unlock_item_0".equals(tag)) {
          return new ComposeLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_all_practice_unlock_item is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/layout_attachment_list_0".equals(tag)) {
          return new AttachmentItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_attachment_list is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/layout_course_rating_tag_0".equals(tag)) {
          return new TextItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_course_rating_tag is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/layout_course_selling_status_tag_0".equals(tag)) {
          return new LayoutVelviRaStatusTagBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_course_selling_status_tag is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/layout_lesson_details_header_masterclass_0".equals(tag)) {
          return new LessonLiveCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_lesson_details_header_masterclass is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/layout_live_courses_super_0".equals(tag)) {
          return new LiveTagBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_live_courses_super is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/layout_pyp_trending_exams_item_0".equals(tag)) {
          return new TestSeriesItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_pyp_trending_exams_item is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/layout_we_inline_0".equals(tag)) {
          return new InlinePlaceholderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_we_inline is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/layout_write_chat_space_0".equals(tag)) {
          return new ChatInputBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_write_chat_space is invalid. Received: " + tag);
      }
      // The portrait tag builds DoubtChatInputBinding and the landscape tag builds
      // DoubtChatInputBindingImpl. Both keys share one layout id in InnerLayoutIdLookup, so
      // getLayoutId cannot tell the variants apart, while this switch can.
      case 64: {
        if ("layout/layout_write_doubt_space_0".equals(tag)) {
          return new DoubtChatInputBinding(bindingComponent, view);
        }
        // Landscape variant; an exact match on the "layout-land/" tag is required.
        if ("layout-land/layout_write_doubt_space_0".equals(tag)) {
          return new DoubtChatInputBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_write_doubt_space is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/menu_item_announcement_0".equals(tag)) {
          return new CountCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for menu_item_announcement is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/new_exam_categories_design_0".equals(tag)) {
          return new ExamCategoriesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for new_exam_categories_design is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/new_examcategories_grouped_targets_design_0".equals(tag)) {
          return new SupergroupTargetsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for new_examcategories_grouped_targets_design is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/no_quiz_test_item_0".equals(tag)) {
          return new SubtitleAddMoreImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for no_quiz_test_item is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/onboarding_search_item_0".equals(tag)) {
          return new SearchCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for onboarding_search_item is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/onboarding_search_rv_item_0".equals(tag)) {
          return new SearchBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for onboarding_search_rv_item is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/passes_faq_0".equals(tag)) {
          return new FaqListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for passes_faq is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/passes_faq_items_0".equals(tag)) {
          return new FaqItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for passes_faq_items is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/progress_bar_0".equals(tag)) {
          return new ProgressFrameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for progress_bar is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/pyp_filter_chip_cards_0".equals(tag)) {
          return new FilterCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pyp_filter_chip_cards is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/search_pyp_exam_categories_design_0".equals(tag)) {
          return new ExamCategoriesBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for search_pyp_exam_categories_design is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/shimmer_item_continue_practice_0".equals(tag)) {
          return new ShimmerItemContinuePracticeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_item_continue_practice is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/shimmer_notification_list_0".equals(tag)) {
          return new ConstraintLinearBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_notification_list is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/skill_academy_tabs_0".equals(tag)) {
          return new SkillHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for skill_academy_tabs is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/smart_dynamic_coupon_parent_layout_0".equals(tag)) {
          return new ComposeBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for smart_dynamic_coupon_parent_layout is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/storyly_custom_view_0".equals(tag)) {
          return new GroupStoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for storyly_custom_view is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/students_target_horizontal_holder_0".equals(tag)) {
          return new RecyclerOnlyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for students_target_horizontal_holder is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/target_category_0".equals(tag)) {
          return new CategoryItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for target_category is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/target_group_horizontal_item_0".equals(tag)) {
          return new RecyclerItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for target_group_horizontal_item is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/tb_select_course_category_title_0".equals(tag)) {
          return new TitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tb_select_course_category_title is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/tb_select_unique_features_fragment_0".equals(tag)) {
          return new FeatureItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tb_select_unique_features_fragment is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/toolbar_back_arrow_textview_0".equals(tag)) {
          return new ToolbarLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_back_arrow_textview is invalid. Received: " + tag);
      }
      // Local ids 87 and 88 are separate layouts that both construct
      // SectionProgressToolbarBinding.
      case 87: {
        if ("layout/toolbar_default_0".equals(tag)) {
          return new SectionProgressToolbarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_default is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/toolbar_default_base_0".equals(tag)) {
          return new SectionProgressToolbarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_default_base is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/toolbar_mutiple_textviews_0".equals(tag)) {
          return new ToolbarMutipleTextviewsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_mutiple_textviews is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/toolbar_mutiple_textviews_old_test_0".equals(tag)) {
          return new TaqCounterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_mutiple_textviews_old_test is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/toolbar_super_landing_0".equals(tag)) {
          return new HomeToolbarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_super_landing is invalid. Received: " + tag);
      }
      // Same binding class as local id 15 in getDataBinder0.
      case 92: {
        if ("layout/toolbar_test_instruction_0".equals(tag)) {
          return new EmptyStateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_test_instruction is invalid. Received: " + tag);
      }
      // Imported from the databinding package rather than app.databinding7, like the classes for
      // local ids 48 and 96.
      case 93: {
        if ("layout/toolbar_test_question_reattempt_0".equals(tag)) {
          return new ToolbarTestQuestionReattemptBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_test_question_reattempt is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/toolbar_test_quiz_0".equals(tag)) {
          return new QuizTestBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_test_quiz is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/why_skill_academy_0".equals(tag)) {
          return new TitleDescriptionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for why_skill_academy is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/x_fragment_0".equals(tag)) {
          return new TextBindingPlaceholder(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for x_fragment is invalid. Received: " + tag);
      }
      // Last case; 97 is the highest value in layoutIds, so no label above it is reachable with
      // the current table.
      case 97: {
        if ("layout/x_item_one_0".equals(tag)) {
          return new ItemClickBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for x_item_one is invalid. Received: " + tag);
      }
    }
    // Reached only for a local id with no case here. With the current table every id from 51 to 97
    // has one, and ids 98 to 100 have no entry in layoutIds.
    return null;
  }

  /**
   * Public table from tag string to R.layout id, read by getLayoutId. Every layout contributes a
   * "layout/" key and four also contribute a "layout-land/" key, giving 97 + 4 = 101 keys.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Initial capacity 101 equals the key count. HashMap rounds it up to 128 buckets with a
     * threshold of 96 at the 0.75 load factor, so the map still resizes once while the static
     * block fills it.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(101);

    static {
      // Keys are the same literal strings the switch cases compare against. A key spelled
      // differently here would make getLayoutId return 0 for a tag that getDataBinder accepts.
      sKeys.put("layout/activity_questions_answers_0", R.layout.activity_questions_answers);
      sKeys.put("layout/activity_super_coaching_free_lessons_0", R.layout.activity_super_coaching_free_lessons);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/bottomsheet_choose_language_string_0", R.layout.bottomsheet_choose_language_string);
      sKeys.put("layout/bottomsheet_unlock_doubt_section_0", R.layout.bottomsheet_unlock_doubt_section);
      sKeys.put("layout/buy_course_info_hat_item_0", R.layout.buy_course_info_hat_item);
      sKeys.put("layout/coupon_applied_hat_item_0", R.layout.coupon_applied_hat_item);
      sKeys.put("layout/coupon_code_layout_0", R.layout.coupon_code_layout);
      {
        // The block-scoped local reads the resource id once and stores it under both orientation
        // keys, so both tags resolve to one layout id. The braces keep each tempVal local to its
        // block.
        final int tempVal = R.layout.course_selling_buy_course_item;
        sKeys.put("layout/course_selling_buy_course_item_0", tempVal);
        sKeys.put("layout-land/course_selling_buy_course_item_0", tempVal);
      }
      sKeys.put("layout/course_selling_enroll_dialog_fragment_0", R.layout.course_selling_enroll_dialog_fragment);
      sKeys.put("layout/course_selling_enroll_now_item_0", R.layout.course_selling_enroll_now_item);
      {
        // Both tags for this layout also build the same class in getDataBinder0, unlike local ids
        // 9, 30 and 64, where the orientation changes the class.
        final int tempVal = R.layout.course_selling_fragment;
        sKeys.put("layout/course_selling_fragment_0", tempVal);
        sKeys.put("layout-land/course_selling_fragment_0", tempVal);
      }
      sKeys.put("layout/custom_students_imgs_layout_0", R.layout.custom_students_imgs_layout);
      sKeys.put("layout/divider_horizontal_0", R.layout.divider_horizontal);
      sKeys.put("layout/empty_state_error_0", R.layout.empty_state_error);
      sKeys.put("layout/empty_state_no_network_0", R.layout.empty_state_no_network);
      sKeys.put("layout/enrolled_exam_cards_0", R.layout.enrolled_exam_cards);
      sKeys.put("layout/exam_item_section_title_0", R.layout.exam_item_section_title);
      sKeys.put("layout/fragment_download_pdf_0", R.layout.fragment_download_pdf);
      sKeys.put("layout/fragment_lessons_explore_0", R.layout.fragment_lessons_explore);
      sKeys.put("layout/fragment_report_question_dialog_0", R.layout.fragment_report_question_dialog);
      sKeys.put("layout/fragment_super_landing_0", R.layout.fragment_super_landing);
      sKeys.put("layout/fragment_super_landing_v2_0", R.layout.fragment_super_landing_v2);
      sKeys.put("layout/fragment_zoom_test_content_dialog_fragment_0", R.layout.fragment_zoom_test_content_dialog_fragment);
      sKeys.put("layout/goal_faq_item_0", R.layout.goal_faq_item);
      sKeys.put("layout/heading_live_coaching_module_category_0", R.layout.heading_live_coaching_module_category);
      sKeys.put("layout/ic_pass_pro_filter_tag_0", R.layout.ic_pass_pro_filter_tag);
      sKeys.put("layout/image_preview_dialogfragment_0", R.layout.image_preview_dialogfragment);
      sKeys.put("layout/include_card_top_shadow_0", R.layout.include_card_top_shadow);
      {
        // The landscape key is stored first, matching the check order for local id 30. Insertion
        // order has no effect on HashMap lookups.
        final int tempVal = R.layout.include_expired_select_course_bottom_layout;
        sKeys.put("layout-land/include_expired_select_course_bottom_layout_0", tempVal);
        sKeys.put("layout/include_expired_select_course_bottom_layout_0", tempVal);
      }
      sKeys.put("layout/include_no_leaderboard_available_0", R.layout.include_no_leaderboard_available);
      sKeys.put("layout/include_no_question_available_0", R.layout.include_no_question_available);
      sKeys.put("layout/include_toolbar_back_arrow_0", R.layout.include_toolbar_back_arrow);
      sKeys.put("layout/item_course_completed_0", R.layout.item_course_completed);
      sKeys.put("layout/item_course_not_started_0", R.layout.item_course_not_started);
      sKeys.put("layout/item_doubts_on_analysis_information_view_0", R.layout.item_doubts_on_analysis_information_view);
      sKeys.put("layout/item_enrolled_courses_0", R.layout.item_enrolled_courses);
      sKeys.put("layout/item_generic_module_0", R.layout.item_generic_module);
      sKeys.put("layout/item_my_courses_tb_select_0", R.layout.item_my_courses_tb_select);
      sKeys.put("layout/item_new_examcategories_supergroup_0", R.layout.item_new_examcategories_supergroup);
      sKeys.put("layout/item_pyp_filters_horizontal_rv_0", R.layout.item_pyp_filters_horizontal_rv);
      sKeys.put("layout/item_pyp_individual_target_cards_0", R.layout.item_pyp_individual_target_cards);
      sKeys.put("layout/item_pyp_individual_targets_collapsed_state_0", R.layout.item_pyp_individual_targets_collapsed_state);
      sKeys.put("layout/item_pyp_individual_yearwise_target_0", R.layout.item_pyp_individual_yearwise_target);
      sKeys.put("layout/item_qab_compose_view_holder_0", R.layout.item_qab_compose_view_holder);
      sKeys.put("layout/item_referral_strip_component_0", R.layout.item_referral_strip_component);
      sKeys.put("layout/item_report_question_0", R.layout.item_report_question);
      sKeys.put("layout/item_super_filter_button_0", R.layout.item_super_filter_button);
      sKeys.put("layout/item_super_landing_screen_heading_0", R.layout.item_super_landing_screen_heading);
      sKeys.put("layout/item_supergroup_targets_data_items_0", R.layout.item_supergroup_targets_data_items);
      sKeys.put("layout/item_title_super_course_dashboard_0", R.layout.item_title_super_course_dashboard);
      sKeys.put("layout/item_view_all_type_section_title_0", R.layout.item_view_all_type_section_title);
      sKeys.put("layout/item_your_live_coaching_card_0", R.layout.item_your_live_coaching_card);
      sKeys.put("layout/item_zoom_test_content_0", R.layout.item_zoom_test_content);
      sKeys.put("layout/layout_all_practice_unlock_item_0", R.layout.layout_all_practice_unlock_item);
      sKeys.put("layout/layout_attachment_list_0", R.layout.layout_attachment_list);
      sKeys.put("layout/layout_course_rating_tag_0", R.layout.layout_course_rating_tag);
      sKeys.put("layout/layout_course_selling_status_tag_0", R.layout.layout_course_selling_status_tag);
      sKeys.put("layout/layout_lesson_details_header_masterclass_0", R.layout.layout_lesson_details_header_masterclass);
      sKeys.put("layout/layout_live_courses_super_0", R.layout.layout_live_courses_super);
      sKeys.put("layout/layout_pyp_trending_exams_item_0", R.layout.layout_pyp_trending_exams_item);
      sKeys.put("layout/layout_we_inline_0", R.layout.layout_we_inline);
      sKeys.put("layout/layout_write_chat_space_0", R.layout.layout_write_chat_space);
      {
        // Last two-key layout. getLayoutId returns one id for both tags, and only the tag
        // comparison for local id 64 separates the two binding classes.
        final int tempVal = R.layout.layout_write_doubt_space;
        sKeys.put("layout/layout_write_doubt_space_0", tempVal);
        sKeys.put("layout-land/layout_write_doubt_space_0", tempVal);
      }
      sKeys.put("layout/menu_item_announcement_0", R.layout.menu_item_announcement);
      sKeys.put("layout/new_exam_categories_design_0", R.layout.new_exam_categories_design);
      sKeys.put("layout/new_examcategories_grouped_targets_design_0", R.layout.new_examcategories_grouped_targets_design);
      sKeys.put("layout/no_quiz_test_item_0", R.layout.no_quiz_test_item);
      sKeys.put("layout/onboarding_search_item_0", R.layout.onboarding_search_item);
      sKeys.put("layout/onboarding_search_rv_item_0", R.layout.onboarding_search_rv_item);
      sKeys.put("layout/passes_faq_0", R.layout.passes_faq);
      sKeys.put("layout/passes_faq_items_0", R.layout.passes_faq_items);
      sKeys.put("layout/progress_bar_0", R.layout.progress_bar);
      sKeys.put("layout/pyp_filter_chip_cards_0", R.layout.pyp_filter_chip_cards);
      sKeys.put("layout/search_pyp_exam_categories_design_0", R.layout.search_pyp_exam_categories_design);
      sKeys.put("layout/shimmer_item_continue_practice_0", R.layout.shimmer_item_continue_practice);
      sKeys.put("layout/shimmer_notification_list_0", R.layout.shimmer_notification_list);
      sKeys.put("layout/skill_academy_tabs_0", R.layout.skill_academy_tabs);
      sKeys.put("layout/smart_dynamic_coupon_parent_layout_0", R.layout.smart_dynamic_coupon_parent_layout);
      sKeys.put("layout/storyly_custom_view_0", R.layout.storyly_custom_view);
      sKeys.put("layout/students_target_horizontal_holder_0", R.layout.students_target_horizontal_holder);
      sKeys.put("layout/target_category_0", R.layout.target_category);
      sKeys.put("layout/target_group_horizontal_item_0", R.layout.target_group_horizontal_item);
      sKeys.put("layout/tb_select_course_category_title_0", R.layout.tb_select_course_category_title);
      sKeys.put("layout/tb_select_unique_features_fragment_0", R.layout.tb_select_unique_features_fragment);
      sKeys.put("layout/toolbar_back_arrow_textview_0", R.layout.toolbar_back_arrow_textview);
      sKeys.put("layout/toolbar_default_0", R.layout.toolbar_default);
      sKeys.put("layout/toolbar_default_base_0", R.layout.toolbar_default_base);
      sKeys.put("layout/toolbar_mutiple_textviews_0", R.layout.toolbar_mutiple_textviews);
      sKeys.put("layout/toolbar_mutiple_textviews_old_test_0", R.layout.toolbar_mutiple_textviews_old_test);
      sKeys.put("layout/toolbar_super_landing_0", R.layout.toolbar_super_landing);
      sKeys.put("layout/toolbar_test_instruction_0", R.layout.toolbar_test_instruction);
      sKeys.put("layout/toolbar_test_question_reattempt_0", R.layout.toolbar_test_question_reattempt);
      sKeys.put("layout/toolbar_test_quiz_0", R.layout.toolbar_test_quiz);
      sKeys.put("layout/why_skill_academy_0", R.layout.why_skill_academy);
      sKeys.put("layout/x_fragment_0", R.layout.x_fragment);
      // Last key; counting both keys in each braced block, the puts here total 101.
      sKeys.put("layout/x_item_one_0", R.layout.x_item_one);
    }
  }

  /**
   * Converts a local binding id to its name through InnerBrLookup. Only id 0 has a name, and
   * SparseArray.get returns null for any other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Private single-entry table; capacity 1 fits its one put.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // The only entry, so convertBrIdToString(0) returns "_all".
      sKeys.put(0, "_all");
    }
  }
}
