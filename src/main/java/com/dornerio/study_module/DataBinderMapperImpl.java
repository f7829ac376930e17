/*
 * Maps this module's layout resources to their binding classes for Android data binding. A layout
 * resource id is first turned into a small local number from 1 to 37 through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that number, checks the root view's
 * tag against the one string expected for that layout and constructs the matching binding.
 * getLayoutId goes the other way, from a root tag string to the resource id, through
 * InnerLayoutIdLookup, and every tag it knows belongs to a layout the switch also handles.
 * collectDependencies lists the mappers of other modules and of the base adapters library, and
 * convertBrIdToString names binding variable ids through InnerBrLookup.
 */
package com.dornerio.study_module;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBindingComponent;

/**
 * Holds no instance fields; every method reads only static tables or builds new objects, so the
 * result of a call does not depend on which instance receives it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local layout numbers run from 1 to 37 without gaps. The value 0 is left unused because
     * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats any number not
     * above 0 as a layout this mapper does not own.
     */
    private static final int LAYOUT_ACTIVITYSTUDYTAB = 1;

    private static final int LAYOUT_CHAPTERACTIVITY = 2;

    private static final int LAYOUT_CHAPTERFRAGMENT = 3;

    private static final int LAYOUT_CHAPTERLESSONFRAGMENT = 4;

    private static final int LAYOUT_CHAPTERSTUDYNOTESFRAGMENT = 5;

    private static final int LAYOUT_FRAGMENTCHAPTERPRACTICE = 6;

    private static final int LAYOUT_FRAGMENTPRACTICELESSONS = 7;

    private static final int LAYOUT_INCLUDENOSEARCHRESULTSTUDYMODULE = 8;

    /**
     * Local numbers follow the alphabetical order of the layout names, so inserting a layout in
     * the middle would shift the numbers of all layouts after it; the switch in getDataBinder uses
     * these constants by name and not by value.
     */
    private static final int LAYOUT_INCLUDESUBJECTPAGECONTENT = 9;

    private static final int LAYOUT_ITEMCHAPTERSCREENTITLE = 10;

    private static final int LAYOUT_ITEMCHAPTERSCREENTITLEWITHSUBTITLE = 11;

    private static final int LAYOUT_ITEMLANDINGSCREENHEADER = 12;

    private static final int LAYOUT_ITEMLANDINGSCREENSEARCH = 13;

    private static final int LAYOUT_ITEMOLDPRACTICEWIDGET = 14;

    private static final int LAYOUT_ITEMPRACTICEANALYSIS = 15;

    private static final int LAYOUT_ITEMSIMPLECARDWITHICON = 16;

    private static final int LAYOUT_LAYOUTALLPRACTICEGROUPSFRAGMENT = 17;

    private static final int LAYOUT_LAYOUTALLPRACTICEITEM = 18;

    private static final int LAYOUT_LAYOUTALLPRACTICEPARENT = 19;

    private static final int LAYOUT_LAYOUTRECOMMENDEDPRACTICEITEM = 20;

    private static final int LAYOUT_LAYOUTRECOMMENDEDPRACTICEPARENT = 21;

    private static final int LAYOUT_LESSONLISTACTIVITY = 22;

    private static final int LAYOUT_SCREENTITLE2ITEM = 23;

    private static final int LAYOUT_SHIMMERSTUDYCOURSETABFRAGMENT = 24;

    private static final int LAYOUT_SHIMMERSTUDYTABFRAGMENT = 25;

    private static final int LAYOUT_STUDYCOURSETABFRAGMENT = 26;

    private static final int LAYOUT_STUDYNOTESONBOARDINGDIALOGFRAGMENT = 27;

    private static final int LAYOUT_STUDYNOTESONBOARDINGITEM = 28;

    private static final int LAYOUT_STUDYTABFRAGMENT = 29;

    private static final int LAYOUT_STUDYTABONBOARDINGDIALOGFRAGMENT = 30;

    private static final int LAYOUT_STUDYTABSEARCHALLFRAGMENT = 31;

    private static final int LAYOUT_STUDYTABSEARCHFRAGMENT = 32;

    private static final int LAYOUT_STUDYTABSEARCHTOOLBAR = 33;

    private static final int LAYOUT_SUBJECTACTIVITY = 34;

    private static final int LAYOUT_SUBJECTFRAGMENT = 35;

    private static final int LAYOUT_SUBJECTLESSONSFRAGMENT = 36;

    private static final int LAYOUT_SUBJECTSTUDYNOTESFRAGMENT = 37;

    /**
     * Keys are R.layout resource ids and values the local numbers above; the initial capacity of
     * 37 equals the number of entries put in the static block below.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(37);

    static {
        // Adding a layout needs three matching entries: a put here, a case in getDataBinder and a
        // tag in InnerLayoutIdLookup. Without the put, getDataBinder returns null for the layout;
        // without the tag entry, getLayoutId returns 0 for its root tag.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_study_tab, LAYOUT_ACTIVITYSTUDYTAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chapter_activity, LAYOUT_CHAPTERACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chapter_fragment, LAYOUT_CHAPTERFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chapter_lesson_fragment, LAYOUT_CHAPTERLESSONFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chapter_study_notes_fragment, LAYOUT_CHAPTERSTUDYNOTESFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chapter_practice, LAYOUT_FRAGMENTCHAPTERPRACTICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_practice_lessons, LAYOUT_FRAGMENTPRACTICELESSONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_no_search_result_study_module, LAYOUT_INCLUDENOSEARCHRESULTSTUDYMODULE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_subject_page_content, LAYOUT_INCLUDESUBJECTPAGECONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chapter_screen_title, LAYOUT_ITEMCHAPTERSCREENTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chapter_screen_title_with_subtitle, LAYOUT_ITEMCHAPTERSCREENTITLEWITHSUBTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_landing_screen_header, LAYOUT_ITEMLANDINGSCREENHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_landing_screen_search, LAYOUT_ITEMLANDINGSCREENSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_old_practice_widget, LAYOUT_ITEMOLDPRACTICEWIDGET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_practice_analysis, LAYOUT_ITEMPRACTICEANALYSIS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_simple_card_with_icon, LAYOUT_ITEMSIMPLECARDWITHICON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_all_practice_groups_fragment, LAYOUT_LAYOUTALLPRACTICEGROUPSFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_all_practice_item, LAYOUT_LAYOUTALLPRACTICEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_all_practice_parent, LAYOUT_LAYOUTALLPRACTICEPARENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recommended_practice_item, LAYOUT_LAYOUTRECOMMENDEDPRACTICEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recommended_practice_parent, LAYOUT_LAYOUTRECOMMENDEDPRACTICEPARENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lesson_list_activity, LAYOUT_LESSONLISTACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_title_2_item, LAYOUT_SCREENTITLE2ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_study_course_tab_fragment, LAYOUT_SHIMMERSTUDYCOURSETABFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_study_tab_fragment, LAYOUT_SHIMMERSTUDYTABFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.study_course_tab_fragment, LAYOUT_STUDYCOURSETABFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.study_notes_on_boarding_dialog_fragment, LAYOUT_STUDYNOTESONBOARDINGDIALOGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.study_notes_on_boarding_item, LAYOUT_STUDYNOTESONBOARDINGITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.study_tab_fragment, LAYOUT_STUDYTABFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.study_tab_on_boarding_dialog_fragment, LAYOUT_STUDYTABONBOARDINGDIALOGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.study_tab_search_all_fragment, LAYOUT_STUDYTABSEARCHALLFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.study_tab_search_fragment, LAYOUT_STUDYTABSEARCHFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.study_tab_search_toolbar, LAYOUT_STUDYTABSEARCHTOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subject_activity, LAYOUT_SUBJECTACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subject_fragment, LAYOUT_SUBJECTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subject_lessons_fragment, LAYOUT_SUBJECTLESSONSFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subject_study_notes_fragment, LAYOUT_SUBJECTSTUDYNOTESFRAGMENT);
    }

    /**
     * Builds a new list with new mapper instances on every call, so callers may keep or change the
     * returned list without affecting later calls.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 8 equals the number of mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
        // The base adapters mapper from the data binding library goes first, ahead of the seven
        // mappers of the other modules.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.dornerio.tbapp.base_study_module.DataBinderMapperImpl());
        result.add(new com.dornerio.tbapp.ca_module.DataBinderMapperImpl());
        result.add(new com.dornerio.tbapp.masterclass.DataBinderMapperImpl());
        result.add(new com.dornerio.tbapp.payment.DataBinderMapperImpl());
        result.add(new com.dornerio.tbapp.referral.DataBinderMapperImpl());
        result.add(new com.dornerio.tbapp.repo.DataBinderMapperImpl());
        result.add(new com.dornerio.tbapp.ui.DataBinderMapperImpl());
        return result;
    }

    /**
     * Returns a binding only when layoutId is in INTERNAL_LAYOUT_ID_LOOKUP and the root view
     * carries the tag expected for that layout. An unknown id gives null, a known id with a null
     * tag gives RuntimeException, and a known id with any other tag gives
     * IllegalArgumentException.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
            View view, int layoutId) {
        // SparseIntArray.get yields 0 for an id missing from the table, which skips the whole
        // block and returns null, so layouts of other modules pass through this method without any
        // check on the view.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known to belong here, so views of foreign
            // layouts are never required to carry a tag.
            final Object tag = view.getTag();
            if(tag == null) {
                // A recognised layout whose root view has no tag is treated as an error, not as a
                // layout to skip.
                throw new RuntimeException("view must have a tag");
            }
            // Example: layoutId R.layout.chapter_fragment maps to 3, which selects
            // LAYOUT_CHAPTERFRAGMENT; the tag must then equal "layout/chapter_fragment_0" and the
            // result is a ChapterTabsBinding. Every number from 1 to 37 has a case that either
            // returns or throws, so control leaves the switch only for a positive number outside
            // that range.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYSTUDYTAB: {
                    // The constant string is the receiver of equals, so a tag that is not a String
                    // never matches and ends in the throw below instead of a ClassCastException.
                    if ("layout/activity_study_tab_0".equals(tag)) {
                        return new app.binding.StudyToolbarBinding(bindingComponent, view);
                    }
                    // The message names the layout and includes the tag actually found, which
                    // shows which view was inflated from an unexpected layout.
                    throw new IllegalArgumentException("The tag for activity_study_tab is invalid. Received: " + tag);
                }
                case  LAYOUT_CHAPTERACTIVITY: {
                    if ("layout/chapter_activity_0".equals(tag)) {
                        return new app.binding.ChapterToolbarBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for chapter_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_CHAPTERFRAGMENT: {
                    if ("layout/chapter_fragment_0".equals(tag)) {
                        return new app.binding.ChapterTabsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for chapter_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_CHAPTERLESSONFRAGMENT: {
                    if ("layout/chapter_lesson_fragment_0".equals(tag)) {
                        return new app.binding.LessonsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for chapter_lesson_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_CHAPTERSTUDYNOTESFRAGMENT: {
                    if ("layout/chapter_study_notes_fragment_0".equals(tag)) {
                        return new app.binding.NotesBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for chapter_study_notes_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCHAPTERPRACTICE: {
                    if ("layout/fragment_chapter_practice_0".equals(tag)) {
                        return new app.binding.PracticeTopicsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_chapter_practice is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPRACTICELESSONS: {
                    if ("layout/fragment_practice_lessons_0".equals(tag)) {
                        return new app.binding.PracticeRecyclerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_practice_lessons is invalid. Received: " + tag);
                }
                case  LAYOUT_INCLUDENOSEARCHRESULTSTUDYMODULE: {
                    if ("layout/include_no_search_result_study_module_0".equals(tag)) {
                        return new app.binding.NoDataBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for include_no_search_result_study_module is invalid. Received: " + tag);
                }
                case  LAYOUT_INCLUDESUBJECTPAGECONTENT: {
                    if ("layout/include_subject_page_content_0".equals(tag)) {
                        return new app.binding.TabLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for include_subject_page_content is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCHAPTERSCREENTITLE: {
                    if ("layout/item_chapter_screen_title_0".equals(tag)) {
                        return new app.binding.SingleTextBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_chapter_screen_title is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCHAPTERSCREENTITLEWITHSUBTITLE: {
                    if ("layout/item_chapter_screen_title_with_subtitle_0".equals(tag)) {
                        return new app.binding.TitleSubtitleBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_chapter_screen_title_with_subtitle is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLANDINGSCREENHEADER: {
                    if ("layout/item_landing_screen_header_0".equals(tag)) {
                        return new app.binding.TitleTextBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_landing_screen_header is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLANDINGSCREENSEARCH: {
                    if ("layout/item_landing_screen_search_0".equals(tag)) {
                        return new app.binding.SearchBarBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_landing_screen_search is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMOLDPRACTICEWIDGET: {
                    if ("layout/item_old_practice_widget_0".equals(tag)) {
                        return new app.binding.PracticeCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_old_practice_widget is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPRACTICEANALYSIS: {
                    if ("layout/item_practice_analysis_0".equals(tag)) {
                        return new app.binding.ScoreSummaryBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_practice_analysis is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSIMPLECARDWITHICON: {
                    if ("layout/item_simple_card_with_icon_0".equals(tag)) {
                        // The binding class differs from the layout name here; the tag string and
                        // the layout id still decide the case, not the class name.
                        return new app.binding.DailyNewsItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_simple_card_with_icon is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTALLPRACTICEGROUPSFRAGMENT: {
                    if ("layout/layout_all_practice_groups_fragment_0".equals(tag)) {
                        return new app.binding.TestQuestionReattemptBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_all_practice_groups_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTALLPRACTICEITEM: {
                    if ("layout/layout_all_practice_item_0".equals(tag)) {
                        // layout_all_practice_item and layout_recommended_practice_item bind to
                        // two different classes, ExamCategoryBinding here and ExamCategoryBinding2
                        // further down, so they are not interchangeable.
                        return new app.binding.ExamCategoryBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_all_practice_item is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTALLPRACTICEPARENT: {
                    if ("layout/layout_all_practice_parent_0".equals(tag)) {
                        return new app.binding.QuestionSubjectsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_all_practice_parent is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTRECOMMENDEDPRACTICEITEM: {
                    if ("layout/layout_recommended_practice_item_0".equals(tag)) {
                        // Uses ExamCategoryBinding2, not the ExamCategoryBinding created for
                        // layout_all_practice_item.
                        return new app.binding.ExamCategoryBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_recommended_practice_item is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTRECOMMENDEDPRACTICEPARENT: {
                    if ("layout/layout_recommended_practice_parent_0".equals(tag)) {
                        return new app.binding.RecommendedPracticeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_recommended_practice_parent is invalid. Received: " + tag);
                }
                case  LAYOUT_LESSONLISTACTIVITY: {
                    if ("layout/lesson_list_activity_0".equals(tag)) {
                        return new app.binding.LessonBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for lesson_list_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_SCREENTITLE2ITEM: {
                    if ("layout/screen_title_2_item_0".equals(tag)) {
                        return new app.binding.SingleTextViewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for screen_title_2_item is invalid. Received: " + tag);
                }
                case  LAYOUT_SHIMMERSTUDYCOURSETABFRAGMENT: {
                    if ("layout/shimmer_study_course_tab_fragment_0".equals(tag)) {
                        return new app.binding.ShimmerTabFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for shimmer_study_course_tab_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_SHIMMERSTUDYTABFRAGMENT: {
                    if ("layout/shimmer_study_tab_fragment_0".equals(tag)) {
                        return new app.binding.ShimmerTabIncludeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for shimmer_study_tab_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_STUDYCOURSETABFRAGMENT: {
                    if ("layout/study_course_tab_fragment_0".equals(tag)) {
                        return new app.binding.StudyCourseTabFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for study_course_tab_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_STUDYNOTESONBOARDINGDIALOGFRAGMENT: {
                    if ("layout/study_notes_on_boarding_dialog_fragment_0".equals(tag)) {
                        return new app.binding.OnBoardingBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for study_notes_on_boarding_dialog_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_STUDYNOTESONBOARDINGITEM: {
                    if ("layout/study_notes_on_boarding_item_0".equals(tag)) {
                        return new app.binding.OnBoardingItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for study_notes_on_boarding_item is invalid. Received: " + tag);
                }
                case  LAYOUT_STUDYTABFRAGMENT: {
                    if ("layout/study_tab_fragment_0".equals(tag)) {
                        // Each case builds its binding with the same two arguments, the component
                        // passed in and the root view whose tag was just checked.
                        return new app.binding.GalveVanFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for study_tab_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_STUDYTABONBOARDINGDIALOGFRAGMENT: {
                    if ("layout/study_tab_on_boarding_dialog_fragment_0".equals(tag)) {
                        return new app.binding.TopicCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for study_tab_on_boarding_dialog_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_STUDYTABSEARCHALLFRAGMENT: {
                    if ("layout/study_tab_search_all_fragment_0".equals(tag)) {
                        return new app.binding.SearchResultBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for study_tab_search_all_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_STUDYTABSEARCHFRAGMENT: {
                    if ("layout/study_tab_search_fragment_0".equals(tag)) {
                        return new app.binding.SearchResultTabsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for study_tab_search_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_STUDYTABSEARCHTOOLBAR: {
                    if ("layout/study_tab_search_toolbar_0".equals(tag)) {
                        return new app.binding.SearchToolbarBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for study_tab_search_toolbar is invalid. Received: " + tag);
                }
                case  LAYOUT_SUBJECTACTIVITY: {
                    if ("layout/subject_activity_0".equals(tag)) {
                        // subject_activity and subject_fragment are separate layouts with separate
                        // local numbers and bind to different classes, RootFrameBinding here and
                        // SubjectPageBinding in the next case.
                        return new app.binding.RootFrameBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for subject_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_SUBJECTFRAGMENT: {
                    if ("layout/subject_fragment_0".equals(tag)) {
                        return new app.binding.SubjectPageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for subject_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_SUBJECTLESSONSFRAGMENT: {
                    if ("layout/subject_lessons_fragment_0".equals(tag)) {
                        return new app.binding.LessonListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for subject_lessons_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_SUBJECTSTUDYNOTESFRAGMENT: {
                    if ("layout/subject_study_notes_fragment_0".equals(tag)) {
                        return new app.binding.LessonListAltBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for subject_study_notes_fragment is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id did not map to a positive local number; null here means
        // this mapper does not handle the layout.
        return null;
    }

    /**
     * Variant for a layout whose inflation yields several root views. Only the first view's tag is
     * checked, and the method returns null for every layout id, this module's own included, so
     * none of these layouts gets a binding through this path.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
            View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below is always
        // present when it is read.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first root view is inspected; tags on the other views in the array are not
            // read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                // As in the single-view method, a recognised layout with an untagged first root
                // view throws instead of returning null.
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached both for unknown layout ids and for known ones whose first view has a tag.
        return null;
    }

    /**
     * Turns a root view tag into a layout resource id, with 0 meaning unknown. Example:
     * "layout/subject_fragment_0" gives R.layout.subject_fragment, which getDataBinder then maps
     * to local number 35.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 at once, without reaching the map or loading InnerLayoutIdLookup.
        if (tag == null) {
            return 0;
        }
        // HashMap.get returns null for a tag that is not a key, including any string that differs
        // in case or suffix from the stored ones.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check comes before unboxing; returning tmpVal directly would throw
        // NullPointerException for every unknown tag.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Keeping the map in a nested class means its static block runs on first access to sKeys,
     * which in the shown code is the first getLayoutId call with a non-null tag, not when the
     * outer class loads.
     */
    public static class InnerLayoutIdLookup {
        /**
         * Public and mutable; the keys are the same tag strings getDataBinder compares against,
         * and the values are layout resource ids, not the local numbers used in the switch. The
         * capacity of 37 equals the number of entries.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

        static {
            // Each key must match exactly the string in the corresponding case of getDataBinder; a
            // tag accepted here but written differently there would give a layout id whose views
            // then fail with IllegalArgumentException.
            sKeys.put("layout/activity_study_tab_0", R.layout.activity_study_tab);
            sKeys.put("layout/chapter_activity_0", R.layout.chapter_activity);
            sKeys.put("layout/chapter_fragment_0", R.layout.chapter_fragment);
            sKeys.put("layout/chapter_lesson_fragment_0", R.layout.chapter_lesson_fragment);
            sKeys.put("layout/chapter_study_notes_fragment_0", R.layout.chapter_study_notes_fragment);
            sKeys.put("layout/fragment_chapter_practice_0", R.layout.fragment_chapter_practice);
            sKeys.put("layout/fragment_practice_lessons_0", R.layout.fragment_practice_lessons);
            sKeys.put("layout/include_no_search_result_study_module_0", R.layout.include_no_search_result_study_module);
            sKeys.put("layout/include_subject_page_content_0", R.layout.include_subject_page_content);
            sKeys.put("layout/item_chapter_screen_title_0", R.layout.item_chapter_screen_title);
            sKeys.put("layout/item_chapter_screen_title_with_subtitle_0", R.layout.item_chapter_screen_title_with_subtitle);
            sKeys.put("layout/item_landing_screen_header_0", R.layout.item_landing_screen_header);
            sKeys.put("layout/item_landing_screen_search_0", R.layout.item_landing_screen_search);
            sKeys.put("layout/item_old_practice_widget_0", R.layout.item_old_practice_widget);
            sKeys.put("layout/item_practice_analysis_0", R.layout.item_practice_analysis);
            sKeys.put("layout/item_simple_card_with_icon_0", R.layout.item_simple_card_with_icon);
            sKeys.put("layout/layout_all_practice_groups_fragment_0", R.layout.layout_all_practice_groups_fragment);
            sKeys.put("layout/layout_all_practice_item_0", R.layout.layout_all_practice_item);
            sKeys.put("layout/layout_all_practice_parent_0", R.layout.layout_all_practice_parent);
            sKeys.put("layout/layout_recommended_practice_item_0", R.layout.layout_recommended_practice_item);
            sKeys.put("layout/layout_recommended_practice_parent_0", R.layout.layout_recommended_practice_parent);
            sKeys.put("layout/lesson_list_activity_0", R.layout.lesson_list_activity);
            sKeys.put("layout/screen_title_2_item_0", R.layout.screen_title_2_item);
            sKeys.put("layout/shimmer_study_course_tab_fragment_0", R.layout.shimmer_study_course_tab_fragment);
            sKeys.put("layout/shimmer_study_tab_fragment_0", R.layout.shimmer_study_tab_fragment);
            sKeys.put("layout/study_course_tab_fragment_0", R.layout.study_course_tab_fragment);
            sKeys.put("layout/study_notes_on_boarding_dialog_fragment_0", R.layout.study_notes_on_boarding_dialog_fragment);
            sKeys.put("layout/study_notes_on_boarding_item_0", R.layout.study_notes_on_boarding_item);
            sKeys.put("layout/study_tab_fragment_0", R.layout.study_tab_fragment);
            sKeys.put("layout/study_tab_on_boarding_dialog_fragment_0", R.layout.study_tab_on_boarding_dialog_fragment);
            sKeys.put("layout/study_tab_search_all_fragment_0", R.layout.study_tab_search_all_fragment);
            sKeys.put("layout/study_tab_search_fragment_0", R.layout.study_tab_search_fragment);
            sKeys.put("layout/study_tab_search_toolbar_0", R.layout.study_tab_search_toolbar);
            sKeys.put("layout/subject_activity_0", R.layout.subject_activity);
            sKeys.put("layout/subject_fragment_0", R.layout.subject_fragment);
            sKeys.put("layout/subject_lessons_fragment_0", R.layout.subject_lessons_fragment);
            sKeys.put("layout/subject_study_notes_fragment_0", R.layout.subject_study_notes_fragment);
        }
    }

  /**
   * SparseArray.get returns null for an id that is not a key, so every id other than 0 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Holds the only variable id this mapper can name; the capacity of 1 matches its single entry.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 maps to "_all"; no other id is added anywhere in the shown code.
      sKeys.put(0, "_all");
    }
  }
}
