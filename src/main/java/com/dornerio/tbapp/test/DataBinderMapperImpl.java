/*
 * Maps this module's layout ids to the binding objects that wrap inflated views, and maps view
 * tags back to layout ids. A static SparseIntArray turns each R.layout value into a dense local
 * number from 1 to 139. getDataBinder uses that number to pick one of three group methods, each a
 * switch over a block of up to 50 numbers, and the chosen case checks the root view's tag before
 * constructing the matching binding class. getLayoutId does the reverse through the LayoutIdLookup
 * map of tag strings, and convertBrIdToString resolves variable ids through InnerBrLookup.
 * collectDependencies lists sixteen further mappers: the androidx base adapters one and fifteen
 * from com.dornerio packages.
 */
package com.dornerio.tbapp.test;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.test.databinding.FragmentTestCompBindingImpl;
import app.test.databinding.WebViewQuestionBindingImpl;
import app.test.databinding.FragmentTestQuizBindingImpl;
import app.test.databinding.ProceedCancelDialogBinding;
import app.test.databinding.SectionSummaryBinding;
import app.test.databinding.RadioOptionBinding2;
import app.test.databinding.SectionDetailsBinding;
import app.test.databinding.TestAnalysisCompareBinding;
import app.test.databinding.QuestionResponseBinding;
import app.test.databinding.SyllabusCtaBinding;
import app.test.databinding.QuestionContainerBinding;
import app.test.databinding.TestWebViewBinding;
import app.test.databinding.TestQuestionsBinding;
import app.test.databinding.TestInstructionBinding;
import app.test.databinding.RatingBinding;
import app.test.databinding.SubjectItemBinding;
import app.test.databinding.QuestionOptionsBinding;
import app.test.databinding.TimeDetailsBinding;
import app.test.databinding.ScoreSummaryBinding;
import app.test.databinding.SectionBinding;
import app.test.databinding.ExamListBinding;
import app.test.databinding.ToolbarBinding;
import app.test.databinding.TestQuestionsBinding2;
import app.test.databinding.QuizStartBinding;
import app.test.databinding.LeaderboardBinding;
import app.test.databinding.OptionItemBinding;
import app.test.databinding.QuestionImageBinding;
import app.test.databinding.TitleDetailsBinding;
import app.test.databinding.QuestionListBinding;
import app.test.databinding.CutoffScorecardBinding;
import app.test.databinding.DescriptionBinding;
import app.test.databinding.SearchTermBinding;
import app.test.databinding.ProficiencyTestDetailBinding;
import app.test.databinding.SubmissionAnimationBinding;
import app.test.databinding.SubmissionAnimationBindingImpl;
import app.test.databinding.InstructionBinding;
import app.test.databinding.InstructionBindingImpl;
import app.test.databinding.ProceedSectionBinding;
import app.test.databinding.ProceedSectionBindingImpl;
import app.test.databinding.SingleCompOptionsBinding;
import app.test.databinding.SingleCompOptionsBindingImpl;
import app.test.databinding.QuestionImageBinding2;
import app.test.databinding.QuestionImageBindingImpl;
import app.test.databinding.CategoryCutoffBinding;
import app.test.databinding.CategoryCutoffBindingImpl;
import app.test.databinding.OptionalSectionBindingImpl;
import app.test.databinding.YourAnswersBinding;
import app.test.databinding.YourAnswersBindingImpl;
import app.test.databinding.UpgradeCardBinding;
import app.test.databinding.PypUploadBinding;
import app.test.databinding.TestAttemptBinding;
import app.test.databinding.SubmitDialogBinding;
import app.test.databinding.FilterBinding;
import app.test.databinding.AsmNavBinding;
import app.test.databinding.TitleSubtitleBinding;
import app.test.databinding.QuestionBinding;
import app.test.databinding.SectionalSummaryChipBindingImpl;
import app.test.databinding.CutoffInfoBindingImpl;
import app.test.databinding.QuestionNumberBindingImpl;
import app.test.databinding.EditorNoteBindingImpl;
import app.test.databinding.TypeBindingImpl;
import app.test.databinding.QuestionToolbarBindingImpl;
import app.test.databinding.TestAnalysisBinding;
import app.test.databinding.SectionFilterBinding;
import app.test.databinding.SectionsSummaryBinding;
import app.test.databinding.FilterCheckboxBinding;
import app.test.databinding.OptionsWebViewBinding;
import app.test.databinding.SectionalSummaryBinding;
import app.test.databinding.PersonalitySkillsBinding;
import app.test.databinding.QuestionItemBinding;
import app.test.databinding.AnalysisRankMarksBinding;
import app.test.databinding.PopupHeaderBinding;
import app.test.databinding.WebViewBinding2;
import app.test.databinding.FilterChipGroupBinding;
import app.test.databinding.ItemsRecyclerBinding;
import app.test.databinding.TestSubmitBinding;
import app.test.databinding.TestTitleInfoBinding;
import app.test.databinding.TestDetailsBinding;
import app.test.databinding.ScoreCriteriaBinding;
import app.test.databinding.SkillItemBinding;
import app.test.databinding.OptionLayoutBinding;
import app.test.databinding.VideoSolutionBinding;
import app.test.databinding.ComposeOnlyBinding;
import app.test.databinding.LanguageChoiceBinding;
import app.test.databinding.TestInstructionsBinding;
import app.test.databinding.SubmitBottomSheetBinding;
import app.test.databinding.TestSummaryBinding;
import app.test.databinding.SectionTitleBinding;
import app.test.databinding.SelectPitchBinding;
import app.test.databinding.ScoreProgressBinding;
import app.test.databinding.ChipsBinding2;
import app.test.databinding.OptionBinding;
import app.test.databinding.RatingBinding2;
import app.test.databinding.QuestionCardBinding;
import app.test.databinding.UpdateBannerBinding;
import app.test.databinding.OptionalSectionBindingImpl2;
import app.test.databinding.TestAnalysisBindingImpl;
import app.test.databinding.SubmissionBindingImpl;
import app.test.databinding.LanguageItemBindingImpl;
import app.test.databinding.QuestionLabelBindingImpl;
import app.test.databinding.SectionAnalysisBindingImpl;
import app.test.databinding.ChapterAccuracyBindingImpl;
import app.test.databinding.QuestionDetailBindingImpl;
import app.test.databinding.MaxAttemptExceededBinding;
import app.test.databinding.ErrorOccurredBinding;
import app.test.databinding.SpeedGraphBinding;
import app.test.databinding.TestPauseDialogBinding;
import app.test.databinding.TestAnalysisBinding2;
import app.test.databinding.TestQuizBinding;
import app.test.databinding.TestSubsectionInfoBinding;
import app.test.databinding.TestQuestionCountsBinding;
import app.test.databinding.TestSectionBreakBinding;
import app.test.databinding.QuestionNumberBinding;
import app.test.databinding.TestAttemptShimmerBinding;
import app.test.databinding.NextActivityBinding;
import app.test.databinding.ClearApplyFiltersBinding;
import app.test.databinding.LanguageDialogBinding;
import app.test.databinding.SubmitTestBinding;
import app.test.databinding.UpdateWarningBinding;
import app.test.databinding.QuestionNumberBinding2;
import app.test.databinding.SectionSummaryBinding2;
import app.test.databinding.SelectPitchBinding2;
import app.test.databinding.QuestionListBinding2;
import app.test.databinding.TestInstructionsBinding2;
import app.test.databinding.NoTermsBinding;
import app.test.databinding.OvertimeToggleBinding;
import app.test.databinding.ZenraLinBindingImpl;
import app.test.databinding.TestScreenBindingImpl;
import app.test.databinding.TestHeaderBindingImpl;
import app.test.databinding.PdfDownloadBindingImpl;
import app.test.databinding.QuestionNavBindingImpl;
import app.test.databinding.ParentCardBindingImpl;
import app.test.databinding.GraphBindingImpl;
import app.test.databinding.ShimmerLoaderBindingImpl;
import app.test.databinding.ExamCardBindingImpl;
import app.test.databinding.CategoryBindingImpl;
import app.test.databinding.PypListBinding;
import app.test.databinding.NavSubmitBinding;
import app.test.databinding.ReattemptBinding;
import app.test.databinding.SectionStatusBinding;
import app.test.databinding.NoInternetCardBinding;
import app.test.databinding.ShimmerLoadingBinding;
import app.test.databinding.DividerContainerBinding;
import app.test.databinding.TitleBinding;
import app.test.databinding.SearchResultBinding;
import app.test.databinding.TestPauseDialogBinding2;

