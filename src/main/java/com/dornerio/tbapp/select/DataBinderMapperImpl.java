/*
 * Maps layout resource ids and view tags to data binding classes for this module's layouts. A
 * static table turns each R.layout id into a local number from 1 to 157. getDataBinder uses that
 * number to pick one of four range helpers, and the helper checks the root view's tag string
 * before it builds the matching ViewDataBinding. LayoutTagMap answers the reverse question, tag
 * string to layout id, for getLayoutId. collectDependencies lists the mappers of twelve other
 * packages, and convertBrIdToString resolves variable ids through a one-entry table, with every
 * lookup table filled in a static initializer.
 */
package com.dornerio.tbapp.select;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding6.AnalysisFragmentBinding;
import app.databinding6.CourseCategoriesBindingImpl;
import app.databinding6.ActivityOnBoardingBinding;
import app.databinding6.SkillAllIxbeVexBinding;
import app.databinding6.FrameContainerBinding2;
import app.databinding6.SuggestedCoursesBinding;
import app.databinding6.FragmentHostBinding;
import app.databinding6.CareerProgramBinding;
import app.databinding6.BaseBannerBinding;
import app.databinding6.CertificateBinding2;
import app.databinding6.CertificateDetailsContainerLayoutBinding;
import app.databinding6.TestbookPassLayoutBinding;
import app.databinding6.VelviRaContentIncludedSingleRowBinding;
import app.databinding6.LanguageInfoBinding;
import app.databinding6.StudyOptionsBinding;
import app.databinding6.StudyCategoriesBindingImpl;
import app.databinding6.VelviRaDemoGenericItemBinding;
import app.databinding6.DemoListBinding;
import app.databinding6.LiveClassCardBinding2;
import app.databinding6.LiveClassCardBinding3;
import app.databinding6.VerticalListBinding;
import app.databinding6.CardBinding;
import app.databinding6.IncomingCallBinding;
import app.databinding6.CourseItemBinding;
import app.databinding6.VelviRaItemSubjectBinding;
import app.databinding6.HeaderTitleLayoutBinding;
import app.databinding6.VelviRaSkillCourseTitleBinding;
import app.databinding6.LiveClassCardBinding;
import app.databinding6.CouponBannerBinding;
import app.databinding6.DraveToParentBinding;
import app.databinding6.EmiPendingDetailBinding;
import app.databinding6.ProductStatusBinding;
import app.databinding6.EmiDetailsBottomSheetBinding;
import app.databinding6.ViewAllButtonBinding;
import app.databinding6.TabPagerBinding4;
import app.databinding6.HeadingSubtextBinding;
import app.databinding6.RenroTroBinding;
import app.databinding6.GuestSpeakersItemBinding;
import app.databinding6.ComposeHostLayoutBinding;
import app.databinding6.ItemCourseDetailPointerChildBinding;
import app.databinding6.CoursePointerBinding;
import app.databinding6.ShortDescriptionBinding;
import app.databinding6.ItemCourseStudentReviewsTitleBinding;
import app.databinding6.ProjectDetailsBinding;
import app.databinding6.EnrollCourseBinding;
import app.databinding6.DownloadBrochureBinding;
import app.databinding6.ImageViewBinding2;
import app.databinding6.CardImageBinding;
import app.databinding6.CourseCardBinding3;
import app.databinding6.ShowAllBinding;
import app.databinding6.ItemImageSupportBinding;
import app.databinding6.SummaryCardBindingImpl;
import app.databinding6.ItemIntractiveRenleRelBinding;
import app.databinding6.TitleBinding;
import app.databinding6.ExploreBannerBindingImpl;
import app.databinding6.ItemMyClassesCardBinding;
import app.databinding6.ComposeViewBinding;
import app.databinding6.CourseEnrollBinding;
import app.databinding6.TitleBinding2;
import app.databinding6.DownloadBrochureLottieBinding;
import app.databinding6.PopularCoursesBinding;
import app.databinding6.PagerBinding2;
import app.databinding6.PriceDetailBinding;
import app.databinding6.ItemProgramChildBinding;
import app.databinding6.HorizontalCardHostBinding;
import app.databinding6.CourseCategoryBindingImpl;
import app.databinding6.TitleCardBinding;
import app.databinding6.LearnSkillsBindingImpl;
import app.databinding6.ItemStartLearningBinding;
import app.databinding6.ItemStartLearningLandBinding;
import app.databinding6.CourseDetailBinding;
import app.databinding6.CourseCardBinding;
import app.databinding6.CourseProgramCardBinding;
import app.databinding6.CourseProgramDetailsBinding;
import app.databinding6.DividerBinding;
import app.databinding6.ClassTitleBinding;
import app.databinding6.DailyScheduleBinding;
import app.databinding6.WeekDateItemBinding;
import app.databinding6.ItemTbselectEmptyStateBinding;
import app.databinding6.ProfessionalSkillsBindingImpl;
import app.databinding6.ItemTbselectProfessionalSkillsParentBinding;
import app.databinding6.UniqueFeatureBinding;
import app.databinding6.UniqueFeatureBinding2;
import app.databinding6.ItemTbselectUniqueFeatureHorizontalLandBinding;
import app.databinding6.UniqueFeatureBinding3;
import app.databinding6.UniqueFeatureBinding4;
import app.databinding6.ViewMoreButtonBinding;
import app.databinding6.UniqueFeatureBinding5;
import app.databinding6.CouponSummaryBinding;
import app.databinding6.RecyclerViewBinding;
import app.databinding6.ViewAllButtonBinding2;
import app.databinding6.ViewAllButtonBinding3;
import app.databinding6.ItemWhatWillYouGetChildBinding2;
import app.databinding6.WhatYouGetBindingImpl;
import app.databinding6.LeadGenerationFragmentBinding;
import app.databinding6.CallSuccessBottomSheetBindingImpl;
import app.databinding6.MiniCoursesBinding;
import app.databinding6.NewBatchMobileNumberRequestBinding2;
import app.databinding6.SubmitDialogBinding;
import app.databinding6.OnBoardingItemBinding;
import app.databinding6.OnBoardingBinding;
import app.databinding6.OnBoardingBinding2;
import app.databinding6.PersonalMentorCardBinding;
import app.databinding6.EmptyViewBinding;
import app.databinding6.EmptyViewBindingImpl;
import app.databinding6.PlacementBinding;
import app.databinding6.PlacementFeaturesBinding;
import app.databinding6.SeriesDashboardBinding;
import app.databinding6.RequestButtonCardBindingImpl;
import app.databinding6.RequestCallDialogBindingImpl;
import app.databinding6.RequestACallAlreadyRegisteredBinding;
import app.databinding6.CourseDownloadDialogBinding;
import app.databinding6.EmiPendingItemBinding;
import app.databinding6.CertificateBinding;
import app.databinding6.KeyHighlightsBinding2;
import app.databinding6.KeyHighlightsBinding;
import app.databinding6.CourseProjectsBinding;
import app.databinding6.ProjectDetailsBinding2;
import app.databinding6.CourseProjectBinding;
import app.databinding6.CuttingEdgeTechBinding;
import app.databinding6.CalveDexDownloadCuriculumBinding;
import app.databinding6.FinancialAidPriceLayoutBinding;
import app.databinding6.EmiPriceBindingImpl;
import app.databinding6.CourseDurationBinding;
import app.databinding6.ViewMoreCardBindingImpl;
import app.databinding6.CalveDexKeyHighlightsItemsBinding;
import app.databinding6.CoursePointerItemBinding;
import app.databinding6.ProgramFeaturesBinding;
import app.databinding6.ProgramFeaturesBinding2;
import app.databinding6.ProgramTitleBinding;
import app.databinding6.SingleFrameBinding;
import app.databinding6.CalveDexBinding;
import app.databinding6.TitleBinding4;
import app.databinding6.SkillBookBinding;
import app.databinding6.CallBackDialogBinding;
import app.databinding6.BannerBindingImpl;
import app.databinding6.SuccessDialogBinding;
import app.databinding6.TimerBannerCardBindingImpl;
import app.databinding6.ComposeHostBinding;
import app.databinding6.CourseCategoriesBinding2;
import app.databinding6.CustomGroupBinding;
import app.databinding6.OnBoardingCardBinding;
import app.databinding6.ViewMoreBinding;
import app.databinding6.MaterialButtonCardBinding;
import app.databinding6.CardButtonBinding;
import app.databinding6.SelectMainBinding;
import app.databinding6.CoachCardBinding;
import app.databinding6.TbselectCustomGroupsBinding;
import app.databinding6.TbSelectCourseBinding;
import app.databinding6.TbselectDownloadCurriculumItemBinding;
import app.databinding6.TbselectDownloadCurriculumItemLandBinding;
import app.databinding6.DownloadProgressBindingImpl;
import app.databinding6.SelectionCardBinding;
import app.databinding6.KnowYourTeachersBinding2;
import app.databinding6.VideoCardBinding;
import app.databinding6.TopEducatorsBinding;
import app.databinding6.StudentTestimonialBinding;
import app.databinding6.StudentTestimonialBinding2;
import app.databinding6.SelectionsBinding;
import app.databinding6.StudentReviewsBinding;
import app.databinding6.TbselectStudentReviewsItemBinding;
import app.databinding6.TeacherInfoBinding;
import app.databinding6.TeachersBindingImpl;
import app.databinding6.TbselectTopEducatorsItemBinding;
import app.databinding6.TopEducatorsBindingImpl;
import app.databinding6.PullToRefreshListBinding;
import app.databinding6.TopRecruiterBinding;
import app.databinding6.ExamItemBinding;
import app.databinding6.ObviNorBinding;
import app.databinding6.TitleBinding3;

