/*
 * Maps root views of this package's inflated layouts to their generated binding classes, and maps
 * tag strings back to layout values. A layout value passed in is first turned by
 * INTERNAL_LAYOUT_ID_LOOKUP into a local id from 1 to 83. getDataBinder then routes that id, by
 * blocks of 50, to bindFirstLayoutGroup or bindSecondLayoutGroup, where the matching case checks
 * the view's tag text and constructs the binding. getLayoutId goes the other way through
 * LayoutTagMap, convertBrIdToString reads InnerBrLookup, and collectDependencies returns mappers
 * from other packages. The constants, the lookup table, the switch cases and the tag map have to
 * stay in step: each of the 83 layouts appears exactly once in each, with the same tag text.
 */
package com.dornerio.tbapp.tb_super;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding5.AlertBindingImpl;
import app.databinding5.AudioIssueBindingImpl;
import app.databinding5.BannerHostBinding;
import app.databinding5.BannerItemBinding;
import app.databinding5.CardOnlyBinding;
import app.databinding5.CardSheetBindingImpl;
import app.databinding5.CardTitleBinding;
import app.databinding5.ClassesLayoutBindingImpl;
import app.databinding5.CoachingCardBinding;
import app.databinding5.ComposeBinding;
import app.databinding5.ComposeConstraintBinding;
import app.databinding5.ComposeFrameBinding;
import app.databinding5.ComposeFrameBindingImpl;
import app.databinding5.ComposeHostBinding3;
import app.databinding5.ComposeHostBinding4;
import app.databinding5.ComposeHostBindingImpl;
import app.databinding5.ComposeImageBindingImpl;
import app.databinding5.ComposeLinearBinding;
import app.databinding5.ComposeOnlyBinding;
import app.databinding5.ComposeSingleBindingImpl;
import app.databinding5.ComposeViewBindingImpl;
import app.databinding5.ContainerBindingImpl;
import app.databinding5.ContinuePracticeBinding;
import app.databinding5.CourseCardBindingImpl;
import app.databinding5.RenroTroBinding;
import app.databinding5.CourseListBinding;
import app.databinding5.CoursePageBinding;
import app.databinding5.CoursesListBindingImpl;
import app.databinding5.CoursesSectionItemBinding;
import app.databinding5.CustomerGluTabsBinding;
import app.databinding5.DownloadCardBindingImpl;
import app.databinding5.EmptyStateBinding;
import app.databinding5.ExamFragmentLoaderBindingImpl;
import app.databinding5.ExpiryBinding;
import app.databinding5.FragmentHostBindingImpl;
import app.databinding5.GoalAnalyticsBinding;
import app.databinding5.GoalCardBinding;
import app.databinding5.GoalSelectionBinding;
import app.databinding5.GotItDialogBinding;
import app.databinding5.HostBinding;
import app.databinding5.ImageBinding;
import app.databinding5.JoinButtonBinding;
import app.databinding5.LinearLayoutsBinding;
import app.databinding5.LiveEntityItemBinding;
import app.databinding5.McTitleCardBinding;
import app.databinding5.NextActivityLiveClassBinding;
import app.databinding5.NotesCardItemBinding;
import app.databinding5.WelriRaLandingBinding;
import app.databinding5.PlainBindingImpl;
import app.databinding5.BraneVikBindingImpl;
import app.databinding5.PromptSheetBinding;
import app.databinding5.QuestionOptionsBindingImpl;
import app.databinding5.QuestionsListBinding;
import app.databinding5.QuickResolutionBinding;
import app.databinding5.QuizQuestionsBinding;
import app.databinding5.RecyclerBinding3;
import app.databinding5.RecyclerBindingImpl;
import app.databinding5.RecyclerLayoutBinding;
import app.databinding5.ResumeCardBinding;
import app.databinding5.SaleBannerBindingImpl;
import app.databinding5.ShimmerNetworkStateBinding;
import app.databinding5.ShimmerPracticeBinding;
import app.databinding5.ShimmerPracticeBindingImpl;
import app.databinding5.ShimmerSeriesDashboardBindingImpl;
import app.databinding5.ShimmerTabsBinding;
import app.databinding5.StudyListBinding;
import app.databinding5.SuccessStoriesCardBinding;
import app.databinding5.SyriLinBinding;
import app.databinding5.GalraVelBinding;
import app.databinding5.GalraVelCourseBinding;
import app.databinding5.SuperToolbarBinding;
import app.databinding5.TabLayoutBinding;
import app.databinding5.TeacherLiveNowBinding;
import app.databinding5.TestSeriesBinding;
import app.databinding5.TestSeriesCardBinding;
import app.databinding5.TextLayoutBindingImpl;
import app.databinding5.TitleBindingImpl;
import app.databinding5.TitleCardBindingImpl;
import app.databinding5.TitleSubtitleBinding;
import app.databinding5.ToolbarFrameBinding;
import app.databinding5.ToolbarRecyclerBindingImpl;
import app.databinding5.ViewAllCoursesBindingImpl;
import app.databinding5.ViewMoreCardBinding;

