/*
 * Turns a layout resource id and its inflated root view into the ViewDataBinding for that layout,
 * for the app module's own layouts. The work runs in two steps. INTERNAL_LAYOUT_ID_LOOKUP maps an
 * R.layout id to a local constant. getDataBinder then switches on that constant, checks the root
 * view's tag against the one string expected for the layout, and constructs the matching binding
 * class. getLayoutId goes the other way, from tag to R.layout id, through LayoutIdLookup.
 * convertBrIdToString names binding variable ids, and collectDependencies lists three further
 * mappers to consult alongside this one.
 */
package com.dornerio.tbapp;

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
 * Maps the app module's own data-bound layouts (the ones the built screens inflate through
 * DataBindingUtil) to the binding classes built over the types those screens use.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local keys for getDataBinder's switch. Each must be positive, because SparseIntArray.get
   * returns 0 for an unknown key and 0 is read as "not this mapper's layout". Each must also be
   * distinct, since Java rejects duplicate case labels.
   */
  private static final int LAYOUT_ACTIVITYCOURSESEARCH = 1;
  private static final int LAYOUT_ACTIVITYFEEDBACKQUESTION = 2;
  private static final int LAYOUT_ACTIVITYPLAYER = 3;
  private static final int LAYOUT_ACTIVITYPOSTFEEDBACKQUESTIONSANSWERED = 4;
  private static final int LAYOUT_ACTIVITYPREVIOUSYEARPAPERPDF = 5;
  private static final int LAYOUT_ACTIVITYSAVEDVIDEOS = 6;
  private static final int LAYOUT_ACTIVITYTESTCATETEGORIES = 7;
  private static final int LAYOUT_ACTIVITYVIDEO = 8;
  private static final int LAYOUT_COMMONFEEDBACKBOTTOMSHEET = 9;
  private static final int LAYOUT_COURSEVIDEOACTIVITY = 10;
  private static final int LAYOUT_DOWNLOADLISTFRAGMENT = 11;
  private static final int LAYOUT_EXAMPREPARATIONACTIVITY = 12;
  private static final int LAYOUT_FRAGMENTBLOGCATEGORY = 13;
  private static final int LAYOUT_FRAGMENTCOURSESEARCH = 14;
  private static final int LAYOUT_FRAGMENTCOURSESEARCHSECTION = 15;
  private static final int LAYOUT_FRAGMENTEARNINGS = 16;
  private static final int LAYOUT_FRAGMENTENROLLNEWTESTSERIES = 17;
  private static final int LAYOUT_FRAGMENTENROLLEDTESTS = 18;
  private static final int LAYOUT_FRAGMENTPREPARATIONEXAM = 19;
  private static final int LAYOUT_FRAGMENTSAVEDARTICLES = 20;
  private static final int LAYOUT_FRAGMENTSAVEDARTICLESFILTER = 21;
  private static final int LAYOUT_FRAGMENTSAVEDVIDEOLIST = 22;
  private static final int LAYOUT_FRAGMENTTESTSBYCATEGORY = 23;
  private static final int LAYOUT_FRAGMENTUNENROLLEDTESTSERIES = 24;
  private static final int LAYOUT_LAYOUTMAINSANSWERWRITINGACTIVITY = 25;
  private static final int LAYOUT_LAYOUTRECOMMENDEDGLOBALPASSSUB = 26;
  private static final int LAYOUT_LAYOUTRECOMMENDEDPLANSCOUPONS = 27;
  private static final int LAYOUT_LAYOUTRESOURCEELITEPITCHONPASS = 28;
  private static final int LAYOUT_LAYOUTVIEWALLPLANS = 29;
  private static final int LAYOUT_LICENSEEXPIRYFRAGMENT = 30;
  private static final int LAYOUT_MODULESTATEHANDLINGFRAGMENT = 31;
  private static final int LAYOUT_NEXTACTIVITIESSCHEDULEDIALOGFRAGMENT = 32;
  private static final int LAYOUT_PASSESFRAGMENT = 33;
  private static final int LAYOUT_PURCHASEDCOURSESCHEDULEPOSTNOTEITEM = 34;
  private static final int LAYOUT_ACTIVITYTHEME = 35;
  private static final int LAYOUT_CONTENTTHEME = 36;
  private static final int LAYOUT_DIALOGNEXTACTIVITY = 37;
  private static final int LAYOUT_ITEMREPORTVIDEOITEM = 38;
  private static final int LAYOUT_PASSEXPIREDDIALOGFRAGMENT = 39;
  private static final int LAYOUT_PURCHASEDCOURSESCHEDULEINACTIVEITEM = 40;
  private static final int LAYOUT_REGISTERFORTESTDIALOGFRAGMENT = 41;
  private static final int LAYOUT_PURCHASEDCOURSEITEMANNOUNCEMENT = 42;
  private static final int LAYOUT_ITEMPRACTICETITLE = 43;
  /**
   * The values jump from here on. The switch compares by equality only, so a new layout can take
   * any unused positive value.
   */
  private static final int LAYOUT_FRAGMENTNEWVAULT = 61;
  private static final int LAYOUT_SHIMMERVAULTFRAGMENT = 62;
  private static final int LAYOUT_ITEMVAULTGRIDPARENT = 63;
  private static final int LAYOUT_USERLIBRARYSEARCHFRAGMENT = 64;
  private static final int LAYOUT_ITEMVAULTITEMCHILD = 65;
  private static final int LAYOUT_TESTPASSNOTICEITEM = 66;
  private static final int LAYOUT_TESTPASSITEM = 67;
  private static final int LAYOUT_INCLUDETESTPASSCARD = 68;
  private static final int LAYOUT_NAVDRAWERITEMLAYOUT = 69;
  private static final int LAYOUT_CHANGELANGUAGEFRAGMENT = 70;
  private static final int LAYOUT_CHANGELANGUAGEITEM = 71;
  private static final int LAYOUT_ACTIVITYTESTSERIESSECTIONS = 90;
  private static final int LAYOUT_LESSONSITEMVIDEOCLASS = 170;
  private static final int LAYOUT_FRAGMENTBLOGCATEGORYARTICLES = 190;
  private static final int LAYOUT_STUDYMODULENOTESFRAGMENT = 460;
  private static final int LAYOUT_INCLUDENEXTACTIVITYSCHEDULE = 461;
  private static final int LAYOUT_COMMONFEEDBACKOPTION = 462;
  private static final int LAYOUT_DOWNLOADSFRAGMENT = 600;
  private static final int LAYOUT_DOWNLOADSEMPTYSTATE = 601;
  private static final int LAYOUT_INCLUDEPURCHASEDCOURSEEMPTYDOWNLOADS = 602;
  private static final int LAYOUT_ITEMDOWNLOADEDCOURSE = 603;
  private static final int LAYOUT_PURCHASEDCOURSESCHEDULEACTIVEITEM = 900;
  private static final int LAYOUT_ITEMSTUDYNOTESRATING = 980;
  private static final int LAYOUT_FRAGMENTHOME = 1100;
  private static final int LAYOUT_LAYOUTMASTERCLASSSTICKYCOMPONENT = 1101;
  private static final int LAYOUT_FRAGMENTLIVETEST = 1102;
  private static final int LAYOUT_DIALOGSHARELIVETEST = 1120;
  private static final int LAYOUT_SHARELIVETESTQUIZLAYOUT = 1121;
  private static final int LAYOUT_QUIZZESFRAGMENT = 1150;
  private static final int LAYOUT_ITEMLIVETESTLISTLAYOUT = 1151;
  private static final int LAYOUT_SEARCHITEM = 1152;
  private static final int LAYOUT_ITEMLIVETESTCARD = 1153;
  private static final int LAYOUT_COURSEPRACTICEQUESTIONFRAGMENT = 1520;
  private static final int LAYOUT_COURSEPRACTICEANALYSISFRAGMENT = 1660;
  private static final int LAYOUT_COURSEPRACTICEANALYSISITEMHEADER = 1661;
  private static final int LAYOUT_COURSEPRACTICEANALYSISITEMYOURANSWERS = 1662;
  private static final int LAYOUT_COURSEPRACTICEANALYSISITEMQUESTIONSTATS = 1663;
  private static final int LAYOUT_COURSEPRACTICEANALYSISITEMQUESTION = 1664;
  private static final int LAYOUT_FRAGMENTABOUTTHECOURSE = 1820;
  private static final int LAYOUT_SKILLCOURSEBANNERITEM = 1821;
  private static final int LAYOUT_EXAMNEWFRAGMENT = 2280;
  private static final int LAYOUT_LAYOUTHEADERNEWEXAMFRAGMENT = 2281;
  private static final int LAYOUT_INCLUDETOOLBARNEWEXAM = 2282;
  private static final int LAYOUT_CONTENTEXAMNEWFRAGMENT = 2283;
  private static final int LAYOUT_LAYOUTEXAMSCREENEMPTYVIEW = 2284;
  private static final int LAYOUT_FRAGMENTLIVECLASSESEXAM = 2300;
  private static final int LAYOUT_FRAGMENTCOURSEOVERVIEW = 2620;
  private static final int LAYOUT_ITEMPASSCOURSEOVERVIEW = 2621;
  private static final int LAYOUT_EXAMITEMTESTSERIES = 2640;
  /**
   * Declared out of numeric order between 2640 and 2671. Order does not matter, and 2301 does not
   * clash with 2300 above.
   */
  private static final int LAYOUT_TESTPROMOTIONFRAGMENT = 2301;
  private static final int LAYOUT_DIALOGTESTSERIESDETAILS = 2671;
  private static final int LAYOUT_RECOMMENDATIONFRAGMENT = 2672;
  private static final int LAYOUT_TESTPASSCOUPONITEM = 2673;
  private static final int LAYOUT_INCLUDETESTPASSIHAVEACOUPONITEM = 2674;

  /**
   * Declared after a blank line but used exactly like the others: it is put in the table and
   * matched in the switch.
   */
  private static final int LAYOUT_LOOPINGBANNERITEM = 2741;
  private static final int LAYOUT_FRAGMENTATTEMPTEDTESTS = 2811;

  /**
   * The initial capacity is 39, but the static block puts far more entries. SparseIntArray grows
   * as needed, so the number limits nothing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(39);

  static {
    // A layout gets a binding only if it is put here and also has a case in getDataBinder. A
    // layout missing from this table falls through to null, even if it has a case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_search, LAYOUT_ACTIVITYCOURSESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_question, LAYOUT_ACTIVITYFEEDBACKQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_player, LAYOUT_ACTIVITYPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post_feedback_questions_answered, LAYOUT_ACTIVITYPOSTFEEDBACKQUESTIONSANSWERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_previous_year_paper_pdf, LAYOUT_ACTIVITYPREVIOUSYEARPAPERPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_saved_videos, LAYOUT_ACTIVITYSAVEDVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_catetegories, LAYOUT_ACTIVITYTESTCATETEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_feedback_bottomsheet, LAYOUT_COMMONFEEDBACKBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_video_activity, LAYOUT_COURSEVIDEOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_list_fragment, LAYOUT_DOWNLOADLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exam_preparation_activity, LAYOUT_EXAMPREPARATIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blog_category, LAYOUT_FRAGMENTBLOGCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_search, LAYOUT_FRAGMENTCOURSESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_search_section, LAYOUT_FRAGMENTCOURSESEARCHSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_earnings, LAYOUT_FRAGMENTEARNINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enroll_new_test_series, LAYOUT_FRAGMENTENROLLNEWTESTSERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enrolled_tests, LAYOUT_FRAGMENTENROLLEDTESTS);
    // The put order differs from the constant order. Lookups are by key, so the order has no
    // effect.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_vault, LAYOUT_FRAGMENTNEWVAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_vault_fragment, LAYOUT_SHIMMERVAULTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vault_grid_parent, LAYOUT_ITEMVAULTGRIDPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_library_search_fragment, LAYOUT_USERLIBRARYSEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preparation_exam, LAYOUT_FRAGMENTPREPARATIONEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_saved_articles, LAYOUT_FRAGMENTSAVEDARTICLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_saved_articles_filter, LAYOUT_FRAGMENTSAVEDARTICLESFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_saved_video_list, LAYOUT_FRAGMENTSAVEDVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tests_by_category, LAYOUT_FRAGMENTTESTSBYCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unenrolled_test_series, LAYOUT_FRAGMENTUNENROLLEDTESTSERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mains_answer_writing_activity, LAYOUT_LAYOUTMAINSANSWERWRITINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recommended_global_pass_sub, LAYOUT_LAYOUTRECOMMENDEDGLOBALPASSSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recommended_plans_coupons, LAYOUT_LAYOUTRECOMMENDEDPLANSCOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_resource_elite_pitch_on_pass, LAYOUT_LAYOUTRESOURCEELITEPITCHONPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_view_all_plans, LAYOUT_LAYOUTVIEWALLPLANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.license_expiry_fragment, LAYOUT_LICENSEEXPIRYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_state_handling_fragment, LAYOUT_MODULESTATEHANDLINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.next_activities_schedule_dialog_fragment, LAYOUT_NEXTACTIVITIESSCHEDULEDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.passes_fragment, LAYOUT_PASSESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.purchased_course_schedule_postnote_item, LAYOUT_PURCHASEDCOURSESCHEDULEPOSTNOTEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_theme, LAYOUT_ACTIVITYTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_theme, LAYOUT_CONTENTTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_next_activity, LAYOUT_DIALOGNEXTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_video_item, LAYOUT_ITEMREPORTVIDEOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pass_expired_dialog_fragment, LAYOUT_PASSEXPIREDDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.purchased_course_schedule_inactive_item, LAYOUT_PURCHASEDCOURSESCHEDULEINACTIVEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_for_test_dialog_fragment, LAYOUT_REGISTERFORTESTDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.purchased_course_item_announcement, LAYOUT_PURCHASEDCOURSEITEMANNOUNCEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_practice_title, LAYOUT_ITEMPRACTICETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_drawer_item_layout, LAYOUT_NAVDRAWERITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vault_item_child, LAYOUT_ITEMVAULTITEMCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.test_pass_notice_item, LAYOUT_TESTPASSNOTICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.test_pass_item, LAYOUT_TESTPASSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_test_pass_card, LAYOUT_INCLUDETESTPASSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.test_pass_coupon_item, LAYOUT_TESTPASSCOUPONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_test_pass_i_have_a_coupon_item, LAYOUT_INCLUDETESTPASSIHAVEACOUPONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blog_category_articles, LAYOUT_FRAGMENTBLOGCATEGORYARTICLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_language_fragment, LAYOUT_CHANGELANGUAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_language_item, LAYOUT_CHANGELANGUAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_series_sections, LAYOUT_ACTIVITYTESTSERIESSECTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lessons_item_video_class, LAYOUT_LESSONSITEMVIDEOCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.study_module_notes_fragment, LAYOUT_STUDYMODULENOTESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_next_activity_schedule, LAYOUT_INCLUDENEXTACTIVITYSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_feedback_option, LAYOUT_COMMONFEEDBACKOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.downloads_fragment, LAYOUT_DOWNLOADSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.downloads_empty_state, LAYOUT_DOWNLOADSEMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_purchased_course_empty_downloads, LAYOUT_INCLUDEPURCHASEDCOURSEEMPTYDOWNLOADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_downloaded_course, LAYOUT_ITEMDOWNLOADEDCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.purchased_course_schedule_active_item, LAYOUT_PURCHASEDCOURSESCHEDULEACTIVEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_study_notes_rating, LAYOUT_ITEMSTUDYNOTESRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_masterclass_sticky_component, LAYOUT_LAYOUTMASTERCLASSSTICKYCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_test, LAYOUT_FRAGMENTLIVETEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_live_test, LAYOUT_DIALOGSHARELIVETEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_live_test_quiz_layout, LAYOUT_SHARELIVETESTQUIZLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quizzes_fragment, LAYOUT_QUIZZESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_test_list_layout, LAYOUT_ITEMLIVETESTLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_item, LAYOUT_SEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_test_card, LAYOUT_ITEMLIVETESTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_practice_question_fragment, LAYOUT_COURSEPRACTICEQUESTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_practice_analysis_fragment, LAYOUT_COURSEPRACTICEANALYSISFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_practice_analysis_item_header, LAYOUT_COURSEPRACTICEANALYSISITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_practice_analysis_item_your_answers, LAYOUT_COURSEPRACTICEANALYSISITEMYOURANSWERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_practice_analysis_item_question_stats, LAYOUT_COURSEPRACTICEANALYSISITEMQUESTIONSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_practice_analysis_item_question, LAYOUT_COURSEPRACTICEANALYSISITEMQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_the_course, LAYOUT_FRAGMENTABOUTTHECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skill_course_banner_item, LAYOUT_SKILLCOURSEBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exam_new_fragment, LAYOUT_EXAMNEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header_new_exam_fragment, LAYOUT_LAYOUTHEADERNEWEXAMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar__new_exam, LAYOUT_INCLUDETOOLBARNEWEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_exam_new_fragment, LAYOUT_CONTENTEXAMNEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_exam_screen_empty_view, LAYOUT_LAYOUTEXAMSCREENEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_classes_exam, LAYOUT_FRAGMENTLIVECLASSESEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_overview, LAYOUT_FRAGMENTCOURSEOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pass_course_overview, LAYOUT_ITEMPASSCOURSEOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exam_item_test_series, LAYOUT_EXAMITEMTESTSERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.test_promotion_fragment, LAYOUT_TESTPROMOTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_test_series_details, LAYOUT_DIALOGTESTSERIESDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommendation_fragment, LAYOUT_RECOMMENDATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.looping_banner_item, LAYOUT_LOOPINGBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_attempted_tests, LAYOUT_FRAGMENTATTEMPTEDTESTS);
  }

  /**
   * Each call builds a fresh list holding the androidx base-adapters mapper and the mappers of the
   * repo and ui packages. The list's initial capacity matches those three entries.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.repo.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binds a single root view. Unknown layout ids return null. A known id whose root has the
   * matching tag returns a new binding. A known id with a missing or different tag throws instead
   * of returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_home maps to 1100 and reaches the LAYOUT_FRAGMENTHOME case. A
    // layout id not in the table gives 0 and skips straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // The tag is read before the switch, so every known layout shares the same check for a
      // missing tag.
      final Object tag = view.getTag();
      if (tag == null) {
        // A view with no tag at all cannot be told apart, so this throws a plain RuntimeException
        // before any case is tried.
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        // activity_course_search becomes app.databinding2.ActivityCourseSearchBindingImpl only
        // when the tag equals "layout/activity_course_search_0" exactly. Any other tag ends in the
        // exception below, which names the tag received.
        case LAYOUT_ACTIVITYCOURSESEARCH: {
          if ("layout/activity_course_search_0".equals(tag)) {
            return new app.databinding2.ActivityCourseSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_search is invalid. Received: " + tag);
        }
        // activity_feedback_question becomes databinding.ActivityFeedbackQuestionBindingImpl. This
        // class sits in the databinding package, not app.databinding2.
        case LAYOUT_ACTIVITYFEEDBACKQUESTION: {
          if ("layout/activity_feedback_question_0".equals(tag)) {
            return new databinding.ActivityFeedbackQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback_question is invalid. Received: " + tag);
        }
        // activity_player becomes app.databinding2.YoutubePlayerBindingImpl. Its name differs from
        // activity_video's class only in the case of one letter. They are separate classes and
        // must not be swapped.
        case LAYOUT_ACTIVITYPLAYER: {
          if ("layout/activity_player_0".equals(tag)) {
            return new app.databinding2.YoutubePlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_player is invalid. Received: " + tag);
        }
        // activity_post_feedback_questions_answered becomes binding.ContentBindingImpl. The class
        // name does not follow the layout name, so this line is the only record of the pairing.
        case LAYOUT_ACTIVITYPOSTFEEDBACKQUESTIONSANSWERED: {
          if ("layout/activity_post_feedback_questions_answered_0".equals(tag)) {
            return new binding.ContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_post_feedback_questions_answered is invalid. Received: " + tag);
        }
        // activity_previous_year_paper_pdf becomes
        // databinding.ActivityPreviousYearPaperPdfBindingImpl. A tag that is present but different
        // throws IllegalArgumentException with the received value.
        case LAYOUT_ACTIVITYPREVIOUSYEARPAPERPDF: {
          if ("layout/activity_previous_year_paper_pdf_0".equals(tag)) {
            return new databinding.ActivityPreviousYearPaperPdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_previous_year_paper_pdf is invalid. Received: " + tag);
        }
        // activity_saved_videos becomes app.databinding2.FrameContentBinding2Impl. Renaming that
        // class means changing this line as well.
        case LAYOUT_ACTIVITYSAVEDVIDEOS: {
          if ("layout/activity_saved_videos_0".equals(tag)) {
            return new app.databinding2.FrameContentBinding2Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_saved_videos is invalid. Received: " + tag);
        }
        // activity_test_catetegories keeps that spelling in both the tag string and the resource
        // name. Both must match the layout file for app.databinding2.FrameContainerBinding3Impl to
        // be built.
        case LAYOUT_ACTIVITYTESTCATETEGORIES: {
          if ("layout/activity_test_catetegories_0".equals(tag)) {
            return new app.databinding2.FrameContainerBinding3Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_catetegories is invalid. Received: " + tag);
        }
        // activity_video becomes app.databinding2.YouTubePlayerBindingImpl, the capital-T class,
        // not the one used for activity_player.
        case LAYOUT_ACTIVITYVIDEO: {
          if ("layout/activity_video_0".equals(tag)) {
            return new app.databinding2.YouTubePlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
        }
        // common_feedback_bottomsheet becomes databinding.CommonFeedbackBottomsheetBindingImpl
        // when its tag matches exactly.
        case LAYOUT_COMMONFEEDBACKBOTTOMSHEET: {
          if ("layout/common_feedback_bottomsheet_0".equals(tag)) {
            return new databinding.CommonFeedbackBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_feedback_bottomsheet is invalid. Received: " + tag);
        }
        // course_video_activity becomes app.databinding2.ToolbarLayoutBindingImpl. The binding is
        // named differently from the layout, so search by layout name finds it only here.
        case LAYOUT_COURSEVIDEOACTIVITY: {
          if ("layout/course_video_activity_0".equals(tag)) {
            return new app.databinding2.ToolbarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_video_activity is invalid. Received: " + tag);
        }
        // download_list_fragment becomes databinding.RecyclerListBindingImpl. This is not the same
        // class as app.databinding2.RecyclerListBinding, used for item_vault_grid_parent.
        case LAYOUT_DOWNLOADLISTFRAGMENT: {
          if ("layout/download_list_fragment_0".equals(tag)) {
            return new databinding.RecyclerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for download_list_fragment is invalid. Received: " + tag);
        }
        // exam_preparation_activity becomes app.databinding2.ExamActivityBinding2, which is
        // constructed directly with the component and the root view.
        case LAYOUT_EXAMPREPARATIONACTIVITY: {
          if ("layout/exam_preparation_activity_0".equals(tag)) {
            return new app.databinding2.ExamActivityBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for exam_preparation_activity is invalid. Received: " + tag);
        }
        // fragment_blog_category becomes app.databinding2.SwipeListBindingImpl.
        // fragment_blog_category_articles uses a different class further down.
        case LAYOUT_FRAGMENTBLOGCATEGORY: {
          if ("layout/fragment_blog_category_0".equals(tag)) {
            return new app.databinding2.SwipeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blog_category is invalid. Received: " + tag);
        }
        // fragment_course_search becomes app.databinding2.FragmentCourseSearchBindingImpl, while
        // its section layout in the next case uses SearchResultsBinding.
        case LAYOUT_FRAGMENTCOURSESEARCH: {
          if ("layout/fragment_course_search_0".equals(tag)) {
            return new app.databinding2.FragmentCourseSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_search is invalid. Received: " + tag);
        }
        // fragment_course_search_section becomes app.databinding2.SearchResultsBinding. The tag
        // must end in "_section_0", or the case throws.
        case LAYOUT_FRAGMENTCOURSESEARCHSECTION: {
          if ("layout/fragment_course_search_section_0".equals(tag)) {
            return new app.databinding2.SearchResultsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_search_section is invalid. Received: " + tag);
        }
        // fragment_earnings becomes app.databinding2.SwipeRecyclerBindingImpl when the tag
        // matches.
        case LAYOUT_FRAGMENTEARNINGS: {
          if ("layout/fragment_earnings_0".equals(tag)) {
            return new app.databinding2.SwipeRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_earnings is invalid. Received: " + tag);
        }
        // fragment_enroll_new_test_series becomes app.databinding2.RecyclerOnlyBinding3Impl. A
        // mismatched tag throws rather than falling through to null.
        case LAYOUT_FRAGMENTENROLLNEWTESTSERIES: {
          if ("layout/fragment_enroll_new_test_series_0".equals(tag)) {
            return new app.databinding2.RecyclerOnlyBinding3Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enroll_new_test_series is invalid. Received: " + tag);
        }
        // fragment_enrolled_tests becomes app.databinding2.ButtonRecyclerBindingImpl.
        case LAYOUT_FRAGMENTENROLLEDTESTS: {
          if ("layout/fragment_enrolled_tests_0".equals(tag)) {
            return new app.databinding2.ButtonRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enrolled_tests is invalid. Received: " + tag);
        }
        // fragment_preparation_exam becomes app.databinding2.RecyclerSimpleBindingImpl. Its
        // constant is 19 even though its table entry is put later than most.
        case LAYOUT_FRAGMENTPREPARATIONEXAM: {
          if ("layout/fragment_preparation_exam_0".equals(tag)) {
            return new app.databinding2.RecyclerSimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preparation_exam is invalid. Received: " + tag);
        }
        // fragment_saved_articles becomes app.databinding2.SwipeRefreshListBindingImpl, a separate
        // class from the filter layout's binding in the next case.
        case LAYOUT_FRAGMENTSAVEDARTICLES: {
          if ("layout/fragment_saved_articles_0".equals(tag)) {
            return new app.databinding2.SwipeRefreshListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_saved_articles is invalid. Received: " + tag);
        }
        // fragment_saved_articles_filter becomes app.databinding2.ConstraintRecyclerBindingImpl.
        case LAYOUT_FRAGMENTSAVEDARTICLESFILTER: {
          if ("layout/fragment_saved_articles_filter_0".equals(tag)) {
            return new app.databinding2.ConstraintRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_saved_articles_filter is invalid. Received: " + tag);
        }
        // fragment_saved_video_list becomes app.databinding2.ButtonListBindingImpl when its tag
        // matches exactly.
        case LAYOUT_FRAGMENTSAVEDVIDEOLIST: {
          if ("layout/fragment_saved_video_list_0".equals(tag)) {
            return new app.databinding2.ButtonListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_saved_video_list is invalid. Received: " + tag);
        }
        // fragment_tests_by_category becomes app.databinding2.TestListCategoryBinding.
        case LAYOUT_FRAGMENTTESTSBYCATEGORY: {
          if ("layout/fragment_tests_by_category_0".equals(tag)) {
            return new app.databinding2.TestListCategoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tests_by_category is invalid. Received: " + tag);
        }
        // fragment_unenrolled_test_series becomes app.databinding2.IncludeRecyclerBindingImpl.
        case LAYOUT_FRAGMENTUNENROLLEDTESTSERIES: {
          if ("layout/fragment_unenrolled_test_series_0".equals(tag)) {
            return new app.databinding2.IncludeRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_unenrolled_test_series is invalid. Received: " + tag);
        }
        // layout_mains_answer_writing_activity becomes
        // databinding.LayoutMainsAnswerWritingActivityBindingImpl, whose name does follow the
        // layout name.
        case LAYOUT_LAYOUTMAINSANSWERWRITINGACTIVITY: {
          if ("layout/layout_mains_answer_writing_activity_0".equals(tag)) {
            return new databinding.LayoutMainsAnswerWritingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mains_answer_writing_activity is invalid. Received: " + tag);
        }
        // layout_recommended_global_pass_sub becomes testseries.databinding.ComposeViewBinding.
        // This case is the only one that reaches the testseries package.
        case LAYOUT_LAYOUTRECOMMENDEDGLOBALPASSSUB: {
          if ("layout/layout_recommended_global_pass_sub_0".equals(tag)) {
            return new testseries.databinding.ComposeViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recommended_global_pass_sub is invalid. Received: " + tag);
        }
        // layout_recommended_plans_coupons becomes
        // app.databinding.LayoutRecommendedPlansCouponsBindingImpl, in the app.databinding package
        // rather than app.databinding2.
        case LAYOUT_LAYOUTRECOMMENDEDPLANSCOUPONS: {
          if ("layout/layout_recommended_plans_coupons_0".equals(tag)) {
            return new app.databinding.LayoutRecommendedPlansCouponsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recommended_plans_coupons is invalid. Received: " + tag);
        }
        // layout_resource_elite_pitch_on_pass becomes app.databinding5.ComposeConstraintBinding.
        // This is the only case here that uses the app.databinding5 package.
        case LAYOUT_LAYOUTRESOURCEELITEPITCHONPASS: {
          if ("layout/layout_resource_elite_pitch_on_pass_0".equals(tag)) {
            return new app.databinding5.ComposeConstraintBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_resource_elite_pitch_on_pass is invalid. Received: " + tag);
        }
        // layout_view_all_plans becomes app.databinding.LayoutViewAllPlansBindingImpl, in the same
        // package as the plans-coupons binding above.
        case LAYOUT_LAYOUTVIEWALLPLANS: {
          if ("layout/layout_view_all_plans_0".equals(tag)) {
            return new app.databinding.LayoutViewAllPlansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_view_all_plans is invalid. Received: " + tag);
        }
        // license_expiry_fragment becomes bindings.LicenseExpiryBaseBindingImpl, from the bindings
        // package.
        case LAYOUT_LICENSEEXPIRYFRAGMENT: {
          if ("layout/license_expiry_fragment_0".equals(tag)) {
            return new bindings.LicenseExpiryBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for license_expiry_fragment is invalid. Received: " + tag);
        }
        // module_state_handling_fragment becomes
        // app.databinding2.ModuleStateHandlingFragmentBindingImpl when the tag matches.
        case LAYOUT_MODULESTATEHANDLINGFRAGMENT: {
          if ("layout/module_state_handling_fragment_0".equals(tag)) {
            return new app.databinding2.ModuleStateHandlingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_state_handling_fragment is invalid. Received: " + tag);
        }
        // next_activities_schedule_dialog_fragment becomes
        // app.databinding2.ActivitiesCalendarBinding.
        case LAYOUT_NEXTACTIVITIESSCHEDULEDIALOGFRAGMENT: {
          if ("layout/next_activities_schedule_dialog_fragment_0".equals(tag)) {
            return new app.databinding2.ActivitiesCalendarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for next_activities_schedule_dialog_fragment is invalid. Received: " + tag);
        }
        // fragment_new_vault, with local id 61, becomes app.databinding2.VaultItemsBinding.
        case LAYOUT_FRAGMENTNEWVAULT: {
          if ("layout/fragment_new_vault_0".equals(tag)) {
            return new app.databinding2.VaultItemsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_vault is invalid. Received: " + tag);
        }
        // shimmer_vault_fragment becomes app.databinding2.EmptyStateBinding2Impl. A mismatched tag
        // throws, as in every case.
        case LAYOUT_SHIMMERVAULTFRAGMENT: {
          if ("layout/shimmer_vault_fragment_0".equals(tag)) {
            return new app.databinding2.EmptyStateBinding2Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_vault_fragment is invalid. Received: " + tag);
        }
        // item_vault_grid_parent becomes app.databinding2.RecyclerListBinding, not the
        // databinding.RecyclerListBindingImpl used for download_list_fragment.
        case LAYOUT_ITEMVAULTGRIDPARENT: {
          if ("layout/item_vault_grid_parent_0".equals(tag)) {
            return new app.databinding2.RecyclerListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vault_grid_parent is invalid. Received: " + tag);
        }
        // user_library_search_fragment becomes databinding.UserLibrarySearchFragmentBinding.
        case LAYOUT_USERLIBRARYSEARCHFRAGMENT: {
          if ("layout/user_library_search_fragment_0".equals(tag)) {
            return new databinding.UserLibrarySearchFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for user_library_search_fragment is invalid. Received: " + tag);
        }
        // passes_fragment becomes app.databinding2.ComposeRecyclerBindingImpl.
        case LAYOUT_PASSESFRAGMENT: {
          if ("layout/passes_fragment_0".equals(tag)) {
            return new app.databinding2.ComposeRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for passes_fragment is invalid. Received: " + tag);
        }
        // purchased_course_schedule_postnote_item becomes app.databinding2.TextBinding2Impl.
        case LAYOUT_PURCHASEDCOURSESCHEDULEPOSTNOTEITEM: {
          if ("layout/purchased_course_schedule_postnote_item_0".equals(tag)) {
            return new app.databinding2.TextBinding2Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for purchased_course_schedule_postnote_item is invalid. Received: " + tag);
        }
        // activity_theme becomes app.databinding2.ToolbarFabBinding2.
        case LAYOUT_ACTIVITYTHEME: {
          if ("layout/activity_theme_0".equals(tag)) {
            return new app.databinding2.ToolbarFabBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_theme is invalid. Received: " + tag);
        }
        // content_theme becomes app.databinding2.TwoButtonTextBindingImpl when its tag matches.
        case LAYOUT_CONTENTTHEME: {
          if ("layout/content_theme_0".equals(tag)) {
            return new app.databinding2.TwoButtonTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_theme is invalid. Received: " + tag);
        }
        // dialog_next_activity becomes app.databinding2.LottieCardBindingImpl.
        case LAYOUT_DIALOGNEXTACTIVITY: {
          if ("layout/dialog_next_activity_0".equals(tag)) {
            return new app.databinding2.LottieCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_next_activity is invalid. Received: " + tag);
        }
        // item_report_video_item becomes app.databinding2.RadioBindingImpl.
        case LAYOUT_ITEMREPORTVIDEOITEM: {
          if ("layout/item_report_video_item_0".equals(tag)) {
            return new app.databinding2.RadioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_report_video_item is invalid. Received: " + tag);
        }
        // pass_expired_dialog_fragment becomes app.databinding2.PassExpiredBinding.
        case LAYOUT_PASSEXPIREDDIALOGFRAGMENT: {
          if ("layout/pass_expired_dialog_fragment_0".equals(tag)) {
            return new app.databinding2.PassExpiredBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pass_expired_dialog_fragment is invalid. Received: " + tag);
        }
        // purchased_course_schedule_inactive_item becomes
        // com.dornerio.tbapp.databinding.SelvoLiaScheduleInactiveItemBindingImpl. The active item,
        // at local id 900, uses a different class from app.databinding2.
        case LAYOUT_PURCHASEDCOURSESCHEDULEINACTIVEITEM: {
          if ("layout/purchased_course_schedule_inactive_item_0".equals(tag)) {
            return new com.dornerio.tbapp.databinding.SelvoLiaScheduleInactiveItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for purchased_course_schedule_inactive_item is invalid. Received: " + tag);
        }
        // register_for_test_dialog_fragment becomes
        // bindings.RegisterForTestDialogFragmentBindingImpl, from the same bindings package as the
        // license expiry binding.
        case LAYOUT_REGISTERFORTESTDIALOGFRAGMENT: {
          if ("layout/register_for_test_dialog_fragment_0".equals(tag)) {
            return new bindings.RegisterForTestDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for register_for_test_dialog_fragment is invalid. Received: " + tag);
        }
        // purchased_course_item_announcement becomes
        // databinding.PurchasedCourseAnnouncementItemBindingImpl. The class name reorders the
        // layout's words.
        case LAYOUT_PURCHASEDCOURSEITEMANNOUNCEMENT: {
          if ("layout/purchased_course_item_announcement_0".equals(tag)) {
            return new databinding.PurchasedCourseAnnouncementItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for purchased_course_item_announcement is invalid. Received: " + tag);
        }
        // item_practice_title becomes app.databinding2.TextDividerBindingImpl.
        case LAYOUT_ITEMPRACTICETITLE: {
          if ("layout/item_practice_title_0".equals(tag)) {
            return new app.databinding2.TextDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_practice_title is invalid. Received: " + tag);
        }
        // change_language_fragment becomes app.databinding2.ChangeLanguagesBinding, with a plural
        // name, while the item layout in the next case uses ChangeLanguageItemBinding.
        case LAYOUT_CHANGELANGUAGEFRAGMENT: {
          if ("layout/change_language_fragment_0".equals(tag)) {
            return new app.databinding2.ChangeLanguagesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for change_language_fragment is invalid. Received: " + tag);
        }
        // change_language_item becomes app.databinding2.ChangeLanguageItemBinding.
        case LAYOUT_CHANGELANGUAGEITEM: {
          if ("layout/change_language_item_0".equals(tag)) {
            return new app.databinding2.ChangeLanguageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for change_language_item is invalid. Received: " + tag);
        }
        // nav_drawer_item_layout becomes app.databinding2.IconTitleItemBinding.
        case LAYOUT_NAVDRAWERITEMLAYOUT: {
          if ("layout/nav_drawer_item_layout_0".equals(tag)) {
            return new app.databinding2.IconTitleItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_drawer_item_layout is invalid. Received: " + tag);
        }
        // item_vault_item_child becomes app.databinding2.ItemRowBindingImpl.
        case LAYOUT_ITEMVAULTITEMCHILD: {
          if ("layout/item_vault_item_child_0".equals(tag)) {
            return new app.databinding2.ItemRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vault_item_child is invalid. Received: " + tag);
        }
        // test_pass_notice_item becomes app.databinding2.SummaryBindingImpl.
        case LAYOUT_TESTPASSNOTICEITEM: {
          if ("layout/test_pass_notice_item_0".equals(tag)) {
            return new app.databinding2.SummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for test_pass_notice_item is invalid. Received: " + tag);
        }
        // test_pass_item becomes app.databinding2.SingleViewBindingImpl when the tag matches
        // exactly.
        case LAYOUT_TESTPASSITEM: {
          if ("layout/test_pass_item_0".equals(tag)) {
            return new app.databinding2.SingleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for test_pass_item is invalid. Received: " + tag);
        }
        // include_test_pass_card becomes app.databinding2.PassDetailBindingImpl.
        case LAYOUT_INCLUDETESTPASSCARD: {
          if ("layout/include_test_pass_card_0".equals(tag)) {
            return new app.databinding2.PassDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_test_pass_card is invalid. Received: " + tag);
        }
        // test_pass_coupon_item becomes app.databinding2.TestPassCouponBinding.
        case LAYOUT_TESTPASSCOUPONITEM: {
          if ("layout/test_pass_coupon_item_0".equals(tag)) {
            return new app.databinding2.TestPassCouponBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for test_pass_coupon_item is invalid. Received: " + tag);
        }
        // include_test_pass_i_have_a_coupon_item becomes app.databinding2.CouponBinding2Impl. The
        // long tag string has to match character for character.
        case LAYOUT_INCLUDETESTPASSIHAVEACOUPONITEM: {
          if ("layout/include_test_pass_i_have_a_coupon_item_0".equals(tag)) {
            return new app.databinding2.CouponBinding2Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_test_pass_i_have_a_coupon_item is invalid. Received: " + tag);
        }
        // activity_test_series_sections, with local id 90, becomes
        // app.databinding2.TestSeriesBinding.
        case LAYOUT_ACTIVITYTESTSERIESSECTIONS: {
          if ("layout/activity_test_series_sections_0".equals(tag)) {
            return new app.databinding2.TestSeriesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_series_sections is invalid. Received: " + tag);
        }
        // lessons_item_video_class becomes app.course.binding.TimelineModuleBindingImpl. This is
        // the only case that reaches the app.course.binding package.
        case LAYOUT_LESSONSITEMVIDEOCLASS: {
          if ("layout/lessons_item_video_class_0".equals(tag)) {
            return new app.course.binding.TimelineModuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lessons_item_video_class is invalid. Received: " + tag);
        }
        // fragment_blog_category_articles becomes app.databinding2.SwipeRefreshBindingImpl, which
        // is not the SwipeRefreshListBindingImpl used for saved articles.
        case LAYOUT_FRAGMENTBLOGCATEGORYARTICLES: {
          if ("layout/fragment_blog_category_articles_0".equals(tag)) {
            return new app.databinding2.SwipeRefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blog_category_articles is invalid. Received: " + tag);
        }
        // study_module_notes_fragment becomes app.databinding2.TordeRenBinding2.
        case LAYOUT_STUDYMODULENOTESFRAGMENT: {
          if ("layout/study_module_notes_fragment_0".equals(tag)) {
            return new app.databinding2.TordeRenBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for study_module_notes_fragment is invalid. Received: " + tag);
        }
        // test_promotion_fragment, with local id 2301, becomes
        // app.databinding2.TestPromotionBinding.
        case LAYOUT_TESTPROMOTIONFRAGMENT: {
          if ("layout/test_promotion_fragment_0".equals(tag)) {
            return new app.databinding2.TestPromotionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for test_promotion_fragment is invalid. Received: " + tag);
        }
        // dialog_test_series_details becomes app.databinding2.DialogTestSeriesDetailsBinding.
        case LAYOUT_DIALOGTESTSERIESDETAILS: {
          if ("layout/dialog_test_series_details_0".equals(tag)) {
            return new app.databinding2.DialogTestSeriesDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_test_series_details is invalid. Received: " + tag);
        }
        // recommendation_fragment becomes app.databinding2.RecommendationBinding.
        case LAYOUT_RECOMMENDATIONFRAGMENT: {
          if ("layout/recommendation_fragment_0".equals(tag)) {
            return new app.databinding2.RecommendationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for recommendation_fragment is invalid. Received: " + tag);
        }
        // looping_banner_item becomes app.databinding2.ComposeContainerBindingImpl.
        case LAYOUT_LOOPINGBANNERITEM: {
          if ("layout/looping_banner_item_0".equals(tag)) {
            return new app.databinding2.ComposeContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for looping_banner_item is invalid. Received: " + tag);
        }
        // fragment_attempted_tests becomes app.databinding2.AttemptedTestsBindingImpl when its tag
        // matches.
        case LAYOUT_FRAGMENTATTEMPTEDTESTS: {
          if ("layout/fragment_attempted_tests_0".equals(tag)) {
            return new app.databinding2.AttemptedTestsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_attempted_tests is invalid. Received: " + tag);
        }
        // include_next_activity_schedule becomes app.databinding2.ProfileCardBinding2Impl. Its
        // case sits near the end of the switch although its local id is 461; switch order does not
        // matter.
        case LAYOUT_INCLUDENEXTACTIVITYSCHEDULE: {
          if ("layout/include_next_activity_schedule_0".equals(tag)) {
            return new app.databinding2.ProfileCardBinding2Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_next_activity_schedule is invalid. Received: " + tag);
        }
        // common_feedback_option becomes databinding.CommonFeedbackOptionBindingImpl, in the same
        // package as the feedback bottom sheet's binding.
        case LAYOUT_COMMONFEEDBACKOPTION: {
          if ("layout/common_feedback_option_0".equals(tag)) {
            return new databinding.CommonFeedbackOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_feedback_option is invalid. Received: " + tag);
        }
        // downloads_fragment becomes app.databinding2.RecyclerListBinding5Impl, a third
        // recycler-list class separate from the two above.
        case LAYOUT_DOWNLOADSFRAGMENT: {
          if ("layout/downloads_fragment_0".equals(tag)) {
            return new app.databinding2.RecyclerListBinding5Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for downloads_fragment is invalid. Received: " + tag);
        }
        // downloads_empty_state becomes app.databinding2.EmptyDownloadsBinding.
        case LAYOUT_DOWNLOADSEMPTYSTATE: {
          if ("layout/downloads_empty_state_0".equals(tag)) {
            return new app.databinding2.EmptyDownloadsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for downloads_empty_state is invalid. Received: " + tag);
        }
        // include_purchased_course_empty_downloads becomes
        // app.databinding2.DownloadsEmptyContentBinding.
        case LAYOUT_INCLUDEPURCHASEDCOURSEEMPTYDOWNLOADS: {
          if ("layout/include_purchased_course_empty_downloads_0".equals(tag)) {
            return new app.databinding2.DownloadsEmptyContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_purchased_course_empty_downloads is invalid. Received: " + tag);
        }
        // item_downloaded_course becomes app.databinding2.TextActionBindingImpl.
        case LAYOUT_ITEMDOWNLOADEDCOURSE: {
          if ("layout/item_downloaded_course_0".equals(tag)) {
            return new app.databinding2.TextActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_downloaded_course is invalid. Received: " + tag);
        }
        // purchased_course_schedule_active_item becomes app.databinding2.SelvoLiaSectionBinding2.
        case LAYOUT_PURCHASEDCOURSESCHEDULEACTIVEITEM: {
          if ("layout/purchased_course_schedule_active_item_0".equals(tag)) {
            return new app.databinding2.SelvoLiaSectionBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for purchased_course_schedule_active_item is invalid. Received: " + tag);
        }
        // item_study_notes_rating becomes app.databinding2.StarRatingBinding.
        case LAYOUT_ITEMSTUDYNOTESRATING: {
          if ("layout/item_study_notes_rating_0".equals(tag)) {
            return new app.databinding2.StarRatingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_study_notes_rating is invalid. Received: " + tag);
        }
        // fragment_home becomes databinding.FragmentHomeBinding. For example, a root tagged
        // "layout/fragment_home_0" returns this binding, and one tagged "layout/fragment_home_1"
        // throws.
        case LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new databinding.FragmentHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        // layout_masterclass_sticky_component becomes
        // databinding.LayoutMasterclassStickyComponentBinding.
        case LAYOUT_LAYOUTMASTERCLASSSTICKYCOMPONENT: {
          if ("layout/layout_masterclass_sticky_component_0".equals(tag)) {
            return new databinding.LayoutMasterclassStickyComponentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_masterclass_sticky_component is invalid. Received: " + tag);
        }
        // fragment_live_test becomes databinding.FragmentLiveTestBinding.
        case LAYOUT_FRAGMENTLIVETEST: {
          if ("layout/fragment_live_test_0".equals(tag)) {
            return new databinding.FragmentLiveTestBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_test is invalid. Received: " + tag);
        }
        // dialog_share_live_test becomes app.databinding2.InviteFriendsBinding.
        case LAYOUT_DIALOGSHARELIVETEST: {
          if ("layout/dialog_share_live_test_0".equals(tag)) {
            return new app.databinding2.InviteFriendsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_live_test is invalid. Received: " + tag);
        }
        // share_live_test_quiz_layout becomes bindings.ProfileBinding, from the bindings package.
        case LAYOUT_SHARELIVETESTQUIZLAYOUT: {
          if ("layout/share_live_test_quiz_layout_0".equals(tag)) {
            return new bindings.ProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for share_live_test_quiz_layout is invalid. Received: " + tag);
        }
        // quizzes_fragment becomes app.databinding2.QuizzesListBinding.
        case LAYOUT_QUIZZESFRAGMENT: {
          if ("layout/quizzes_fragment_0".equals(tag)) {
            return new app.databinding2.QuizzesListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for quizzes_fragment is invalid. Received: " + tag);
        }
        // item_live_test_list_layout becomes app.databinding2.LiveTestListBindingImpl, a separate
        // class from the card layout's binding further down.
        case LAYOUT_ITEMLIVETESTLISTLAYOUT: {
          if ("layout/item_live_test_list_layout_0".equals(tag)) {
            return new app.databinding2.LiveTestListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_test_list_layout is invalid. Received: " + tag);
        }
        // search_item becomes ui.binding.CheckBoxItemBindingImpl. This is the only case using the
        // ui.binding package.
        case LAYOUT_SEARCHITEM: {
          if ("layout/search_item_0".equals(tag)) {
            return new ui.binding.CheckBoxItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_item is invalid. Received: " + tag);
        }
        // item_live_test_card becomes app.databinding2.LiveTestCardBindingImpl.
        case LAYOUT_ITEMLIVETESTCARD: {
          if ("layout/item_live_test_card_0".equals(tag)) {
            return new app.databinding2.LiveTestCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_test_card is invalid. Received: " + tag);
        }
        // course_practice_question_fragment becomes app.databinding2.PracticeQuestionBinding3, and
        // the analysis question item below uses PracticeQuestionBinding4Impl. The two are distinct
        // classes.
        case LAYOUT_COURSEPRACTICEQUESTIONFRAGMENT: {
          if ("layout/course_practice_question_fragment_0".equals(tag)) {
            return new app.databinding2.PracticeQuestionBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for course_practice_question_fragment is invalid. Received: " + tag);
        }
        // course_practice_analysis_fragment becomes app.databinding2.CytaNoBinding.
        case LAYOUT_COURSEPRACTICEANALYSISFRAGMENT: {
          if ("layout/course_practice_analysis_fragment_0".equals(tag)) {
            return new app.databinding2.CytaNoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for course_practice_analysis_fragment is invalid. Received: " + tag);
        }
        // course_practice_analysis_item_header becomes app.databinding2.ItemDetailBindingImpl.
        case LAYOUT_COURSEPRACTICEANALYSISITEMHEADER: {
          if ("layout/course_practice_analysis_item_header_0".equals(tag)) {
            return new app.databinding2.ItemDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_practice_analysis_item_header is invalid. Received: " + tag);
        }
        // course_practice_analysis_item_your_answers becomes
        // app.databinding2.RecyclerTextBindingImpl.
        case LAYOUT_COURSEPRACTICEANALYSISITEMYOURANSWERS: {
          if ("layout/course_practice_analysis_item_your_answers_0".equals(tag)) {
            return new app.databinding2.RecyclerTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_practice_analysis_item_your_answers is invalid. Received: " + tag);
        }
        // course_practice_analysis_item_question_stats becomes
        // app.databinding2.CytaNoStatsBinding.
        case LAYOUT_COURSEPRACTICEANALYSISITEMQUESTIONSTATS: {
          if ("layout/course_practice_analysis_item_question_stats_0".equals(tag)) {
            return new app.databinding2.CytaNoStatsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for course_practice_analysis_item_question_stats is invalid. Received: " + tag);
        }
        // course_practice_analysis_item_question becomes
        // app.databinding2.PracticeQuestionBinding4Impl.
        case LAYOUT_COURSEPRACTICEANALYSISITEMQUESTION: {
          if ("layout/course_practice_analysis_item_question_0".equals(tag)) {
            return new app.databinding2.PracticeQuestionBinding4Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_practice_analysis_item_question is invalid. Received: " + tag);
        }
        // fragment_about_the_course becomes app.databinding2.FragmentCourseBindingImpl.
        case LAYOUT_FRAGMENTABOUTTHECOURSE: {
          if ("layout/fragment_about_the_course_0".equals(tag)) {
            return new app.databinding2.FragmentCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_the_course is invalid. Received: " + tag);
        }
        // skill_course_banner_item becomes app.databinding2.BannerCardBinding.
        case LAYOUT_SKILLCOURSEBANNERITEM: {
          if ("layout/skill_course_banner_item_0".equals(tag)) {
            return new app.databinding2.BannerCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for skill_course_banner_item is invalid. Received: " + tag);
        }
        // exam_new_fragment becomes app.databinding2.ExamFragmentBinding2.
        case LAYOUT_EXAMNEWFRAGMENT: {
          if ("layout/exam_new_fragment_0".equals(tag)) {
            return new app.databinding2.ExamFragmentBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for exam_new_fragment is invalid. Received: " + tag);
        }
        // layout_header_new_exam_fragment becomes app.databinding2.ClassCardBinding.
        case LAYOUT_LAYOUTHEADERNEWEXAMFRAGMENT: {
          if ("layout/layout_header_new_exam_fragment_0".equals(tag)) {
            return new app.databinding2.ClassCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_header_new_exam_fragment is invalid. Received: " + tag);
        }
        // include_toolbar__new_exam has a double underscore in both the tag string and the
        // resource name. It becomes app.databinding2.ToolbarHeaderBindingImpl.
        case LAYOUT_INCLUDETOOLBARNEWEXAM: {
          if ("layout/include_toolbar__new_exam_0".equals(tag)) {
            return new app.databinding2.ToolbarHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_toolbar__new_exam is invalid. Received: " + tag);
        }
        // content_exam_new_fragment becomes app.databinding2.ViewPagerBindingImpl.
        case LAYOUT_CONTENTEXAMNEWFRAGMENT: {
          if ("layout/content_exam_new_fragment_0".equals(tag)) {
            return new app.databinding2.ViewPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_exam_new_fragment is invalid. Received: " + tag);
        }
        // layout_exam_screen_empty_view becomes app.databinding2.SubtitleItemBinding.
        case LAYOUT_LAYOUTEXAMSCREENEMPTYVIEW: {
          if ("layout/layout_exam_screen_empty_view_0".equals(tag)) {
            return new app.databinding2.SubtitleItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_exam_screen_empty_view is invalid. Received: " + tag);
        }
        // fragment_live_classes_exam becomes app.databinding2.RecyclerTripleBindingImpl.
        case LAYOUT_FRAGMENTLIVECLASSESEXAM: {
          if ("layout/fragment_live_classes_exam_0".equals(tag)) {
            return new app.databinding2.RecyclerTripleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_classes_exam is invalid. Received: " + tag);
        }
        // fragment_course_overview becomes app.databinding2.RecyclerBindingImpl.
        case LAYOUT_FRAGMENTCOURSEOVERVIEW: {
          if ("layout/fragment_course_overview_0".equals(tag)) {
            return new app.databinding2.RecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_overview is invalid. Received: " + tag);
        }
        // item_pass_course_overview becomes app.databinding2.TitleImageTwoBindingImpl.
        case LAYOUT_ITEMPASSCOURSEOVERVIEW: {
          if ("layout/item_pass_course_overview_0".equals(tag)) {
            return new app.databinding2.TitleImageTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pass_course_overview is invalid. Received: " + tag);
        }
        // exam_item_test_series becomes app.databinding2.ActionButtonsBinding2Impl, and this is
        // the last case. A known id without a case here would leave the switch and return null.
        case LAYOUT_EXAMITEMTESTSERIES: {
          if ("layout/exam_item_test_series_0".equals(tag)) {
            return new app.databinding2.ActionButtonsBinding2Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for exam_item_test_series is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout id not in INTERNAL_LAYOUT_ID_LOOKUP, or a known id with no
    // matching case. Null tells the caller this mapper has no binding for the id.
    return null;
  }

  /**
   * Multi-root overload. It returns null for a null or empty array, and checks only the first
   * view's tag for known layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, a first view with no tag throws the same RuntimeException as the
    // single-view overload.
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload never builds a binding. Bindings
    // come only from the single-view overload.
    return null;
  }

  /**
   * Reverse lookup from a root tag to its R.layout id. For example, "layout/fragment_home_0" gives
   * R.layout.fragment_home. A null or unlisted tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The null check on tmpVal turns a missing key into 0 without unboxing null.
    Integer tmpVal = LayoutIdLookup.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Java initializes this nested class on first use, so the tag map is built the first time
   * getLayoutId gets a non-null tag, not when the outer class loads.
   */
  private static class LayoutIdLookup {
    /**
     * The initial capacity of 39 is below the number of puts. HashMap resizes as it fills, so
     * every entry is kept.
     */
    static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(39);

    static {
      // Each tag here must equal the string its case checks in getDataBinder. Otherwise a tag
      // could resolve to a layout whose case then rejects that same tag.
      layoutIdsByTag.put("layout/activity_course_search_0", R.layout.activity_course_search);
      layoutIdsByTag.put("layout/course_practice_question_fragment_0", R.layout.course_practice_question_fragment);
      layoutIdsByTag.put("layout/activity_feedback_question_0", R.layout.activity_feedback_question);
      layoutIdsByTag.put("layout/activity_player_0", R.layout.activity_player);
      layoutIdsByTag.put("layout/activity_post_feedback_questions_answered_0", R.layout.activity_post_feedback_questions_answered);
      layoutIdsByTag.put("layout/activity_previous_year_paper_pdf_0", R.layout.activity_previous_year_paper_pdf);
      layoutIdsByTag.put("layout/activity_saved_videos_0", R.layout.activity_saved_videos);
      layoutIdsByTag.put("layout/activity_test_catetegories_0", R.layout.activity_test_catetegories);
      layoutIdsByTag.put("layout/activity_video_0", R.layout.activity_video);
      layoutIdsByTag.put("layout/common_feedback_bottomsheet_0", R.layout.common_feedback_bottomsheet);
      layoutIdsByTag.put("layout/course_video_activity_0", R.layout.course_video_activity);
      layoutIdsByTag.put("layout/download_list_fragment_0", R.layout.download_list_fragment);
      layoutIdsByTag.put("layout/exam_preparation_activity_0", R.layout.exam_preparation_activity);
      layoutIdsByTag.put("layout/fragment_blog_category_0", R.layout.fragment_blog_category);
      layoutIdsByTag.put("layout/fragment_course_search_0", R.layout.fragment_course_search);
      layoutIdsByTag.put("layout/fragment_course_search_section_0", R.layout.fragment_course_search_section);
      layoutIdsByTag.put("layout/fragment_earnings_0", R.layout.fragment_earnings);
      layoutIdsByTag.put("layout/fragment_enroll_new_test_series_0", R.layout.fragment_enroll_new_test_series);
      layoutIdsByTag.put("layout/fragment_enrolled_tests_0", R.layout.fragment_enrolled_tests);
      layoutIdsByTag.put("layout/fragment_preparation_exam_0", R.layout.fragment_preparation_exam);
      layoutIdsByTag.put("layout/fragment_saved_articles_0", R.layout.fragment_saved_articles);
      layoutIdsByTag.put("layout/fragment_saved_articles_filter_0", R.layout.fragment_saved_articles_filter);
      layoutIdsByTag.put("layout/fragment_saved_video_list_0", R.layout.fragment_saved_video_list);
      layoutIdsByTag.put("layout/fragment_tests_by_category_0", R.layout.fragment_tests_by_category);
      layoutIdsByTag.put("layout/fragment_unenrolled_test_series_0", R.layout.fragment_unenrolled_test_series);
      layoutIdsByTag.put("layout/layout_mains_answer_writing_activity_0", R.layout.layout_mains_answer_writing_activity);
      layoutIdsByTag.put("layout/layout_recommended_global_pass_sub_0", R.layout.layout_recommended_global_pass_sub);
      layoutIdsByTag.put("layout/layout_recommended_plans_coupons_0", R.layout.layout_recommended_plans_coupons);
      layoutIdsByTag.put("layout/layout_resource_elite_pitch_on_pass_0", R.layout.layout_resource_elite_pitch_on_pass);
      layoutIdsByTag.put("layout/layout_view_all_plans_0", R.layout.layout_view_all_plans);
      layoutIdsByTag.put("layout/license_expiry_fragment_0", R.layout.license_expiry_fragment);
      layoutIdsByTag.put("layout/module_state_handling_fragment_0", R.layout.module_state_handling_fragment);
      layoutIdsByTag.put("layout/next_activities_schedule_dialog_fragment_0", R.layout.next_activities_schedule_dialog_fragment);
      layoutIdsByTag.put("layout/passes_fragment_0", R.layout.passes_fragment);
      layoutIdsByTag.put("layout/fragment_new_vault_0", R.layout.fragment_new_vault);
      layoutIdsByTag.put("layout/shimmer_vault_fragment_0", R.layout.shimmer_vault_fragment);
      layoutIdsByTag.put("layout/item_vault_grid_parent_0", R.layout.item_vault_grid_parent);
      layoutIdsByTag.put("layout/user_library_search_fragment_0", R.layout.user_library_search_fragment);
      layoutIdsByTag.put("layout/purchased_course_schedule_postnote_item_0", R.layout.purchased_course_schedule_postnote_item);
      layoutIdsByTag.put("layout/activity_theme_0", R.layout.activity_theme);
      layoutIdsByTag.put("layout/content_theme_0", R.layout.content_theme);
      layoutIdsByTag.put("layout/dialog_next_activity_0", R.layout.dialog_next_activity);
      layoutIdsByTag.put("layout/item_report_video_item_0", R.layout.item_report_video_item);
      layoutIdsByTag.put("layout/pass_expired_dialog_fragment_0", R.layout.pass_expired_dialog_fragment);
      layoutIdsByTag.put("layout/purchased_course_schedule_inactive_item_0", R.layout.purchased_course_schedule_inactive_item);
      layoutIdsByTag.put("layout/register_for_test_dialog_fragment_0", R.layout.register_for_test_dialog_fragment);
      layoutIdsByTag.put("layout/purchased_course_item_announcement_0", R.layout.purchased_course_item_announcement);
      layoutIdsByTag.put("layout/item_practice_title_0", R.layout.item_practice_title);
      layoutIdsByTag.put("layout/nav_drawer_item_layout_0", R.layout.nav_drawer_item_layout);
      layoutIdsByTag.put("layout/item_vault_item_child_0", R.layout.item_vault_item_child);
      layoutIdsByTag.put("layout/test_pass_notice_item_0", R.layout.test_pass_notice_item);
      layoutIdsByTag.put("layout/test_pass_item_0", R.layout.test_pass_item);
      layoutIdsByTag.put("layout/include_test_pass_card_0", R.layout.include_test_pass_card);
      layoutIdsByTag.put("layout/test_pass_coupon_item_0", R.layout.test_pass_coupon_item);
      layoutIdsByTag.put("layout/include_test_pass_i_have_a_coupon_item_0", R.layout.include_test_pass_i_have_a_coupon_item);
      layoutIdsByTag.put("layout/change_language_fragment_0", R.layout.change_language_fragment);
      layoutIdsByTag.put("layout/change_language_item_0", R.layout.change_language_item);
      layoutIdsByTag.put("layout/activity_test_series_sections_0", R.layout.activity_test_series_sections);
      layoutIdsByTag.put("layout/lessons_item_video_class_0", R.layout.lessons_item_video_class);
      layoutIdsByTag.put("layout/study_module_notes_fragment_0", R.layout.study_module_notes_fragment);
      layoutIdsByTag.put("layout/include_next_activity_schedule_0", R.layout.include_next_activity_schedule);
      layoutIdsByTag.put("layout/common_feedback_option_0", R.layout.common_feedback_option);
      layoutIdsByTag.put("layout/fragment_blog_category_articles_0", R.layout.fragment_blog_category_articles);
      layoutIdsByTag.put("layout/downloads_fragment_0", R.layout.downloads_fragment);
      layoutIdsByTag.put("layout/downloads_empty_state_0", R.layout.downloads_empty_state);
      layoutIdsByTag.put("layout/include_purchased_course_empty_downloads_0", R.layout.include_purchased_course_empty_downloads);
      layoutIdsByTag.put("layout/item_downloaded_course_0", R.layout.item_downloaded_course);
      layoutIdsByTag.put("layout/purchased_course_schedule_active_item_0", R.layout.purchased_course_schedule_active_item);
      layoutIdsByTag.put("layout/item_study_notes_rating_0", R.layout.item_study_notes_rating);
      layoutIdsByTag.put("layout/fragment_home_0", R.layout.fragment_home);
      layoutIdsByTag.put("layout/layout_masterclass_sticky_component_0", R.layout.layout_masterclass_sticky_component);
      layoutIdsByTag.put("layout/fragment_live_test_0", R.layout.fragment_live_test);
      layoutIdsByTag.put("layout/dialog_share_live_test_0", R.layout.dialog_share_live_test);
      layoutIdsByTag.put("layout/share_live_test_quiz_layout_0", R.layout.share_live_test_quiz_layout);
      layoutIdsByTag.put("layout/quizzes_fragment_0", R.layout.quizzes_fragment);
      layoutIdsByTag.put("layout/item_live_test_list_layout_0", R.layout.item_live_test_list_layout);
      layoutIdsByTag.put("layout/search_item_0", R.layout.search_item);
      layoutIdsByTag.put("layout/item_live_test_card_0", R.layout.item_live_test_card);
      layoutIdsByTag.put("layout/course_practice_analysis_fragment_0", R.layout.course_practice_analysis_fragment);
      layoutIdsByTag.put("layout/course_practice_analysis_item_header_0", R.layout.course_practice_analysis_item_header);
      layoutIdsByTag.put("layout/course_practice_analysis_item_your_answers_0", R.layout.course_practice_analysis_item_your_answers);
      layoutIdsByTag.put("layout/course_practice_analysis_item_question_stats_0", R.layout.course_practice_analysis_item_question_stats);
      layoutIdsByTag.put("layout/course_practice_analysis_item_question_0", R.layout.course_practice_analysis_item_question);
      layoutIdsByTag.put("layout/fragment_about_the_course_0", R.layout.fragment_about_the_course);
      layoutIdsByTag.put("layout/skill_course_banner_item_0", R.layout.skill_course_banner_item);
      layoutIdsByTag.put("layout/exam_new_fragment_0", R.layout.exam_new_fragment);
      layoutIdsByTag.put("layout/layout_header_new_exam_fragment_0", R.layout.layout_header_new_exam_fragment);
      layoutIdsByTag.put("layout/include_toolbar__new_exam_0", R.layout.include_toolbar__new_exam);
      layoutIdsByTag.put("layout/content_exam_new_fragment_0", R.layout.content_exam_new_fragment);
      layoutIdsByTag.put("layout/layout_exam_screen_empty_view_0", R.layout.layout_exam_screen_empty_view);
      layoutIdsByTag.put("layout/fragment_live_classes_exam_0", R.layout.fragment_live_classes_exam);
      layoutIdsByTag.put("layout/fragment_course_overview_0", R.layout.fragment_course_overview);
      layoutIdsByTag.put("layout/item_pass_course_overview_0", R.layout.item_pass_course_overview);
      layoutIdsByTag.put("layout/exam_item_test_series_0", R.layout.exam_item_test_series);
      layoutIdsByTag.put("layout/test_promotion_fragment_0", R.layout.test_promotion_fragment);
      layoutIdsByTag.put("layout/dialog_test_series_details_0", R.layout.dialog_test_series_details);
      layoutIdsByTag.put("layout/recommendation_fragment_0", R.layout.recommendation_fragment);
      layoutIdsByTag.put("layout/looping_banner_item_0", R.layout.looping_banner_item);
      layoutIdsByTag.put("layout/fragment_attempted_tests_0", R.layout.fragment_attempted_tests);
    }
  }

  /**
   * SparseArray.get returns null for an absent key, so only id 0 gets a name. Any other id, such
   * as 4, gives null here.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerBrLookup {
    /**
     * Holds a single entry, built when InnerBrLookup is first used.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is named "_all", the same value as BR._all.
      sKeys.put(0, "_all");
    }
  }
}