/**
 * Holds no instance fields, so every instance behaves the same; all lookups read static tables
 * that are filled in static initializers when their class is first used.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats 0 as "not a layout of this mapper". The numbers run without gaps, in the
   * alphabetical order of the layout names, and that dense run is what lets getDataBinder split
   * them into blocks of 50.
   */
  private static final int LAYOUT_ACTIVITYASMTESTQUESTIONLAYOUT = 1;

  private static final int LAYOUT_ACTIVITYPREVIOUSYEARPAPER = 2;

  private static final int LAYOUT_ACTIVITYPROFICIENCYTESTDETAIL = 3;

  private static final int LAYOUT_ACTIVITYTESTATTEMPTLAYOUT = 4;

  private static final int LAYOUT_ASMTESTQUESTIONHEADER = 5;

  private static final int LAYOUT_ASMTESTSINGLEPAGECOMPQUESTION = 6;

  private static final int LAYOUT_CHOOSELANGUAGEBOTTOMSHEET = 7;

  private static final int LAYOUT_DIALOGINAPPUPDATEFORTEST = 8;

  private static final int LAYOUT_DIALOGTIMEMOREDETAILS = 9;

  private static final int LAYOUT_FILTERBOTTOMNAV = 10;

  private static final int LAYOUT_FILTERONLYOVERTIME = 11;

  private static final int LAYOUT_FRAGMENTANALYSISCUTOFF = 12;

  private static final int LAYOUT_FRAGMENTASMRESUMETESTCONFIRMATIONDIALOG = 13;

  private static final int LAYOUT_FRAGMENTASMTESTFIXEDPAGECOMPQUESTIONSLAYOUT = 14;

  private static final int LAYOUT_FRAGMENTASMTESTINSTRUCTIONS = 15;

  private static final int LAYOUT_FRAGMENTASMTESTSINGLEPAGECOMPQUESTIONSLAYOUT = 16;

  private static final int LAYOUT_FRAGMENTASMTESTSUBMISSIONANIMATIONDIALOG = 17;

  private static final int LAYOUT_FRAGMENTASMTESTSUBMITDIALOG = 18;

  private static final int LAYOUT_FRAGMENTASMTESTQUESTIONVIEWPAGERLAYOUT = 19;

  private static final int LAYOUT_FRAGMENTINDIVIDUALYEARWISEPYP = 20;

  private static final int LAYOUT_FRAGMENTINSTRUCTIONSDIALOGFRAGMENT = 21;

  private static final int LAYOUT_FRAGMENTOPTIONALTESTSECTION = 22;

  private static final int LAYOUT_FRAGMENTPAUSETEST = 23;

  private static final int LAYOUT_FRAGMENTPREFERREDLANGDIALOG = 24;

  private static final int LAYOUT_FRAGMENTPREVIOUSYEARPAPERSEARCH = 25;

  private static final int LAYOUT_FRAGMENTPYPSECTIONS = 26;

  private static final int LAYOUT_FRAGMENTQUESTIONREATTEMPT = 27;

  private static final int LAYOUT_FRAGMENTQUESTIONSREATTEMPT = 28;

  private static final int LAYOUT_FRAGMENTQUIZOVERVIEW = 29;

  private static final int LAYOUT_FRAGMENTSECTIONINSTRUCTIONS = 30;

  private static final int LAYOUT_FRAGMENTSOLUTIONATTEMPTSTATUSFILTERS = 31;

  private static final int LAYOUT_FRAGMENTSOLUTIONFILTERS = 32;

  private static final int LAYOUT_FRAGMENTSOLUTIONNAVDRAWER = 33;

  private static final int LAYOUT_FRAGMENTSUBMITBOTTOMSHEETLAYOUT = 34;

  private static final int LAYOUT_FRAGMENTTESTANALYSIS2 = 35;

  private static final int LAYOUT_FRAGMENTTESTANALYSISSOLUTIONS = 36;

  private static final int LAYOUT_FRAGMENTTESTATTEMPTDETAILSCONFIRMATION = 37;

  private static final int LAYOUT_FRAGMENTTESTATTEMPTGENERICQUESTION = 38;

  private static final int LAYOUT_FRAGMENTTESTATTEMPTNAVIGATION = 39;

  private static final int LAYOUT_FRAGMENTTESTATTEMPTVP = 40;

  private static final int LAYOUT_FRAGMENTTESTINSTRUCTIONS = 41;

  private static final int LAYOUT_FRAGMENTTESTLEADERBOARD = 42;

  private static final int LAYOUT_FRAGMENTTESTMULTIPLEQUESTIONSSKIPPED = 43;

  private static final int LAYOUT_FRAGMENTTESTQUESTIONNAVIGATION = 44;

  private static final int LAYOUT_FRAGMENTTESTSECTIONSSUMMARYDIALOG = 45;

  private static final int LAYOUT_FRAGMENTTESTSKIPLAYOUT = 46;

  private static final int LAYOUT_FRAGMENTTESTSOLUTION = 47;

  private static final int LAYOUT_FRAGMENTTESTSUBMISSIONANIMATIONDIALOG = 48;

  private static final int LAYOUT_FRAGMENTTESTTYPEQUIZVIEWPAGERLAYOUT = 49;

  /**
   * Local number 50 is the last of group 1: (50 − 1) / 50 = 0 with integer division, so
   * bindLayoutsGroup1 handles it.
   */
  private static final int LAYOUT_FRAGMENTUPDATEWEBVIEW = 50;

  /**
   * Local number 51 opens group 2: (51 − 1) / 50 = 1, which routes it to bindLayoutsGroup2.
   */
  private static final int LAYOUT_INCLUDEASMTESTTOOLBARLAYOUT = 51;

  private static final int LAYOUT_INCLUDEREATTEMPTBOTTOMNAV = 52;

  private static final int LAYOUT_INCLUDESUBMITTESTBUTTONLAYOUT = 53;

  private static final int LAYOUT_ITEMANALYSIS2RATINGITEM = 54;

  private static final int LAYOUT_ITEMASMSINGLECOMPOPTION = 55;

  private static final int LAYOUT_ITEMASMSINGLECOMPOPTIONSLINEARLAYOUT = 56;

  private static final int LAYOUT_ITEMASMTITLEVIEWHOLDER = 57;

  private static final int LAYOUT_ITEMATTEMPTFILTER = 58;

  private static final int LAYOUT_ITEMATTEMPTEDSECTIONSUMMARYLAYOUT = 59;

  private static final int LAYOUT_ITEMATTEMPTEDSECTIONSUMMARYRV = 60;

  private static final int LAYOUT_ITEMCHOOSELANGUAGE = 61;

  private static final int LAYOUT_ITEMCHOOSESECTIONITEM = 62;

  private static final int LAYOUT_ITEMCUSTOMTAB = 63;

  private static final int LAYOUT_ITEMDOWNLOADTESTANALYSIS = 64;

  private static final int LAYOUT_ITEMDRAWERCOLLAPSEDLAYOUT = 65;

  private static final int LAYOUT_ITEMDRAWEREXPANDEDLAYOUT = 66;

  private static final int LAYOUT_ITEMFILTERSUBJECT = 67;

  private static final int LAYOUT_ITEMFIXEDCOMPLAYOUT = 68;

  private static final int LAYOUT_ITEMFIXEDCOMPQUESTIONS = 69;

  private static final int LAYOUT_ITEMFIXEDCOMPSHIMMERLOADING = 70;

  private static final int LAYOUT_ITEMGENERICOPTIONS = 71;

  private static final int LAYOUT_ITEMINSTRUCTIONSTESTTITLEINFO = 72;

  private static final int LAYOUT_ITEMMYCOURSESSELECTPITCH = 73;

  private static final int LAYOUT_ITEMNAVDRAWERQUESTION = 74;

  private static final int LAYOUT_ITEMNAVDRAWERSECTION = 75;

  private static final int LAYOUT_ITEMNAVFRAGSECTIONDETAILS = 76;

  private static final int LAYOUT_ITEMNAVTABVIEW = 77;

  private static final int LAYOUT_ITEMNOINTERNET = 78;

  private static final int LAYOUT_ITEMOPTIONRADIOBTN = 79;

  private static final int LAYOUT_ITEMQUESTIONOPTIONFIXEDLAYOUT = 80;

  private static final int LAYOUT_ITEMSECTIONSUMMARYTESTLAYOUT = 81;

  private static final int LAYOUT_ITEMSECTIONALSUMMARYANALYSIS = 82;

  private static final int LAYOUT_ITEMSECTIONALSUMMARYCHIP = 83;

  private static final int LAYOUT_ITEMSECTIONALSUMMARYCRITERIA = 84;

  private static final int LAYOUT_ITEMSECTIONALSUMMARYCRITERIA2 = 85;

  private static final int LAYOUT_ITEMSECTIONALSUMMARYPROGRESSBAR = 86;

  private static final int LAYOUT_ITEMSECTIONALSUMMARYSECTIONDETAILS = 87;

  private static final int LAYOUT_ITEMSECTIONSSUMMARYTITLE = 88;

  private static final int LAYOUT_ITEMSELECTPITCHCARDTYPE1 = 89;

  private static final int LAYOUT_ITEMSELECTPITCHCARDTYPE2 = 90;

  private static final int LAYOUT_ITEMSINGLECOMPSHIMMERLOADING = 91;

  private static final int LAYOUT_ITEMSOLUTIONSECTION = 92;

  private static final int LAYOUT_ITEMSUBMITTESTLAYOUT = 93;

  private static final int LAYOUT_ITEMSUBSECTIONTITLERECYCLERVIEW = 94;

  private static final int LAYOUT_ITEMTABWITHTAQ = 95;

  private static final int LAYOUT_ITEMTESTANALYSIS2HEADING = 96;

  private static final int LAYOUT_ITEMTESTANALYSIS2PERSONALITYTEST = 97;

  private static final int LAYOUT_ITEMTESTANALYSIS2PERSONALITYTESTSKILLITEM = 98;

  private static final int LAYOUT_ITEMTESTANALYSIS2STRENGTHSWEAKNESSES = 99;

  /**
   * Local number 100 closes group 2, since (100 − 1) / 50 is still 1.
   */
  private static final int LAYOUT_ITEMTESTANALYSIS2STRENGTHSWEAKNESSESCHAPTERITEM = 100;

  /**
   * Local number 101 opens group 3: (101 − 1) / 50 = 2.
   */
  private static final int LAYOUT_ITEMTESTANALYSIS2STRENGTHSWEAKNESSESQUESTIONITEM = 101;

  private static final int LAYOUT_ITEMTESTANALYSIS2STRENGTHSWEAKNESSESQUESTIONS = 102;

  private static final int LAYOUT_ITEMTESTANALYSISBARGRAPH = 103;

  private static final int LAYOUT_ITEMTESTANALYSISDIVIDERITEM = 104;

  private static final int LAYOUT_ITEMTESTANALYSISGRAPHPARENT = 105;

  private static final int LAYOUT_ITEMTESTANALYSISSINGLEATTEMPTQUICKSTATS = 106;

  private static final int LAYOUT_ITEMTESTANALYSISSINGLEATTEMPTQUICKSTATS2 = 107;

  private static final int LAYOUT_ITEMTESTATTEMPTGRIDVIEW = 108;

  private static final int LAYOUT_ITEMTESTATTEMPTGRIDVIEWQUESITEM = 109;

  private static final int LAYOUT_ITEMTESTATTEMPTLISTVIEWQUESTIONDESCRIPTION = 110;

  private static final int LAYOUT_ITEMTESTATTEMPTOPTION = 111;

  private static final int LAYOUT_ITEMTESTATTEMPTOPTIONVIEW = 112;

  private static final int LAYOUT_ITEMTESTATTEMPTQUESTIONWEBVIEW = 113;

  private static final int LAYOUT_ITEMTESTATTEMPTSHIMMERLOADING = 114;

  private static final int LAYOUT_ITEMTESTINSTRUCTIONSINFO = 115;

  private static final int LAYOUT_ITEMTESTINSTRUCTIONSSHIMMERLOADING = 116;

  private static final int LAYOUT_ITEMTESTNAVDRAWERSUBSECTION = 117;

  private static final int LAYOUT_ITEMTESTOPTIONTYPENUMERICAL = 118;

  private static final int LAYOUT_ITEMTESTOPTIONALSECTIONS = 119;

  private static final int LAYOUT_ITEMUNATTEMPTEDSECTIONSSUMMARYLAYOUT = 120;

  private static final int LAYOUT_LAYOUTBGUPGRADESUPER = 121;

  private static final int LAYOUT_LISTITEMANALYSISEDITORSNOTE = 122;

  private static final int LAYOUT_LISTITEMANALYSISRANKPREDICTOR = 123;

  private static final int LAYOUT_LISTITEMANALYSISTESTDISCUSSION = 124;

  private static final int LAYOUT_LISTITEMTESTANALYSISRATING = 125;

  private static final int LAYOUT_MAXATTEMPTABLEQUESTIONSEXCEEDEDDIALOG = 126;

  private static final int LAYOUT_NEXTACTIVITYBOTTOMLAYOUT = 127;

  private static final int LAYOUT_NOSEARCHTERMSLAYOUT = 128;

  private static final int LAYOUT_PYPSEARCHEXAMCARD = 129;

  private static final int LAYOUT_PYPSEARCHNORESULT = 130;

  private static final int LAYOUT_PYPSEARCHQUESPAPERCARD = 131;

  private static final int LAYOUT_PYPSEARCHRESULTCARD = 132;

  private static final int LAYOUT_PYPSEARCHTERMITEM = 133;

  private static final int LAYOUT_PYPUPLOADPYPCARD = 134;

  private static final int LAYOUT_QUESTIONTYPEFILTERITEM = 135;

  private static final int LAYOUT_SPEEDINDICATORBOTTOMLAYOUT = 136;

  private static final int LAYOUT_TESTANALYSISSTATICPITCHITEM = 137;

  private static final int LAYOUT_TESTQUESTIONSOLUTIONITEM = 138;

  /**
   * The highest local number; (139 − 1) / 50 = 2 keeps it in group 3. A new layout numbered 140 to
   * 150 would need its case in bindLayoutsGroup3, while 151 or above computes 3, which the switch
   * in getDataBinder has no case for, so it would return null even with a valid tag.
   */
  private static final int LAYOUT_WEBVIEWNOTINSTALLEDDIALOGFRAGMENT = 139;

  /**
   * Keys are R.layout values and values are the local numbers above; 139 is the initial capacity,
   * equal to the number of puts in the static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(139);

  static {
    // Each put pairs an R.layout constant with its local number. A layout left out of this block
    // makes get return 0, so getDataBinder returns null for it even when a group method has a case
    // for its number; if two puts used the same key, the later put would replace the earlier
    // value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_asm_test_question_layout, LAYOUT_ACTIVITYASMTESTQUESTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_previous_year_paper, LAYOUT_ACTIVITYPREVIOUSYEARPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_proficiency_test_detail, LAYOUT_ACTIVITYPROFICIENCYTESTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_attempt_layout, LAYOUT_ACTIVITYTESTATTEMPTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.asm_test_question_header, LAYOUT_ASMTESTQUESTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.asm_test_single_page_comp_question, LAYOUT_ASMTESTSINGLEPAGECOMPQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_language_bottomsheet, LAYOUT_CHOOSELANGUAGEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_inapp_update_for_test, LAYOUT_DIALOGINAPPUPDATEFORTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_time_more_details, LAYOUT_DIALOGTIMEMOREDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_bottom_nav, LAYOUT_FILTERBOTTOMNAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_only_overtime, LAYOUT_FILTERONLYOVERTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_analysis_cutoff, LAYOUT_FRAGMENTANALYSISCUTOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_asm_resume_test_confirmation_dialog, LAYOUT_FRAGMENTASMRESUMETESTCONFIRMATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_asm_test_fixed_page_comp_questions_layout, LAYOUT_FRAGMENTASMTESTFIXEDPAGECOMPQUESTIONSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_asm_test_instructions, LAYOUT_FRAGMENTASMTESTINSTRUCTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_asm_test_single_page_comp_questions_layout, LAYOUT_FRAGMENTASMTESTSINGLEPAGECOMPQUESTIONSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_asm_test_submission_animation_dialog, LAYOUT_FRAGMENTASMTESTSUBMISSIONANIMATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_asm_test_submit_dialog, LAYOUT_FRAGMENTASMTESTSUBMITDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_asmtest_question_viewpager_layout, LAYOUT_FRAGMENTASMTESTQUESTIONVIEWPAGERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_individual_yearwise_pyp, LAYOUT_FRAGMENTINDIVIDUALYEARWISEPYP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_instructions_dialog_fragment, LAYOUT_FRAGMENTINSTRUCTIONSDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_optional_test_section, LAYOUT_FRAGMENTOPTIONALTESTSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pause_test, LAYOUT_FRAGMENTPAUSETEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preferred_lang_dialog, LAYOUT_FRAGMENTPREFERREDLANGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_previous_year_paper_search, LAYOUT_FRAGMENTPREVIOUSYEARPAPERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pyp_sections, LAYOUT_FRAGMENTPYPSECTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question_reattempt, LAYOUT_FRAGMENTQUESTIONREATTEMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_questions_reattempt, LAYOUT_FRAGMENTQUESTIONSREATTEMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quiz_overview, LAYOUT_FRAGMENTQUIZOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_section_instructions, LAYOUT_FRAGMENTSECTIONINSTRUCTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_solution_attempt_status_filters, LAYOUT_FRAGMENTSOLUTIONATTEMPTSTATUSFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_solution_filters, LAYOUT_FRAGMENTSOLUTIONFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_solution_nav_drawer, LAYOUT_FRAGMENTSOLUTIONNAVDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_submit_bottomsheet_layout, LAYOUT_FRAGMENTSUBMITBOTTOMSHEETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test_analysis2, LAYOUT_FRAGMENTTESTANALYSIS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test_analysis_solutions, LAYOUT_FRAGMENTTESTANALYSISSOLUTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test_attempt_details_confirmation, LAYOUT_FRAGMENTTESTATTEMPTDETAILSCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test_attempt_generic_question, LAYOUT_FRAGMENTTESTATTEMPTGENERICQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test_attempt_navigation, LAYOUT_FRAGMENTTESTATTEMPTNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test_attempt_vp, LAYOUT_FRAGMENTTESTATTEMPTVP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test_instructions, LAYOUT_FRAGMENTTESTINSTRUCTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test_leaderboard, LAYOUT_FRAGMENTTESTLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test_multiple_questions_skipped, LAYOUT_FRAGMENTTESTMULTIPLEQUESTIONSSKIPPED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test_question_navigation, LAYOUT_FRAGMENTTESTQUESTIONNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test_sections_summary_dialog, LAYOUT_FRAGMENTTESTSECTIONSSUMMARYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test_skip_layout, LAYOUT_FRAGMENTTESTSKIPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test_solution, LAYOUT_FRAGMENTTESTSOLUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test_submission_animation_dialog, LAYOUT_FRAGMENTTESTSUBMISSIONANIMATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test_type_quiz_view_pager_layout, LAYOUT_FRAGMENTTESTTYPEQUIZVIEWPAGERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_webview, LAYOUT_FRAGMENTUPDATEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_asm_test_toolbar_layout, LAYOUT_INCLUDEASMTESTTOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_reattempt_bottom_nav, LAYOUT_INCLUDEREATTEMPTBOTTOMNAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_submit_test_button_layout, LAYOUT_INCLUDESUBMITTESTBUTTONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_analysis2_rating_item, LAYOUT_ITEMANALYSIS2RATINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_asm_single_comp_option, LAYOUT_ITEMASMSINGLECOMPOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_asm_single_comp_options_linear_layout, LAYOUT_ITEMASMSINGLECOMPOPTIONSLINEARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_asm_title_view_holder, LAYOUT_ITEMASMTITLEVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attempt_filter, LAYOUT_ITEMATTEMPTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attempted_section_summary_layout, LAYOUT_ITEMATTEMPTEDSECTIONSUMMARYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attempted_section_summary_rv, LAYOUT_ITEMATTEMPTEDSECTIONSUMMARYRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_language, LAYOUT_ITEMCHOOSELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_section_item, LAYOUT_ITEMCHOOSESECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_custom_tab, LAYOUT_ITEMCUSTOMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_download_test_analysis, LAYOUT_ITEMDOWNLOADTESTANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drawer_collapsed_layout, LAYOUT_ITEMDRAWERCOLLAPSEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drawer_expanded_layout, LAYOUT_ITEMDRAWEREXPANDEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_subject, LAYOUT_ITEMFILTERSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fixed_comp_layout, LAYOUT_ITEMFIXEDCOMPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fixed_comp_questions, LAYOUT_ITEMFIXEDCOMPQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fixed_comp_shimmer_loading, LAYOUT_ITEMFIXEDCOMPSHIMMERLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_generic_options, LAYOUT_ITEMGENERICOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_instructions_test_title_info, LAYOUT_ITEMINSTRUCTIONSTESTTITLEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_courses_select_pitch, LAYOUT_ITEMMYCOURSESSELECTPITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nav_drawer_question, LAYOUT_ITEMNAVDRAWERQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nav_drawer_section, LAYOUT_ITEMNAVDRAWERSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nav_frag_section_details, LAYOUT_ITEMNAVFRAGSECTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nav_tab_view, LAYOUT_ITEMNAVTABVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_no_internet, LAYOUT_ITEMNOINTERNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_option_radio_btn, LAYOUT_ITEMOPTIONRADIOBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_option_fixed_layout, LAYOUT_ITEMQUESTIONOPTIONFIXEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_section_summary_test_layout, LAYOUT_ITEMSECTIONSUMMARYTESTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sectional_summary_analysis, LAYOUT_ITEMSECTIONALSUMMARYANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sectional_summary_chip, LAYOUT_ITEMSECTIONALSUMMARYCHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sectional_summary_criteria, LAYOUT_ITEMSECTIONALSUMMARYCRITERIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sectional_summary_criteria_2, LAYOUT_ITEMSECTIONALSUMMARYCRITERIA2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sectional_summary_progressbar, LAYOUT_ITEMSECTIONALSUMMARYPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sectional_summary_section_details, LAYOUT_ITEMSECTIONALSUMMARYSECTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sections_summary_title, LAYOUT_ITEMSECTIONSSUMMARYTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_pitch_card_type_1, LAYOUT_ITEMSELECTPITCHCARDTYPE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_pitch_card_type_2, LAYOUT_ITEMSELECTPITCHCARDTYPE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_comp_shimmer_loading, LAYOUT_ITEMSINGLECOMPSHIMMERLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_solution_section, LAYOUT_ITEMSOLUTIONSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_submit_test_layout, LAYOUT_ITEMSUBMITTESTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subsection_title_recycler_view, LAYOUT_ITEMSUBSECTIONTITLERECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab_with_taq, LAYOUT_ITEMTABWITHTAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_test_analysis2_heading, LAYOUT_ITEMTESTANALYSIS2HEADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_test_analysis2_personality_test, LAYOUT_ITEMTESTANALYSIS2PERSONALITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_test_analysis2_personality_test_skill_item, LAYOUT_ITEMTESTANALYSIS2PERSONALITYTESTSKILLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_test_analysis2_strengths_weaknesses, LAYOUT_ITEMTESTANALYSIS2STRENGTHSWEAKNESSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_test_analysis2_strengths_weaknesses_chapter_item, LAYOUT_ITEMTESTANALYSIS2STRENGTHSWEAKNESSESCHAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_test_analysis2_strengths_weaknesses_question_item, LAYOUT_ITEMTESTANALYSIS2STRENGTHSWEAKNESSESQUESTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_test_analysis2_strengths_weaknesses_questions, LAYOUT_ITEMTESTANALYSIS2STRENGTHSWEAKNESSESQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_test_analysis_bar_graph, LAYOUT_ITEMTESTANALYSISBARGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_test_analysis_divider_item, LAYOUT_ITEMTESTANALYSISDIVIDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_test_analysis_graph_parent, LAYOUT_ITEMTESTANALYSISGRAPHPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_test_analysis_single_attempt_quick_stats, LAYOUT_ITEMTESTANALYSISSINGLEATTEMPTQUICKSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_test_analysis_single_attempt_quick_stats_2, LAYOUT_ITEMTESTANALYSISSINGLEATTEMPTQUICKSTATS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_test_attempt_grid_view, LAYOUT_ITEMTESTATTEMPTGRIDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_test_attempt_grid_view_ques_item, LAYOUT_ITEMTESTATTEMPTGRIDVIEWQUESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_test_attempt_list_view_question_description, LAYOUT_ITEMTESTATTEMPTLISTVIEWQUESTIONDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_test_attempt_option, LAYOUT_ITEMTESTATTEMPTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_test_attempt_option_view, LAYOUT_ITEMTESTATTEMPTOPTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_test_attempt_question_webview, LAYOUT_ITEMTESTATTEMPTQUESTIONWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_test_attempt_shimmer_loading, LAYOUT_ITEMTESTATTEMPTSHIMMERLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_test_instructions_info, LAYOUT_ITEMTESTINSTRUCTIONSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_test_instructions_shimmer_loading, LAYOUT_ITEMTESTINSTRUCTIONSSHIMMERLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_test_nav_drawer_sub_section, LAYOUT_ITEMTESTNAVDRAWERSUBSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_test_option_type_numerical, LAYOUT_ITEMTESTOPTIONTYPENUMERICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_test_optional_sections, LAYOUT_ITEMTESTOPTIONALSECTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_unattempted_sections_summary_layout, LAYOUT_ITEMUNATTEMPTEDSECTIONSSUMMARYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bg_upgrade_super, LAYOUT_LAYOUTBGUPGRADESUPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_analysis_editors_note, LAYOUT_LISTITEMANALYSISEDITORSNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_analysis_rank_predictor, LAYOUT_LISTITEMANALYSISRANKPREDICTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_analysis_test_discussion, LAYOUT_LISTITEMANALYSISTESTDISCUSSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_test_analysis_rating, LAYOUT_LISTITEMTESTANALYSISRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.max_attemptable_questions_exceeded_dialog, LAYOUT_MAXATTEMPTABLEQUESTIONSEXCEEDEDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.next_activity_bottom_layout, LAYOUT_NEXTACTIVITYBOTTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_search_terms_layout, LAYOUT_NOSEARCHTERMSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pyp_search_exam_card, LAYOUT_PYPSEARCHEXAMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pyp_search_no_result, LAYOUT_PYPSEARCHNORESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pyp_search_ques_paper_card, LAYOUT_PYPSEARCHQUESPAPERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pyp_search_result_card, LAYOUT_PYPSEARCHRESULTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pyp_search_term_item, LAYOUT_PYPSEARCHTERMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pyp_upload_pyp_card, LAYOUT_PYPUPLOADPYPCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.question_type_filter_item, LAYOUT_QUESTIONTYPEFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.speed_indicator_bottom_layout, LAYOUT_SPEEDINDICATORBOTTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.test_analysis_static_pitch_item, LAYOUT_TESTANALYSISSTATICPITCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.test_question_solution_item, LAYOUT_TESTQUESTIONSOLUTIONITEM);
    // Last entry, local number 139; the block ends with 139 puts, matching the capacity passed to
    // the constructor.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webview_not_installed_dialog_fragment, LAYOUT_WEBVIEWNOTINSTALLEDDIALOGFRAGMENT);
  }

  /**
   * Builds a new list on every call, and each element is a newly constructed mapper. The androidx
   * base adapters mapper is added first, then the fifteen com.dornerio mappers, and the list keeps
   * that order.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 16 equals the number of adds below, so the list does not grow while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.announcement_module.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.base_course.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.base_doubt.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.calnotor.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.base_tb_super.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.mivivo_module.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.database.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.doubt.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.feedback.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.payment.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.referral.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.repo.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.reqcallback_module.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.ui.DataBinderMapperImpl());
    result.add(new com.dornerio.video_module.DataBinderMapperImpl());
    return result;
  }

  /**
   * Converts the R.layout id to a local number, requires the root view to carry a tag, then hands
   * the work to the group method for that number's block of 50. It returns null when the id is not
   * in INTERNAL_LAYOUT_ID_LOOKUP, meaning this mapper has no binding for it, and throws when the
   * id is known but the tag is missing or wrong.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get yields 0 for an unknown key, which is why no local number is 0 and why
    // the test below is greater than zero.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views of other layouts are
      // never checked.
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails here with RuntimeException, before any group
      // method runs, so a null tag never reaches a group method through this path.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each group method handles 50 consecutive localized layout ids
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          // Group 1 covers local numbers 1 to 50; whatever it returns, or throws, is passed
          // straight to the caller.
          return bindLayoutsGroup1(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          // Group 2 covers local numbers 51 to 100.
          return bindLayoutsGroup2(bindingComponent, view, localizedLayoutId, tag);
        }
        case 2: {
          // Group 3 covers local numbers 101 to 139.
          return bindLayoutsGroup3(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only when the layout id is unknown or the block index has no case.
    return null;
  }

  /**
   * The multi-view form: it validates the first view's tag for a known layout and then returns
   * null on every path that does not throw, so no layout is bound from an array of views by this
   * mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, which guarantees views[0] exists
    // below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other elements of the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null, whether or not the layout id was known.
    return null;
  }

  /**
   * Reverse of the binding lookup: a root tag such as "layout/item_no_internet_0" becomes
   * R.layout.item_no_internet through LayoutIdLookup. A null tag or one missing from the map gives
   * 0, which callers get as the not-found result.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered before touching the map, so the HashMap is never queried with a null
    // key.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent key, so the result is held as an Integer and checked
    // before unboxing; unboxing null directly would throw NullPointerException.
    Integer tmpVal = LayoutIdLookup.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Switches over local numbers 1 to 50. Each case builds its binding only when the tag equals
   * that layout's "layout/<name>_0" string and throws IllegalArgumentException otherwise, so a
   * known layout never silently yields null. The literal's equals is used, so a tag that is not a
   * String, or is a String for another layout, takes the throw branch; called directly with a null
   * tag, a matching case throws with "Received: null".
   */
  public final ViewDataBinding bindLayoutsGroup1(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local number 1, the first of group 1: a matching tag yields a new QuestionContainerBinding
      // wrapping the view with bindingComponent; any other tag throws with the received value.
      case  LAYOUT_ACTIVITYASMTESTQUESTIONLAYOUT: {
        if ("layout/activity_asm_test_question_layout_0".equals(tag)) {
          return new QuestionContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_asm_test_question_layout is invalid. Received: " + tag);
      }
      // Local number 2: a matching tag yields a ToolbarBinding; a mismatch throws
      // IllegalArgumentException naming activity_previous_year_paper.
      case  LAYOUT_ACTIVITYPREVIOUSYEARPAPER: {
        if ("layout/activity_previous_year_paper_0".equals(tag)) {
          return new ToolbarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_previous_year_paper is invalid. Received: " + tag);
      }
      // Local number 3: the tag must be this layout's _0 string for a ProficiencyTestDetailBinding
      // to be built; otherwise the case throws.
      case  LAYOUT_ACTIVITYPROFICIENCYTESTDETAIL: {
        if ("layout/activity_proficiency_test_detail_0".equals(tag)) {
          return new ProficiencyTestDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_proficiency_test_detail is invalid. Received: " + tag);
      }
      // Local number 4: a matching tag yields a TestAttemptBinding; the same tag string maps back
      // to R.layout.activity_test_attempt_layout in LayoutIdLookup.
      case  LAYOUT_ACTIVITYTESTATTEMPTLAYOUT: {
        if ("layout/activity_test_attempt_layout_0".equals(tag)) {
          return new TestAttemptBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_attempt_layout is invalid. Received: " + tag);
      }
      // Local number 5: a matching tag yields a QuestionToolbarBindingImpl; any other tag throws
      // rather than falling through to the next case.
      case  LAYOUT_ASMTESTQUESTIONHEADER: {
        if ("layout/asm_test_question_header_0".equals(tag)) {
          return new QuestionToolbarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for asm_test_question_header is invalid. Received: " + tag);
      }
      // Local number 6: a matching tag yields a WebViewBinding2; a mismatch throws with the
      // received tag in the message.
      case  LAYOUT_ASMTESTSINGLEPAGECOMPQUESTION: {
        if ("layout/asm_test_single_page_comp_question_0".equals(tag)) {
          return new WebViewBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for asm_test_single_page_comp_question is invalid. Received: " + tag);
      }
      // Local number 7: a matching tag yields a LanguageChoiceBinding, otherwise
      // IllegalArgumentException.
      case  LAYOUT_CHOOSELANGUAGEBOTTOMSHEET: {
        if ("layout/choose_language_bottomsheet_0".equals(tag)) {
          return new LanguageChoiceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for choose_language_bottomsheet is invalid. Received: " + tag);
      }
      // Local number 8: a matching tag yields an UpdateBannerBinding; getLayoutId turns the same
      // tag back into R.layout.dialog_inapp_update_for_test.
      case  LAYOUT_DIALOGINAPPUPDATEFORTEST: {
        if ("layout/dialog_inapp_update_for_test_0".equals(tag)) {
          return new UpdateBannerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_inapp_update_for_test is invalid. Received: " + tag);
      }
      // Local number 9: a matching tag yields a SpeedGraphBinding; any other tag throws.
      case  LAYOUT_DIALOGTIMEMOREDETAILS: {
        if ("layout/dialog_time_more_details_0".equals(tag)) {
          return new SpeedGraphBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_time_more_details is invalid. Received: " + tag);
      }
      // Local number 10: a matching tag yields a ClearApplyFiltersBinding; a mismatch throws
      // naming filter_bottom_nav.
      case  LAYOUT_FILTERBOTTOMNAV: {
        if ("layout/filter_bottom_nav_0".equals(tag)) {
          return new ClearApplyFiltersBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for filter_bottom_nav is invalid. Received: " + tag);
      }
      // Local number 11: a matching tag yields an OvertimeToggleBinding, otherwise the case
      // throws.
      case  LAYOUT_FILTERONLYOVERTIME: {
        if ("layout/filter_only_overtime_0".equals(tag)) {
          return new OvertimeToggleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for filter_only_overtime is invalid. Received: " + tag);
      }
      // Local number 12, reached because (12 − 1) / 50 = 0: a matching tag yields a
      // CategoryBindingImpl; a mismatch throws.
      case  LAYOUT_FRAGMENTANALYSISCUTOFF: {
        if ("layout/fragment_analysis_cutoff_0".equals(tag)) {
          return new CategoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_analysis_cutoff is invalid. Received: " + tag);
      }
      // Local number 13: a matching tag yields a TestPauseDialogBinding2, a separate class from
      // the TestPauseDialogBinding built for number 23.
      case  LAYOUT_FRAGMENTASMRESUMETESTCONFIRMATIONDIALOG: {
        if ("layout/fragment_asm_resume_test_confirmation_dialog_0".equals(tag)) {
          return new TestPauseDialogBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_asm_resume_test_confirmation_dialog is invalid. Received: " + tag);
      }
      // Local number 14: a matching tag yields a FragmentTestCompBindingImpl; any other tag throws
      // with the received value.
      case  LAYOUT_FRAGMENTASMTESTFIXEDPAGECOMPQUESTIONSLAYOUT: {
        if ("layout/fragment_asm_test_fixed_page_comp_questions_layout_0".equals(tag)) {
          return new FragmentTestCompBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_asm_test_fixed_page_comp_questions_layout is invalid. Received: " + tag);
      }
      // Local number 15: a matching tag yields a TestWebViewBinding, otherwise
      // IllegalArgumentException.
      case  LAYOUT_FRAGMENTASMTESTINSTRUCTIONS: {
        if ("layout/fragment_asm_test_instructions_0".equals(tag)) {
          return new TestWebViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_asm_test_instructions is invalid. Received: " + tag);
      }
      // Local number 16: a matching tag yields a TestQuestionsBinding2, distinct from the
      // TestQuestionsBinding built for number 28.
      case  LAYOUT_FRAGMENTASMTESTSINGLEPAGECOMPQUESTIONSLAYOUT: {
        if ("layout/fragment_asm_test_single_page_comp_questions_layout_0".equals(tag)) {
          return new TestQuestionsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_asm_test_single_page_comp_questions_layout is invalid. Received: " + tag);
      }
      // Local number 17: a matching tag yields a SubmissionAnimationBindingImpl; a mismatch throws
      // naming fragment_asm_test_submission_animation_dialog.
      case  LAYOUT_FRAGMENTASMTESTSUBMISSIONANIMATIONDIALOG: {
        if ("layout/fragment_asm_test_submission_animation_dialog_0".equals(tag)) {
          return new SubmissionAnimationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_asm_test_submission_animation_dialog is invalid. Received: " + tag);
      }
      // Local number 18: a matching tag yields a SubmitDialogBinding; any other tag throws.
      case  LAYOUT_FRAGMENTASMTESTSUBMITDIALOG: {
        if ("layout/fragment_asm_test_submit_dialog_0".equals(tag)) {
          return new SubmitDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_asm_test_submit_dialog is invalid. Received: " + tag);
      }
      // Local number 19: a matching tag yields a TestAnalysisBinding, not the
      // TestAnalysisBindingImpl of number 35 or the TestAnalysisBinding2 of number 36.
      case  LAYOUT_FRAGMENTASMTESTQUESTIONVIEWPAGERLAYOUT: {
        if ("layout/fragment_asmtest_question_viewpager_layout_0".equals(tag)) {
          return new TestAnalysisBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_asmtest_question_viewpager_layout is invalid. Received: " + tag);
      }
      // Local number 20: a matching tag yields a FilterChipGroupBinding, otherwise the case
      // throws.
      case  LAYOUT_FRAGMENTINDIVIDUALYEARWISEPYP: {
        if ("layout/fragment_individual_yearwise_pyp_0".equals(tag)) {
          return new FilterChipGroupBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_individual_yearwise_pyp is invalid. Received: " + tag);
      }
      // Local number 21: a matching tag yields a TestInstructionsBinding; number 41 builds the
      // similarly named TestInstructionBinding and number 115 builds TestInstructionsBinding2.
      case  LAYOUT_FRAGMENTINSTRUCTIONSDIALOGFRAGMENT: {
        if ("layout/fragment_instructions_dialog_fragment_0".equals(tag)) {
          return new TestInstructionsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_instructions_dialog_fragment is invalid. Received: " + tag);
      }
      // Local number 22: a matching tag yields an OptionalSectionBindingImpl2, while number 95
      // builds OptionalSectionBindingImpl.
      case  LAYOUT_FRAGMENTOPTIONALTESTSECTION: {
        if ("layout/fragment_optional_test_section_0".equals(tag)) {
          return new OptionalSectionBindingImpl2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_optional_test_section is invalid. Received: " + tag);
      }
      // Local number 23: a matching tag yields a TestPauseDialogBinding; a mismatch throws with
      // the received tag.
      case  LAYOUT_FRAGMENTPAUSETEST: {
        if ("layout/fragment_pause_test_0".equals(tag)) {
          return new TestPauseDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pause_test is invalid. Received: " + tag);
      }
      // Local number 24: a matching tag yields a LanguageDialogBinding, otherwise
      // IllegalArgumentException.
      case  LAYOUT_FRAGMENTPREFERREDLANGDIALOG: {
        if ("layout/fragment_preferred_lang_dialog_0".equals(tag)) {
          return new LanguageDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preferred_lang_dialog is invalid. Received: " + tag);
      }
      // Local number 25: a matching tag yields a ZenraLinBindingImpl; any other tag throws naming
      // fragment_previous_year_paper_search.
      case  LAYOUT_FRAGMENTPREVIOUSYEARPAPERSEARCH: {
        if ("layout/fragment_previous_year_paper_search_0".equals(tag)) {
          return new ZenraLinBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_previous_year_paper_search is invalid. Received: " + tag);
      }
      // Local number 26: a matching tag yields a PypListBinding; a mismatch throws.
      case  LAYOUT_FRAGMENTPYPSECTIONS: {
        if ("layout/fragment_pyp_sections_0".equals(tag)) {
          return new PypListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pyp_sections is invalid. Received: " + tag);
      }
      // Local number 27: a matching tag yields a WebViewQuestionBindingImpl; the tag differs from
      // number 28's only by the plural "questions", so the exact string decides which case accepts
      // a view.
      case  LAYOUT_FRAGMENTQUESTIONREATTEMPT: {
        if ("layout/fragment_question_reattempt_0".equals(tag)) {
          return new WebViewQuestionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_question_reattempt is invalid. Received: " + tag);
      }
      // Local number 28: a matching tag yields a TestQuestionsBinding, otherwise the case throws.
      case  LAYOUT_FRAGMENTQUESTIONSREATTEMPT: {
        if ("layout/fragment_questions_reattempt_0".equals(tag)) {
          return new TestQuestionsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_questions_reattempt is invalid. Received: " + tag);
      }
      // Local number 29: a matching tag yields a QuizStartBinding; any other tag throws.
      case  LAYOUT_FRAGMENTQUIZOVERVIEW: {
        if ("layout/fragment_quiz_overview_0".equals(tag)) {
          return new QuizStartBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quiz_overview is invalid. Received: " + tag);
      }
      // Local number 30: a matching tag yields an InstructionBindingImpl; a mismatch throws naming
      // fragment_section_instructions.
      case  LAYOUT_FRAGMENTSECTIONINSTRUCTIONS: {
        if ("layout/fragment_section_instructions_0".equals(tag)) {
          return new InstructionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_section_instructions is invalid. Received: " + tag);
      }
      // Local number 31: a matching tag yields a FilterBinding, otherwise
      // IllegalArgumentException.
      case  LAYOUT_FRAGMENTSOLUTIONATTEMPTSTATUSFILTERS: {
        if ("layout/fragment_solution_attempt_status_filters_0".equals(tag)) {
          return new FilterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_solution_attempt_status_filters is invalid. Received: " + tag);
      }
      // Local number 32: a matching tag yields a SectionFilterBinding; any other tag throws.
      case  LAYOUT_FRAGMENTSOLUTIONFILTERS: {
        if ("layout/fragment_solution_filters_0".equals(tag)) {
          return new SectionFilterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_solution_filters is invalid. Received: " + tag);
      }
      // Local number 33: a matching tag yields an ItemsRecyclerBinding; a mismatch throws with the
      // received value.
      case  LAYOUT_FRAGMENTSOLUTIONNAVDRAWER: {
        if ("layout/fragment_solution_nav_drawer_0".equals(tag)) {
          return new ItemsRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_solution_nav_drawer is invalid. Received: " + tag);
      }
      // Local number 34: a matching tag yields a SubmitBottomSheetBinding, otherwise the case
      // throws.
      case  LAYOUT_FRAGMENTSUBMITBOTTOMSHEETLAYOUT: {
        if ("layout/fragment_submit_bottomsheet_layout_0".equals(tag)) {
          return new SubmitBottomSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_submit_bottomsheet_layout is invalid. Received: " + tag);
      }
      // Local number 35: a matching tag yields a TestAnalysisBindingImpl; any other tag throws
      // naming fragment_test_analysis2.
      case  LAYOUT_FRAGMENTTESTANALYSIS2: {
        if ("layout/fragment_test_analysis2_0".equals(tag)) {
          return new TestAnalysisBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_test_analysis2 is invalid. Received: " + tag);
      }
      // Local number 36: a matching tag yields a TestAnalysisBinding2; a mismatch throws.
      case  LAYOUT_FRAGMENTTESTANALYSISSOLUTIONS: {
        if ("layout/fragment_test_analysis_solutions_0".equals(tag)) {
          return new TestAnalysisBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_test_analysis_solutions is invalid. Received: " + tag);
      }
      // Local number 37: a matching tag yields a SubmitTestBinding, otherwise
      // IllegalArgumentException.
      case  LAYOUT_FRAGMENTTESTATTEMPTDETAILSCONFIRMATION: {
        if ("layout/fragment_test_attempt_details_confirmation_0".equals(tag)) {
          return new SubmitTestBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_test_attempt_details_confirmation is invalid. Received: " + tag);
      }
      // Local number 38: a matching tag yields a TestScreenBindingImpl; any other tag throws.
      case  LAYOUT_FRAGMENTTESTATTEMPTGENERICQUESTION: {
        if ("layout/fragment_test_attempt_generic_question_0".equals(tag)) {
          return new TestScreenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_test_attempt_generic_question is invalid. Received: " + tag);
      }
      // Local number 39: a matching tag yields a NavSubmitBinding; a mismatch throws with the
      // received tag.
      case  LAYOUT_FRAGMENTTESTATTEMPTNAVIGATION: {
        if ("layout/fragment_test_attempt_navigation_0".equals(tag)) {
          return new NavSubmitBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_test_attempt_navigation is invalid. Received: " + tag);
      }
      // Local number 40: a matching tag yields a FragmentTestQuizBindingImpl, a different class
      // from the TestQuizBinding of number 49.
      case  LAYOUT_FRAGMENTTESTATTEMPTVP: {
        if ("layout/fragment_test_attempt_vp_0".equals(tag)) {
          return new FragmentTestQuizBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_test_attempt_vp is invalid. Received: " + tag);
      }
      // Local number 41: a matching tag yields a TestInstructionBinding; any other tag throws
      // naming fragment_test_instructions.
      case  LAYOUT_FRAGMENTTESTINSTRUCTIONS: {
        if ("layout/fragment_test_instructions_0".equals(tag)) {
          return new TestInstructionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_test_instructions is invalid. Received: " + tag);
      }
      // Local number 42: a matching tag yields a LeaderboardBinding, otherwise the case throws.
      case  LAYOUT_FRAGMENTTESTLEADERBOARD: {
        if ("layout/fragment_test_leaderboard_0".equals(tag)) {
          return new LeaderboardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_test_leaderboard is invalid. Received: " + tag);
      }
      // Local number 43: a matching tag yields a ProceedSectionBindingImpl; a mismatch throws.
      case  LAYOUT_FRAGMENTTESTMULTIPLEQUESTIONSSKIPPED: {
        if ("layout/fragment_test_multiple_questions_skipped_0".equals(tag)) {
          return new ProceedSectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_test_multiple_questions_skipped is invalid. Received: " + tag);
      }
      // Local number 44: a matching tag yields an AsmNavBinding; any other tag throws.
      case  LAYOUT_FRAGMENTTESTQUESTIONNAVIGATION: {
        if ("layout/fragment_test_question_navigation_0".equals(tag)) {
          return new AsmNavBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_test_question_navigation is invalid. Received: " + tag);
      }
      // Local number 45: a matching tag yields a SectionsSummaryBinding, otherwise
      // IllegalArgumentException.
      case  LAYOUT_FRAGMENTTESTSECTIONSSUMMARYDIALOG: {
        if ("layout/fragment_test_sections_summary_dialog_0".equals(tag)) {
          return new SectionsSummaryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_test_sections_summary_dialog is invalid. Received: " + tag);
      }
      // Local number 46: a matching tag yields a TestSubmitBinding; a mismatch throws naming
      // fragment_test_skip_layout.
      case  LAYOUT_FRAGMENTTESTSKIPLAYOUT: {
        if ("layout/fragment_test_skip_layout_0".equals(tag)) {
          return new TestSubmitBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_test_skip_layout is invalid. Received: " + tag);
      }
      // Local number 47: a matching tag yields a TestSummaryBinding; any other tag throws.
      case  LAYOUT_FRAGMENTTESTSOLUTION: {
        if ("layout/fragment_test_solution_0".equals(tag)) {
          return new TestSummaryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_test_solution is invalid. Received: " + tag);
      }
      // Local number 48: a matching tag yields a SubmissionBindingImpl, separate from the
      // SubmissionAnimationBindingImpl of number 17.
      case  LAYOUT_FRAGMENTTESTSUBMISSIONANIMATIONDIALOG: {
        if ("layout/fragment_test_submission_animation_dialog_0".equals(tag)) {
          return new SubmissionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_test_submission_animation_dialog is invalid. Received: " + tag);
      }
      // Local number 49: a matching tag yields a TestQuizBinding, otherwise the case throws.
      case  LAYOUT_FRAGMENTTESTTYPEQUIZVIEWPAGERLAYOUT: {
        if ("layout/fragment_test_type_quiz_view_pager_layout_0".equals(tag)) {
          return new TestQuizBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_test_type_quiz_view_pager_layout is invalid. Received: " + tag);
      }
      // Local number 50, the last number this method handles: a matching tag yields an
      // UpdateWarningBinding; a mismatch throws.
      case  LAYOUT_FRAGMENTUPDATEWEBVIEW: {
        if ("layout/fragment_update_webview_0".equals(tag)) {
          return new UpdateWarningBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_update_webview is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 1 to 50, for example 51 when this public method is called
    // directly; every listed case either returns or throws.
    return null;
  }

  /**
   * Switches over local numbers 51 to 100 with the same rule as group 1: the exact "_0" tag builds
   * the binding, any other tag throws IllegalArgumentException, and a number outside the range
   * returns null.
   */
  public final ViewDataBinding bindLayoutsGroup2(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local number 51, the first of group 2: a matching tag yields a TestHeaderBindingImpl; any
      // other tag throws with the received value.
      case  LAYOUT_INCLUDEASMTESTTOOLBARLAYOUT: {
        if ("layout/include_asm_test_toolbar_layout_0".equals(tag)) {
          return new TestHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_asm_test_toolbar_layout is invalid. Received: " + tag);
      }
      // Local number 52: a matching tag yields a ReattemptBinding, otherwise
      // IllegalArgumentException.
      case  LAYOUT_INCLUDEREATTEMPTBOTTOMNAV: {
        if ("layout/include_reattempt_bottom_nav_0".equals(tag)) {
          return new ReattemptBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_reattempt_bottom_nav is invalid. Received: " + tag);
      }
      // Local number 53: a matching tag yields a ProceedCancelDialogBinding; a mismatch throws
      // naming include_submit_test_button_layout.
      case  LAYOUT_INCLUDESUBMITTESTBUTTONLAYOUT: {
        if ("layout/include_submit_test_button_layout_0".equals(tag)) {
          return new ProceedCancelDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_submit_test_button_layout is invalid. Received: " + tag);
      }
      // Local number 54: a matching tag yields a RatingBinding, while number 125 builds
      // RatingBinding2.
      case  LAYOUT_ITEMANALYSIS2RATINGITEM: {
        if ("layout/item_analysis2_rating_item_0".equals(tag)) {
          return new RatingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_analysis2_rating_item is invalid. Received: " + tag);
      }
      // Local number 55: a matching tag yields an OptionItemBinding; the tag differs from number
      // 56's, so views of the two layouts are never bound to each other's class.
      case  LAYOUT_ITEMASMSINGLECOMPOPTION: {
        if ("layout/item_asm_single_comp_option_0".equals(tag)) {
          return new OptionItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_asm_single_comp_option is invalid. Received: " + tag);
      }
      // Local number 56: a matching tag yields a SingleCompOptionsBindingImpl; any other tag
      // throws.
      case  LAYOUT_ITEMASMSINGLECOMPOPTIONSLINEARLAYOUT: {
        if ("layout/item_asm_single_comp_options_linear_layout_0".equals(tag)) {
          return new SingleCompOptionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_asm_single_comp_options_linear_layout is invalid. Received: " + tag);
      }
      // Local number 57: a matching tag yields a TitleSubtitleBinding, otherwise the case throws.
      case  LAYOUT_ITEMASMTITLEVIEWHOLDER: {
        if ("layout/item_asm_title_view_holder_0".equals(tag)) {
          return new TitleSubtitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_asm_title_view_holder is invalid. Received: " + tag);
      }
      // Local number 58: a matching tag yields a FilterCheckboxBinding; a mismatch throws.
      case  LAYOUT_ITEMATTEMPTFILTER: {
        if ("layout/item_attempt_filter_0".equals(tag)) {
          return new FilterCheckboxBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_attempt_filter is invalid. Received: " + tag);
      }
      // Local number 59: a matching tag yields a TestTitleInfoBinding; any other tag throws naming
      // item_attempted_section_summary_layout.
      case  LAYOUT_ITEMATTEMPTEDSECTIONSUMMARYLAYOUT: {
        if ("layout/item_attempted_section_summary_layout_0".equals(tag)) {
          return new TestTitleInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_attempted_section_summary_layout is invalid. Received: " + tag);
      }
      // Local number 60: a matching tag yields a SectionTitleBinding, otherwise
      // IllegalArgumentException.
      case  LAYOUT_ITEMATTEMPTEDSECTIONSUMMARYRV: {
        if ("layout/item_attempted_section_summary_rv_0".equals(tag)) {
          return new SectionTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_attempted_section_summary_rv is invalid. Received: " + tag);
      }
      // Local number 61: a matching tag yields a LanguageItemBindingImpl; a mismatch throws with
      // the received tag.
      case  LAYOUT_ITEMCHOOSELANGUAGE: {
        if ("layout/item_choose_language_0".equals(tag)) {
          return new LanguageItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_language is invalid. Received: " + tag);
      }
      // Local number 62: a matching tag yields a TestSubsectionInfoBinding; any other tag throws.
      case  LAYOUT_ITEMCHOOSESECTIONITEM: {
        if ("layout/item_choose_section_item_0".equals(tag)) {
          return new TestSubsectionInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_section_item is invalid. Received: " + tag);
      }
      // Local number 63: a matching tag yields a QuestionNumberBinding2; numbers 101 and 109 build
      // the related QuestionNumberBinding and QuestionNumberBindingImpl.
      case  LAYOUT_ITEMCUSTOMTAB: {
        if ("layout/item_custom_tab_0".equals(tag)) {
          return new QuestionNumberBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_custom_tab is invalid. Received: " + tag);
      }
      // Local number 64: a matching tag yields a PdfDownloadBindingImpl, otherwise the case
      // throws.
      case  LAYOUT_ITEMDOWNLOADTESTANALYSIS: {
        if ("layout/item_download_test_analysis_0".equals(tag)) {
          return new PdfDownloadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_download_test_analysis is invalid. Received: " + tag);
      }
      // Local number 65: a matching tag yields a SectionStatusBinding; a mismatch throws naming
      // item_drawer_collapsed_layout.
      case  LAYOUT_ITEMDRAWERCOLLAPSEDLAYOUT: {
        if ("layout/item_drawer_collapsed_layout_0".equals(tag)) {
          return new SectionStatusBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_drawer_collapsed_layout is invalid. Received: " + tag);
      }
      // Local number 66: a matching tag yields a SectionSummaryBinding, while number 76 builds
      // SectionSummaryBinding2.
      case  LAYOUT_ITEMDRAWEREXPANDEDLAYOUT: {
        if ("layout/item_drawer_expanded_layout_0".equals(tag)) {
          return new SectionSummaryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_drawer_expanded_layout is invalid. Received: " + tag);
      }
      // Local number 67: a matching tag yields a SubjectItemBinding; any other tag throws.
      case  LAYOUT_ITEMFILTERSUBJECT: {
        if ("layout/item_filter_subject_0".equals(tag)) {
          return new SubjectItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_subject is invalid. Received: " + tag);
      }
      // Local number 68: a matching tag yields a QuestionImageBinding, and number 69 builds the
      // separate QuestionImageBindingImpl.
      case  LAYOUT_ITEMFIXEDCOMPLAYOUT: {
        if ("layout/item_fixed_comp_layout_0".equals(tag)) {
          return new QuestionImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_fixed_comp_layout is invalid. Received: " + tag);
      }
      // Local number 69: a matching tag yields a QuestionImageBindingImpl; a mismatch throws.
      case  LAYOUT_ITEMFIXEDCOMPQUESTIONS: {
        if ("layout/item_fixed_comp_questions_0".equals(tag)) {
          return new QuestionImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_fixed_comp_questions is invalid. Received: " + tag);
      }
      // Local number 70: a matching tag yields a QuestionBinding, otherwise
      // IllegalArgumentException.
      case  LAYOUT_ITEMFIXEDCOMPSHIMMERLOADING: {
        if ("layout/item_fixed_comp_shimmer_loading_0".equals(tag)) {
          return new QuestionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_fixed_comp_shimmer_loading is invalid. Received: " + tag);
      }
      // Local number 71: a matching tag yields an OptionsWebViewBinding; any other tag throws.
      case  LAYOUT_ITEMGENERICOPTIONS: {
        if ("layout/item_generic_options_0".equals(tag)) {
          return new OptionsWebViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_generic_options is invalid. Received: " + tag);
      }
      // Local number 72: a matching tag yields a TestDetailsBinding; a mismatch throws naming
      // item_instructions_test_title_info.
      case  LAYOUT_ITEMINSTRUCTIONSTESTTITLEINFO: {
        if ("layout/item_instructions_test_title_info_0".equals(tag)) {
          return new TestDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_instructions_test_title_info is invalid. Received: " + tag);
      }
      // Local number 73: a matching tag yields a SelectPitchBinding, while number 89 builds
      // SelectPitchBinding2.
      case  LAYOUT_ITEMMYCOURSESSELECTPITCH: {
        if ("layout/item_my_courses_select_pitch_0".equals(tag)) {
          return new SelectPitchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_my_courses_select_pitch is invalid. Received: " + tag);
      }
      // Local number 74: a matching tag yields a QuestionLabelBindingImpl, otherwise the case
      // throws.
      case  LAYOUT_ITEMNAVDRAWERQUESTION: {
        if ("layout/item_nav_drawer_question_0".equals(tag)) {
          return new QuestionLabelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_nav_drawer_question is invalid. Received: " + tag);
      }
      // Local number 75: a matching tag yields a TestQuestionCountsBinding; any other tag throws.
      case  LAYOUT_ITEMNAVDRAWERSECTION: {
        if ("layout/item_nav_drawer_section_0".equals(tag)) {
          return new TestQuestionCountsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_nav_drawer_section is invalid. Received: " + tag);
      }
      // Local number 76: a matching tag yields a SectionSummaryBinding2; a mismatch throws with
      // the received tag.
      case  LAYOUT_ITEMNAVFRAGSECTIONDETAILS: {
        if ("layout/item_nav_frag_section_details_0".equals(tag)) {
          return new SectionSummaryBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_nav_frag_section_details is invalid. Received: " + tag);
      }
      // Local number 77: a matching tag yields a QuestionNavBindingImpl, otherwise
      // IllegalArgumentException.
      case  LAYOUT_ITEMNAVTABVIEW: {
        if ("layout/item_nav_tab_view_0".equals(tag)) {
          return new QuestionNavBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_nav_tab_view is invalid. Received: " + tag);
      }
      // Local number 78: a matching tag yields a NoInternetCardBinding; getLayoutId maps the same
      // tag back to R.layout.item_no_internet.
      case  LAYOUT_ITEMNOINTERNET: {
        if ("layout/item_no_internet_0".equals(tag)) {
          return new NoInternetCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_no_internet is invalid. Received: " + tag);
      }
      // Local number 79: a matching tag yields a RadioOptionBinding2; any other tag throws.
      case  LAYOUT_ITEMOPTIONRADIOBTN: {
        if ("layout/item_option_radio_btn_0".equals(tag)) {
          return new RadioOptionBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_option_radio_btn is invalid. Received: " + tag);
      }
      // Local number 80: a matching tag yields a QuestionOptionsBinding; a mismatch throws naming
      // item_question_option_fixed_layout.
      case  LAYOUT_ITEMQUESTIONOPTIONFIXEDLAYOUT: {
        if ("layout/item_question_option_fixed_layout_0".equals(tag)) {
          return new QuestionOptionsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_question_option_fixed_layout is invalid. Received: " + tag);
      }
      // Local number 81: a matching tag yields a TitleDetailsBinding, otherwise the case throws.
      case  LAYOUT_ITEMSECTIONSUMMARYTESTLAYOUT: {
        if ("layout/item_section_summary_test_layout_0".equals(tag)) {
          return new TitleDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_section_summary_test_layout is invalid. Received: " + tag);
      }
      // Local number 82: a matching tag yields a CategoryCutoffBindingImpl; any other tag throws.
      case  LAYOUT_ITEMSECTIONALSUMMARYANALYSIS: {
        if ("layout/item_sectional_summary_analysis_0".equals(tag)) {
          return new CategoryCutoffBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sectional_summary_analysis is invalid. Received: " + tag);
      }
      // Local number 83: a matching tag yields a SectionalSummaryChipBindingImpl; a mismatch
      // throws.
      case  LAYOUT_ITEMSECTIONALSUMMARYCHIP: {
        if ("layout/item_sectional_summary_chip_0".equals(tag)) {
          return new SectionalSummaryChipBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sectional_summary_chip is invalid. Received: " + tag);
      }
      // Local number 84: a matching tag yields a ScoreCriteriaBinding; the tag of number 85 adds
      // "_2" before "_0", so the two are told apart only by that suffix.
      case  LAYOUT_ITEMSECTIONALSUMMARYCRITERIA: {
        if ("layout/item_sectional_summary_criteria_0".equals(tag)) {
          return new ScoreCriteriaBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sectional_summary_criteria is invalid. Received: " + tag);
      }
      // Local number 85: a matching tag yields a SectionalSummaryBinding, otherwise
      // IllegalArgumentException.
      case  LAYOUT_ITEMSECTIONALSUMMARYCRITERIA2: {
        if ("layout/item_sectional_summary_criteria_2_0".equals(tag)) {
          return new SectionalSummaryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sectional_summary_criteria_2 is invalid. Received: " + tag);
      }
      // Local number 86: a matching tag yields a ScoreProgressBinding; any other tag throws.
      case  LAYOUT_ITEMSECTIONALSUMMARYPROGRESSBAR: {
        if ("layout/item_sectional_summary_progressbar_0".equals(tag)) {
          return new ScoreProgressBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sectional_summary_progressbar is invalid. Received: " + tag);
      }
      // Local number 87, reached because (87 − 1) / 50 = 1: a matching tag yields a
      // SectionAnalysisBindingImpl; a mismatch throws.
      case  LAYOUT_ITEMSECTIONALSUMMARYSECTIONDETAILS: {
        if ("layout/item_sectional_summary_section_details_0".equals(tag)) {
          return new SectionAnalysisBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sectional_summary_section_details is invalid. Received: " + tag);
      }
      // Local number 88: a matching tag yields a TestSectionBreakBinding, otherwise the case
      // throws.
      case  LAYOUT_ITEMSECTIONSSUMMARYTITLE: {
        if ("layout/item_sections_summary_title_0".equals(tag)) {
          return new TestSectionBreakBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sections_summary_title is invalid. Received: " + tag);
      }
      // Local number 89: a matching tag yields a SelectPitchBinding2; number 90's tag ends "_2_0"
      // instead of "_1_0" and builds a different class.
      case  LAYOUT_ITEMSELECTPITCHCARDTYPE1: {
        if ("layout/item_select_pitch_card_type_1_0".equals(tag)) {
          return new SelectPitchBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_select_pitch_card_type_1 is invalid. Received: " + tag);
      }
      // Local number 90: a matching tag yields a ParentCardBindingImpl; any other tag throws.
      case  LAYOUT_ITEMSELECTPITCHCARDTYPE2: {
        if ("layout/item_select_pitch_card_type_2_0".equals(tag)) {
          return new ParentCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_select_pitch_card_type_2 is invalid. Received: " + tag);
      }
      // Local number 91: a matching tag yields a ShimmerLoadingBinding; a mismatch throws naming
      // item_single_comp_shimmer_loading.
      case  LAYOUT_ITEMSINGLECOMPSHIMMERLOADING: {
        if ("layout/item_single_comp_shimmer_loading_0".equals(tag)) {
          return new ShimmerLoadingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_single_comp_shimmer_loading is invalid. Received: " + tag);
      }
      // Local number 92: a matching tag yields a SectionDetailsBinding, otherwise
      // IllegalArgumentException.
      case  LAYOUT_ITEMSOLUTIONSECTION: {
        if ("layout/item_solution_section_0".equals(tag)) {
          return new SectionDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_solution_section is invalid. Received: " + tag);
      }
      // Local number 93: a matching tag yields a TimeDetailsBinding; any other tag throws.
      case  LAYOUT_ITEMSUBMITTESTLAYOUT: {
        if ("layout/item_submit_test_layout_0".equals(tag)) {
          return new TimeDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_submit_test_layout is invalid. Received: " + tag);
      }
      // Local number 94: a matching tag yields a QuestionListBinding, while number 102 builds
      // QuestionListBinding2.
      case  LAYOUT_ITEMSUBSECTIONTITLERECYCLERVIEW: {
        if ("layout/item_subsection_title_recycler_view_0".equals(tag)) {
          return new QuestionListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_subsection_title_recycler_view is invalid. Received: " + tag);
      }
      // Local number 95: a matching tag yields an OptionalSectionBindingImpl; a mismatch throws
      // with the received tag.
      case  LAYOUT_ITEMTABWITHTAQ: {
        if ("layout/item_tab_with_taq_0".equals(tag)) {
          return new OptionalSectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_tab_with_taq is invalid. Received: " + tag);
      }
      // Local number 96: a matching tag yields a CutoffInfoBindingImpl, otherwise the case throws.
      case  LAYOUT_ITEMTESTANALYSIS2HEADING: {
        if ("layout/item_test_analysis2_heading_0".equals(tag)) {
          return new CutoffInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_test_analysis2_heading is invalid. Received: " + tag);
      }
      // Local number 97: a matching tag yields a PersonalitySkillsBinding; any other tag throws.
      case  LAYOUT_ITEMTESTANALYSIS2PERSONALITYTEST: {
        if ("layout/item_test_analysis2_personality_test_0".equals(tag)) {
          return new PersonalitySkillsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_test_analysis2_personality_test is invalid. Received: " + tag);
      }
      // Local number 98: a matching tag yields a SkillItemBinding; a mismatch throws naming
      // item_test_analysis2_personality_test_skill_item.
      case  LAYOUT_ITEMTESTANALYSIS2PERSONALITYTESTSKILLITEM: {
        if ("layout/item_test_analysis2_personality_test_skill_item_0".equals(tag)) {
          return new SkillItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_test_analysis2_personality_test_skill_item is invalid. Received: " + tag);
      }
      // Local number 99: a matching tag yields a ChipsBinding2, otherwise
      // IllegalArgumentException.
      case  LAYOUT_ITEMTESTANALYSIS2STRENGTHSWEAKNESSES: {
        if ("layout/item_test_analysis2_strengths_weaknesses_0".equals(tag)) {
          return new ChipsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_test_analysis2_strengths_weaknesses is invalid. Received: " + tag);
      }
      // Local number 100, the last number this method handles: a matching tag yields a
      // ChapterAccuracyBindingImpl; a mismatch throws.
      case  LAYOUT_ITEMTESTANALYSIS2STRENGTHSWEAKNESSESCHAPTERITEM: {
        if ("layout/item_test_analysis2_strengths_weaknesses_chapter_item_0".equals(tag)) {
          return new ChapterAccuracyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_test_analysis2_strengths_weaknesses_chapter_item is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 51 to 100, which getDataBinder never passes here.
    return null;
  }

  /**
   * Switches over local numbers 101 to 139 under the same tag rule as the other groups; this block
   * is not full, so numbers 140 to 150 would also be routed here and currently match no case,
   * returning null.
   */
  public final ViewDataBinding bindLayoutsGroup3(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local number 101, the first of group 3: a matching tag yields a QuestionNumberBinding; any
      // other tag throws with the received value.
      case  LAYOUT_ITEMTESTANALYSIS2STRENGTHSWEAKNESSESQUESTIONITEM: {
        if ("layout/item_test_analysis2_strengths_weaknesses_question_item_0".equals(tag)) {
          return new QuestionNumberBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_test_analysis2_strengths_weaknesses_question_item is invalid. Received: " + tag);
      }
      // Local number 102: a matching tag yields a QuestionListBinding2, otherwise
      // IllegalArgumentException.
      case  LAYOUT_ITEMTESTANALYSIS2STRENGTHSWEAKNESSESQUESTIONS: {
        if ("layout/item_test_analysis2_strengths_weaknesses_questions_0".equals(tag)) {
          return new QuestionListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_test_analysis2_strengths_weaknesses_questions is invalid. Received: " + tag);
      }
      // Local number 103: a matching tag yields a GraphBindingImpl; a mismatch throws naming
      // item_test_analysis_bar_graph.
      case  LAYOUT_ITEMTESTANALYSISBARGRAPH: {
        if ("layout/item_test_analysis_bar_graph_0".equals(tag)) {
          return new GraphBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_test_analysis_bar_graph is invalid. Received: " + tag);
      }
      // Local number 104: a matching tag yields a DividerContainerBinding; any other tag throws.
      case  LAYOUT_ITEMTESTANALYSISDIVIDERITEM: {
        if ("layout/item_test_analysis_divider_item_0".equals(tag)) {
          return new DividerContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_test_analysis_divider_item is invalid. Received: " + tag);
      }
      // Local number 105: a matching tag yields a TestAnalysisCompareBinding, otherwise the case
      // throws.
      case  LAYOUT_ITEMTESTANALYSISGRAPHPARENT: {
        if ("layout/item_test_analysis_graph_parent_0".equals(tag)) {
          return new TestAnalysisCompareBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_test_analysis_graph_parent is invalid. Received: " + tag);
      }
      // Local number 106: a matching tag yields a CutoffScorecardBinding; number 107's tag adds
      // "_2" and builds ScoreSummaryBinding instead.
      case  LAYOUT_ITEMTESTANALYSISSINGLEATTEMPTQUICKSTATS: {
        if ("layout/item_test_analysis_single_attempt_quick_stats_0".equals(tag)) {
          return new CutoffScorecardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_test_analysis_single_attempt_quick_stats is invalid. Received: " + tag);
      }
      // Local number 107: a matching tag yields a ScoreSummaryBinding; a mismatch throws.
      case  LAYOUT_ITEMTESTANALYSISSINGLEATTEMPTQUICKSTATS2: {
        if ("layout/item_test_analysis_single_attempt_quick_stats_2_0".equals(tag)) {
          return new ScoreSummaryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_test_analysis_single_attempt_quick_stats_2 is invalid. Received: " + tag);
      }
      // Local number 108: a matching tag yields a YourAnswersBindingImpl; any other tag throws.
      case  LAYOUT_ITEMTESTATTEMPTGRIDVIEW: {
        if ("layout/item_test_attempt_grid_view_0".equals(tag)) {
          return new YourAnswersBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_test_attempt_grid_view is invalid. Received: " + tag);
      }
      // Local number 109: a matching tag yields a QuestionNumberBindingImpl, otherwise
      // IllegalArgumentException.
      case  LAYOUT_ITEMTESTATTEMPTGRIDVIEWQUESITEM: {
        if ("layout/item_test_attempt_grid_view_ques_item_0".equals(tag)) {
          return new QuestionNumberBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_test_attempt_grid_view_ques_item is invalid. Received: " + tag);
      }
      // Local number 110: a matching tag yields a QuestionItemBinding; a mismatch throws with the
      // received tag.
      case  LAYOUT_ITEMTESTATTEMPTLISTVIEWQUESTIONDESCRIPTION: {
        if ("layout/item_test_attempt_list_view_question_description_0".equals(tag)) {
          return new QuestionItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_test_attempt_list_view_question_description is invalid. Received: " + tag);
      }
      // Local number 111: a matching tag yields an OptionLayoutBinding; number 112's tag adds
      // "_view" and builds OptionBinding.
      case  LAYOUT_ITEMTESTATTEMPTOPTION: {
        if ("layout/item_test_attempt_option_0".equals(tag)) {
          return new OptionLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_test_attempt_option is invalid. Received: " + tag);
      }
      // Local number 112: a matching tag yields an OptionBinding; any other tag throws.
      case  LAYOUT_ITEMTESTATTEMPTOPTIONVIEW: {
        if ("layout/item_test_attempt_option_view_0".equals(tag)) {
          return new OptionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_test_attempt_option_view is invalid. Received: " + tag);
      }
      // Local number 113: a matching tag yields a QuestionDetailBindingImpl, otherwise the case
      // throws.
      case  LAYOUT_ITEMTESTATTEMPTQUESTIONWEBVIEW: {
        if ("layout/item_test_attempt_question_webview_0".equals(tag)) {
          return new QuestionDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_test_attempt_question_webview is invalid. Received: " + tag);
      }
      // Local number 114: a matching tag yields a TestAttemptShimmerBinding; a mismatch throws
      // naming item_test_attempt_shimmer_loading.
      case  LAYOUT_ITEMTESTATTEMPTSHIMMERLOADING: {
        if ("layout/item_test_attempt_shimmer_loading_0".equals(tag)) {
          return new TestAttemptShimmerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_test_attempt_shimmer_loading is invalid. Received: " + tag);
      }
      // Local number 115: a matching tag yields a TestInstructionsBinding2; any other tag throws.
      case  LAYOUT_ITEMTESTINSTRUCTIONSINFO: {
        if ("layout/item_test_instructions_info_0".equals(tag)) {
          return new TestInstructionsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_test_instructions_info is invalid. Received: " + tag);
      }
      // Local number 116: a matching tag yields a ShimmerLoaderBindingImpl, a different class from
      // the ShimmerLoadingBinding of number 91.
      case  LAYOUT_ITEMTESTINSTRUCTIONSSHIMMERLOADING: {
        if ("layout/item_test_instructions_shimmer_loading_0".equals(tag)) {
          return new ShimmerLoaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_test_instructions_shimmer_loading is invalid. Received: " + tag);
      }
      // Local number 117: a matching tag yields a TitleBinding, otherwise
      // IllegalArgumentException.
      case  LAYOUT_ITEMTESTNAVDRAWERSUBSECTION: {
        if ("layout/item_test_nav_drawer_sub_section_0".equals(tag)) {
          return new TitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_test_nav_drawer_sub_section is invalid. Received: " + tag);
      }
      // Local number 118: a matching tag yields a QuestionResponseBinding; a mismatch throws.
      case  LAYOUT_ITEMTESTOPTIONTYPENUMERICAL: {
        if ("layout/item_test_option_type_numerical_0".equals(tag)) {
          return new QuestionResponseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_test_option_type_numerical is invalid. Received: " + tag);
      }
      // Local number 119: a matching tag yields a SectionBinding; any other tag throws naming
      // item_test_optional_sections.
      case  LAYOUT_ITEMTESTOPTIONALSECTIONS: {
        if ("layout/item_test_optional_sections_0".equals(tag)) {
          return new SectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_test_optional_sections is invalid. Received: " + tag);
      }
      // Local number 120, reached because (120 − 1) / 50 = 2: a matching tag yields a
      // DescriptionBinding; a mismatch throws.
      case  LAYOUT_ITEMUNATTEMPTEDSECTIONSSUMMARYLAYOUT: {
        if ("layout/item_unattempted_sections_summary_layout_0".equals(tag)) {
          return new DescriptionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_unattempted_sections_summary_layout is invalid. Received: " + tag);
      }
      // Local number 121: a matching tag yields an UpgradeCardBinding, otherwise the case throws.
      case  LAYOUT_LAYOUTBGUPGRADESUPER: {
        if ("layout/layout_bg_upgrade_super_0".equals(tag)) {
          return new UpgradeCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_bg_upgrade_super is invalid. Received: " + tag);
      }
      // Local number 122: a matching tag yields an EditorNoteBindingImpl; any other tag throws.
      case  LAYOUT_LISTITEMANALYSISEDITORSNOTE: {
        if ("layout/list_item_analysis_editors_note_0".equals(tag)) {
          return new EditorNoteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_analysis_editors_note is invalid. Received: " + tag);
      }
      // Local number 123: a matching tag yields an AnalysisRankMarksBinding; a mismatch throws
      // with the received value.
      case  LAYOUT_LISTITEMANALYSISRANKPREDICTOR: {
        if ("layout/list_item_analysis_rank_predictor_0".equals(tag)) {
          return new AnalysisRankMarksBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_analysis_rank_predictor is invalid. Received: " + tag);
      }
      // Local number 124: a matching tag yields a VideoSolutionBinding, otherwise
      // IllegalArgumentException.
      case  LAYOUT_LISTITEMANALYSISTESTDISCUSSION: {
        if ("layout/list_item_analysis_test_discussion_0".equals(tag)) {
          return new VideoSolutionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_analysis_test_discussion is invalid. Received: " + tag);
      }
      // Local number 125: a matching tag yields a RatingBinding2; any other tag throws naming
      // list_item_test_analysis_rating.
      case  LAYOUT_LISTITEMTESTANALYSISRATING: {
        if ("layout/list_item_test_analysis_rating_0".equals(tag)) {
          return new RatingBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_test_analysis_rating is invalid. Received: " + tag);
      }
      // Local number 126: a matching tag yields a MaxAttemptExceededBinding; a mismatch throws.
      case  LAYOUT_MAXATTEMPTABLEQUESTIONSEXCEEDEDDIALOG: {
        if ("layout/max_attemptable_questions_exceeded_dialog_0".equals(tag)) {
          return new MaxAttemptExceededBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for max_attemptable_questions_exceeded_dialog is invalid. Received: " + tag);
      }
      // Local number 127: a matching tag yields a NextActivityBinding, otherwise the case throws.
      case  LAYOUT_NEXTACTIVITYBOTTOMLAYOUT: {
        if ("layout/next_activity_bottom_layout_0".equals(tag)) {
          return new NextActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for next_activity_bottom_layout is invalid. Received: " + tag);
      }
      // Local number 128: a matching tag yields a NoTermsBinding; any other tag throws.
      case  LAYOUT_NOSEARCHTERMSLAYOUT: {
        if ("layout/no_search_terms_layout_0".equals(tag)) {
          return new NoTermsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for no_search_terms_layout is invalid. Received: " + tag);
      }
      // Local number 129: a matching tag yields an ExamCardBindingImpl; a mismatch throws naming
      // pyp_search_exam_card.
      case  LAYOUT_PYPSEARCHEXAMCARD: {
        if ("layout/pyp_search_exam_card_0".equals(tag)) {
          return new ExamCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pyp_search_exam_card is invalid. Received: " + tag);
      }
      // Local number 130: a matching tag yields a SearchResultBinding, otherwise
      // IllegalArgumentException.
      case  LAYOUT_PYPSEARCHNORESULT: {
        if ("layout/pyp_search_no_result_0".equals(tag)) {
          return new SearchResultBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pyp_search_no_result is invalid. Received: " + tag);
      }
      // Local number 131: a matching tag yields a SyllabusCtaBinding; any other tag throws.
      case  LAYOUT_PYPSEARCHQUESPAPERCARD: {
        if ("layout/pyp_search_ques_paper_card_0".equals(tag)) {
          return new SyllabusCtaBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pyp_search_ques_paper_card is invalid. Received: " + tag);
      }
      // Local number 132: a matching tag yields an ExamListBinding; a mismatch throws with the
      // received tag.
      case  LAYOUT_PYPSEARCHRESULTCARD: {
        if ("layout/pyp_search_result_card_0".equals(tag)) {
          return new ExamListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pyp_search_result_card is invalid. Received: " + tag);
      }
      // Local number 133: a matching tag yields a SearchTermBinding, otherwise the case throws.
      case  LAYOUT_PYPSEARCHTERMITEM: {
        if ("layout/pyp_search_term_item_0".equals(tag)) {
          return new SearchTermBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pyp_search_term_item is invalid. Received: " + tag);
      }
      // Local number 134: a matching tag yields a PypUploadBinding; any other tag throws.
      case  LAYOUT_PYPUPLOADPYPCARD: {
        if ("layout/pyp_upload_pyp_card_0".equals(tag)) {
          return new PypUploadBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pyp_upload_pyp_card is invalid. Received: " + tag);
      }
      // Local number 135: a matching tag yields a TypeBindingImpl; a mismatch throws naming
      // question_type_filter_item.
      case  LAYOUT_QUESTIONTYPEFILTERITEM: {
        if ("layout/question_type_filter_item_0".equals(tag)) {
          return new TypeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for question_type_filter_item is invalid. Received: " + tag);
      }
      // Local number 136: a matching tag yields a PopupHeaderBinding, otherwise
      // IllegalArgumentException.
      case  LAYOUT_SPEEDINDICATORBOTTOMLAYOUT: {
        if ("layout/speed_indicator_bottom_layout_0".equals(tag)) {
          return new PopupHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for speed_indicator_bottom_layout is invalid. Received: " + tag);
      }
      // Local number 137: a matching tag yields a ComposeOnlyBinding; any other tag throws.
      case  LAYOUT_TESTANALYSISSTATICPITCHITEM: {
        if ("layout/test_analysis_static_pitch_item_0".equals(tag)) {
          return new ComposeOnlyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for test_analysis_static_pitch_item is invalid. Received: " + tag);
      }
      // Local number 138: a matching tag yields a QuestionCardBinding; a mismatch throws.
      case  LAYOUT_TESTQUESTIONSOLUTIONITEM: {
        if ("layout/test_question_solution_item_0".equals(tag)) {
          return new QuestionCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for test_question_solution_item is invalid. Received: " + tag);
      }
      // Local number 139, the highest assigned: a matching tag yields an ErrorOccurredBinding; any
      // other tag throws naming webview_not_installed_dialog_fragment.
      case  LAYOUT_WEBVIEWNOTINSTALLEDDIALOGFRAGMENT: {
        if ("layout/webview_not_installed_dialog_fragment_0".equals(tag)) {
          return new ErrorOccurredBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for webview_not_installed_dialog_fragment is invalid. Received: " + tag);
      }
    }
    // Reached for any number outside 101 to 139, including 140 to 150, which getDataBinder would
    // route here.
    return null;
  }

  /**
   * A nested static class, so its map is built on the first use of layoutIdsByTag, which happens
   * in getLayoutId, and not when DataBinderMapperImpl itself is loaded.
   */
  public static class LayoutIdLookup {
    /**
     * Capacity hint 139 matches the number of puts below. Each key is the same string a group
     * method compares against, so a tag accepted there resolves back here to the R.layout value
     * whose local number led to that case.
     */
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(139);

    static {
      // Every key follows "layout/<name>_0"; a tag with another suffix or prefix is absent from
      // the map and makes getLayoutId return 0.
      layoutIdsByTag.put("layout/activity_asm_test_question_layout_0", R.layout.activity_asm_test_question_layout);
      layoutIdsByTag.put("layout/activity_previous_year_paper_0", R.layout.activity_previous_year_paper);
      layoutIdsByTag.put("layout/activity_proficiency_test_detail_0", R.layout.activity_proficiency_test_detail);
      layoutIdsByTag.put("layout/activity_test_attempt_layout_0", R.layout.activity_test_attempt_layout);
      layoutIdsByTag.put("layout/asm_test_question_header_0", R.layout.asm_test_question_header);
      layoutIdsByTag.put("layout/asm_test_single_page_comp_question_0", R.layout.asm_test_single_page_comp_question);
      layoutIdsByTag.put("layout/choose_language_bottomsheet_0", R.layout.choose_language_bottomsheet);
      layoutIdsByTag.put("layout/dialog_inapp_update_for_test_0", R.layout.dialog_inapp_update_for_test);
      layoutIdsByTag.put("layout/dialog_time_more_details_0", R.layout.dialog_time_more_details);
      layoutIdsByTag.put("layout/filter_bottom_nav_0", R.layout.filter_bottom_nav);
      layoutIdsByTag.put("layout/filter_only_overtime_0", R.layout.filter_only_overtime);
      layoutIdsByTag.put("layout/fragment_analysis_cutoff_0", R.layout.fragment_analysis_cutoff);
      layoutIdsByTag.put("layout/fragment_asm_resume_test_confirmation_dialog_0", R.layout.fragment_asm_resume_test_confirmation_dialog);
      layoutIdsByTag.put("layout/fragment_asm_test_fixed_page_comp_questions_layout_0", R.layout.fragment_asm_test_fixed_page_comp_questions_layout);
      layoutIdsByTag.put("layout/fragment_asm_test_instructions_0", R.layout.fragment_asm_test_instructions);
      layoutIdsByTag.put("layout/fragment_asm_test_single_page_comp_questions_layout_0", R.layout.fragment_asm_test_single_page_comp_questions_layout);
      layoutIdsByTag.put("layout/fragment_asm_test_submission_animation_dialog_0", R.layout.fragment_asm_test_submission_animation_dialog);
      layoutIdsByTag.put("layout/fragment_asm_test_submit_dialog_0", R.layout.fragment_asm_test_submit_dialog);
      layoutIdsByTag.put("layout/fragment_asmtest_question_viewpager_layout_0", R.layout.fragment_asmtest_question_viewpager_layout);
      layoutIdsByTag.put("layout/fragment_individual_yearwise_pyp_0", R.layout.fragment_individual_yearwise_pyp);
      layoutIdsByTag.put("layout/fragment_instructions_dialog_fragment_0", R.layout.fragment_instructions_dialog_fragment);
      layoutIdsByTag.put("layout/fragment_optional_test_section_0", R.layout.fragment_optional_test_section);
      layoutIdsByTag.put("layout/fragment_pause_test_0", R.layout.fragment_pause_test);
      layoutIdsByTag.put("layout/fragment_preferred_lang_dialog_0", R.layout.fragment_preferred_lang_dialog);
      layoutIdsByTag.put("layout/fragment_previous_year_paper_search_0", R.layout.fragment_previous_year_paper_search);
      layoutIdsByTag.put("layout/fragment_pyp_sections_0", R.layout.fragment_pyp_sections);
      layoutIdsByTag.put("layout/fragment_question_reattempt_0", R.layout.fragment_question_reattempt);
      layoutIdsByTag.put("layout/fragment_questions_reattempt_0", R.layout.fragment_questions_reattempt);
      layoutIdsByTag.put("layout/fragment_quiz_overview_0", R.layout.fragment_quiz_overview);
      layoutIdsByTag.put("layout/fragment_section_instructions_0", R.layout.fragment_section_instructions);
      layoutIdsByTag.put("layout/fragment_solution_attempt_status_filters_0", R.layout.fragment_solution_attempt_status_filters);
      layoutIdsByTag.put("layout/fragment_solution_filters_0", R.layout.fragment_solution_filters);
      layoutIdsByTag.put("layout/fragment_solution_nav_drawer_0", R.layout.fragment_solution_nav_drawer);
      layoutIdsByTag.put("layout/fragment_submit_bottomsheet_layout_0", R.layout.fragment_submit_bottomsheet_layout);
      layoutIdsByTag.put("layout/fragment_test_analysis2_0", R.layout.fragment_test_analysis2);
      layoutIdsByTag.put("layout/fragment_test_analysis_solutions_0", R.layout.fragment_test_analysis_solutions);
      layoutIdsByTag.put("layout/fragment_test_attempt_details_confirmation_0", R.layout.fragment_test_attempt_details_confirmation);
      layoutIdsByTag.put("layout/fragment_test_attempt_generic_question_0", R.layout.fragment_test_attempt_generic_question);
      layoutIdsByTag.put("layout/fragment_test_attempt_navigation_0", R.layout.fragment_test_attempt_navigation);
      layoutIdsByTag.put("layout/fragment_test_attempt_vp_0", R.layout.fragment_test_attempt_vp);
      layoutIdsByTag.put("layout/fragment_test_instructions_0", R.layout.fragment_test_instructions);
      layoutIdsByTag.put("layout/fragment_test_leaderboard_0", R.layout.fragment_test_leaderboard);
      layoutIdsByTag.put("layout/fragment_test_multiple_questions_skipped_0", R.layout.fragment_test_multiple_questions_skipped);
      layoutIdsByTag.put("layout/fragment_test_question_navigation_0", R.layout.fragment_test_question_navigation);
      layoutIdsByTag.put("layout/fragment_test_sections_summary_dialog_0", R.layout.fragment_test_sections_summary_dialog);
      layoutIdsByTag.put("layout/fragment_test_skip_layout_0", R.layout.fragment_test_skip_layout);
      layoutIdsByTag.put("layout/fragment_test_solution_0", R.layout.fragment_test_solution);
      layoutIdsByTag.put("layout/fragment_test_submission_animation_dialog_0", R.layout.fragment_test_submission_animation_dialog);
      layoutIdsByTag.put("layout/fragment_test_type_quiz_view_pager_layout_0", R.layout.fragment_test_type_quiz_view_pager_layout);
      layoutIdsByTag.put("layout/fragment_update_webview_0", R.layout.fragment_update_webview);
      layoutIdsByTag.put("layout/include_asm_test_toolbar_layout_0", R.layout.include_asm_test_toolbar_layout);
      layoutIdsByTag.put("layout/include_reattempt_bottom_nav_0", R.layout.include_reattempt_bottom_nav);
      layoutIdsByTag.put("layout/include_submit_test_button_layout_0", R.layout.include_submit_test_button_layout);
      layoutIdsByTag.put("layout/item_analysis2_rating_item_0", R.layout.item_analysis2_rating_item);
      layoutIdsByTag.put("layout/item_asm_single_comp_option_0", R.layout.item_asm_single_comp_option);
      layoutIdsByTag.put("layout/item_asm_single_comp_options_linear_layout_0", R.layout.item_asm_single_comp_options_linear_layout);
      layoutIdsByTag.put("layout/item_asm_title_view_holder_0", R.layout.item_asm_title_view_holder);
      layoutIdsByTag.put("layout/item_attempt_filter_0", R.layout.item_attempt_filter);
      layoutIdsByTag.put("layout/item_attempted_section_summary_layout_0", R.layout.item_attempted_section_summary_layout);
      layoutIdsByTag.put("layout/item_attempted_section_summary_rv_0", R.layout.item_attempted_section_summary_rv);
      layoutIdsByTag.put("layout/item_choose_language_0", R.layout.item_choose_language);
      layoutIdsByTag.put("layout/item_choose_section_item_0", R.layout.item_choose_section_item);
      layoutIdsByTag.put("layout/item_custom_tab_0", R.layout.item_custom_tab);
      layoutIdsByTag.put("layout/item_download_test_analysis_0", R.layout.item_download_test_analysis);
      layoutIdsByTag.put("layout/item_drawer_collapsed_layout_0", R.layout.item_drawer_collapsed_layout);
      layoutIdsByTag.put("layout/item_drawer_expanded_layout_0", R.layout.item_drawer_expanded_layout);
      layoutIdsByTag.put("layout/item_filter_subject_0", R.layout.item_filter_subject);
      layoutIdsByTag.put("layout/item_fixed_comp_layout_0", R.layout.item_fixed_comp_layout);
      layoutIdsByTag.put("layout/item_fixed_comp_questions_0", R.layout.item_fixed_comp_questions);
      layoutIdsByTag.put("layout/item_fixed_comp_shimmer_loading_0", R.layout.item_fixed_comp_shimmer_loading);
      layoutIdsByTag.put("layout/item_generic_options_0", R.layout.item_generic_options);
      layoutIdsByTag.put("layout/item_instructions_test_title_info_0", R.layout.item_instructions_test_title_info);
      layoutIdsByTag.put("layout/item_my_courses_select_pitch_0", R.layout.item_my_courses_select_pitch);
      layoutIdsByTag.put("layout/item_nav_drawer_question_0", R.layout.item_nav_drawer_question);
      layoutIdsByTag.put("layout/item_nav_drawer_section_0", R.layout.item_nav_drawer_section);
      layoutIdsByTag.put("layout/item_nav_frag_section_details_0", R.layout.item_nav_frag_section_details);
      layoutIdsByTag.put("layout/item_nav_tab_view_0", R.layout.item_nav_tab_view);
      layoutIdsByTag.put("layout/item_no_internet_0", R.layout.item_no_internet);
      layoutIdsByTag.put("layout/item_option_radio_btn_0", R.layout.item_option_radio_btn);
      layoutIdsByTag.put("layout/item_question_option_fixed_layout_0", R.layout.item_question_option_fixed_layout);
      layoutIdsByTag.put("layout/item_section_summary_test_layout_0", R.layout.item_section_summary_test_layout);
      layoutIdsByTag.put("layout/item_sectional_summary_analysis_0", R.layout.item_sectional_summary_analysis);
      layoutIdsByTag.put("layout/item_sectional_summary_chip_0", R.layout.item_sectional_summary_chip);
      layoutIdsByTag.put("layout/item_sectional_summary_criteria_0", R.layout.item_sectional_summary_criteria);
      layoutIdsByTag.put("layout/item_sectional_summary_criteria_2_0", R.layout.item_sectional_summary_criteria_2);
      layoutIdsByTag.put("layout/item_sectional_summary_progressbar_0", R.layout.item_sectional_summary_progressbar);
      layoutIdsByTag.put("layout/item_sectional_summary_section_details_0", R.layout.item_sectional_summary_section_details);
      layoutIdsByTag.put("layout/item_sections_summary_title_0", R.layout.item_sections_summary_title);
      layoutIdsByTag.put("layout/item_select_pitch_card_type_1_0", R.layout.item_select_pitch_card_type_1);
      layoutIdsByTag.put("layout/item_select_pitch_card_type_2_0", R.layout.item_select_pitch_card_type_2);
      layoutIdsByTag.put("layout/item_single_comp_shimmer_loading_0", R.layout.item_single_comp_shimmer_loading);
      layoutIdsByTag.put("layout/item_solution_section_0", R.layout.item_solution_section);
      layoutIdsByTag.put("layout/item_submit_test_layout_0", R.layout.item_submit_test_layout);
      layoutIdsByTag.put("layout/item_subsection_title_recycler_view_0", R.layout.item_subsection_title_recycler_view);
      layoutIdsByTag.put("layout/item_tab_with_taq_0", R.layout.item_tab_with_taq);
      layoutIdsByTag.put("layout/item_test_analysis2_heading_0", R.layout.item_test_analysis2_heading);
      layoutIdsByTag.put("layout/item_test_analysis2_personality_test_0", R.layout.item_test_analysis2_personality_test);
      layoutIdsByTag.put("layout/item_test_analysis2_personality_test_skill_item_0", R.layout.item_test_analysis2_personality_test_skill_item);
      layoutIdsByTag.put("layout/item_test_analysis2_strengths_weaknesses_0", R.layout.item_test_analysis2_strengths_weaknesses);
      layoutIdsByTag.put("layout/item_test_analysis2_strengths_weaknesses_chapter_item_0", R.layout.item_test_analysis2_strengths_weaknesses_chapter_item);
      layoutIdsByTag.put("layout/item_test_analysis2_strengths_weaknesses_question_item_0", R.layout.item_test_analysis2_strengths_weaknesses_question_item);
      layoutIdsByTag.put("layout/item_test_analysis2_strengths_weaknesses_questions_0", R.layout.item_test_analysis2_strengths_weaknesses_questions);
      layoutIdsByTag.put("layout/item_test_analysis_bar_graph_0", R.layout.item_test_analysis_bar_graph);
      layoutIdsByTag.put("layout/item_test_analysis_divider_item_0", R.layout.item_test_analysis_divider_item);
      layoutIdsByTag.put("layout/item_test_analysis_graph_parent_0", R.layout.item_test_analysis_graph_parent);
      layoutIdsByTag.put("layout/item_test_analysis_single_attempt_quick_stats_0", R.layout.item_test_analysis_single_attempt_quick_stats);
      layoutIdsByTag.put("layout/item_test_analysis_single_attempt_quick_stats_2_0", R.layout.item_test_analysis_single_attempt_quick_stats_2);
      layoutIdsByTag.put("layout/item_test_attempt_grid_view_0", R.layout.item_test_attempt_grid_view);
      layoutIdsByTag.put("layout/item_test_attempt_grid_view_ques_item_0", R.layout.item_test_attempt_grid_view_ques_item);
      layoutIdsByTag.put("layout/item_test_attempt_list_view_question_description_0", R.layout.item_test_attempt_list_view_question_description);
      layoutIdsByTag.put("layout/item_test_attempt_option_0", R.layout.item_test_attempt_option);
      layoutIdsByTag.put("layout/item_test_attempt_option_view_0", R.layout.item_test_attempt_option_view);
      layoutIdsByTag.put("layout/item_test_attempt_question_webview_0", R.layout.item_test_attempt_question_webview);
      layoutIdsByTag.put("layout/item_test_attempt_shimmer_loading_0", R.layout.item_test_attempt_shimmer_loading);
      layoutIdsByTag.put("layout/item_test_instructions_info_0", R.layout.item_test_instructions_info);
      layoutIdsByTag.put("layout/item_test_instructions_shimmer_loading_0", R.layout.item_test_instructions_shimmer_loading);
      layoutIdsByTag.put("layout/item_test_nav_drawer_sub_section_0", R.layout.item_test_nav_drawer_sub_section);
      layoutIdsByTag.put("layout/item_test_option_type_numerical_0", R.layout.item_test_option_type_numerical);
      layoutIdsByTag.put("layout/item_test_optional_sections_0", R.layout.item_test_optional_sections);
      layoutIdsByTag.put("layout/item_unattempted_sections_summary_layout_0", R.layout.item_unattempted_sections_summary_layout);
      layoutIdsByTag.put("layout/layout_bg_upgrade_super_0", R.layout.layout_bg_upgrade_super);
      layoutIdsByTag.put("layout/list_item_analysis_editors_note_0", R.layout.list_item_analysis_editors_note);
      layoutIdsByTag.put("layout/list_item_analysis_rank_predictor_0", R.layout.list_item_analysis_rank_predictor);
      layoutIdsByTag.put("layout/list_item_analysis_test_discussion_0", R.layout.list_item_analysis_test_discussion);
      layoutIdsByTag.put("layout/list_item_test_analysis_rating_0", R.layout.list_item_test_analysis_rating);
      layoutIdsByTag.put("layout/max_attemptable_questions_exceeded_dialog_0", R.layout.max_attemptable_questions_exceeded_dialog);
      layoutIdsByTag.put("layout/next_activity_bottom_layout_0", R.layout.next_activity_bottom_layout);
      layoutIdsByTag.put("layout/no_search_terms_layout_0", R.layout.no_search_terms_layout);
      layoutIdsByTag.put("layout/pyp_search_exam_card_0", R.layout.pyp_search_exam_card);
      layoutIdsByTag.put("layout/pyp_search_no_result_0", R.layout.pyp_search_no_result);
      layoutIdsByTag.put("layout/pyp_search_ques_paper_card_0", R.layout.pyp_search_ques_paper_card);
      layoutIdsByTag.put("layout/pyp_search_result_card_0", R.layout.pyp_search_result_card);
      layoutIdsByTag.put("layout/pyp_search_term_item_0", R.layout.pyp_search_term_item);
      layoutIdsByTag.put("layout/pyp_upload_pyp_card_0", R.layout.pyp_upload_pyp_card);
      layoutIdsByTag.put("layout/question_type_filter_item_0", R.layout.question_type_filter_item);
      layoutIdsByTag.put("layout/speed_indicator_bottom_layout_0", R.layout.speed_indicator_bottom_layout);
      layoutIdsByTag.put("layout/test_analysis_static_pitch_item_0", R.layout.test_analysis_static_pitch_item);
      layoutIdsByTag.put("layout/test_question_solution_item_0", R.layout.test_question_solution_item);
      // Last of the 139 entries, pairing with local number 139 in INTERNAL_LAYOUT_ID_LOOKUP.
      layoutIdsByTag.put("layout/webview_not_installed_dialog_fragment_0", R.layout.webview_not_installed_dialog_fragment);
    }
  }

  /**
   * Looks up a variable name by its local id in InnerBrLookup. Only id 0 is registered, mapped to
   * "_all"; SparseArray.get returns null for every other id, so callers receive null rather than
   * an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Nested static class, so its one-entry table is built on the first call of convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 for the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only key; it maps to "_all".
      sKeys.put(0, "_all");
    }
  }
}