/**
 * Overrides four methods of DataBinderMapper and keeps three static lookup structures
 * (INTERNAL_LAYOUT_ID_LOOKUP, LayoutTagMap.tagToLayoutId and InnerBrLookup.sKeys). The methods
 * read these structures but never write to them, so after class initialization the mapping is
 * fixed.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 83 with no gaps and no repeats. 0 is never assigned, because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder uses 0 to mean that a layout
   * is not one of these. Renumbering a constant also changes which group method must hold its
   * case.
   */
  private static final int LAYOUT_ACTIVITYGOALSELECTION = 1;

  private static final int LAYOUT_ACTIVITYHELP = 2;

  private static final int LAYOUT_ACTIVITYPRINTEDSTUDYMATERIAL = 3;

  private static final int LAYOUT_ACTIVITYSEARCHGOAL = 4;

  private static final int LAYOUT_ACTIVITYSUPERCOURSECURRICULUM = 5;

  private static final int LAYOUT_ACTIVITYSUPERGOALANALYTICSANDLEADERBOARD = 6;

  private static final int LAYOUT_ACTIVITYSUPERLANDING = 7;

  private static final int LAYOUT_ACTIVITYSUPERPURCHASEDCOURSEDETAIL = 8;

  private static final int LAYOUT_ACTIVITYTBPASSELITELANDING = 9;

  private static final int LAYOUT_ACTIVITYTBPASSELITETESETSERIESLANDING = 10;

  private static final int LAYOUT_DIALOGDOUBTRESOLUTION = 11;

  private static final int LAYOUT_DIALOGFEEDBACKFORM = 12;

  private static final int LAYOUT_DIALOGTESTSERIESCONTENT = 13;

  private static final int LAYOUT_FRAGMENTALLPOSTLIVESERISES = 14;

  private static final int LAYOUT_FRAGMENTGENERICCOMPOSEBOTTOMSHEET = 15;

  private static final int LAYOUT_FRAGMENTREQUESTCALLBACKSUCCESS = 16;

  private static final int LAYOUT_FRAGMENTSEARCHGOAL = 17;

  private static final int LAYOUT_FRAGMENTSUPERCOURSEFILTERBOTTOMSHEET = 18;

  private static final int LAYOUT_FRAGMENTSUPERHELP = 19;

  private static final int LAYOUT_FRAGMENTSUPERPURCHASED = 20;

  private static final int LAYOUT_FRAGMENTSUPERPURCHASEDCOURSE = 21;

  private static final int LAYOUT_FRAGMENTSUPERPURCHASEDDASHBOARD = 22;

  private static final int LAYOUT_FRAGMENTSUPERPURCHASEDPRACTICE = 23;

  private static final int LAYOUT_FRAGMENTSUPERPURCHASEDSTUDYNOTES = 24;

  /**
   * The constants follow the alphabetical order of their layout names. Because of this, inserting
   * a layout in the middle shifts every later id by one. It can also push an id across the 50
   * boundary, which means moving its case from bindFirstLayoutGroup to bindSecondLayoutGroup.
   */
  private static final int LAYOUT_INCLUDEITEMNEXTACTIVITYSUPER = 25;

  private static final int LAYOUT_ITEMABOUTTOEXPIRE = 26;

  private static final int LAYOUT_ITEMALLCOURSES = 27;

  private static final int LAYOUT_ITEMCANTFINDYOURGOAL = 28;

  private static final int LAYOUT_ITEMCATEGORY = 29;

  private static final int LAYOUT_ITEMCATEGORYHORIZONTAL = 30;

  private static final int LAYOUT_ITEMEMPTYENROLLEDCOURSE = 31;

  private static final int LAYOUT_ITEMEMPTYSTATEFORFILTER = 32;

  private static final int LAYOUT_ITEMFILTERLAYOUT = 33;

  private static final int LAYOUT_ITEMGOALSEARCHERROR = 34;

  private static final int LAYOUT_ITEMMAINSANSWERVIEWONSUPERDASHBOARD = 35;

  private static final int LAYOUT_ITEMQUICKNAVCOMPONENT = 36;

  private static final int LAYOUT_ITEMQUICKNAVHORIZONTAL = 37;

  private static final int LAYOUT_ITEMROUNDEDTAB = 38;

  private static final int LAYOUT_ITEMSIMILARGOAL = 39;

  private static final int LAYOUT_ITEMSIMILARGOALSPARENT = 40;

  private static final int LAYOUT_ITEMSUBSCRIPTIONEXPIRED = 41;

  private static final int LAYOUT_ITEMSUPERALLCOURSESLANDING = 42;

  private static final int LAYOUT_ITEMSUPERSIMILARGOALSPARENTCOMPOSE = 43;

  private static final int LAYOUT_ITEMVPADAPTERHOLDER = 44;

  private static final int LAYOUT_LAYOUTBOTTOMSTICKY = 45;

  private static final int LAYOUT_LAYOUTFREETESTSELITEACTIVITY = 46;

  private static final int LAYOUT_LAYOUTGENERICUICOMPONENT = 47;

  private static final int LAYOUT_LAYOUTLIVECLASSBOTTOMSTICKY = 48;

  private static final int LAYOUT_LAYOUTMINIGOALTOPCOMPONENT = 49;

  /**
   * Id 50 is the highest id that bindFirstLayoutGroup serves, because (50-1)/50 = 0.
   */
  private static final int LAYOUT_LAYOUTPASSELITELANDINGPYPTESTSERIESFRAGMENT = 50;

  /**
   * Id 51 is the first id routed to bindSecondLayoutGroup, because (51-1)/50 = 1.
   */
  private static final int LAYOUT_LAYOUTPASSELITELANIDNGMOCKTESTSERIESFRAGMENT = 51;

  private static final int LAYOUT_LAYOUTSUPERFEEDBACKFORM = 52;

  private static final int LAYOUT_LAYOUTSUPERFEEDBACKFORMQUESTIONITEM = 53;

  private static final int LAYOUT_LAYOUTSUPERFEEDBACKOPTIONITEM = 54;

  private static final int LAYOUT_LAYOUTSUPERLANDINGABOUTGOAL = 55;

  private static final int LAYOUT_LAYOUTSUPERLANDINGABOUTTHEGOAL = 56;

  private static final int LAYOUT_LAYOUTSUPERLANDINGCOUPONCOMPOSE = 57;

  private static final int LAYOUT_LAYOUTSUPERLANDINGCOURSES = 58;

  private static final int LAYOUT_LAYOUTSUPERLANDINGDOUBTRESOLUTIONBOTTOMSHEET = 59;

  private static final int LAYOUT_LAYOUTSUPERLANDINGFAQHEADING = 60;

  private static final int LAYOUT_LAYOUTSUPERLANDINGFREERESOURCES = 61;

  private static final int LAYOUT_LAYOUTSUPERLANDINGMASTERCLASS = 62;

  private static final int LAYOUT_LAYOUTSUPERLANDINGMASTERCLASSCARD = 63;

  private static final int LAYOUT_LAYOUTSUPERLANDINGMASTERCLASSDIALOG = 64;

  private static final int LAYOUT_LAYOUTSUPERLANDINGOVERVIEWPURCHASEBUTTON = 65;

  private static final int LAYOUT_LAYOUTSUPERLANDINGPREFERENCECOURSES = 66;

  private static final int LAYOUT_LAYOUTSUPERLANDINGSALEBANNER = 67;

  private static final int LAYOUT_LAYOUTSUPERLANDINGSTUDY = 68;

  private static final int LAYOUT_LAYOUTSUPERLANDINGSUCCESSSTORIES = 69;

  private static final int LAYOUT_LAYOUTSUPERLANDINGTESTSERIES = 70;

  private static final int LAYOUT_LAYOUTSUPERLANDINGV2 = 71;

  private static final int LAYOUT_LAYOUTSUPERLANDINGV2TRIAL = 72;

  private static final int LAYOUT_LAYOUTSUPERLANDINGVERSION3 = 73;

  private static final int LAYOUT_LAYOUTSUPERPENDINGPAYMENTCOMPOSE = 74;

  private static final int LAYOUT_LAYOUTSUPERSALEBANNERSLIST = 75;

  private static final int LAYOUT_LOADINGITEMSSUPER = 76;

  private static final int LAYOUT_RENEWALSUBSCRIPTIONITEM = 77;

  private static final int LAYOUT_SHIMMERSUPERPURCHASEDDASHBOARD = 78;

  private static final int LAYOUT_SHIMMERSUPERPURCHASEDPRACTICE = 79;

  private static final int LAYOUT_SUPERCOURSESHIMMER = 80;

  private static final int LAYOUT_SUPERLANDINGHEADING = 81;

  private static final int LAYOUT_TESTSERIESTABFRAGMENT = 82;

  /**
   * Id 83 is the last id in use, and it matches the initial capacities of
   * INTERNAL_LAYOUT_ID_LOOKUP and the tag map. A new layout would take 84. It would still land in
   * bindSecondLayoutGroup, since (84-1)/50 = 1, and that holds up to id 100.
   */
  private static final int LAYOUT_TOOLTIPFORSUPERGOALCHANGE = 83;

  /**
   * The keys are the R.layout values and the values are the local ids above. The capacity of 83
   * matches the 83 puts in the static block. getDataBinder reads this table first, and a layout
   * missing from it is never bound here, even if it has a case below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(83);

  static {
    // Runs once, during class initialization, so the table is complete before any instance method
    // can read it. Each put pairs a layout value with the constant whose case builds its binding.
    // Putting a key a second time would replace the earlier id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goal_selection, LAYOUT_ACTIVITYGOALSELECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_printed_study_material, LAYOUT_ACTIVITYPRINTEDSTUDYMATERIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_goal, LAYOUT_ACTIVITYSEARCHGOAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_super_course_curriculum, LAYOUT_ACTIVITYSUPERCOURSECURRICULUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_super_goal_analytics_and_leaderboard, LAYOUT_ACTIVITYSUPERGOALANALYTICSANDLEADERBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_super_landing, LAYOUT_ACTIVITYSUPERLANDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_super_purchased_course_detail, LAYOUT_ACTIVITYSUPERPURCHASEDCOURSEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tb_pass_elite_landing, LAYOUT_ACTIVITYTBPASSELITELANDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tb_pass_elite_teset_series_landing, LAYOUT_ACTIVITYTBPASSELITETESETSERIESLANDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_doubt_resolution, LAYOUT_DIALOGDOUBTRESOLUTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_feedback_form, LAYOUT_DIALOGFEEDBACKFORM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_test_series_content, LAYOUT_DIALOGTESTSERIESCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_post_live_seriese, LAYOUT_FRAGMENTALLPOSTLIVESERISES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_generic_compose_bottom_sheet, LAYOUT_FRAGMENTGENERICCOMPOSEBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_request_callback_success, LAYOUT_FRAGMENTREQUESTCALLBACKSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_goal, LAYOUT_FRAGMENTSEARCHGOAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_super_course_filter_bottom_sheet, LAYOUT_FRAGMENTSUPERCOURSEFILTERBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_super_help, LAYOUT_FRAGMENTSUPERHELP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_super_purchased, LAYOUT_FRAGMENTSUPERPURCHASED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_super_purchased_course, LAYOUT_FRAGMENTSUPERPURCHASEDCOURSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_super_purchased_dashboard, LAYOUT_FRAGMENTSUPERPURCHASEDDASHBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_super_purchased_practice, LAYOUT_FRAGMENTSUPERPURCHASEDPRACTICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_super_purchased_study_notes, LAYOUT_FRAGMENTSUPERPURCHASEDSTUDYNOTES);
        // Id 25 sits in the middle of the first block. Its pair here, its constant and its case in
        // bindFirstLayoutGroup must all name the same constant, or the layout would reach the
        // wrong case.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_item_next_activity_super, LAYOUT_INCLUDEITEMNEXTACTIVITYSUPER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_about_to_expire, LAYOUT_ITEMABOUTTOEXPIRE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_courses, LAYOUT_ITEMALLCOURSES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cant_find_your_goal, LAYOUT_ITEMCANTFINDYOURGOAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category, LAYOUT_ITEMCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_horizontal, LAYOUT_ITEMCATEGORYHORIZONTAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty_enrolled_course, LAYOUT_ITEMEMPTYENROLLEDCOURSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty_state_for_filter, LAYOUT_ITEMEMPTYSTATEFORFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_layout, LAYOUT_ITEMFILTERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goal_search_error, LAYOUT_ITEMGOALSEARCHERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mains_answer_view_on_super_dashboard, LAYOUT_ITEMMAINSANSWERVIEWONSUPERDASHBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quick_nav_component, LAYOUT_ITEMQUICKNAVCOMPONENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quick_nav_horizontal, LAYOUT_ITEMQUICKNAVHORIZONTAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rounded_tab, LAYOUT_ITEMROUNDEDTAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_similar_goal, LAYOUT_ITEMSIMILARGOAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_similar_goals_parent, LAYOUT_ITEMSIMILARGOALSPARENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscription_expired, LAYOUT_ITEMSUBSCRIPTIONEXPIRED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_super_all_courses_landing, LAYOUT_ITEMSUPERALLCOURSESLANDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_super_similar_goals_parent_compose, LAYOUT_ITEMSUPERSIMILARGOALSPARENTCOMPOSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vpadapter_holder, LAYOUT_ITEMVPADAPTERHOLDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sticky, LAYOUT_LAYOUTBOTTOMSTICKY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_free_tests_elite_activity, LAYOUT_LAYOUTFREETESTSELITEACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_generic_ui_component, LAYOUT_LAYOUTGENERICUICOMPONENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_live_class_bottom_sticky, LAYOUT_LAYOUTLIVECLASSBOTTOMSTICKY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mini_goal_top_component, LAYOUT_LAYOUTMINIGOALTOPCOMPONENT);
        // This is the last put whose id (50) sends the layout to bindFirstLayoutGroup.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pass_elite_landing_pyp_test_series_fragment, LAYOUT_LAYOUTPASSELITELANDINGPYPTESTSERIESFRAGMENT);
        // From this put on, every id gives a quotient of 1 in getDataBinder. The cases for these
        // layouts therefore live in bindSecondLayoutGroup.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pass_elite_lanidng_mock_test_series_fragment, LAYOUT_LAYOUTPASSELITELANIDNGMOCKTESTSERIESFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_super_feedback_form, LAYOUT_LAYOUTSUPERFEEDBACKFORM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_super_feedback_form_question_item, LAYOUT_LAYOUTSUPERFEEDBACKFORMQUESTIONITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_super_feedback_option_item, LAYOUT_LAYOUTSUPERFEEDBACKOPTIONITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_super_landing_about_goal, LAYOUT_LAYOUTSUPERLANDINGABOUTGOAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_super_landing_about_the_goal, LAYOUT_LAYOUTSUPERLANDINGABOUTTHEGOAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_super_landing_coupon_compose, LAYOUT_LAYOUTSUPERLANDINGCOUPONCOMPOSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_super_landing_courses, LAYOUT_LAYOUTSUPERLANDINGCOURSES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_super_landing_doubt_resolution_bottomsheet, LAYOUT_LAYOUTSUPERLANDINGDOUBTRESOLUTIONBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_super_landing_faq_heading, LAYOUT_LAYOUTSUPERLANDINGFAQHEADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_super_landing_free_resources, LAYOUT_LAYOUTSUPERLANDINGFREERESOURCES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_super_landing_masterclass, LAYOUT_LAYOUTSUPERLANDINGMASTERCLASS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_super_landing_masterclass_card, LAYOUT_LAYOUTSUPERLANDINGMASTERCLASSCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_super_landing_masterclass_dialog, LAYOUT_LAYOUTSUPERLANDINGMASTERCLASSDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_super_landing_overview_purchase_button, LAYOUT_LAYOUTSUPERLANDINGOVERVIEWPURCHASEBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_super_landing_preference_courses, LAYOUT_LAYOUTSUPERLANDINGPREFERENCECOURSES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_super_landing_sale_banner, LAYOUT_LAYOUTSUPERLANDINGSALEBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_super_landing_study, LAYOUT_LAYOUTSUPERLANDINGSTUDY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_super_landing_success_stories, LAYOUT_LAYOUTSUPERLANDINGSUCCESSSTORIES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_super_landing_test_series, LAYOUT_LAYOUTSUPERLANDINGTESTSERIES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_super_landing_v2, LAYOUT_LAYOUTSUPERLANDINGV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_super_landing_v2_trial, LAYOUT_LAYOUTSUPERLANDINGV2TRIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_super_landing_version_3, LAYOUT_LAYOUTSUPERLANDINGVERSION3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_super_pending_payment_compose, LAYOUT_LAYOUTSUPERPENDINGPAYMENTCOMPOSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_super_sale_banners_list, LAYOUT_LAYOUTSUPERSALEBANNERSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_items_super, LAYOUT_LOADINGITEMSSUPER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.renewal_subscription_item, LAYOUT_RENEWALSUBSCRIPTIONITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_super_purchased_dashboard, LAYOUT_SHIMMERSUPERPURCHASEDDASHBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_super_purchased_practice, LAYOUT_SHIMMERSUPERPURCHASEDPRACTICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.super_course_shimmer, LAYOUT_SUPERCOURSESHIMMER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.super_landing_heading, LAYOUT_SUPERLANDINGHEADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.test_series_tab_fragment, LAYOUT_TESTSERIESTABFRAGMENT);
        // Adding a layout takes four edits: a new constant, a put here, a case in the group method
        // its id falls into, and a tag entry in LayoutTagMap.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tooltip_for_super_goal_change, LAYOUT_TOOLTIPFORSUPERGOALCHANGE);
  }

  /**
   * Builds a new ArrayList and sixteen new mapper instances on every call, so each caller receives
   * its own list. No state of this class is read or changed along the way.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 16 equals the number of add calls below, so the backing array is not resized
    // while the list is filled. Adding or removing a dependency leaves the capacity stale, but the
    // list still works.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    // The androidx base adapters mapper goes in first. The remaining entries are mappers with the
    // same class name in other packages, each built with its no-argument constructor.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.address.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.announcement_module.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.base_select_module.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.base_study_module.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.base_tb_super.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.mivivo_module.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.doubt.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.feedback.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.masterclass.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.payment.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.repo.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.reqcallback_module.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.scholarship_module.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.ui.DataBinderMapperImpl());
    result.add(new com.dornerio.video_module.DataBinderMapperImpl());
    // The caller gets a mutable ArrayList typed as List, in the order of the add calls.
    return result;
  }

  /**
   * Resolves a layout value and a single root view to a binding in three steps. The layout value
   * becomes a local id through INTERNAL_LAYOUT_ID_LOOKUP. The view's tag must then be non-null.
   * Finally, the id's block of 50 picks the group method, whose case compares the tag with the
   * expected text and constructs the binding. A layout value that is not in the table returns null
   * without touching the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for any key that was not put in the static block, and no
    // constant is 0. For example, a layout value from another package gives 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only layouts listed in the table go on to the tag check. For any other layout the tag is
    // never read, and control falls through to the final return of null.
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read. Each group method case requires it to be the exact
      // string stored for its layout.
      final Object tag = view.getTag();
      // A null tag stops here with a RuntimeException before any group method runs, so on this
      // path the group methods never receive a null tag. A non-null tag that does not match is
      // rejected later, with a message naming the layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each group method handles a block of 50 local layout ids.
      switch((localizedLayoutId-1)/50) {
        // Quotient 0 covers ids 1 to 50; for example, id 2 gives (2-1)/50 = 0. Subtracting 1 first
        // keeps id 50 in this block: without it, 50/50 would give 1 and send id 50 to the second
        // method.
        case 0: {
          return bindFirstLayoutGroup(component, view, localizedLayoutId, tag);
        }
        // Quotient 1 covers ids 51 to 100, of which 51 to 83 are in use. For example, id 83 gives
        // 82/50 = 1.
        case 1: {
          return bindSecondLayoutGroup(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a layout value not in the table. It is also reached when the quotient has no
    // case, as an id of 101 or more would give 2. A group method that itself returns null passes
    // that null through unchanged.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a view's tag string back into a layout value using LayoutTagMap. The result 0 means the
   * tag is not one of this package's layout tags; a null tag and an unknown tag both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before LayoutTagMap.tagToLayoutId is touched. If no other code has used
    // LayoutTagMap yet, this path does not trigger its static initializer.
    if (tag == null) {
      return 0;
    }
    // The first access to tagToLayoutId runs LayoutTagMap's static block, which fills the map
    // once. For example, "layout/activity_help_0" gives R.layout.activity_help.
    // "layout/activity_help_1" gives null, because only the forms ending in _0 are stored.
    Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
    // The Integer is unboxed only after the null test, so an unknown tag returns 0 instead of
    // throwing a NullPointerException. The layout value returned here can then be passed to
    // getDataBinder, which converts it to a local id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Serves local ids 1 to 50. Each case accepts only the exact tag text of its layout and then
   * constructs that layout's binding class from the component and the view. Any other tag throws
   * IllegalArgumentException naming the layout and the tag received. An id outside 1 to 50 matches
   * no case and returns null. The method is public, so a direct caller skips the lookup and the
   * null-tag check in getDataBinder.
   */
  public final ViewDataBinding bindFirstLayoutGroup(DataBindingComponent component, View view,
      final int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Id 1. The test is written as the literal's equals(tag), so a tag that is null or not a
      // String is simply unequal. That leads to the throw below rather than a
      // NullPointerException, and the same pattern holds in every case.
      case  LAYOUT_ACTIVITYGOALSELECTION: {
        if ("layout/activity_goal_selection_0".equals(tag)) {
          return  new GoalSelectionBinding(component, view);
        }
        // Only reached when the tag differs, because the matching branch has already returned.
        // String concatenation embeds the received tag, and a null tag prints as "null".
        throw new IllegalArgumentException("The tag for activity_goal_selection is invalid. Received: " + tag);
      }
      // Full trace for id 2: getLayoutId("layout/activity_help_0") returns R.layout.activity_help,
      // the lookup turns that into 2, and (2-1)/50 = 0 sends it here. The tag matches, so this
      // case returns a new FragmentHostBindingImpl.
      case  LAYOUT_ACTIVITYHELP: {
        if ("layout/activity_help_0".equals(tag)) {
          return  new FragmentHostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRINTEDSTUDYMATERIAL: {
        if ("layout/activity_printed_study_material_0".equals(tag)) {
          return  new BraneVikBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_printed_study_material is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHGOAL: {
        if ("layout/activity_search_goal_0".equals(tag)) {
          return  new ContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_goal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUPERCOURSECURRICULUM: {
        if ("layout/activity_super_course_curriculum_0".equals(tag)) {
          return  new RenroTroBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_super_course_curriculum is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUPERGOALANALYTICSANDLEADERBOARD: {
        if ("layout/activity_super_goal_analytics_and_leaderboard_0".equals(tag)) {
          return  new GoalAnalyticsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_super_goal_analytics_and_leaderboard is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUPERLANDING: {
        if ("layout/activity_super_landing_0".equals(tag)) {
          return  new SyriLinBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_super_landing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUPERPURCHASEDCOURSEDETAIL: {
        if ("layout/activity_super_purchased_course_detail_0".equals(tag)) {
          return  new GalraVelCourseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_super_purchased_course_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTBPASSELITELANDING: {
        if ("layout/activity_tb_pass_elite_landing_0".equals(tag)) {
          return  new ToolbarFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tb_pass_elite_landing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTBPASSELITETESETSERIESLANDING: {
        if ("layout/activity_tb_pass_elite_teset_series_landing_0".equals(tag)) {
          return  new WelriRaLandingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tb_pass_elite_teset_series_landing is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDOUBTRESOLUTION: {
        if ("layout/dialog_doubt_resolution_0".equals(tag)) {
          return  new TestSeriesCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_doubt_resolution is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFEEDBACKFORM: {
        if ("layout/dialog_feedback_form_0".equals(tag)) {
          return  new QuizQuestionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_feedback_form is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTESTSERIESCONTENT: {
        if ("layout/dialog_test_series_content_0".equals(tag)) {
          return  new SuccessStoriesCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_test_series_content is invalid. Received: " + tag);
      }
      // Id 14. The tag checked here, like every tag in both group methods, has the form layout/,
      // then the layout name, then _0. That is the same string stored for this layout in
      // LayoutTagMap.
      case  LAYOUT_FRAGMENTALLPOSTLIVESERISES: {
        if ("layout/fragment_all_post_live_seriese_0".equals(tag)) {
          return  new ClassesLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_post_live_seriese is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGENERICCOMPOSEBOTTOMSHEET: {
        if ("layout/fragment_generic_compose_bottom_sheet_0".equals(tag)) {
          return  new ComposeImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_generic_compose_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREQUESTCALLBACKSUCCESS: {
        if ("layout/fragment_request_callback_success_0".equals(tag)) {
          return  new CardSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_request_callback_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHGOAL: {
        if ("layout/fragment_search_goal_0".equals(tag)) {
          return  new ToolbarRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_goal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUPERCOURSEFILTERBOTTOMSHEET: {
        if ("layout/fragment_super_course_filter_bottom_sheet_0".equals(tag)) {
          return  new PromptSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_super_course_filter_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUPERHELP: {
        if ("layout/fragment_super_help_0".equals(tag)) {
          return  new ShimmerNetworkStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_super_help is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUPERPURCHASED: {
        if ("layout/fragment_super_purchased_0".equals(tag)) {
          return  new GalraVelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_super_purchased is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUPERPURCHASEDCOURSE: {
        if ("layout/fragment_super_purchased_course_0".equals(tag)) {
          return  new CourseListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_super_purchased_course is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUPERPURCHASEDDASHBOARD: {
        if ("layout/fragment_super_purchased_dashboard_0".equals(tag)) {
          return  new NextActivityLiveClassBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_super_purchased_dashboard is invalid. Received: " + tag);
      }
      // Ids 23 and 24 build two different imported classes, ShimmerPracticeBinding here and
      // ShimmerPracticeBindingImpl in the next case. Each case constructs only the class it names,
      // so the two layouts get different binding types.
      case  LAYOUT_FRAGMENTSUPERPURCHASEDPRACTICE: {
        if ("layout/fragment_super_purchased_practice_0".equals(tag)) {
          return  new ShimmerPracticeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_super_purchased_practice is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUPERPURCHASEDSTUDYNOTES: {
        if ("layout/fragment_super_purchased_study_notes_0".equals(tag)) {
          return  new ShimmerPracticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_super_purchased_study_notes is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEITEMNEXTACTIVITYSUPER: {
        // The tag literal and the LayoutTagMap key for this layout must match character for
        // character. If they drift apart, getLayoutId returns 0 for the tag that this case
        // accepts.
        if ("layout/include_item_next_activity_super_0".equals(tag)) {
          return  new ResumeCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_item_next_activity_super is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMABOUTTOEXPIRE: {
        if ("layout/item_about_to_expire_0".equals(tag)) {
          return  new ExpiryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_about_to_expire is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALLCOURSES: {
        if ("layout/item_all_courses_0".equals(tag)) {
          return  new CourseCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_all_courses is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCANTFINDYOURGOAL: {
        if ("layout/item_cant_find_your_goal_0".equals(tag)) {
          return  new TextLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cant_find_your_goal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCATEGORY: {
        if ("layout/item_category_0".equals(tag)) {
          return  new TitleCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
      }
      // Id 30, (30-1)/50 = 0. As in every case here, nothing is cached: a new binding object is
      // built on each call for a matching tag.
      case  LAYOUT_ITEMCATEGORYHORIZONTAL: {
        if ("layout/item_category_horizontal_0".equals(tag)) {
          return  new ShimmerSeriesDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_horizontal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEMPTYENROLLEDCOURSE: {
        if ("layout/item_empty_enrolled_course_0".equals(tag)) {
          return  new ViewMoreCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_empty_enrolled_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEMPTYSTATEFORFILTER: {
        if ("layout/item_empty_state_for_filter_0".equals(tag)) {
          return  new CardOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_empty_state_for_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILTERLAYOUT: {
        if ("layout/item_filter_layout_0".equals(tag)) {
          return  new CardTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOALSEARCHERROR: {
        if ("layout/item_goal_search_error_0".equals(tag)) {
          return  new TitleSubtitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goal_search_error is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAINSANSWERVIEWONSUPERDASHBOARD: {
        if ("layout/item_mains_answer_view_on_super_dashboard_0".equals(tag)) {
          return  new McTitleCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mains_answer_view_on_super_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUICKNAVCOMPONENT: {
        if ("layout/item_quick_nav_component_0".equals(tag)) {
          return  new LiveEntityItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quick_nav_component is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUICKNAVHORIZONTAL: {
        if ("layout/item_quick_nav_horizontal_0".equals(tag)) {
          return  new HostBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quick_nav_horizontal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROUNDEDTAB: {
        if ("layout/item_rounded_tab_0".equals(tag)) {
          return  new TabLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rounded_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSIMILARGOAL: {
        if ("layout/item_similar_goal_0".equals(tag)) {
          return  new GoalCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_similar_goal is invalid. Received: " + tag);
      }
      // Id 40. Reaching this case means the layout value was in the table and the tag was
      // non-null, when the call comes from getDataBinder. Only the exact text of the tag is still
      // unchecked at this point.
      case  LAYOUT_ITEMSIMILARGOALSPARENT: {
        if ("layout/item_similar_goals_parent_0".equals(tag)) {
          return  new RecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_similar_goals_parent is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBSCRIPTIONEXPIRED: {
        if ("layout/item_subscription_expired_0".equals(tag)) {
          return  new AlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscription_expired is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUPERALLCOURSESLANDING: {
        if ("layout/item_super_all_courses_landing_0".equals(tag)) {
          return  new CoursesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_super_all_courses_landing is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUPERSIMILARGOALSPARENTCOMPOSE: {
        if ("layout/item_super_similar_goals_parent_compose_0".equals(tag)) {
          return  new ComposeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_super_similar_goals_parent_compose is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVPADAPTERHOLDER: {
        if ("layout/item_vpadapter_holder_0".equals(tag)) {
          return  new RecyclerLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vpadapter_holder is invalid. Received: " + tag);
      }
      // Id 45. A wrong tag is reported with this layout's name, so the exception message
      // identifies which of the 83 layouts received the unexpected view.
      case  LAYOUT_LAYOUTBOTTOMSTICKY: {
        if ("layout/layout_bottom_sticky_0".equals(tag)) {
          return  new NotesCardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_sticky is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFREETESTSELITEACTIVITY: {
        if ("layout/layout_free_tests_elite_activity_0".equals(tag)) {
          return  new SuperToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_free_tests_elite_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGENERICUICOMPONENT: {
        if ("layout/layout_generic_ui_component_0".equals(tag)) {
          return  new ComposeConstraintBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_generic_ui_component is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLIVECLASSBOTTOMSTICKY: {
        if ("layout/layout_live_class_bottom_sticky_0".equals(tag)) {
          return  new TeacherLiveNowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_live_class_bottom_sticky is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMINIGOALTOPCOMPONENT: {
        if ("layout/layout_mini_goal_top_component_0".equals(tag)) {
          return  new BannerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mini_goal_top_component is invalid. Received: " + tag);
      }
      // Id 50 is the last case of this method. Id 51 has no case here and would fall through to
      // return null if passed in directly.
      case  LAYOUT_LAYOUTPASSELITELANDINGPYPTESTSERIESFRAGMENT: {
        if ("layout/layout_pass_elite_landing_pyp_test_series_fragment_0".equals(tag)) {
          return  new RecyclerBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pass_elite_landing_pyp_test_series_fragment is invalid. Received: " + tag);
      }
    }
    // Reached only for an id without a case above, such as 0, or 51 to 83 passed in directly
    // rather than through getDataBinder.
    return null;
  }

  /**
   * Applies the same tag-then-construct pattern as bindFirstLayoutGroup to local ids 51 to 83.
   * getDataBinder sends these ids here because (id-1)/50 = 1 for each of them. Ids 84 to 100 would
   * also arrive here but match no case and return null.
   */
  public final ViewDataBinding bindSecondLayoutGroup(DataBindingComponent component, View view,
      final int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Id 51, the first id of this block: (51-1)/50 = 1.
      case  LAYOUT_LAYOUTPASSELITELANIDNGMOCKTESTSERIESFRAGMENT: {
        if ("layout/layout_pass_elite_lanidng_mock_test_series_fragment_0".equals(tag)) {
          return  new TestSeriesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pass_elite_lanidng_mock_test_series_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSUPERFEEDBACKFORM: {
        if ("layout/layout_super_feedback_form_0".equals(tag)) {
          return  new QuestionsListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_super_feedback_form is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSUPERFEEDBACKFORMQUESTIONITEM: {
        if ("layout/layout_super_feedback_form_question_item_0".equals(tag)) {
          return  new QuestionOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_super_feedback_form_question_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSUPERFEEDBACKOPTIONITEM: {
        if ("layout/layout_super_feedback_option_item_0".equals(tag)) {
          return  new AudioIssueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_super_feedback_option_item is invalid. Received: " + tag);
      }
      // Ids 55 and 57 use two different imported classes: ComposeFrameBindingImpl here and
      // ComposeFrameBinding for the coupon layout. Each case must keep constructing the class it
      // names.
      case  LAYOUT_LAYOUTSUPERLANDINGABOUTGOAL: {
        if ("layout/layout_super_landing_about_goal_0".equals(tag)) {
          return  new ComposeFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_super_landing_about_goal is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSUPERLANDINGABOUTTHEGOAL: {
        if ("layout/layout_super_landing_about_the_goal_0".equals(tag)) {
          return  new DownloadCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_super_landing_about_the_goal is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSUPERLANDINGCOUPONCOMPOSE: {
        if ("layout/layout_super_landing_coupon_compose_0".equals(tag)) {
          return  new ComposeFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_super_landing_coupon_compose is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSUPERLANDINGCOURSES: {
        if ("layout/layout_super_landing_courses_0".equals(tag)) {
          return  new CoursesSectionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_super_landing_courses is invalid. Received: " + tag);
      }
      // Id 59, (59-1)/50 = 1. A non-matching tag throws here and does not fall back to another
      // case.
      case  LAYOUT_LAYOUTSUPERLANDINGDOUBTRESOLUTIONBOTTOMSHEET: {
        if ("layout/layout_super_landing_doubt_resolution_bottomsheet_0".equals(tag)) {
          return  new QuickResolutionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_super_landing_doubt_resolution_bottomsheet is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSUPERLANDINGFAQHEADING: {
        if ("layout/layout_super_landing_faq_heading_0".equals(tag)) {
          return  new ComposeOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_super_landing_faq_heading is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSUPERLANDINGFREERESOURCES: {
        if ("layout/layout_super_landing_free_resources_0".equals(tag)) {
          return  new ComposeLinearBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_super_landing_free_resources is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSUPERLANDINGMASTERCLASS: {
        if ("layout/layout_super_landing_masterclass_0".equals(tag)) {
          return  new StudyListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_super_landing_masterclass is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSUPERLANDINGMASTERCLASSCARD: {
        if ("layout/layout_super_landing_masterclass_card_0".equals(tag)) {
          return  new ImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_super_landing_masterclass_card is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSUPERLANDINGMASTERCLASSDIALOG: {
        if ("layout/layout_super_landing_masterclass_dialog_0".equals(tag)) {
          return  new CoachingCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_super_landing_masterclass_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSUPERLANDINGOVERVIEWPURCHASEBUTTON: {
        if ("layout/layout_super_landing_overview_purchase_button_0".equals(tag)) {
          return  new JoinButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_super_landing_overview_purchase_button is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSUPERLANDINGPREFERENCECOURSES: {
        if ("layout/layout_super_landing_preference_courses_0".equals(tag)) {
          return  new ViewAllCoursesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_super_landing_preference_courses is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSUPERLANDINGSALEBANNER: {
        if ("layout/layout_super_landing_sale_banner_0".equals(tag)) {
          return  new SaleBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_super_landing_sale_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSUPERLANDINGSTUDY: {
        if ("layout/layout_super_landing_study_0".equals(tag)) {
          return  new ComposeSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_super_landing_study is invalid. Received: " + tag);
      }
      // Ids 69, 70 and 74 construct three different imported classes: ComposeHostBindingImpl,
      // ComposeHostBinding3 and ComposeHostBinding4. Each case constructs its own class.
      case  LAYOUT_LAYOUTSUPERLANDINGSUCCESSSTORIES: {
        if ("layout/layout_super_landing_success_stories_0".equals(tag)) {
          return  new ComposeHostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_super_landing_success_stories is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSUPERLANDINGTESTSERIES: {
        if ("layout/layout_super_landing_test_series_0".equals(tag)) {
          return  new ComposeHostBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_super_landing_test_series is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSUPERLANDINGV2: {
        if ("layout/layout_super_landing_v2_0".equals(tag)) {
          return  new CustomerGluTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_super_landing_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSUPERLANDINGV2TRIAL: {
        if ("layout/layout_super_landing_v2_trial_0".equals(tag)) {
          return  new CoursePageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_super_landing_v2_trial is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSUPERLANDINGVERSION3: {
        if ("layout/layout_super_landing_version_3_0".equals(tag)) {
          return  new ShimmerTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_super_landing_version_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSUPERPENDINGPAYMENTCOMPOSE: {
        if ("layout/layout_super_pending_payment_compose_0".equals(tag)) {
          return  new ComposeHostBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_super_pending_payment_compose is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSUPERSALEBANNERSLIST: {
        if ("layout/layout_super_sale_banners_list_0".equals(tag)) {
          return  new BannerHostBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_super_sale_banners_list is invalid. Received: " + tag);
      }
      // Id 76. As in the other cases, the component is passed through to the constructor
      // unchanged.
      case  LAYOUT_LOADINGITEMSSUPER: {
        if ("layout/loading_items_super_0".equals(tag)) {
          return  new EmptyStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_items_super is invalid. Received: " + tag);
      }
      case  LAYOUT_RENEWALSUBSCRIPTIONITEM: {
        if ("layout/renewal_subscription_item_0".equals(tag)) {
          return  new ComposeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for renewal_subscription_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SHIMMERSUPERPURCHASEDDASHBOARD: {
        if ("layout/shimmer_super_purchased_dashboard_0".equals(tag)) {
          return  new LinearLayoutsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_super_purchased_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_SHIMMERSUPERPURCHASEDPRACTICE: {
        if ("layout/shimmer_super_purchased_practice_0".equals(tag)) {
          return  new ContinuePracticeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_super_purchased_practice is invalid. Received: " + tag);
      }
      case  LAYOUT_SUPERCOURSESHIMMER: {
        if ("layout/super_course_shimmer_0".equals(tag)) {
          return  new PlainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for super_course_shimmer is invalid. Received: " + tag);
      }
      case  LAYOUT_SUPERLANDINGHEADING: {
        if ("layout/super_landing_heading_0".equals(tag)) {
          return  new TitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for super_landing_heading is invalid. Received: " + tag);
      }
      case  LAYOUT_TESTSERIESTABFRAGMENT: {
        if ("layout/test_series_tab_fragment_0".equals(tag)) {
          return  new ExamFragmentLoaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for test_series_tab_fragment is invalid. Received: " + tag);
      }
      // Id 83, the last case. (83-1)/50 = 1 places it in this block, and a new id 84 would also go
      // here.
      case  LAYOUT_TOOLTIPFORSUPERGOALCHANGE: {
        if ("layout/tooltip_for_super_goal_change_0".equals(tag)) {
          return  new GotItDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tooltip_for_super_goal_change is invalid. Received: " + tag);
      }
    }
    // Reached for ids outside 51 to 83, which only a direct caller can pass.
    return null;
  }

  /**
   * Holds the reverse mapping from tag text to layout value, used by getLayoutId. Because this is
   * a nested class, its static block runs at the first access to tagToLayoutId, not when the outer
   * class loads.
   */
  public static class LayoutTagMap {
    public static final HashMap<String, Integer> tagToLayoutId;
    static {
      {
        // The capacity of 83 fits the 83 entries. HashMap rounds the table up to 128 slots, and
        // its default load factor of 0.75 puts the resize threshold at 96, so filling the map
        // never triggers a rehash.
        tagToLayoutId = new HashMap<String, Integer>(83);
        // Every key here is also the tag text tested by exactly one case in the group methods.
        // Keys must stay unique, because a repeated put would silently replace the earlier layout
        // value.
        tagToLayoutId.put("layout/activity_goal_selection_0", R.layout.activity_goal_selection);
          tagToLayoutId.put("layout/activity_help_0", R.layout.activity_help);
          tagToLayoutId.put("layout/activity_printed_study_material_0", R.layout.activity_printed_study_material);
          tagToLayoutId.put("layout/activity_search_goal_0", R.layout.activity_search_goal);
          tagToLayoutId.put("layout/activity_super_course_curriculum_0", R.layout.activity_super_course_curriculum);
          tagToLayoutId.put("layout/activity_super_goal_analytics_and_leaderboard_0", R.layout.activity_super_goal_analytics_and_leaderboard);
          tagToLayoutId.put("layout/activity_super_landing_0", R.layout.activity_super_landing);
          tagToLayoutId.put("layout/activity_super_purchased_course_detail_0", R.layout.activity_super_purchased_course_detail);
          tagToLayoutId.put("layout/activity_tb_pass_elite_landing_0", R.layout.activity_tb_pass_elite_landing);
          tagToLayoutId.put("layout/activity_tb_pass_elite_teset_series_landing_0", R.layout.activity_tb_pass_elite_teset_series_landing);
          tagToLayoutId.put("layout/dialog_doubt_resolution_0", R.layout.dialog_doubt_resolution);
          tagToLayoutId.put("layout/dialog_feedback_form_0", R.layout.dialog_feedback_form);
          tagToLayoutId.put("layout/dialog_test_series_content_0", R.layout.dialog_test_series_content);
          tagToLayoutId.put("layout/fragment_all_post_live_seriese_0", R.layout.fragment_all_post_live_seriese);
          tagToLayoutId.put("layout/fragment_generic_compose_bottom_sheet_0", R.layout.fragment_generic_compose_bottom_sheet);
          tagToLayoutId.put("layout/fragment_request_callback_success_0", R.layout.fragment_request_callback_success);
          tagToLayoutId.put("layout/fragment_search_goal_0", R.layout.fragment_search_goal);
          tagToLayoutId.put("layout/fragment_super_course_filter_bottom_sheet_0", R.layout.fragment_super_course_filter_bottom_sheet);
          tagToLayoutId.put("layout/fragment_super_help_0", R.layout.fragment_super_help);
          tagToLayoutId.put("layout/fragment_super_purchased_0", R.layout.fragment_super_purchased);
          tagToLayoutId.put("layout/fragment_super_purchased_course_0", R.layout.fragment_super_purchased_course);
          tagToLayoutId.put("layout/fragment_super_purchased_dashboard_0", R.layout.fragment_super_purchased_dashboard);
          tagToLayoutId.put("layout/fragment_super_purchased_practice_0", R.layout.fragment_super_purchased_practice);
          tagToLayoutId.put("layout/fragment_super_purchased_study_notes_0", R.layout.fragment_super_purchased_study_notes);
          tagToLayoutId.put("layout/include_item_next_activity_super_0", R.layout.include_item_next_activity_super);
          tagToLayoutId.put("layout/item_about_to_expire_0", R.layout.item_about_to_expire);
          tagToLayoutId.put("layout/item_all_courses_0", R.layout.item_all_courses);
          tagToLayoutId.put("layout/item_cant_find_your_goal_0", R.layout.item_cant_find_your_goal);
          tagToLayoutId.put("layout/item_category_0", R.layout.item_category);
          tagToLayoutId.put("layout/item_category_horizontal_0", R.layout.item_category_horizontal);
          tagToLayoutId.put("layout/item_empty_enrolled_course_0", R.layout.item_empty_enrolled_course);
          tagToLayoutId.put("layout/item_empty_state_for_filter_0", R.layout.item_empty_state_for_filter);
          tagToLayoutId.put("layout/item_filter_layout_0", R.layout.item_filter_layout);
          tagToLayoutId.put("layout/item_goal_search_error_0", R.layout.item_goal_search_error);
          tagToLayoutId.put("layout/item_mains_answer_view_on_super_dashboard_0", R.layout.item_mains_answer_view_on_super_dashboard);
          tagToLayoutId.put("layout/item_quick_nav_component_0", R.layout.item_quick_nav_component);
          tagToLayoutId.put("layout/item_quick_nav_horizontal_0", R.layout.item_quick_nav_horizontal);
          tagToLayoutId.put("layout/item_rounded_tab_0", R.layout.item_rounded_tab);
          tagToLayoutId.put("layout/item_similar_goal_0", R.layout.item_similar_goal);
          tagToLayoutId.put("layout/item_similar_goals_parent_0", R.layout.item_similar_goals_parent);
          tagToLayoutId.put("layout/item_subscription_expired_0", R.layout.item_subscription_expired);
          tagToLayoutId.put("layout/item_super_all_courses_landing_0", R.layout.item_super_all_courses_landing);
          tagToLayoutId.put("layout/item_super_similar_goals_parent_compose_0", R.layout.item_super_similar_goals_parent_compose);
          tagToLayoutId.put("layout/item_vpadapter_holder_0", R.layout.item_vpadapter_holder);
          tagToLayoutId.put("layout/layout_bottom_sticky_0", R.layout.layout_bottom_sticky);
          tagToLayoutId.put("layout/layout_free_tests_elite_activity_0", R.layout.layout_free_tests_elite_activity);
          tagToLayoutId.put("layout/layout_generic_ui_component_0", R.layout.layout_generic_ui_component);
          tagToLayoutId.put("layout/layout_live_class_bottom_sticky_0", R.layout.layout_live_class_bottom_sticky);
          tagToLayoutId.put("layout/layout_mini_goal_top_component_0", R.layout.layout_mini_goal_top_component);
          // The split at 50 does not apply here: the map is not divided by block, and both halves
          // of the layouts sit in one HashMap.
          tagToLayoutId.put("layout/layout_pass_elite_landing_pyp_test_series_fragment_0", R.layout.layout_pass_elite_landing_pyp_test_series_fragment);
          tagToLayoutId.put("layout/layout_pass_elite_lanidng_mock_test_series_fragment_0", R.layout.layout_pass_elite_lanidng_mock_test_series_fragment);
          tagToLayoutId.put("layout/layout_super_feedback_form_0", R.layout.layout_super_feedback_form);
          tagToLayoutId.put("layout/layout_super_feedback_form_question_item_0", R.layout.layout_super_feedback_form_question_item);
          tagToLayoutId.put("layout/layout_super_feedback_option_item_0", R.layout.layout_super_feedback_option_item);
          tagToLayoutId.put("layout/layout_super_landing_about_goal_0", R.layout.layout_super_landing_about_goal);
          tagToLayoutId.put("layout/layout_super_landing_about_the_goal_0", R.layout.layout_super_landing_about_the_goal);
          tagToLayoutId.put("layout/layout_super_landing_coupon_compose_0", R.layout.layout_super_landing_coupon_compose);
          tagToLayoutId.put("layout/layout_super_landing_courses_0", R.layout.layout_super_landing_courses);
          tagToLayoutId.put("layout/layout_super_landing_doubt_resolution_bottomsheet_0", R.layout.layout_super_landing_doubt_resolution_bottomsheet);
          tagToLayoutId.put("layout/layout_super_landing_faq_heading_0", R.layout.layout_super_landing_faq_heading);
          tagToLayoutId.put("layout/layout_super_landing_free_resources_0", R.layout.layout_super_landing_free_resources);
          tagToLayoutId.put("layout/layout_super_landing_masterclass_0", R.layout.layout_super_landing_masterclass);
          tagToLayoutId.put("layout/layout_super_landing_masterclass_card_0", R.layout.layout_super_landing_masterclass_card);
          tagToLayoutId.put("layout/layout_super_landing_masterclass_dialog_0", R.layout.layout_super_landing_masterclass_dialog);
          tagToLayoutId.put("layout/layout_super_landing_overview_purchase_button_0", R.layout.layout_super_landing_overview_purchase_button);
          tagToLayoutId.put("layout/layout_super_landing_preference_courses_0", R.layout.layout_super_landing_preference_courses);
          tagToLayoutId.put("layout/layout_super_landing_sale_banner_0", R.layout.layout_super_landing_sale_banner);
          tagToLayoutId.put("layout/layout_super_landing_study_0", R.layout.layout_super_landing_study);
          tagToLayoutId.put("layout/layout_super_landing_success_stories_0", R.layout.layout_super_landing_success_stories);
          tagToLayoutId.put("layout/layout_super_landing_test_series_0", R.layout.layout_super_landing_test_series);
          tagToLayoutId.put("layout/layout_super_landing_v2_0", R.layout.layout_super_landing_v2);
          tagToLayoutId.put("layout/layout_super_landing_v2_trial_0", R.layout.layout_super_landing_v2_trial);
          tagToLayoutId.put("layout/layout_super_landing_version_3_0", R.layout.layout_super_landing_version_3);
          tagToLayoutId.put("layout/layout_super_pending_payment_compose_0", R.layout.layout_super_pending_payment_compose);
          tagToLayoutId.put("layout/layout_super_sale_banners_list_0", R.layout.layout_super_sale_banners_list);
          tagToLayoutId.put("layout/loading_items_super_0", R.layout.loading_items_super);
          tagToLayoutId.put("layout/renewal_subscription_item_0", R.layout.renewal_subscription_item);
          tagToLayoutId.put("layout/shimmer_super_purchased_dashboard_0", R.layout.shimmer_super_purchased_dashboard);
          tagToLayoutId.put("layout/shimmer_super_purchased_practice_0", R.layout.shimmer_super_purchased_practice);
          tagToLayoutId.put("layout/super_course_shimmer_0", R.layout.super_course_shimmer);
          tagToLayoutId.put("layout/super_landing_heading_0", R.layout.super_landing_heading);
          tagToLayoutId.put("layout/test_series_tab_fragment_0", R.layout.test_series_tab_fragment);
          // This is the last of the 83 entries. A layout left out of this map would still bind
          // through getDataBinder, but getLayoutId would return 0 for its tag.
          tagToLayoutId.put("layout/tooltip_for_super_goal_change_0", R.layout.tooltip_for_super_goal_change);
      }
    }
  }

  /**
   * Maps a binding variable id to its name through InnerBrLookup.sKeys. The first call initializes
   * InnerBrLookup and fills that array. Only id 0 is stored, and SparseArray.get returns null for
   * any other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * The holder class delays building the array until convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Pairs id 0 with "_all": convertBrIdToString(0) returns "_all", and convertBrIdToString(5)
      // returns null.
      sKeys.put(0, "_all");
    }
  }
}