import androidx.databinding.DataBindingComponent;

/**
 * Extends DataBinderMapper, the data binding library's base type for turning layout ids into
 * bindings. Instances declare no fields of their own. All state lives in static tables, so every
 * instance of this class answers the same way for the same arguments.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout resource ids and values are local numbers from 1 to 157. SparseIntArray.get
   * returns 0 for a missing key, so 0 serves as the marker for a layout this mapper does not own,
   * and that is why the numbering starts at 1. The constructor argument is only an initial
   * capacity and equals the number of puts below. The field is public, static and mutable, so any
   * write to it changes what getDataBinder dispatches.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(157);

  static {
    // Local numbers follow the alphabetical order of the layout names. Each number must equal a
    // case label in one of the createBindingsForIds helpers and fall into that helper's block of
    // 50. For example, 50 belongs to the 1To50 helper and 51 to the 51To100 helper. If an entry is
    // renumbered without moving its case, getDataBinder either returns null or throws
    // IllegalArgumentException, because the tag check in whichever case it lands on no longer
    // matches.
    layoutIds.put(R.layout.activity_analysis_and_leaderboard, 1);
    layoutIds.put(R.layout.activity_course_categories_content, 2);
    layoutIds.put(R.layout.activity_on_boarding, 3);
    layoutIds.put(R.layout.activity_skill_all_live_courses, 4);
    layoutIds.put(R.layout.activity_what_is_covered_content, 5);
    layoutIds.put(R.layout.all_suggested_coursed_fragment, 6);
    layoutIds.put(R.layout.all_suggested_courses_activity, 7);
    layoutIds.put(R.layout.career_program_fragment, 8);
    layoutIds.put(R.layout.center_banner_item, 9);
    layoutIds.put(R.layout.certificate_detail_item, 10);
    layoutIds.put(R.layout.certificate_details_container_layout, 11);
    layoutIds.put(R.layout.course_selling_content_included_double_row, 12);
    layoutIds.put(R.layout.course_selling_content_included_single_row, 13);
    layoutIds.put(R.layout.course_selling_course_info, 14);
    // There is one number per layout name, even when the layout has a landscape variant, as
    // course_selling_course_overview has at 15. The variants are told apart later, only by the tag
    // on the inflated root view.
    layoutIds.put(R.layout.course_selling_course_overview, 15);
    layoutIds.put(R.layout.course_selling_demo_generic_item, 16);
    layoutIds.put(R.layout.course_selling_demo_items, 17);
    layoutIds.put(R.layout.course_selling_demo_lesson_item, 18);
    layoutIds.put(R.layout.course_selling_demo_video_item_new, 19);
    layoutIds.put(R.layout.course_selling_demo_view_all_fragment, 20);
    layoutIds.put(R.layout.course_selling_demo_viewall_item, 21);
    layoutIds.put(R.layout.course_selling_dialog_doubt, 22);
    layoutIds.put(R.layout.course_selling_dialog_video, 23);
    layoutIds.put(R.layout.course_selling_item_subject, 24);
    layoutIds.put(R.layout.course_selling_page_header_bg_layout, 25);
    layoutIds.put(R.layout.course_selling_skill_course_title, 26);
    layoutIds.put(R.layout.course_today_video_item_new, 27);
    layoutIds.put(R.layout.dynamic_coupon_course_item, 28);
    layoutIds.put(R.layout.dynamic_coupon_parent, 29);
    layoutIds.put(R.layout.emi_access_bottomsheet, 30);
    layoutIds.put(R.layout.emi_detail_item, 31);
    layoutIds.put(R.layout.emi_details_bottomsheet, 32);
    layoutIds.put(R.layout.explore_skill_professional_skills_cta, 33);
    layoutIds.put(R.layout.features_images_viewpager_dialog, 34);
    layoutIds.put(R.layout.financial_header_layout, 35);
    layoutIds.put(R.layout.fragment_select_course_curriculum_subject_filter, 36);
    layoutIds.put(R.layout.guest_speakers_item, 37);
    layoutIds.put(R.layout.instructor_item, 38);
    layoutIds.put(R.layout.item_course_detail_pointer_child, 39);
    layoutIds.put(R.layout.item_course_detail_pointer_parent, 40);
    layoutIds.put(R.layout.item_course_short_description, 41);
    layoutIds.put(R.layout.item_course_student_reviews_title, 42);
    layoutIds.put(R.layout.item_cutting_edge_technology, 43);
    layoutIds.put(R.layout.item_demo_module, 44);
    layoutIds.put(R.layout.item_explore_button, 45);
    layoutIds.put(R.layout.item_feautre_single_full_image, 46);
    layoutIds.put(R.layout.item_feautre_single_image, 47);
    layoutIds.put(R.layout.item_free_demo_title, 48);
    layoutIds.put(R.layout.item_hide_show_list_emi, 49);
    layoutIds.put(R.layout.item_image_support, 50);
    layoutIds.put(R.layout.item_installment_cost_emi_standalone, 51);
    layoutIds.put(R.layout.item_intractive_live_classes, 52);
    layoutIds.put(R.layout.item_live_title_section, 53);
    layoutIds.put(R.layout.item_my_classes_card, 54);
    layoutIds.put(R.layout.item_new_program_course_card, 55);
    layoutIds.put(R.layout.item_our_previous_successful_batches, 56);
    layoutIds.put(R.layout.item_our_previous_successful_batches_title_section, 57);
    layoutIds.put(R.layout.item_placement_guide_download, 58);
    layoutIds.put(R.layout.item_popular_courses_card, 59);
    layoutIds.put(R.layout.item_popular_courses_tb_select, 60);
    layoutIds.put(R.layout.item_pricing_details, 61);
    layoutIds.put(R.layout.item_program_child, 62);
    layoutIds.put(R.layout.item_program_parent, 63);
    layoutIds.put(R.layout.item_select_course_categories, 64);
    layoutIds.put(R.layout.item_skill_category, 65);
    layoutIds.put(R.layout.item_skill_course_what_is_covered_title, 66);
    layoutIds.put(R.layout.item_start_learning, 67);
    layoutIds.put(R.layout.item_suggested_course, 68);
    layoutIds.put(R.layout.item_suggested_program, 69);
    layoutIds.put(R.layout.item_tbselect_class_divider, 70);
    layoutIds.put(R.layout.item_tbselect_class_name, 71);
    layoutIds.put(R.layout.item_tbselect_daily_schedule, 72);
    layoutIds.put(R.layout.item_tbselect_daily_schedule_date, 73);
    layoutIds.put(R.layout.item_tbselect_empty_state, 74);
    layoutIds.put(R.layout.item_tbselect_professional_skills_horizontal, 75);
    layoutIds.put(R.layout.item_tbselect_professional_skills_parent, 76);
    layoutIds.put(R.layout.item_tbselect_unique_feature, 77);
    layoutIds.put(R.layout.item_tbselect_unique_feature_horizontal, 78);
    layoutIds.put(R.layout.item_tbselect_unique_feature_parent, 79);
    layoutIds.put(R.layout.item_tbselect_view_more, 80);
    layoutIds.put(R.layout.item_tbskill_unique_feature_horizontal, 81);
    layoutIds.put(R.layout.item_total_cost_emi_standalone, 82);
    layoutIds.put(R.layout.item_vertical_rv_container, 83);
    layoutIds.put(R.layout.item_view_all_program_cta, 84);
    layoutIds.put(R.layout.item_view_all_suggested_courses, 85);
    layoutIds.put(R.layout.item_what_will_you_get_child, 86);
    layoutIds.put(R.layout.item_what_will_you_get_parent, 87);
    layoutIds.put(R.layout.lead_generation_fragment, 88);
    layoutIds.put(R.layout.lead_success_dialog_fragment, 89);
    layoutIds.put(R.layout.mini_courses_tab_fragment, 90);
    layoutIds.put(R.layout.new_batch_mobile_number_request, 91);
    layoutIds.put(R.layout.new_batch_success_dailog, 92);
    layoutIds.put(R.layout.on_boarding_rv_item_view, 93);
    layoutIds.put(R.layout.onboarding_branding_item, 94);
    layoutIds.put(R.layout.personal_mentor, 95);
    layoutIds.put(R.layout.placement_support_desc_list, 96);
    layoutIds.put(R.layout.placement_support_description, 97);
    layoutIds.put(R.layout.placement_support_features_layout, 98);
    layoutIds.put(R.layout.program_card_container_layout, 99);
    layoutIds.put(R.layout.request_a_call, 100);
    layoutIds.put(R.layout.request_a_call_2_fragment, 101);
    layoutIds.put(R.layout.request_a_call_already_registered, 102);
    layoutIds.put(R.layout.request_a_call_success_dialog_fragment, 103);
    layoutIds.put(R.layout.select_emi_pending_item, 104);
    layoutIds.put(R.layout.skill_academy_certificate_header_layout, 105);
    layoutIds.put(R.layout.skill_academy_course_pointer_parent, 106);
    layoutIds.put(R.layout.skill_academy_course_project, 107);
    layoutIds.put(R.layout.skill_academy_course_project_details_item, 108);
    layoutIds.put(R.layout.skill_academy_course_project_title_item, 109);
    layoutIds.put(R.layout.skill_academy_cutting_edge_tech_layout, 110);
    layoutIds.put(R.layout.skill_academy_download_curiculum, 111);
    layoutIds.put(R.layout.skill_academy_financial_aid_container_layout, 112);
    layoutIds.put(R.layout.skill_academy_financial_aid_emi_layout, 113);
    layoutIds.put(R.layout.skill_academy_header_component, 114);
    layoutIds.put(R.layout.skill_academy_heading, 115);
    layoutIds.put(R.layout.skill_academy_key_highlights_items, 116);
    layoutIds.put(R.layout.skill_academy_program_feature_item, 117);
    layoutIds.put(R.layout.skill_academy_program_features_single_item, 118);
    layoutIds.put(R.layout.skill_academy_program_features_title, 119);
    layoutIds.put(R.layout.skill_academy_selling_activity, 120);
    layoutIds.put(R.layout.skill_academy_selling_fragment, 121);
    layoutIds.put(R.layout.skill_academy_tech_taught_title_item, 122);
    layoutIds.put(R.layout.skill_book_now, 123);
    layoutIds.put(R.layout.skill_book_now_fragment, 124);
    layoutIds.put(R.layout.skill_courses_banner_item, 125);
    layoutIds.put(R.layout.success_dialog, 126);
    layoutIds.put(R.layout.super_group_banner_card_item, 127);
    layoutIds.put(R.layout.super_group_looping_banner_item, 128);
    layoutIds.put(R.layout.tb_select_course_catogory_details_fragment, 129);
    layoutIds.put(R.layout.tb_select_custom_group_fragment, 130);
    layoutIds.put(R.layout.tb_select_onboarding_enrollnow_item, 131);
    layoutIds.put(R.layout.tb_select_professional_skills_heading, 132);
    layoutIds.put(R.layout.tb_select_unique_feature_heading, 133);
    layoutIds.put(R.layout.tb_select_unique_features_dialogfragment, 134);
    layoutIds.put(R.layout.tbselect_course_coach_item, 135);
    layoutIds.put(R.layout.tbselect_custom_groups, 136);
    layoutIds.put(R.layout.tbselect_custom_groups_item, 137);
    layoutIds.put(R.layout.tbselect_download_curriculum_item, 138);
    layoutIds.put(R.layout.tbselect_download_curriculum_item_new, 139);
    layoutIds.put(R.layout.tbselect_download_selection_proof_item, 140);
    layoutIds.put(R.layout.tbselect_know_your_teachers, 141);
    layoutIds.put(R.layout.tbselect_know_your_teachers_item, 142);
    layoutIds.put(R.layout.tbselect_our_top_educators, 143);
    layoutIds.put(R.layout.tbselect_our_top_educators_item, 144);
    layoutIds.put(R.layout.tbselect_selections_at_testbook_item, 145);
    layoutIds.put(R.layout.tbselect_selections_list, 146);
    layoutIds.put(R.layout.tbselect_student_reviews, 147);
    layoutIds.put(R.layout.tbselect_student_reviews_item, 148);
    layoutIds.put(R.layout.tbselect_teachers_item, 149);
    layoutIds.put(R.layout.tbselect_teachers_rv, 150);
    layoutIds.put(R.layout.tbselect_top_educators_item, 151);
    layoutIds.put(R.layout.tbselect_top_educators_list, 152);
    layoutIds.put(R.layout.testbook_select_fragment, 153);
    layoutIds.put(R.layout.top_recruiting_companies_layout, 154);
    layoutIds.put(R.layout.unpurchased_course_subject_filter, 155);
    layoutIds.put(R.layout.what_is_covered_content_fragment, 156);
    // 157 is the highest local number, and (157 - 1) / 50 = 3 sends it to the last block. A new
    // layout added here as 158 would also give quotient 3. It would still need a case in
    // createBindingsForIds151To157, whose switch otherwise returns null for it.
    layoutIds.put(R.layout.what_will_you_get_title_item, 157);
  }

  /**
   * Returns the mappers of other packages whose layouts this module can use. Each call creates a
   * new ArrayList and new instances of all twelve mapper classes, so callers that keep the result
   * each hold their own objects. The data binding library can consult these dependencies for
   * layout ids that this mapper does not own, which is how ids missing from layoutIds still get
   * resolved somewhere.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 12 equals the number of add calls that follow, so the list does not
    // grow while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    // The library's base adapters mapper is added first. The returned list keeps exactly the order
    // of the adds below and does no sorting or de-duplication.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.base_course.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.base_select_module.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.feedback.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.masterclass.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.payment.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.referral.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.repo.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.reqcallback_module.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.scholarship_module.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.ui.DataBinderMapperImpl());
    result.add(new com.dornerio.video_module.DataBinderMapperImpl());
    // A new list is returned on every call. Adding to or removing from it does not affect later
    // calls, which rebuild it from scratch.
    return result;
  }

  /**
   * Builds the binding for a single inflated root view. The layout id is first turned into a local
   * number. Unknown ids return null without touching the view, so the view's tag is read only for
   * layouts this mapper owns. For owned layouts the view must carry a tag, and the block helper
   * then compares that tag against exact expected strings. The component argument is passed
   * unchanged into the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id that is not in layoutIds, SparseIntArray.get yields 0, so the check below fails
    // and the method returns null at the end.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the folder and layout that were actually inflated, for example layout-land
      // versus layout. When one layout has two variants, the tag alone decides which binding class
      // is built.
      final Object tag = view.getTag();
      if(tag == null) {
        // An owned layout whose root has no tag cannot be matched to a variant, so this throws
        // RuntimeException instead of returning null. That keeps the failure distinct from the
        // null result used for layouts this mapper does not own.
        throw new RuntimeException("view must have a tag");
      }
      // Local ids are dispatched in blocks of 50
      switch((localizedLayoutId - 1) / 50) {
        // Numbers 1 to 50 become 0 to 49 after subtracting one, and integer division by 50 gives
        // 0. For example, 37 gives 36 / 50 = 0.
        case 0: {
          return createBindingsForIds1To50(component, view, localizedLayoutId, tag);
        }
        // Numbers 51 to 100 become 50 to 99, which divide to 1. For example, 51 gives 50 / 50 = 1
        // and 100 gives 99 / 50 = 1, so subtracting one keeps multiples of 50 in the lower block.
        case 1: {
          return createBindingsForIds51To100(component, view, localizedLayoutId, tag);
        }
        // Numbers 101 to 150 give quotient 2. For example, 150 gives 149 / 50 = 2, while 151 gives
        // 150 / 50 = 3.
        case 2: {
          return createBindingsForIds101To150(component, view, localizedLayoutId, tag);
        }
        // Numbers 151 to 157 give quotient 3, and this helper covers only those seven numbers.
        // There is no case 4 because no table value exceeds 157. A number of 201 or more would
        // give 4, match no case and fall to the null return below.
        case 3: {
          return createBindingsForIds151To157(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layout ids this mapper does not own. It is also reached if the quotient matched
    // no case, or if the chosen helper's switch had no label for the number.
    return null;
  }

  /**
   * Variant for a binding that spans several root views. Every path that does not throw returns
   * null: for a null or empty array, for layouts this mapper does not own, and for owned layouts
   * whose first view has a tag. The only other outcome is a RuntimeException when an owned
   * layout's first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Guards the views[0] access below. A null array or an array with no elements returns null
    // before any table lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the tag is checked; no layout here binds multiple root views
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element of the array is inspected. The remaining views are never read,
      // whatever their tags.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every non-throwing path ends here, so callers receive null even for layout ids present in
    // layoutIds.
    return null;
  }

  /**
   * Turns a root view's tag string into the R.layout id it was inflated from, or into 0. The
   * portrait and landscape tags of a layout give the same id. For example, both the layout-land
   * and the layout tag of course_selling_course_overview map to
   * R.layout.course_selling_course_overview. That id can then go to getDataBinder, which reads the
   * tag again to pick the variant's binding class.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without any map lookup. That is the same value an unknown tag yields
    // further down.
    if (tag == null) {
      return 0;
    }
    // The map holds Integer objects, so a missing key comes back as null rather than 0, and the
    // next line has to handle that.
    Integer tmpVal = LayoutTagMap.layoutTags.get(tag);
    // Unboxes the found id, or returns 0 for an unknown tag. This matches the 0 that layoutIds
    // uses to mean "not in the table". Tags belonging to other packages' layouts therefore give 0
    // from this mapper.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles local numbers 1 to 50. Each case accepts only its exact tag strings and builds one
   * binding class from the component and view. Any other tag, including a non-String object,
   * throws IllegalArgumentException naming the layout and the received tag. A number outside 1 to
   * 50 matches no case and returns null. getDataBinder has already rejected a null tag, and the
   * literal-first equals calls would also treat null as a mismatch.
   */
  public final ViewDataBinding createBindingsForIds1To50(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The switch is on the local number, not on the resource id. That keeps the labels dense from
    // 1 to 50, whatever values R.layout assigns.
    switch (localizedLayoutId) {
      // This case shows the pattern used throughout. The expected tag is the layout folder, a
      // slash, the layout name and _0, matched exactly. For local number 1, a view tagged with
      // exactly that string yields a new binding. A tag from another layout that reached this
      // number fails the comparison and throws below.
      case 1: {
        if ("layout/activity_analysis_and_leaderboard_0".equals(tag)) {
          // Every call constructs a new binding object and nothing is cached here. Calling
          // getDataBinder twice for the same view therefore produces two separate bindings.
          return new AnalysisFragmentBinding(component, view);
        }
        // A wrong tag throws rather than returning null, because the local number already showed
        // that the layout belongs to this mapper. The message concatenates the tag, so the tag's
        // toString output appears in the text.
        throw new IllegalArgumentException("The tag for activity_analysis_and_leaderboard is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_course_categories_content_0".equals(tag)) {
          return new CourseCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_categories_content is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_on_boarding_0".equals(tag)) {
          return new ActivityOnBoardingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_on_boarding is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_skill_all_live_courses_0".equals(tag)) {
          return new SkillAllIxbeVexBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_skill_all_live_courses is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_what_is_covered_content_0".equals(tag)) {
          return new FrameContainerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_what_is_covered_content is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/all_suggested_coursed_fragment_0".equals(tag)) {
          return new SuggestedCoursesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for all_suggested_coursed_fragment is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/all_suggested_courses_activity_0".equals(tag)) {
          return new FragmentHostBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for all_suggested_courses_activity is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/career_program_fragment_0".equals(tag)) {
          return new CareerProgramBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for career_program_fragment is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/center_banner_item_0".equals(tag)) {
          return new BaseBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for center_banner_item is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/certificate_detail_item_0".equals(tag)) {
          return new CertificateBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for certificate_detail_item is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/certificate_details_container_layout_0".equals(tag)) {
          return new CertificateDetailsContainerLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for certificate_details_container_layout is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/course_selling_content_included_double_row_0".equals(tag)) {
          return new TestbookPassLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for course_selling_content_included_double_row is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/course_selling_content_included_single_row_0".equals(tag)) {
          return new VelviRaContentIncludedSingleRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for course_selling_content_included_single_row is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/course_selling_course_info_0".equals(tag)) {
          return new LanguageInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for course_selling_course_info is invalid. Received: " + tag);
      }
      // Local number 15 is the first layout with two resource variants. The layout-land tag builds
      // one binding class and the plain layout tag builds another, both for the same R.layout id.
      // Only the tag string makes the choice.
      case 15: {
        if ("layout-land/course_selling_course_overview_0".equals(tag)) {
          return new StudyOptionsBinding(component, view);
        }
        // Exact string comparison means the two checks can never both match, so their order does
        // not change the result. A tag naming any other folder matches neither check and reaches
        // the throw.
        if ("layout/course_selling_course_overview_0".equals(tag)) {
          return new StudyCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_selling_course_overview is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/course_selling_demo_generic_item_0".equals(tag)) {
          return new VelviRaDemoGenericItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for course_selling_demo_generic_item is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/course_selling_demo_items_0".equals(tag)) {
          return new DemoListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for course_selling_demo_items is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/course_selling_demo_lesson_item_0".equals(tag)) {
          return new LiveClassCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for course_selling_demo_lesson_item is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/course_selling_demo_video_item_new_0".equals(tag)) {
          return new LiveClassCardBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for course_selling_demo_video_item_new is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/course_selling_demo_view_all_fragment_0".equals(tag)) {
          return new VerticalListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for course_selling_demo_view_all_fragment is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/course_selling_demo_viewall_item_0".equals(tag)) {
          return new CardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for course_selling_demo_viewall_item is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/course_selling_dialog_doubt_0".equals(tag)) {
          return new IncomingCallBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for course_selling_dialog_doubt is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/course_selling_dialog_video_0".equals(tag)) {
          return new CourseItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for course_selling_dialog_video is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/course_selling_item_subject_0".equals(tag)) {
          return new VelviRaItemSubjectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for course_selling_item_subject is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/course_selling_page_header_bg_layout_0".equals(tag)) {
          return new HeaderTitleLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for course_selling_page_header_bg_layout is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/course_selling_skill_course_title_0".equals(tag)) {
          return new VelviRaSkillCourseTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for course_selling_skill_course_title is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/course_today_video_item_new_0".equals(tag)) {
          return new LiveClassCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for course_today_video_item_new is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/dynamic_coupon_course_item_0".equals(tag)) {
          return new CouponBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dynamic_coupon_course_item is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/dynamic_coupon_parent_0".equals(tag)) {
          return new DraveToParentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dynamic_coupon_parent is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/emi_access_bottomsheet_0".equals(tag)) {
          return new EmiPendingDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for emi_access_bottomsheet is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/emi_detail_item_0".equals(tag)) {
          return new ProductStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for emi_detail_item is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/emi_details_bottomsheet_0".equals(tag)) {
          return new EmiDetailsBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for emi_details_bottomsheet is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/explore_skill_professional_skills_cta_0".equals(tag)) {
          return new ViewAllButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_skill_professional_skills_cta is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/features_images_viewpager_dialog_0".equals(tag)) {
          return new TabPagerBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for features_images_viewpager_dialog is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/financial_header_layout_0".equals(tag)) {
          return new HeadingSubtextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for financial_header_layout is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/fragment_select_course_curriculum_subject_filter_0".equals(tag)) {
          return new RenroTroBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_course_curriculum_subject_filter is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/guest_speakers_item_0".equals(tag)) {
          return new GuestSpeakersItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for guest_speakers_item is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/instructor_item_0".equals(tag)) {
          return new ComposeHostLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for instructor_item is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/item_course_detail_pointer_child_0".equals(tag)) {
          return new ItemCourseDetailPointerChildBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_detail_pointer_child is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/item_course_detail_pointer_parent_0".equals(tag)) {
          return new CoursePointerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_detail_pointer_parent is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/item_course_short_description_0".equals(tag)) {
          return new ShortDescriptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_short_description is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/item_course_student_reviews_title_0".equals(tag)) {
          return new ItemCourseStudentReviewsTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_student_reviews_title is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/item_cutting_edge_technology_0".equals(tag)) {
          return new ProjectDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cutting_edge_technology is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/item_demo_module_0".equals(tag)) {
          return new EnrollCourseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_demo_module is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/item_explore_button_0".equals(tag)) {
          return new DownloadBrochureBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_explore_button is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/item_feautre_single_full_image_0".equals(tag)) {
          return new ImageViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feautre_single_full_image is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/item_feautre_single_image_0".equals(tag)) {
          return new CardImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feautre_single_image is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/item_free_demo_title_0".equals(tag)) {
          return new CourseCardBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_free_demo_title is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/item_hide_show_list_emi_0".equals(tag)) {
          return new ShowAllBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hide_show_list_emi is invalid. Received: " + tag);
      }
      // Number 50 is the last label in this helper, because (50 - 1) / 50 = 0 routes it here.
      // Moving this case to the next helper would leave 50 unmatched and make getDataBinder return
      // null for it.
      case 50: {
        if ("layout/item_image_support_0".equals(tag)) {
          return new ItemImageSupportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_support is invalid. Received: " + tag);
      }
    }
    // getDataBinder never passes this helper a table value without a case, because every number
    // from 1 to 50 has one. This public method can still be called directly with another number,
    // and then it returns null here.
    return null;
  }

  /**
   * Handles local numbers 51 to 100 with the same tag rules as the first helper. An exact match
   * builds the binding, a mismatch throws IllegalArgumentException, and an unlisted number returns
   * null. Six layouts in this range, numbers 52, 67, 68, 69, 78 and 79, accept two tags, and for
   * each of them the folder in the tag selects the class.
   */
  public final ViewDataBinding createBindingsForIds51To100(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch (localizedLayoutId) {
      // 51 is the first value that (n - 1) / 50 maps to 1, since 50 / 50 = 1.
      case 51: {
        if ("layout/item_installment_cost_emi_standalone_0".equals(tag)) {
          return new SummaryCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_installment_cost_emi_standalone is invalid. Received: " + tag);
      }
      case 52: {
        // For number 52 the landscape tag is tested first. The plain tag check below covers the
        // portrait resource and builds a different class.
        if ("layout-land/item_intractive_live_classes_0".equals(tag)) {
          return new TitleBinding(component, view);
        }
        if ("layout/item_intractive_live_classes_0".equals(tag)) {
          return new ItemIntractiveRenleRelBinding(component, view);
        }
        // If the tag names neither the landscape folder nor the plain one, both branches are
        // skipped and this throw fires. The message names the layout but not which variant was
        // expected.
        throw new IllegalArgumentException("The tag for item_intractive_live_classes is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/item_live_title_section_0".equals(tag)) {
          return new ExploreBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_title_section is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/item_my_classes_card_0".equals(tag)) {
          return new ItemMyClassesCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_classes_card is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/item_new_program_course_card_0".equals(tag)) {
          return new ComposeViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_program_course_card is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/item_our_previous_successful_batches_0".equals(tag)) {
          return new CourseEnrollBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_our_previous_successful_batches is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/item_our_previous_successful_batches_title_section_0".equals(tag)) {
          return new TitleBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_our_previous_successful_batches_title_section is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/item_placement_guide_download_0".equals(tag)) {
          return new DownloadBrochureLottieBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_placement_guide_download is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/item_popular_courses_card_0".equals(tag)) {
          return new PopularCoursesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_popular_courses_card is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/item_popular_courses_tb_select_0".equals(tag)) {
          return new PagerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_popular_courses_tb_select is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/item_pricing_details_0".equals(tag)) {
          return new PriceDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pricing_details is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/item_program_child_0".equals(tag)) {
          return new ItemProgramChildBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_program_child is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/item_program_parent_0".equals(tag)) {
          return new HorizontalCardHostBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_program_parent is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/item_select_course_categories_0".equals(tag)) {
          return new CourseCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_course_categories is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/item_skill_category_0".equals(tag)) {
          return new TitleCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_skill_category is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/item_skill_course_what_is_covered_title_0".equals(tag)) {
          return new LearnSkillsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_skill_course_what_is_covered_title is invalid. Received: " + tag);
      }
      // Here the plain tag is tested before the layout-land one, the reverse of case 52. Because
      // the strings are compared exactly, both orders behave the same. A tag of
      // layout-land/item_start_learning_0 fails this check and builds the land binding below.
      case 67: {
        if ("layout/item_start_learning_0".equals(tag)) {
          return new ItemStartLearningBinding(component, view);
        }
        if ("layout-land/item_start_learning_0".equals(tag)) {
          return new ItemStartLearningLandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_start_learning is invalid. Received: " + tag);
      }
      // Numbers 68 and 69 also take two tags each. LayoutTagMap sends both of a layout's tags to
      // the same R.layout id, but each tag builds a different binding class here.
      case 68: {
        if ("layout-land/item_suggested_course_0".equals(tag)) {
          return new CourseCardBinding(component, view);
        }
        if ("layout/item_suggested_course_0".equals(tag)) {
          return new CourseDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_suggested_course is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/item_suggested_program_0".equals(tag)) {
          return new CourseProgramCardBinding(component, view);
        }
        if ("layout-land/item_suggested_program_0".equals(tag)) {
          return new CourseProgramDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_suggested_program is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/item_tbselect_class_divider_0".equals(tag)) {
          return new DividerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tbselect_class_divider is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/item_tbselect_class_name_0".equals(tag)) {
          return new ClassTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tbselect_class_name is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/item_tbselect_daily_schedule_0".equals(tag)) {
          return new DailyScheduleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tbselect_daily_schedule is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/item_tbselect_daily_schedule_date_0".equals(tag)) {
          return new WeekDateItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tbselect_daily_schedule_date is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/item_tbselect_empty_state_0".equals(tag)) {
          return new ItemTbselectEmptyStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tbselect_empty_state is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/item_tbselect_professional_skills_horizontal_0".equals(tag)) {
          return new ProfessionalSkillsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tbselect_professional_skills_horizontal is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/item_tbselect_professional_skills_parent_0".equals(tag)) {
          return new ItemTbselectProfessionalSkillsParentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tbselect_professional_skills_parent is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/item_tbselect_unique_feature_0".equals(tag)) {
          return new UniqueFeatureBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tbselect_unique_feature is invalid. Received: " + tag);
      }
      // The horizontal unique-feature layout has a plain and a landscape variant. The plain tag is
      // checked first, and each tag builds its own class. Case 79 below follows the same rule.
      case 78: {
        if ("layout/item_tbselect_unique_feature_horizontal_0".equals(tag)) {
          return new UniqueFeatureBinding2(component, view);
        }
        if ("layout-land/item_tbselect_unique_feature_horizontal_0".equals(tag)) {
          return new ItemTbselectUniqueFeatureHorizontalLandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tbselect_unique_feature_horizontal is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/item_tbselect_unique_feature_parent_0".equals(tag)) {
          return new UniqueFeatureBinding3(component, view);
        }
        if ("layout-land/item_tbselect_unique_feature_parent_0".equals(tag)) {
          return new UniqueFeatureBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tbselect_unique_feature_parent is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/item_tbselect_view_more_0".equals(tag)) {
          return new ViewMoreButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tbselect_view_more is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/item_tbskill_unique_feature_horizontal_0".equals(tag)) {
          return new UniqueFeatureBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tbskill_unique_feature_horizontal is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/item_total_cost_emi_standalone_0".equals(tag)) {
          return new CouponSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_total_cost_emi_standalone is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/item_vertical_rv_container_0".equals(tag)) {
          return new RecyclerViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vertical_rv_container is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/item_view_all_program_cta_0".equals(tag)) {
          return new ViewAllButtonBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_all_program_cta is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/item_view_all_suggested_courses_0".equals(tag)) {
          return new ViewAllButtonBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_all_suggested_courses is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/item_what_will_you_get_child_0".equals(tag)) {
          return new ItemWhatWillYouGetChildBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_what_will_you_get_child is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/item_what_will_you_get_parent_0".equals(tag)) {
          return new WhatYouGetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_what_will_you_get_parent is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/lead_generation_fragment_0".equals(tag)) {
          return new LeadGenerationFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lead_generation_fragment is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/lead_success_dialog_fragment_0".equals(tag)) {
          return new CallSuccessBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lead_success_dialog_fragment is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/mini_courses_tab_fragment_0".equals(tag)) {
          return new MiniCoursesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mini_courses_tab_fragment is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/new_batch_mobile_number_request_0".equals(tag)) {
          return new NewBatchMobileNumberRequestBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for new_batch_mobile_number_request is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/new_batch_success_dailog_0".equals(tag)) {
          return new SubmitDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for new_batch_success_dailog is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/on_boarding_rv_item_view_0".equals(tag)) {
          return new OnBoardingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for on_boarding_rv_item_view is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/onboarding_branding_item_0".equals(tag)) {
          return new OnBoardingBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for onboarding_branding_item is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/personal_mentor_0".equals(tag)) {
          return new PersonalMentorCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_mentor is invalid. Received: " + tag);
      }
      case 96: {
        // The declared return type is ViewDataBinding. Whichever concrete class a case constructs,
        // including an Impl class like this one, callers receive it through that base type.
        if ("layout/placement_support_desc_list_0".equals(tag)) {
          return new EmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for placement_support_desc_list is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/placement_support_description_0".equals(tag)) {
          return new PlacementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for placement_support_description is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/placement_support_features_layout_0".equals(tag)) {
          return new PlacementFeaturesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for placement_support_features_layout is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/program_card_container_layout_0".equals(tag)) {
          return new SeriesDashboardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for program_card_container_layout is invalid. Received: " + tag);
      }
      // Number 100 is the last value in this block, since (100 - 1) / 50 = 1. Number 101 moves to
      // the third helper.
      case 100: {
        if ("layout/request_a_call_0".equals(tag)) {
          return new RequestButtonCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for request_a_call is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 51 to 100, which getDataBinder does not send here but a
    // direct caller could.
    return null;
  }

  /**
   * Handles local numbers 101 to 150 under the same rules: exact tag builds the binding, other
   * tags throw, unlisted numbers return null. The two-variant layouts in this range are 106, 116,
   * 133 and 138. Each is resolved by whether the tag starts with layout-land or with layout.
   */
  public final ViewDataBinding createBindingsForIds101To150(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch (localizedLayoutId) {
      // (101 - 1) / 50 = 2 sends the first number of this range to this helper.
      case 101: {
        if ("layout/request_a_call_2_fragment_0".equals(tag)) {
          return new RequestCallDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for request_a_call_2_fragment is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/request_a_call_already_registered_0".equals(tag)) {
          return new RequestACallAlreadyRegisteredBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for request_a_call_already_registered is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/request_a_call_success_dialog_fragment_0".equals(tag)) {
          return new CourseDownloadDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for request_a_call_success_dialog_fragment is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/select_emi_pending_item_0".equals(tag)) {
          return new EmiPendingItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for select_emi_pending_item is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/skill_academy_certificate_header_layout_0".equals(tag)) {
          return new CertificateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for skill_academy_certificate_header_layout is invalid. Received: " + tag);
      }
      // The landscape tag is checked first, then the plain one. Both come from the same R.layout
      // entry, local number 106.
      case 106: {
        if ("layout-land/skill_academy_course_pointer_parent_0".equals(tag)) {
          return new KeyHighlightsBinding2(component, view);
        }
        if ("layout/skill_academy_course_pointer_parent_0".equals(tag)) {
          return new KeyHighlightsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for skill_academy_course_pointer_parent is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/skill_academy_course_project_0".equals(tag)) {
          return new CourseProjectsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for skill_academy_course_project is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/skill_academy_course_project_details_item_0".equals(tag)) {
          return new ProjectDetailsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for skill_academy_course_project_details_item is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/skill_academy_course_project_title_item_0".equals(tag)) {
          return new CourseProjectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for skill_academy_course_project_title_item is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/skill_academy_cutting_edge_tech_layout_0".equals(tag)) {
          return new CuttingEdgeTechBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for skill_academy_cutting_edge_tech_layout is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/skill_academy_download_curiculum_0".equals(tag)) {
          return new CalveDexDownloadCuriculumBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for skill_academy_download_curiculum is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/skill_academy_financial_aid_container_layout_0".equals(tag)) {
          return new FinancialAidPriceLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for skill_academy_financial_aid_container_layout is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/skill_academy_financial_aid_emi_layout_0".equals(tag)) {
          return new EmiPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for skill_academy_financial_aid_emi_layout is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/skill_academy_header_component_0".equals(tag)) {
          return new CourseDurationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for skill_academy_header_component is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/skill_academy_heading_0".equals(tag)) {
          return new ViewMoreCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for skill_academy_heading is invalid. Received: " + tag);
      }
      // Number 116 follows the same two-tag rule. Swapping the constructors between the two
      // branches would still compile, but it would pair each variant's inflated view with the
      // other variant's class.
      case 116: {
        if ("layout-land/skill_academy_key_highlights_items_0".equals(tag)) {
          return new CoursePointerItemBinding(component, view);
        }
        if ("layout/skill_academy_key_highlights_items_0".equals(tag)) {
          return new CalveDexKeyHighlightsItemsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for skill_academy_key_highlights_items is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/skill_academy_program_feature_item_0".equals(tag)) {
          return new ProgramFeaturesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for skill_academy_program_feature_item is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/skill_academy_program_features_single_item_0".equals(tag)) {
          return new ProgramFeaturesBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for skill_academy_program_features_single_item is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/skill_academy_program_features_title_0".equals(tag)) {
          return new ProgramTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for skill_academy_program_features_title is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/skill_academy_selling_activity_0".equals(tag)) {
          return new SingleFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for skill_academy_selling_activity is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/skill_academy_selling_fragment_0".equals(tag)) {
          return new CalveDexBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for skill_academy_selling_fragment is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/skill_academy_tech_taught_title_item_0".equals(tag)) {
          return new TitleBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for skill_academy_tech_taught_title_item is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/skill_book_now_0".equals(tag)) {
          return new SkillBookBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for skill_book_now is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/skill_book_now_fragment_0".equals(tag)) {
          return new CallBackDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for skill_book_now_fragment is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/skill_courses_banner_item_0".equals(tag)) {
          return new BannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for skill_courses_banner_item is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/success_dialog_0".equals(tag)) {
          return new SuccessDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for success_dialog is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/super_group_banner_card_item_0".equals(tag)) {
          return new TimerBannerCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for super_group_banner_card_item is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/super_group_looping_banner_item_0".equals(tag)) {
          return new ComposeHostBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for super_group_looping_banner_item is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/tb_select_course_catogory_details_fragment_0".equals(tag)) {
          return new CourseCategoriesBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for tb_select_course_catogory_details_fragment is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/tb_select_custom_group_fragment_0".equals(tag)) {
          return new CustomGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tb_select_custom_group_fragment is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/tb_select_onboarding_enrollnow_item_0".equals(tag)) {
          return new OnBoardingCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tb_select_onboarding_enrollnow_item is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/tb_select_professional_skills_heading_0".equals(tag)) {
          return new ViewMoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tb_select_professional_skills_heading is invalid. Received: " + tag);
      }
      // For 133 the landscape branch builds one class and the plain branch another. The order is
      // landscape first, which the exact comparisons make irrelevant to the outcome.
      case 133: {
        if ("layout-land/tb_select_unique_feature_heading_0".equals(tag)) {
          return new CardButtonBinding(component, view);
        }
        if ("layout/tb_select_unique_feature_heading_0".equals(tag)) {
          return new MaterialButtonCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tb_select_unique_feature_heading is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/tb_select_unique_features_dialogfragment_0".equals(tag)) {
          return new SelectMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tb_select_unique_features_dialogfragment is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/tbselect_course_coach_item_0".equals(tag)) {
          return new CoachCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tbselect_course_coach_item is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/tbselect_custom_groups_0".equals(tag)) {
          return new TbselectCustomGroupsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tbselect_custom_groups is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/tbselect_custom_groups_item_0".equals(tag)) {
          return new TbSelectCourseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tbselect_custom_groups_item is invalid. Received: " + tag);
      }
      // For 138 the plain tag is checked first, then layout-land. Each branch builds its own class
      // for the same layout id.
      case 138: {
        if ("layout/tbselect_download_curriculum_item_0".equals(tag)) {
          return new TbselectDownloadCurriculumItemBinding(component, view);
        }
        if ("layout-land/tbselect_download_curriculum_item_0".equals(tag)) {
          return new TbselectDownloadCurriculumItemLandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tbselect_download_curriculum_item is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/tbselect_download_curriculum_item_new_0".equals(tag)) {
          return new DownloadProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tbselect_download_curriculum_item_new is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/tbselect_download_selection_proof_item_0".equals(tag)) {
          return new SelectionCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tbselect_download_selection_proof_item is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/tbselect_know_your_teachers_0".equals(tag)) {
          return new KnowYourTeachersBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for tbselect_know_your_teachers is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/tbselect_know_your_teachers_item_0".equals(tag)) {
          return new VideoCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tbselect_know_your_teachers_item is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/tbselect_our_top_educators_0".equals(tag)) {
          return new TopEducatorsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tbselect_our_top_educators is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/tbselect_our_top_educators_item_0".equals(tag)) {
          return new StudentTestimonialBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tbselect_our_top_educators_item is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/tbselect_selections_at_testbook_item_0".equals(tag)) {
          return new StudentTestimonialBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for tbselect_selections_at_testbook_item is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/tbselect_selections_list_0".equals(tag)) {
          return new SelectionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tbselect_selections_list is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/tbselect_student_reviews_0".equals(tag)) {
          return new StudentReviewsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tbselect_student_reviews is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/tbselect_student_reviews_item_0".equals(tag)) {
          return new TbselectStudentReviewsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tbselect_student_reviews_item is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/tbselect_teachers_item_0".equals(tag)) {
          return new TeacherInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tbselect_teachers_item is invalid. Received: " + tag);
      }
      // Number 150 closes this block, because 149 / 50 = 2.
      case 150: {
        if ("layout/tbselect_teachers_rv_0".equals(tag)) {
          return new TeachersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tbselect_teachers_rv is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 101 to 150.
    return null;
  }

  /**
   * Handles the last seven local numbers, 151 to 157. None of them has a landscape variant, so
   * each case accepts exactly one tag. Table values never exceed 157. A number from 158 to 200
   * would still give quotient 3 in getDataBinder and would end at the null return here.
   */
  public final ViewDataBinding createBindingsForIds151To157(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch (localizedLayoutId) {
      // (151 - 1) / 50 = 3, so 151 is the first number routed to this helper.
      case 151: {
        if ("layout/tbselect_top_educators_item_0".equals(tag)) {
          return new TbselectTopEducatorsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tbselect_top_educators_item is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/tbselect_top_educators_list_0".equals(tag)) {
          return new TopEducatorsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tbselect_top_educators_list is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/testbook_select_fragment_0".equals(tag)) {
          return new PullToRefreshListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for testbook_select_fragment is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/top_recruiting_companies_layout_0".equals(tag)) {
          return new TopRecruiterBinding(component, view);
        }
        // As in every other case, a tag from the right layout but the wrong folder still fails the
        // exact match and throws here.
        throw new IllegalArgumentException("The tag for top_recruiting_companies_layout is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/unpurchased_course_subject_filter_0".equals(tag)) {
          return new ExamItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for unpurchased_course_subject_filter is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/what_is_covered_content_fragment_0".equals(tag)) {
          return new ObviNorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for what_is_covered_content_fragment is invalid. Received: " + tag);
      }
      // 157 is the highest value in layoutIds and the last case label in any helper.
      case 157: {
        if ("layout/what_will_you_get_title_item_0".equals(tag)) {
          return new TitleBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for what_will_you_get_title_item is invalid. Received: " + tag);
      }
    }
    // Reached for any number other than 151 to 157.
    return null;
  }

  /**
   * Static holder for the tag-to-layout table that getLayoutId reads. Because it is a nested
   * static class, its initializer runs when LayoutTagMap is first accessed, for example by
   * getLayoutId with a non-null tag, and not when the outer class loads.
   */
  public static class LayoutTagMap {
    /**
     * Holds 168 keys: one per layout name, 157 in all, plus eleven extra layout-land tags. Every
     * key of a two-variant layout maps to the same R.layout id, so the map is many-to-one and a
     * single tag cannot be recovered from an id. The tag strings must equal those compared in the
     * createBindingsForIds helpers. Otherwise getLayoutId and getDataBinder disagree on which tags
     * are valid.
     */
    public static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(168);

    static {
      // The key is the folder, a slash, the layout name and _0, exactly as the view tag is
      // compared in the helpers. The value is the resource id that layoutIds also uses as its key,
      // so a found value can be passed straight into getDataBinder.
      layoutTags.put("layout/activity_analysis_and_leaderboard_0", R.layout.activity_analysis_and_leaderboard);
      layoutTags.put("layout/activity_course_categories_content_0", R.layout.activity_course_categories_content);
      layoutTags.put("layout/activity_on_boarding_0", R.layout.activity_on_boarding);
      layoutTags.put("layout/activity_skill_all_live_courses_0", R.layout.activity_skill_all_live_courses);
      layoutTags.put("layout/activity_what_is_covered_content_0", R.layout.activity_what_is_covered_content);
      layoutTags.put("layout/all_suggested_coursed_fragment_0", R.layout.all_suggested_coursed_fragment);
      layoutTags.put("layout/all_suggested_courses_activity_0", R.layout.all_suggested_courses_activity);
      layoutTags.put("layout/career_program_fragment_0", R.layout.career_program_fragment);
      layoutTags.put("layout/center_banner_item_0", R.layout.center_banner_item);
      layoutTags.put("layout/certificate_detail_item_0", R.layout.certificate_detail_item);
      layoutTags.put("layout/certificate_details_container_layout_0", R.layout.certificate_details_container_layout);
      layoutTags.put("layout/course_selling_content_included_double_row_0", R.layout.course_selling_content_included_double_row);
      layoutTags.put("layout/course_selling_content_included_single_row_0", R.layout.course_selling_content_included_single_row);
      layoutTags.put("layout/course_selling_course_info_0", R.layout.course_selling_course_info);
      // Both tags of a two-variant layout are stored with the same id, so a root view from either
      // orientation maps back to one layout.
      layoutTags.put("layout-land/course_selling_course_overview_0", R.layout.course_selling_course_overview);
      layoutTags.put("layout/course_selling_course_overview_0", R.layout.course_selling_course_overview);
      layoutTags.put("layout/course_selling_demo_generic_item_0", R.layout.course_selling_demo_generic_item);
      layoutTags.put("layout/course_selling_demo_items_0", R.layout.course_selling_demo_items);
      layoutTags.put("layout/course_selling_demo_lesson_item_0", R.layout.course_selling_demo_lesson_item);
      layoutTags.put("layout/course_selling_demo_video_item_new_0", R.layout.course_selling_demo_video_item_new);
      layoutTags.put("layout/course_selling_demo_view_all_fragment_0", R.layout.course_selling_demo_view_all_fragment);
      layoutTags.put("layout/course_selling_demo_viewall_item_0", R.layout.course_selling_demo_viewall_item);
      layoutTags.put("layout/course_selling_dialog_doubt_0", R.layout.course_selling_dialog_doubt);
      layoutTags.put("layout/course_selling_dialog_video_0", R.layout.course_selling_dialog_video);
      layoutTags.put("layout/course_selling_item_subject_0", R.layout.course_selling_item_subject);
      layoutTags.put("layout/course_selling_page_header_bg_layout_0", R.layout.course_selling_page_header_bg_layout);
      layoutTags.put("layout/course_selling_skill_course_title_0", R.layout.course_selling_skill_course_title);
      layoutTags.put("layout/course_today_video_item_new_0", R.layout.course_today_video_item_new);
      layoutTags.put("layout/dynamic_coupon_course_item_0", R.layout.dynamic_coupon_course_item);
      layoutTags.put("layout/dynamic_coupon_parent_0", R.layout.dynamic_coupon_parent);
      layoutTags.put("layout/emi_access_bottomsheet_0", R.layout.emi_access_bottomsheet);
      layoutTags.put("layout/emi_detail_item_0", R.layout.emi_detail_item);
      layoutTags.put("layout/emi_details_bottomsheet_0", R.layout.emi_details_bottomsheet);
      layoutTags.put("layout/explore_skill_professional_skills_cta_0", R.layout.explore_skill_professional_skills_cta);
      layoutTags.put("layout/features_images_viewpager_dialog_0", R.layout.features_images_viewpager_dialog);
      layoutTags.put("layout/financial_header_layout_0", R.layout.financial_header_layout);
      layoutTags.put("layout/fragment_select_course_curriculum_subject_filter_0", R.layout.fragment_select_course_curriculum_subject_filter);
      layoutTags.put("layout/guest_speakers_item_0", R.layout.guest_speakers_item);
      layoutTags.put("layout/instructor_item_0", R.layout.instructor_item);
      layoutTags.put("layout/item_course_detail_pointer_child_0", R.layout.item_course_detail_pointer_child);
      layoutTags.put("layout/item_course_detail_pointer_parent_0", R.layout.item_course_detail_pointer_parent);
      layoutTags.put("layout/item_course_short_description_0", R.layout.item_course_short_description);
      layoutTags.put("layout/item_course_student_reviews_title_0", R.layout.item_course_student_reviews_title);
      layoutTags.put("layout/item_cutting_edge_technology_0", R.layout.item_cutting_edge_technology);
      layoutTags.put("layout/item_demo_module_0", R.layout.item_demo_module);
      layoutTags.put("layout/item_explore_button_0", R.layout.item_explore_button);
      layoutTags.put("layout/item_feautre_single_full_image_0", R.layout.item_feautre_single_full_image);
      layoutTags.put("layout/item_feautre_single_image_0", R.layout.item_feautre_single_image);
      layoutTags.put("layout/item_free_demo_title_0", R.layout.item_free_demo_title);
      layoutTags.put("layout/item_hide_show_list_emi_0", R.layout.item_hide_show_list_emi);
      layoutTags.put("layout/item_image_support_0", R.layout.item_image_support);
      layoutTags.put("layout/item_installment_cost_emi_standalone_0", R.layout.item_installment_cost_emi_standalone);
      layoutTags.put("layout-land/item_intractive_live_classes_0", R.layout.item_intractive_live_classes);
      layoutTags.put("layout/item_intractive_live_classes_0", R.layout.item_intractive_live_classes);
      layoutTags.put("layout/item_live_title_section_0", R.layout.item_live_title_section);
      layoutTags.put("layout/item_my_classes_card_0", R.layout.item_my_classes_card);
      layoutTags.put("layout/item_new_program_course_card_0", R.layout.item_new_program_course_card);
      layoutTags.put("layout/item_our_previous_successful_batches_0", R.layout.item_our_previous_successful_batches);
      layoutTags.put("layout/item_our_previous_successful_batches_title_section_0", R.layout.item_our_previous_successful_batches_title_section);
      layoutTags.put("layout/item_placement_guide_download_0", R.layout.item_placement_guide_download);
      layoutTags.put("layout/item_popular_courses_card_0", R.layout.item_popular_courses_card);
      layoutTags.put("layout/item_popular_courses_tb_select_0", R.layout.item_popular_courses_tb_select);
      layoutTags.put("layout/item_pricing_details_0", R.layout.item_pricing_details);
      layoutTags.put("layout/item_program_child_0", R.layout.item_program_child);
      layoutTags.put("layout/item_program_parent_0", R.layout.item_program_parent);
      layoutTags.put("layout/item_select_course_categories_0", R.layout.item_select_course_categories);
      layoutTags.put("layout/item_skill_category_0", R.layout.item_skill_category);
      layoutTags.put("layout/item_skill_course_what_is_covered_title_0", R.layout.item_skill_course_what_is_covered_title);
      layoutTags.put("layout/item_start_learning_0", R.layout.item_start_learning);
      layoutTags.put("layout-land/item_start_learning_0", R.layout.item_start_learning);
      layoutTags.put("layout-land/item_suggested_course_0", R.layout.item_suggested_course);
      layoutTags.put("layout/item_suggested_course_0", R.layout.item_suggested_course);
      layoutTags.put("layout/item_suggested_program_0", R.layout.item_suggested_program);
      layoutTags.put("layout-land/item_suggested_program_0", R.layout.item_suggested_program);
      layoutTags.put("layout/item_tbselect_class_divider_0", R.layout.item_tbselect_class_divider);
      layoutTags.put("layout/item_tbselect_class_name_0", R.layout.item_tbselect_class_name);
      layoutTags.put("layout/item_tbselect_daily_schedule_0", R.layout.item_tbselect_daily_schedule);
      layoutTags.put("layout/item_tbselect_daily_schedule_date_0", R.layout.item_tbselect_daily_schedule_date);
      layoutTags.put("layout/item_tbselect_empty_state_0", R.layout.item_tbselect_empty_state);
      layoutTags.put("layout/item_tbselect_professional_skills_horizontal_0", R.layout.item_tbselect_professional_skills_horizontal);
      layoutTags.put("layout/item_tbselect_professional_skills_parent_0", R.layout.item_tbselect_professional_skills_parent);
      layoutTags.put("layout/item_tbselect_unique_feature_0", R.layout.item_tbselect_unique_feature);
      layoutTags.put("layout/item_tbselect_unique_feature_horizontal_0", R.layout.item_tbselect_unique_feature_horizontal);
      layoutTags.put("layout-land/item_tbselect_unique_feature_horizontal_0", R.layout.item_tbselect_unique_feature_horizontal);
      layoutTags.put("layout/item_tbselect_unique_feature_parent_0", R.layout.item_tbselect_unique_feature_parent);
      layoutTags.put("layout-land/item_tbselect_unique_feature_parent_0", R.layout.item_tbselect_unique_feature_parent);
      layoutTags.put("layout/item_tbselect_view_more_0", R.layout.item_tbselect_view_more);
      layoutTags.put("layout/item_tbskill_unique_feature_horizontal_0", R.layout.item_tbskill_unique_feature_horizontal);
      layoutTags.put("layout/item_total_cost_emi_standalone_0", R.layout.item_total_cost_emi_standalone);
      layoutTags.put("layout/item_vertical_rv_container_0", R.layout.item_vertical_rv_container);
      layoutTags.put("layout/item_view_all_program_cta_0", R.layout.item_view_all_program_cta);
      layoutTags.put("layout/item_view_all_suggested_courses_0", R.layout.item_view_all_suggested_courses);
      layoutTags.put("layout/item_what_will_you_get_child_0", R.layout.item_what_will_you_get_child);
      layoutTags.put("layout/item_what_will_you_get_parent_0", R.layout.item_what_will_you_get_parent);
      layoutTags.put("layout/lead_generation_fragment_0", R.layout.lead_generation_fragment);
      layoutTags.put("layout/lead_success_dialog_fragment_0", R.layout.lead_success_dialog_fragment);
      layoutTags.put("layout/mini_courses_tab_fragment_0", R.layout.mini_courses_tab_fragment);
      layoutTags.put("layout/new_batch_mobile_number_request_0", R.layout.new_batch_mobile_number_request);
      layoutTags.put("layout/new_batch_success_dailog_0", R.layout.new_batch_success_dailog);
      layoutTags.put("layout/on_boarding_rv_item_view_0", R.layout.on_boarding_rv_item_view);
      layoutTags.put("layout/onboarding_branding_item_0", R.layout.onboarding_branding_item);
      layoutTags.put("layout/personal_mentor_0", R.layout.personal_mentor);
      layoutTags.put("layout/placement_support_desc_list_0", R.layout.placement_support_desc_list);
      layoutTags.put("layout/placement_support_description_0", R.layout.placement_support_description);
      layoutTags.put("layout/placement_support_features_layout_0", R.layout.placement_support_features_layout);
      layoutTags.put("layout/program_card_container_layout_0", R.layout.program_card_container_layout);
      layoutTags.put("layout/request_a_call_0", R.layout.request_a_call);
      layoutTags.put("layout/request_a_call_2_fragment_0", R.layout.request_a_call_2_fragment);
      layoutTags.put("layout/request_a_call_already_registered_0", R.layout.request_a_call_already_registered);
      layoutTags.put("layout/request_a_call_success_dialog_fragment_0", R.layout.request_a_call_success_dialog_fragment);
      layoutTags.put("layout/select_emi_pending_item_0", R.layout.select_emi_pending_item);
      layoutTags.put("layout/skill_academy_certificate_header_layout_0", R.layout.skill_academy_certificate_header_layout);
      layoutTags.put("layout-land/skill_academy_course_pointer_parent_0", R.layout.skill_academy_course_pointer_parent);
      layoutTags.put("layout/skill_academy_course_pointer_parent_0", R.layout.skill_academy_course_pointer_parent);
      layoutTags.put("layout/skill_academy_course_project_0", R.layout.skill_academy_course_project);
      layoutTags.put("layout/skill_academy_course_project_details_item_0", R.layout.skill_academy_course_project_details_item);
      layoutTags.put("layout/skill_academy_course_project_title_item_0", R.layout.skill_academy_course_project_title_item);
      layoutTags.put("layout/skill_academy_cutting_edge_tech_layout_0", R.layout.skill_academy_cutting_edge_tech_layout);
      layoutTags.put("layout/skill_academy_download_curiculum_0", R.layout.skill_academy_download_curiculum);
      layoutTags.put("layout/skill_academy_financial_aid_container_layout_0", R.layout.skill_academy_financial_aid_container_layout);
      layoutTags.put("layout/skill_academy_financial_aid_emi_layout_0", R.layout.skill_academy_financial_aid_emi_layout);
      layoutTags.put("layout/skill_academy_header_component_0", R.layout.skill_academy_header_component);
      layoutTags.put("layout/skill_academy_heading_0", R.layout.skill_academy_heading);
      layoutTags.put("layout-land/skill_academy_key_highlights_items_0", R.layout.skill_academy_key_highlights_items);
      layoutTags.put("layout/skill_academy_key_highlights_items_0", R.layout.skill_academy_key_highlights_items);
      layoutTags.put("layout/skill_academy_program_feature_item_0", R.layout.skill_academy_program_feature_item);
      layoutTags.put("layout/skill_academy_program_features_single_item_0", R.layout.skill_academy_program_features_single_item);
      layoutTags.put("layout/skill_academy_program_features_title_0", R.layout.skill_academy_program_features_title);
      layoutTags.put("layout/skill_academy_selling_activity_0", R.layout.skill_academy_selling_activity);
      layoutTags.put("layout/skill_academy_selling_fragment_0", R.layout.skill_academy_selling_fragment);
      layoutTags.put("layout/skill_academy_tech_taught_title_item_0", R.layout.skill_academy_tech_taught_title_item);
      layoutTags.put("layout/skill_book_now_0", R.layout.skill_book_now);
      layoutTags.put("layout/skill_book_now_fragment_0", R.layout.skill_book_now_fragment);
      layoutTags.put("layout/skill_courses_banner_item_0", R.layout.skill_courses_banner_item);
      layoutTags.put("layout/success_dialog_0", R.layout.success_dialog);
      layoutTags.put("layout/super_group_banner_card_item_0", R.layout.super_group_banner_card_item);
      layoutTags.put("layout/super_group_looping_banner_item_0", R.layout.super_group_looping_banner_item);
      layoutTags.put("layout/tb_select_course_catogory_details_fragment_0", R.layout.tb_select_course_catogory_details_fragment);
      layoutTags.put("layout/tb_select_custom_group_fragment_0", R.layout.tb_select_custom_group_fragment);
      layoutTags.put("layout/tb_select_onboarding_enrollnow_item_0", R.layout.tb_select_onboarding_enrollnow_item);
      layoutTags.put("layout/tb_select_professional_skills_heading_0", R.layout.tb_select_professional_skills_heading);
      layoutTags.put("layout-land/tb_select_unique_feature_heading_0", R.layout.tb_select_unique_feature_heading);
      layoutTags.put("layout/tb_select_unique_feature_heading_0", R.layout.tb_select_unique_feature_heading);
      layoutTags.put("layout/tb_select_unique_features_dialogfragment_0", R.layout.tb_select_unique_features_dialogfragment);
      layoutTags.put("layout/tbselect_course_coach_item_0", R.layout.tbselect_course_coach_item);
      layoutTags.put("layout/tbselect_custom_groups_0", R.layout.tbselect_custom_groups);
      layoutTags.put("layout/tbselect_custom_groups_item_0", R.layout.tbselect_custom_groups_item);
      layoutTags.put("layout/tbselect_download_curriculum_item_0", R.layout.tbselect_download_curriculum_item);
      layoutTags.put("layout-land/tbselect_download_curriculum_item_0", R.layout.tbselect_download_curriculum_item);
      layoutTags.put("layout/tbselect_download_curriculum_item_new_0", R.layout.tbselect_download_curriculum_item_new);
      layoutTags.put("layout/tbselect_download_selection_proof_item_0", R.layout.tbselect_download_selection_proof_item);
      layoutTags.put("layout/tbselect_know_your_teachers_0", R.layout.tbselect_know_your_teachers);
      layoutTags.put("layout/tbselect_know_your_teachers_item_0", R.layout.tbselect_know_your_teachers_item);
      layoutTags.put("layout/tbselect_our_top_educators_0", R.layout.tbselect_our_top_educators);
      layoutTags.put("layout/tbselect_our_top_educators_item_0", R.layout.tbselect_our_top_educators_item);
      layoutTags.put("layout/tbselect_selections_at_testbook_item_0", R.layout.tbselect_selections_at_testbook_item);
      layoutTags.put("layout/tbselect_selections_list_0", R.layout.tbselect_selections_list);
      layoutTags.put("layout/tbselect_student_reviews_0", R.layout.tbselect_student_reviews);
      layoutTags.put("layout/tbselect_student_reviews_item_0", R.layout.tbselect_student_reviews_item);
      layoutTags.put("layout/tbselect_teachers_item_0", R.layout.tbselect_teachers_item);
      layoutTags.put("layout/tbselect_teachers_rv_0", R.layout.tbselect_teachers_rv);
      layoutTags.put("layout/tbselect_top_educators_item_0", R.layout.tbselect_top_educators_item);
      layoutTags.put("layout/tbselect_top_educators_list_0", R.layout.tbselect_top_educators_list);
      layoutTags.put("layout/testbook_select_fragment_0", R.layout.testbook_select_fragment);
      layoutTags.put("layout/top_recruiting_companies_layout_0", R.layout.top_recruiting_companies_layout);
      layoutTags.put("layout/unpurchased_course_subject_filter_0", R.layout.unpurchased_course_subject_filter);
      layoutTags.put("layout/what_is_covered_content_fragment_0", R.layout.what_is_covered_content_fragment);
      // This is the last entry. A layout added to layoutIds and to a helper also needs its tag
      // here, or getLayoutId returns 0 for it.
      layoutTags.put("layout/what_will_you_get_title_item_0", R.layout.what_will_you_get_title_item);
    }
  }

  /**
   * Converts a binding variable id into its name through InnerBrLookup. Only id 0 is present, and
   * it gives _all. SparseArray.get returns null for any other id, so callers get null rather than
   * an exception for ids the table lacks.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Holder for the variable-name table. Its static block runs when InnerBrLookup is first
   * accessed, and because the class is private, that access can only come from this file, in
   * convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 1 matches the single put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 maps to _all, the only name registered in this table.
      sKeys.put(0, "_all");
    }
  }
}
