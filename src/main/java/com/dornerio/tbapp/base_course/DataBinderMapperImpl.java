/*
 * Maps this module's Android layout resource ids to data-binding classes, so the data binding
 * library can build the right ViewDataBinding for an inflated view. A layout id is first turned
 * into a dense local number from 1 to 70 by INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then picks
 * one of two switch methods by that number, checks the root view's tag against the expected
 * "layout/<name>_0" string and constructs the binding. LayoutTagMap runs the other way for
 * getLayoutId, from tag string back to resource id. collectDependencies hands the library seven
 * other mappers, and InnerBrLookup backs convertBrIdToString with a single entry.
 */
package com.dornerio.tbapp.base_course;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.course.binding.BlueButtonBinding;
import app.course.binding.CertificationCardsBindingImpl;
import app.course.binding.CodingCardBinding;
import app.course.binding.CodingItemBinding;
import app.course.binding.CodingItemBinding2;
import app.course.binding.CourseDetailBindingImpl;
import app.course.binding.CourseItemBinding;
import app.course.binding.DescriptionCardBindingImpl;
import app.course.binding.FaqItemBindingImpl;
import app.course.binding.HighlighterBinding;
import app.course.binding.LessonCompletedBindingImpl;
import app.course.binding.LessonRatingBindingImpl;
import app.course.binding.MasterclassBannerBindingImpl;
import app.course.binding.MasterclassStyleableButtonBindingImpl;
import app.course.binding.MasterclassStyleableImageBindingImpl;
import app.course.binding.ModuleListBinding;
import app.course.binding.NotesItemBinding;
import app.course.binding.NotesItemBinding2;
import app.course.binding.PracticeAttemptedItemBindingImpl;
import app.course.binding.PracticeItemBindingImpl;
import app.course.binding.PracticeModuleBinding;
import binding.SelvoLiaAssignmentItemBindingImpl;
import binding.SelvoLiaCurrentlyActiveDoubtClassBindingImpl;
import binding.SelvoLiaCurrentlyActiveLiveClassBindingImpl;
import binding.SelvoLiaItemDoubtClassActiveBindingImpl;
import binding.SelvoLiaItemDoubtClassInactiveBindingImpl;
import binding.SelvoLiaItemIxbeVexActiveBindingImpl;
import binding.SelvoLiaItemIxbeVexInactiveBindingImpl;
import binding.SelvoLiaItemNotesBindingImpl;
import binding.SelvoLiaItemPracticeModuleActiveBindingImpl;
import binding.SelvoLiaItemPracticeModuleInactiveBindingImpl;
import binding.SelvoLiaItemQuizActiveBindingImpl;
import binding.SelvoLiaItemQuizInactiveBindingImpl;
import binding.SelvoLiaItemTestActiveBindingImpl;
import binding.SelvoLiaItemTestInactiveBindingImpl;
import binding.SelvoLiaItemVideoLessonActiveBindingImpl;
import binding.SelvoLiaItemVideoLessonCurrentlyActiveBindingImpl;
import binding.SelvoLiaItemVideoLessonInactiveBindingImpl;
import binding.SelvoLiaLessonsItemBindingImpl;
import binding.SelvoLiaSuggestedActivityItemBindingImpl;
import app.course.binding.QuizCardBindingImpl;
import app.course.binding.QuizItemBinding;
import app.course.binding.RichTextBindingImpl;
import app.course.binding.RichTextBindingImpl2;
import app.course.binding.StateBinding;
import app.course.binding.TestGotoItemBinding;
import app.course.binding.TestGotoItemV2Binding;
import app.course.binding.TestItemBinding;
import app.course.binding.TestItemBindingImpl3;
import app.course.binding.TestItemBindingImpl;
import app.course.binding.TestTitleBinding;
import app.course.binding.TitleBindingImpl;
import app.course.binding.TitleTextBindingImpl;
import binding.UnpurchasedAssignmentModuleItemBindingImpl;
import binding.UnpurchasedCourseItemDoubtClassActiveBindingImpl;
import binding.UnpurchasedCourseItemDoubtClassInactiveBindingImpl;
import binding.UnpurchasedCourseItemIxbeVexActiveBindingImpl;
import binding.UnpurchasedCourseItemIxbeVexInactiveBindingImpl;
import binding.UnpurchasedCourseItemNotesActiveBindingImpl;
import binding.UnpurchasedCourseItemPracticeModuleActiveBindingImpl;
import binding.UnpurchasedCourseItemPracticeModuleInactiveBindingImpl;
import binding.UnpurchasedCourseItemQuizActiveBindingImpl;
import binding.UnpurchasedCourseItemQuizInactiveBindingImpl;
import binding.UnpurchasedCourseItemTestActiveBindingImpl;
import binding.UnpurchasedCourseItemTestInactiveBindingImpl;
import binding.UnpurchasedCourseItemVideoLessonActiveBindingImpl;
import binding.UnpurchasedCourseItemVideoLessonInactiveBindingImpl;
import binding.UnpurchasedCourseLessonItemBindingImpl;
import binding.UnpurchasedCourseSchedulePostnoteItemBindingImpl;
import app.course.binding.VideoClassItemBindingImpl;
import app.course.binding.ViewMoreBinding;

/**
 * Every layout known here appears in four places that must agree: a LAYOUT_ constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a case in the switch method chosen by the constant's group, and
 * a LayoutTagMap entry whose key is the same tag string that the case compares. If one of these is
 * left out, the code still compiles, but that layout returns null or throws when it is bound.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run densely from 1 to 70, with no gaps and no repeats. Zero is kept out of the range
   * because SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 as "not a
   * layout of this module". Numbering from 0 would make the first layout look the same as an
   * unknown one.
   */
  private static final int LAYOUT_ABOUTTHECOURSEDESCRIPTIONITEM = 1;

  private static final int LAYOUT_ABOUTTHECOURSETITLEITEM = 2;

  private static final int LAYOUT_ABOUTTHECOURSEWHATYOUGOTITEM = 3;

  private static final int LAYOUT_CODINGASSESSMENT = 4;

  private static final int LAYOUT_CODINGDESCIPTION = 5;

  private static final int LAYOUT_COURSEITEM = 6;

  private static final int LAYOUT_DOWNLOADSTATEITEM = 7;

  private static final int LAYOUT_FRAGMENTCOURSEDEMO = 8;

  private static final int LAYOUT_ITEMBLUEBUTTON = 9;

  private static final int LAYOUT_ITEMCOURSEFAQ = 10;

  private static final int LAYOUT_ITEMCOURSEOVERVIEWSECTIONTITLE = 11;

  private static final int LAYOUT_ITEMOVERVIEWRICHTEXT = 12;

  private static final int LAYOUT_ITEMRICHTEXTLAYOUT = 13;

  private static final int LAYOUT_LESSONCOMPLETEDITEM = 14;

  private static final int LAYOUT_LESSONENTITIESCOMPLETED = 15;

  private static final int LAYOUT_LESSONENTITIESSKIPPEDBUTTON = 16;

  private static final int LAYOUT_LESSONENTITIESSKIPPEDIMAGEVIEW = 17;

  private static final int LAYOUT_LESSONENTITIESSKIPPEDSIMILARCOURSE = 18;

  private static final int LAYOUT_LESSONENTITIESSKIPPEDTEXTVIEW = 19;

  private static final int LAYOUT_LESSONENTITIESSKIPPEDVIEWMORE = 20;

  private static final int LAYOUT_LESSONITEMCODING = 21;

  private static final int LAYOUT_LESSONITEMNOTES = 22;

  private static final int LAYOUT_LESSONITEMPRACTICE = 23;

  private static final int LAYOUT_LESSONITEMPRACTICEATTEMPTED = 24;

  private static final int LAYOUT_LESSONITEMQUIZ = 25;

  private static final int LAYOUT_LESSONITEMTEST = 26;

  private static final int LAYOUT_LESSONITEMTESTATTEMPTED = 27;

  private static final int LAYOUT_LESSONITEMVIDEOCLASS = 28;

  private static final int LAYOUT_LESSONRATINGITEM = 29;

  private static final int LAYOUT_LESSONSITEMQUIZATTEMPTED = 30;

  private static final int LAYOUT_LESSONSSKIPPEDENTITYNOTES = 31;

  private static final int LAYOUT_LESSONSSKIPPEDENTITYPRACTICE = 32;

  private static final int LAYOUT_LESSONSSKIPPEDENTITYQUIZ = 33;

  private static final int LAYOUT_LESSONSSKIPPEDENTITYTEST = 34;

  private static final int LAYOUT_LESSONSSKIPPEDENTITYVIDEO = 35;

  private static final int LAYOUT_PURCHASEDCOURSEASSIGNMENTITEM = 36;

  private static final int LAYOUT_PURCHASEDCOURSECURRENTLYACTIVEDOBTCLASS = 37;

  private static final int LAYOUT_PURCHASEDCOURSECURRENTLYACTIVELIVECLASS = 38;

  private static final int LAYOUT_PURCHASEDCOURSEITEMDOUBTCLASSACTIVE = 39;

  private static final int LAYOUT_PURCHASEDCOURSEITEMDOUBTCLASSINACTIVE = 40;

  private static final int LAYOUT_PURCHASEDCOURSEITEMLIVECOURSEACTIVE = 41;

  private static final int LAYOUT_PURCHASEDCOURSEITEMLIVECOURSEINACTIVE = 42;

  private static final int LAYOUT_PURCHASEDCOURSEITEMNOTES = 43;

  private static final int LAYOUT_PURCHASEDCOURSEITEMPRACTICEMODULEACTIVE = 44;

  private static final int LAYOUT_PURCHASEDCOURSEITEMPRACTICEMODULEINACTIVE = 45;

  private static final int LAYOUT_PURCHASEDCOURSEITEMQUIZACTIVE = 46;

  private static final int LAYOUT_PURCHASEDCOURSEITEMQUIZINACTIVE = 47;

  private static final int LAYOUT_PURCHASEDCOURSEITEMTESTACTIVE = 48;

  private static final int LAYOUT_PURCHASEDCOURSEITEMTESTINACTIVE = 49;

  /**
   * 50 is the last id of the first group: (50 - 1) / 50 = 0, so it is the final case handled by
   * createBindingGroup0.
   */
  private static final int LAYOUT_PURCHASEDCOURSEITEMVIDEOLESSONACTIVE = 50;

  /**
   * 51 opens the second group: (51 - 1) / 50 = 1, which sends it to createBindingGroup1. Moving a
   * layout across this boundary also means moving its case from one switch method to the other.
   */
  private static final int LAYOUT_PURCHASEDCOURSEITEMVIDEOLESSONCURRENTLYACTIVE = 51;

  private static final int LAYOUT_PURCHASEDCOURSEITEMVIDEOLESSONINACTIVE = 52;

  private static final int LAYOUT_PURCHASEDCOURSELESSONSITEM = 53;

  private static final int LAYOUT_PURCHASEDCOURSESUGGESTEDACTIVITYITEM = 54;

  private static final int LAYOUT_UNPURCHASEDASSIGNMENTMODULEITEM = 55;

  private static final int LAYOUT_UNPURCHASEDCOURSEITEMDOUBTCLASSACTIVE = 56;

  private static final int LAYOUT_UNPURCHASEDCOURSEITEMDOUBTCLASSINACTIVE = 57;

  private static final int LAYOUT_UNPURCHASEDCOURSEITEMLIVECOURSEACTIVE = 58;

  private static final int LAYOUT_UNPURCHASEDCOURSEITEMLIVECOURSEINACTIVE = 59;

  private static final int LAYOUT_UNPURCHASEDCOURSEITEMNOTESACTIVE = 60;

  private static final int LAYOUT_UNPURCHASEDCOURSEITEMPRACTICEMODULEACTIVE = 61;

  private static final int LAYOUT_UNPURCHASEDCOURSEITEMPRACTICEMODULEINACTIVE = 62;

  private static final int LAYOUT_UNPURCHASEDCOURSEITEMQUIZACTIVE = 63;

  private static final int LAYOUT_UNPURCHASEDCOURSEITEMQUIZINACTIVE = 64;

  private static final int LAYOUT_UNPURCHASEDCOURSEITEMTESTACTIVE = 65;

  private static final int LAYOUT_UNPURCHASEDCOURSEITEMTESTINACTIVE = 66;

  private static final int LAYOUT_UNPURCHASEDCOURSEITEMVIDEOLESSONACTIVE = 67;

  private static final int LAYOUT_UNPURCHASEDCOURSEITEMVIDEOLESSONINACTIVE = 68;

  private static final int LAYOUT_UNPURCHASEDCOURSELESSONITEM = 69;

  /**
   * 70 is the highest id, and (70 - 1) / 50 = 1, so the second group holds 20 layouts (51 to 70).
   * A 101st id would give index 2, for which getDataBinder has no branch.
   */
  private static final int LAYOUT_UNPURCHASEDCOURSESCHEDULEPOSTNOTEITEM = 70;

  /**
   * Keyed by R.layout resource id, with the local id above as the value. The initial capacity of
   * 70 matches the number of entries put in the static block below. The table is public and
   * mutable, so any write to it changes how getDataBinder dispatches.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(70);

  static {
    // Each put pairs a resource id with its constant, in the same order as the constants, so the
    // two lists can be compared line by line. A repeated resource key would overwrite the earlier
    // value; each R.layout field appears only once here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_the_course_description_item, LAYOUT_ABOUTTHECOURSEDESCRIPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_the_course_title_item, LAYOUT_ABOUTTHECOURSETITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_the_course_what_you_got_item, LAYOUT_ABOUTTHECOURSEWHATYOUGOTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coding_assessment, LAYOUT_CODINGASSESSMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coding_desciption, LAYOUT_CODINGDESCIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_item, LAYOUT_COURSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_state_item, LAYOUT_DOWNLOADSTATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_demo, LAYOUT_FRAGMENTCOURSEDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_blue_button, LAYOUT_ITEMBLUEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_faq, LAYOUT_ITEMCOURSEFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_overview_section_title, LAYOUT_ITEMCOURSEOVERVIEWSECTIONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_overview_rich_text, LAYOUT_ITEMOVERVIEWRICHTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rich_text_layout, LAYOUT_ITEMRICHTEXTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lesson_completed_item, LAYOUT_LESSONCOMPLETEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lesson_entities_completed, LAYOUT_LESSONENTITIESCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lesson_entities_skipped_button, LAYOUT_LESSONENTITIESSKIPPEDBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lesson_entities_skipped_imageview, LAYOUT_LESSONENTITIESSKIPPEDIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lesson_entities_skipped_similar_course, LAYOUT_LESSONENTITIESSKIPPEDSIMILARCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lesson_entities_skipped_textview, LAYOUT_LESSONENTITIESSKIPPEDTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lesson_entities_skipped_view_more, LAYOUT_LESSONENTITIESSKIPPEDVIEWMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lesson_item_coding, LAYOUT_LESSONITEMCODING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lesson_item_notes, LAYOUT_LESSONITEMNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lesson_item_practice, LAYOUT_LESSONITEMPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lesson_item_practice_attempted, LAYOUT_LESSONITEMPRACTICEATTEMPTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lesson_item_quiz, LAYOUT_LESSONITEMQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lesson_item_test, LAYOUT_LESSONITEMTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lesson_item_test_attempted, LAYOUT_LESSONITEMTESTATTEMPTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lesson_item_video_class, LAYOUT_LESSONITEMVIDEOCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lesson_rating_item, LAYOUT_LESSONRATINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lessons_item_quiz_attempted, LAYOUT_LESSONSITEMQUIZATTEMPTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lessons_skipped_entity_notes, LAYOUT_LESSONSSKIPPEDENTITYNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lessons_skipped_entity_practice, LAYOUT_LESSONSSKIPPEDENTITYPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lessons_skipped_entity_quiz, LAYOUT_LESSONSSKIPPEDENTITYQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lessons_skipped_entity_test, LAYOUT_LESSONSSKIPPEDENTITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lessons_skipped_entity_video, LAYOUT_LESSONSSKIPPEDENTITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.purchased_course_assignment_item, LAYOUT_PURCHASEDCOURSEASSIGNMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.purchased_course_currently_active_dobt_class, LAYOUT_PURCHASEDCOURSECURRENTLYACTIVEDOBTCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.purchased_course_currently_active_live_class, LAYOUT_PURCHASEDCOURSECURRENTLYACTIVELIVECLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.purchased_course_item_doubt_class_active, LAYOUT_PURCHASEDCOURSEITEMDOUBTCLASSACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.purchased_course_item_doubt_class_inactive, LAYOUT_PURCHASEDCOURSEITEMDOUBTCLASSINACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.purchased_course_item_live_course_active, LAYOUT_PURCHASEDCOURSEITEMLIVECOURSEACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.purchased_course_item_live_course_inactive, LAYOUT_PURCHASEDCOURSEITEMLIVECOURSEINACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.purchased_course_item_notes, LAYOUT_PURCHASEDCOURSEITEMNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.purchased_course_item_practice_module_active, LAYOUT_PURCHASEDCOURSEITEMPRACTICEMODULEACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.purchased_course_item_practice_module_inactive, LAYOUT_PURCHASEDCOURSEITEMPRACTICEMODULEINACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.purchased_course_item_quiz_active, LAYOUT_PURCHASEDCOURSEITEMQUIZACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.purchased_course_item_quiz_inactive, LAYOUT_PURCHASEDCOURSEITEMQUIZINACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.purchased_course_item_test_active, LAYOUT_PURCHASEDCOURSEITEMTESTACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.purchased_course_item_test_inactive, LAYOUT_PURCHASEDCOURSEITEMTESTINACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.purchased_course_item_video_lesson_active, LAYOUT_PURCHASEDCOURSEITEMVIDEOLESSONACTIVE);
    // This layout's constant is 51, so it is the first entry whose binding is built by
    // createBindingGroup1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.purchased_course_item_video_lesson_currently_active, LAYOUT_PURCHASEDCOURSEITEMVIDEOLESSONCURRENTLYACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.purchased_course_item_video_lesson_inactive, LAYOUT_PURCHASEDCOURSEITEMVIDEOLESSONINACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.purchased_course_lessons_item, LAYOUT_PURCHASEDCOURSELESSONSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.purchased_course_suggested_activity_item, LAYOUT_PURCHASEDCOURSESUGGESTEDACTIVITYITEM);
    // First of the unpurchased layouts, with local id 55.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unpurchased_assignment_module_item, LAYOUT_UNPURCHASEDASSIGNMENTMODULEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unpurchased_course_item_doubt_class_active, LAYOUT_UNPURCHASEDCOURSEITEMDOUBTCLASSACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unpurchased_course_item_doubt_class_inactive, LAYOUT_UNPURCHASEDCOURSEITEMDOUBTCLASSINACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unpurchased_course_item_live_course_active, LAYOUT_UNPURCHASEDCOURSEITEMLIVECOURSEACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unpurchased_course_item_live_course_inactive, LAYOUT_UNPURCHASEDCOURSEITEMLIVECOURSEINACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unpurchased_course_item_notes_active, LAYOUT_UNPURCHASEDCOURSEITEMNOTESACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unpurchased_course_item_practice_module_active, LAYOUT_UNPURCHASEDCOURSEITEMPRACTICEMODULEACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unpurchased_course_item_practice_module_inactive, LAYOUT_UNPURCHASEDCOURSEITEMPRACTICEMODULEINACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unpurchased_course_item_quiz_active, LAYOUT_UNPURCHASEDCOURSEITEMQUIZACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unpurchased_course_item_quiz_inactive, LAYOUT_UNPURCHASEDCOURSEITEMQUIZINACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unpurchased_course_item_test_active, LAYOUT_UNPURCHASEDCOURSEITEMTESTACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unpurchased_course_item_test_inactive, LAYOUT_UNPURCHASEDCOURSEITEMTESTINACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unpurchased_course_item_video_lesson_active, LAYOUT_UNPURCHASEDCOURSEITEMVIDEOLESSONACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unpurchased_course_item_video_lesson_inactive, LAYOUT_UNPURCHASEDCOURSEITEMVIDEOLESSONINACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unpurchased_course_lesson_item, LAYOUT_UNPURCHASEDCOURSELESSONITEM);
    // After this last put the table holds 70 entries, one for each constant from 1 to 70. Both
    // getDataBinder overloads read the table, but nothing else in this class writes to it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unpurchased_course_schedule_postnote_item, LAYOUT_UNPURCHASEDCOURSESCHEDULEPOSTNOTEITEM);
  }

  /**
   * Returns the mappers of other modules, so the library can also look up layouts this class
   * doesn't know. For those layouts getDataBinder returns null here. A new list and new mapper
   * instances are built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 equals the number of add calls below, so the list never needs to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // The first entry is the data binding library's own base-adapters mapper; the other six come
    // from sibling packages. The returned list keeps the order of the adds.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.database.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.masterclass.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.payment.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.repo.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.reqcallback_module.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. The layout id is first narrowed to a local id, and
   * ids of other modules give null. For a known layout the view must carry a non-null tag, and
   * that tag must equal the exact string the matching case expects. Otherwise an exception is
   * thrown instead of a null being returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 when layoutId was never put. The check below relies on this to
    // tell other modules' layouts from this module's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A positive value means the layout belongs to this module. Any other layout yields exactly 0,
    // since every stored value is between 1 and 70.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of other modules
      // never reach the null-tag exception in this mapper.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag on a known layout is a hard failure, not a null result, because the group
        // methods need the tag to confirm which binding to build.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 ids each
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked example: local id 29 gives (29 - 1) / 50 = 0 and goes to createBindingGroup0, while
      // local id 53 gives (53 - 1) / 50 = 1 and goes to createBindingGroup1. Local ids stop at 70,
      // so the index here is always 0 or 1.
      if (methodIndex == 0) {
        return createBindingGroup0(component, view, localizedLayoutId, tag);
      }
      // Index 1 covers local ids 51 to 70. There is no third group because the highest id is 70.
      if (methodIndex == 1) {
        return createBindingGroup1(component, view, localizedLayoutId, tag);
      }
    }
    // Reached only for a layout id missing from the lookup table (local id 0). Every local id from
    // 1 to 70 either returns from one of the two group methods or throws inside it.
    return null;
  }

  /**
   * Overload for layouts whose root is several views. A null or empty array gives null at once.
   * For a layout of this module it only checks that the first view carries a tag, then returns
   * null. This class builds no binding from a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below; without it an empty array would throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same narrowing as in the single-view overload. A result of 0 means the layout belongs
    // elsewhere, and the tag is not inspected.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the rest of the array is never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this overload that doesn't throw ends here with null.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its R.layout id, returning 0 for a null or
   * unknown tag. The tag must match a LayoutTagMap key exactly, including the trailing _0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null also skips the first access to LayoutTagMap, so a null tag never
    // triggers building that map.
    if (tag == null) {
      return 0;
    }
    // The first access to LayoutTagMap runs its static block, so the 70 tag entries are built on
    // the first call rather than when this class loads. The Integer result is unboxed only after
    // the null check, which avoids a NullPointerException for an unknown tag.
    Integer tmpVal = LayoutTagMap.layoutTagIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles local ids 1 to 50. Each case calls String.equals on the literal, so a null tag, a
   * non-String tag or a different string all reach the throw. A match constructs a new binding for
   * the view on every call. Ids outside this range fall through the switch and return null.
   */
  public final ViewDataBinding createBindingGroup0(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_ABOUTTHECOURSEDESCRIPTIONITEM: {
        // Example: a view tagged "layout/about_the_course_description_item_0" reaches this case
        // with local id 1 and gets a CourseDetailBindingImpl. The same layout with any other tag,
        // such as one ending in _1, throws below.
        if ("layout/about_the_course_description_item_0".equals(tag)) {
          return new CourseDetailBindingImpl(component, view);
        }
        // The message names the layout and echoes the received tag, which is how a mismatch
        // between the inflated view and the resource id shows up.
        throw new IllegalArgumentException("The tag for about_the_course_description_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ABOUTTHECOURSETITLEITEM: {
        if ("layout/about_the_course_title_item_0".equals(tag)) {
          return new TitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for about_the_course_title_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ABOUTTHECOURSEWHATYOUGOTITEM: {
        if ("layout/about_the_course_what_you_got_item_0".equals(tag)) {
          return new CertificationCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for about_the_course_what_you_got_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CODINGASSESSMENT: {
        if ("layout/coding_assessment_0".equals(tag)) {
          // coding_assessment is bound by CodingItemBinding, while lesson_item_coding below uses
          // CodingItemBinding2. The two similar names serve different layouts, so search by layout
          // constant rather than by class name.
          return new CodingItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for coding_assessment is invalid. Received: " + tag);
      }
      case  LAYOUT_CODINGDESCIPTION: {
        if ("layout/coding_desciption_0".equals(tag)) {
          return new CodingCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for coding_desciption is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSEITEM: {
        if ("layout/course_item_0".equals(tag)) {
          return new CourseItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for course_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DOWNLOADSTATEITEM: {
        if ("layout/download_state_item_0".equals(tag)) {
          return new StateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for download_state_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSEDEMO: {
        if ("layout/fragment_course_demo_0".equals(tag)) {
          return new ModuleListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_demo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBLUEBUTTON: {
        if ("layout/item_blue_button_0".equals(tag)) {
          return new BlueButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blue_button is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSEFAQ: {
        if ("layout/item_course_faq_0".equals(tag)) {
          return new FaqItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_faq is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSEOVERVIEWSECTIONTITLE: {
        if ("layout/item_course_overview_section_title_0".equals(tag)) {
          return new TitleTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_overview_section_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOVERVIEWRICHTEXT: {
        if ("layout/item_overview_rich_text_0".equals(tag)) {
          return new RichTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_overview_rich_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRICHTEXTLAYOUT: {
        if ("layout/item_rich_text_layout_0".equals(tag)) {
          // item_overview_rich_text above uses RichTextBindingImpl and this layout uses
          // RichTextBindingImpl2. Swapping them would still compile, since both are built the same
          // way and returned as ViewDataBinding, so only the case labels keep them apart.
          return new RichTextBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rich_text_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LESSONCOMPLETEDITEM: {
        if ("layout/lesson_completed_item_0".equals(tag)) {
          return new LessonCompletedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lesson_completed_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LESSONENTITIESCOMPLETED: {
        if ("layout/lesson_entities_completed_0".equals(tag)) {
          return new DescriptionCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lesson_entities_completed is invalid. Received: " + tag);
      }
      case  LAYOUT_LESSONENTITIESSKIPPEDBUTTON: {
        if ("layout/lesson_entities_skipped_button_0".equals(tag)) {
          return new MasterclassStyleableButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lesson_entities_skipped_button is invalid. Received: " + tag);
      }
      case  LAYOUT_LESSONENTITIESSKIPPEDIMAGEVIEW: {
        if ("layout/lesson_entities_skipped_imageview_0".equals(tag)) {
          return new MasterclassStyleableImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lesson_entities_skipped_imageview is invalid. Received: " + tag);
      }
      case  LAYOUT_LESSONENTITIESSKIPPEDSIMILARCOURSE: {
        if ("layout/lesson_entities_skipped_similar_course_0".equals(tag)) {
          return new MasterclassBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lesson_entities_skipped_similar_course is invalid. Received: " + tag);
      }
      case  LAYOUT_LESSONENTITIESSKIPPEDTEXTVIEW: {
        if ("layout/lesson_entities_skipped_textview_0".equals(tag)) {
          return new HighlighterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lesson_entities_skipped_textview is invalid. Received: " + tag);
      }
      case  LAYOUT_LESSONENTITIESSKIPPEDVIEWMORE: {
        if ("layout/lesson_entities_skipped_view_more_0".equals(tag)) {
          return new ViewMoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lesson_entities_skipped_view_more is invalid. Received: " + tag);
      }
      case  LAYOUT_LESSONITEMCODING: {
        if ("layout/lesson_item_coding_0".equals(tag)) {
          return new CodingItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for lesson_item_coding is invalid. Received: " + tag);
      }
      case  LAYOUT_LESSONITEMNOTES: {
        if ("layout/lesson_item_notes_0".equals(tag)) {
          return new NotesItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for lesson_item_notes is invalid. Received: " + tag);
      }
      case  LAYOUT_LESSONITEMPRACTICE: {
        if ("layout/lesson_item_practice_0".equals(tag)) {
          return new PracticeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lesson_item_practice is invalid. Received: " + tag);
      }
      case  LAYOUT_LESSONITEMPRACTICEATTEMPTED: {
        if ("layout/lesson_item_practice_attempted_0".equals(tag)) {
          return new PracticeAttemptedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lesson_item_practice_attempted is invalid. Received: " + tag);
      }
      case  LAYOUT_LESSONITEMQUIZ: {
        if ("layout/lesson_item_quiz_0".equals(tag)) {
          return new QuizCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lesson_item_quiz is invalid. Received: " + tag);
      }
      case  LAYOUT_LESSONITEMTEST: {
        if ("layout/lesson_item_test_0".equals(tag)) {
          return new TestItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lesson_item_test is invalid. Received: " + tag);
      }
      case  LAYOUT_LESSONITEMTESTATTEMPTED: {
        if ("layout/lesson_item_test_attempted_0".equals(tag)) {
          // lesson_item_test_attempted maps to TestItemBindingImpl3, and lesson_item_test above
          // maps to TestItemBindingImpl. The case label, not the class name, decides which one is
          // built.
          return new TestItemBindingImpl3(component, view);
        }
        throw new IllegalArgumentException("The tag for lesson_item_test_attempted is invalid. Received: " + tag);
      }
      case  LAYOUT_LESSONITEMVIDEOCLASS: {
        if ("layout/lesson_item_video_class_0".equals(tag)) {
          return new VideoClassItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lesson_item_video_class is invalid. Received: " + tag);
      }
      case  LAYOUT_LESSONRATINGITEM: {
        if ("layout/lesson_rating_item_0".equals(tag)) {
          return new LessonRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lesson_rating_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LESSONSITEMQUIZATTEMPTED: {
        if ("layout/lessons_item_quiz_attempted_0".equals(tag)) {
          return new QuizItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lessons_item_quiz_attempted is invalid. Received: " + tag);
      }
      case  LAYOUT_LESSONSSKIPPEDENTITYNOTES: {
        if ("layout/lessons_skipped_entity_notes_0".equals(tag)) {
          return new NotesItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lessons_skipped_entity_notes is invalid. Received: " + tag);
      }
      case  LAYOUT_LESSONSSKIPPEDENTITYPRACTICE: {
        if ("layout/lessons_skipped_entity_practice_0".equals(tag)) {
          return new PracticeModuleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lessons_skipped_entity_practice is invalid. Received: " + tag);
      }
      case  LAYOUT_LESSONSSKIPPEDENTITYQUIZ: {
        if ("layout/lessons_skipped_entity_quiz_0".equals(tag)) {
          return new TestTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lessons_skipped_entity_quiz is invalid. Received: " + tag);
      }
      case  LAYOUT_LESSONSSKIPPEDENTITYTEST: {
        if ("layout/lessons_skipped_entity_test_0".equals(tag)) {
          return new TestGotoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lessons_skipped_entity_test is invalid. Received: " + tag);
      }
      case  LAYOUT_LESSONSSKIPPEDENTITYVIDEO: {
        if ("layout/lessons_skipped_entity_video_0".equals(tag)) {
          // lessons_skipped_entity_video is served by TestGotoItemV2Binding, and
          // lessons_skipped_entity_test above by TestGotoItemBinding. The case label shows which
          // layout each class serves.
          return new TestGotoItemV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for lessons_skipped_entity_video is invalid. Received: " + tag);
      }
      case  LAYOUT_PURCHASEDCOURSEASSIGNMENTITEM: {
        if ("layout/purchased_course_assignment_item_0".equals(tag)) {
          return new SelvoLiaAssignmentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for purchased_course_assignment_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PURCHASEDCOURSECURRENTLYACTIVEDOBTCLASS: {
        if ("layout/purchased_course_currently_active_dobt_class_0".equals(tag)) {
          return new SelvoLiaCurrentlyActiveDoubtClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for purchased_course_currently_active_dobt_class is invalid. Received: " + tag);
      }
      case  LAYOUT_PURCHASEDCOURSECURRENTLYACTIVELIVECLASS: {
        if ("layout/purchased_course_currently_active_live_class_0".equals(tag)) {
          return new SelvoLiaCurrentlyActiveLiveClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for purchased_course_currently_active_live_class is invalid. Received: " + tag);
      }
      case  LAYOUT_PURCHASEDCOURSEITEMDOUBTCLASSACTIVE: {
        if ("layout/purchased_course_item_doubt_class_active_0".equals(tag)) {
          return new SelvoLiaItemDoubtClassActiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for purchased_course_item_doubt_class_active is invalid. Received: " + tag);
      }
      case  LAYOUT_PURCHASEDCOURSEITEMDOUBTCLASSINACTIVE: {
        if ("layout/purchased_course_item_doubt_class_inactive_0".equals(tag)) {
          return new SelvoLiaItemDoubtClassInactiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for purchased_course_item_doubt_class_inactive is invalid. Received: " + tag);
      }
      case  LAYOUT_PURCHASEDCOURSEITEMLIVECOURSEACTIVE: {
        if ("layout/purchased_course_item_live_course_active_0".equals(tag)) {
          // Both purchased live_course layouts, active here and inactive next, are bound by the
          // IxbeVex classes.
          return new SelvoLiaItemIxbeVexActiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for purchased_course_item_live_course_active is invalid. Received: " + tag);
      }
      case  LAYOUT_PURCHASEDCOURSEITEMLIVECOURSEINACTIVE: {
        if ("layout/purchased_course_item_live_course_inactive_0".equals(tag)) {
          return new SelvoLiaItemIxbeVexInactiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for purchased_course_item_live_course_inactive is invalid. Received: " + tag);
      }
      case  LAYOUT_PURCHASEDCOURSEITEMNOTES: {
        if ("layout/purchased_course_item_notes_0".equals(tag)) {
          return new SelvoLiaItemNotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for purchased_course_item_notes is invalid. Received: " + tag);
      }
      case  LAYOUT_PURCHASEDCOURSEITEMPRACTICEMODULEACTIVE: {
        if ("layout/purchased_course_item_practice_module_active_0".equals(tag)) {
          return new SelvoLiaItemPracticeModuleActiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for purchased_course_item_practice_module_active is invalid. Received: " + tag);
      }
      case  LAYOUT_PURCHASEDCOURSEITEMPRACTICEMODULEINACTIVE: {
        if ("layout/purchased_course_item_practice_module_inactive_0".equals(tag)) {
          return new SelvoLiaItemPracticeModuleInactiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for purchased_course_item_practice_module_inactive is invalid. Received: " + tag);
      }
      case  LAYOUT_PURCHASEDCOURSEITEMQUIZACTIVE: {
        if ("layout/purchased_course_item_quiz_active_0".equals(tag)) {
          return new SelvoLiaItemQuizActiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for purchased_course_item_quiz_active is invalid. Received: " + tag);
      }
      case  LAYOUT_PURCHASEDCOURSEITEMQUIZINACTIVE: {
        if ("layout/purchased_course_item_quiz_inactive_0".equals(tag)) {
          return new SelvoLiaItemQuizInactiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for purchased_course_item_quiz_inactive is invalid. Received: " + tag);
      }
      case  LAYOUT_PURCHASEDCOURSEITEMTESTACTIVE: {
        if ("layout/purchased_course_item_test_active_0".equals(tag)) {
          return new SelvoLiaItemTestActiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for purchased_course_item_test_active is invalid. Received: " + tag);
      }
      case  LAYOUT_PURCHASEDCOURSEITEMTESTINACTIVE: {
        if ("layout/purchased_course_item_test_inactive_0".equals(tag)) {
          return new SelvoLiaItemTestInactiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for purchased_course_item_test_inactive is invalid. Received: " + tag);
      }
      case  LAYOUT_PURCHASEDCOURSEITEMVIDEOLESSONACTIVE: {
        if ("layout/purchased_course_item_video_lesson_active_0".equals(tag)) {
          // Local id 50, the last case of this method. The next layout, 51, is handled in
          // createBindingGroup1.
          return new SelvoLiaItemVideoLessonActiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for purchased_course_item_video_lesson_active is invalid. Received: " + tag);
      }
    }
    // Reached only for an id this switch has no case for, such as 0 or 51 to 70, when this public
    // method is called directly rather than through getDataBinder.
    return null;
  }

  /**
   * Second half of the dispatch, for local ids 51 to 70, with the same tag rules as
   * createBindingGroup0. An exact tag match builds a new binding, any other tag throws
   * IllegalArgumentException, and an id with no case returns null.
   */
  public final ViewDataBinding createBindingGroup1(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Example: purchased_course_item_video_lesson_currently_active has local id 51, and (51 - 1)
      // / 50 = 1, so getDataBinder sends it here rather than to group 0.
      case  LAYOUT_PURCHASEDCOURSEITEMVIDEOLESSONCURRENTLYACTIVE: {
        if ("layout/purchased_course_item_video_lesson_currently_active_0".equals(tag)) {
          return new SelvoLiaItemVideoLessonCurrentlyActiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for purchased_course_item_video_lesson_currently_active is invalid. Received: " + tag);
      }
      case  LAYOUT_PURCHASEDCOURSEITEMVIDEOLESSONINACTIVE: {
        if ("layout/purchased_course_item_video_lesson_inactive_0".equals(tag)) {
          return new SelvoLiaItemVideoLessonInactiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for purchased_course_item_video_lesson_inactive is invalid. Received: " + tag);
      }
      case  LAYOUT_PURCHASEDCOURSELESSONSITEM: {
        if ("layout/purchased_course_lessons_item_0".equals(tag)) {
          return new SelvoLiaLessonsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for purchased_course_lessons_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PURCHASEDCOURSESUGGESTEDACTIVITYITEM: {
        if ("layout/purchased_course_suggested_activity_item_0".equals(tag)) {
          return new SelvoLiaSuggestedActivityItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for purchased_course_suggested_activity_item is invalid. Received: " + tag);
      }
      // From here on the cases cover the unpurchased layouts. Their binding classes carry the
      // layout names, whereas the purchased layouts are bound by SelvoLia classes.
      case  LAYOUT_UNPURCHASEDASSIGNMENTMODULEITEM: {
        if ("layout/unpurchased_assignment_module_item_0".equals(tag)) {
          return new UnpurchasedAssignmentModuleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for unpurchased_assignment_module_item is invalid. Received: " + tag);
      }
      case  LAYOUT_UNPURCHASEDCOURSEITEMDOUBTCLASSACTIVE: {
        if ("layout/unpurchased_course_item_doubt_class_active_0".equals(tag)) {
          return new UnpurchasedCourseItemDoubtClassActiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for unpurchased_course_item_doubt_class_active is invalid. Received: " + tag);
      }
      case  LAYOUT_UNPURCHASEDCOURSEITEMDOUBTCLASSINACTIVE: {
        if ("layout/unpurchased_course_item_doubt_class_inactive_0".equals(tag)) {
          return new UnpurchasedCourseItemDoubtClassInactiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for unpurchased_course_item_doubt_class_inactive is invalid. Received: " + tag);
      }
      case  LAYOUT_UNPURCHASEDCOURSEITEMLIVECOURSEACTIVE: {
        if ("layout/unpurchased_course_item_live_course_active_0".equals(tag)) {
          // As in group 0, the live_course layouts go to IxbeVex-named classes, here the
          // Unpurchased ones.
          return new UnpurchasedCourseItemIxbeVexActiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for unpurchased_course_item_live_course_active is invalid. Received: " + tag);
      }
      case  LAYOUT_UNPURCHASEDCOURSEITEMLIVECOURSEINACTIVE: {
        if ("layout/unpurchased_course_item_live_course_inactive_0".equals(tag)) {
          return new UnpurchasedCourseItemIxbeVexInactiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for unpurchased_course_item_live_course_inactive is invalid. Received: " + tag);
      }
      case  LAYOUT_UNPURCHASEDCOURSEITEMNOTESACTIVE: {
        if ("layout/unpurchased_course_item_notes_active_0".equals(tag)) {
          return new UnpurchasedCourseItemNotesActiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for unpurchased_course_item_notes_active is invalid. Received: " + tag);
      }
      case  LAYOUT_UNPURCHASEDCOURSEITEMPRACTICEMODULEACTIVE: {
        if ("layout/unpurchased_course_item_practice_module_active_0".equals(tag)) {
          return new UnpurchasedCourseItemPracticeModuleActiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for unpurchased_course_item_practice_module_active is invalid. Received: " + tag);
      }
      case  LAYOUT_UNPURCHASEDCOURSEITEMPRACTICEMODULEINACTIVE: {
        if ("layout/unpurchased_course_item_practice_module_inactive_0".equals(tag)) {
          return new UnpurchasedCourseItemPracticeModuleInactiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for unpurchased_course_item_practice_module_inactive is invalid. Received: " + tag);
      }
      case  LAYOUT_UNPURCHASEDCOURSEITEMQUIZACTIVE: {
        if ("layout/unpurchased_course_item_quiz_active_0".equals(tag)) {
          return new UnpurchasedCourseItemQuizActiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for unpurchased_course_item_quiz_active is invalid. Received: " + tag);
      }
      case  LAYOUT_UNPURCHASEDCOURSEITEMQUIZINACTIVE: {
        if ("layout/unpurchased_course_item_quiz_inactive_0".equals(tag)) {
          return new UnpurchasedCourseItemQuizInactiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for unpurchased_course_item_quiz_inactive is invalid. Received: " + tag);
      }
      case  LAYOUT_UNPURCHASEDCOURSEITEMTESTACTIVE: {
        if ("layout/unpurchased_course_item_test_active_0".equals(tag)) {
          return new UnpurchasedCourseItemTestActiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for unpurchased_course_item_test_active is invalid. Received: " + tag);
      }
      case  LAYOUT_UNPURCHASEDCOURSEITEMTESTINACTIVE: {
        if ("layout/unpurchased_course_item_test_inactive_0".equals(tag)) {
          return new UnpurchasedCourseItemTestInactiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for unpurchased_course_item_test_inactive is invalid. Received: " + tag);
      }
      case  LAYOUT_UNPURCHASEDCOURSEITEMVIDEOLESSONACTIVE: {
        if ("layout/unpurchased_course_item_video_lesson_active_0".equals(tag)) {
          return new UnpurchasedCourseItemVideoLessonActiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for unpurchased_course_item_video_lesson_active is invalid. Received: " + tag);
      }
      case  LAYOUT_UNPURCHASEDCOURSEITEMVIDEOLESSONINACTIVE: {
        if ("layout/unpurchased_course_item_video_lesson_inactive_0".equals(tag)) {
          return new UnpurchasedCourseItemVideoLessonInactiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for unpurchased_course_item_video_lesson_inactive is invalid. Received: " + tag);
      }
      case  LAYOUT_UNPURCHASEDCOURSELESSONITEM: {
        if ("layout/unpurchased_course_lesson_item_0".equals(tag)) {
          return new UnpurchasedCourseLessonItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for unpurchased_course_lesson_item is invalid. Received: " + tag);
      }
      case  LAYOUT_UNPURCHASEDCOURSESCHEDULEPOSTNOTEITEM: {
        if ("layout/unpurchased_course_schedule_postnote_item_0".equals(tag)) {
          // Local id 70, the final layout. A layout added after it needs a constant of 71, a
          // lookup entry, a case in this switch and a tag map entry.
          return new UnpurchasedCourseSchedulePostnoteItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for unpurchased_course_schedule_postnote_item is invalid. Received: " + tag);
      }
    }
    // Reached for 0 or ids 1 to 50 only when this method is called directly; getDataBinder never
    // sends those ids here.
    return null;
  }

  /**
   * Tag-to-resource-id table, used only by getLayoutId. As a nested static class it is initialized
   * separately from the outer class, on first access. It holds the same 70 layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP, and each key is the exact string that the matching switch case
   * compares against.
   */
  public static class LayoutTagMap {
    /**
     * HashMap rounds a capacity of 70 up to 128 buckets. With a 0.75 load factor its resize
     * threshold is 96, above the 70 entries, so filling the map causes no resize. The map is
     * public and mutable.
     */
    public static final HashMap<String, Integer> layoutTagIds = new HashMap<>(70);
    static {
      // Keys follow "layout/" + resource name + "_0". A key that differs from the switch literal
      // by a single character would let getLayoutId resolve a tag that getDataBinder then rejects
      // with IllegalArgumentException.
      layoutTagIds.put("layout/about_the_course_description_item_0", R.layout.about_the_course_description_item);
      layoutTagIds.put("layout/about_the_course_title_item_0", R.layout.about_the_course_title_item);
      layoutTagIds.put("layout/about_the_course_what_you_got_item_0", R.layout.about_the_course_what_you_got_item);
      layoutTagIds.put("layout/coding_assessment_0", R.layout.coding_assessment);
      layoutTagIds.put("layout/coding_desciption_0", R.layout.coding_desciption);
      layoutTagIds.put("layout/course_item_0", R.layout.course_item);
      layoutTagIds.put("layout/download_state_item_0", R.layout.download_state_item);
      layoutTagIds.put("layout/fragment_course_demo_0", R.layout.fragment_course_demo);
      layoutTagIds.put("layout/item_blue_button_0", R.layout.item_blue_button);
      layoutTagIds.put("layout/item_course_faq_0", R.layout.item_course_faq);
      layoutTagIds.put("layout/item_course_overview_section_title_0", R.layout.item_course_overview_section_title);
      layoutTagIds.put("layout/item_overview_rich_text_0", R.layout.item_overview_rich_text);
      layoutTagIds.put("layout/item_rich_text_layout_0", R.layout.item_rich_text_layout);
      layoutTagIds.put("layout/lesson_completed_item_0", R.layout.lesson_completed_item);
      layoutTagIds.put("layout/lesson_entities_completed_0", R.layout.lesson_entities_completed);
      layoutTagIds.put("layout/lesson_entities_skipped_button_0", R.layout.lesson_entities_skipped_button);
      layoutTagIds.put("layout/lesson_entities_skipped_imageview_0", R.layout.lesson_entities_skipped_imageview);
      layoutTagIds.put("layout/lesson_entities_skipped_similar_course_0", R.layout.lesson_entities_skipped_similar_course);
      layoutTagIds.put("layout/lesson_entities_skipped_textview_0", R.layout.lesson_entities_skipped_textview);
      layoutTagIds.put("layout/lesson_entities_skipped_view_more_0", R.layout.lesson_entities_skipped_view_more);
      layoutTagIds.put("layout/lesson_item_coding_0", R.layout.lesson_item_coding);
      layoutTagIds.put("layout/lesson_item_notes_0", R.layout.lesson_item_notes);
      layoutTagIds.put("layout/lesson_item_practice_0", R.layout.lesson_item_practice);
      layoutTagIds.put("layout/lesson_item_practice_attempted_0", R.layout.lesson_item_practice_attempted);
      layoutTagIds.put("layout/lesson_item_quiz_0", R.layout.lesson_item_quiz);
      layoutTagIds.put("layout/lesson_item_test_0", R.layout.lesson_item_test);
      layoutTagIds.put("layout/lesson_item_test_attempted_0", R.layout.lesson_item_test_attempted);
      layoutTagIds.put("layout/lesson_item_video_class_0", R.layout.lesson_item_video_class);
      layoutTagIds.put("layout/lesson_rating_item_0", R.layout.lesson_rating_item);
      layoutTagIds.put("layout/lessons_item_quiz_attempted_0", R.layout.lessons_item_quiz_attempted);
      layoutTagIds.put("layout/lessons_skipped_entity_notes_0", R.layout.lessons_skipped_entity_notes);
      layoutTagIds.put("layout/lessons_skipped_entity_practice_0", R.layout.lessons_skipped_entity_practice);
      layoutTagIds.put("layout/lessons_skipped_entity_quiz_0", R.layout.lessons_skipped_entity_quiz);
      layoutTagIds.put("layout/lessons_skipped_entity_test_0", R.layout.lessons_skipped_entity_test);
      layoutTagIds.put("layout/lessons_skipped_entity_video_0", R.layout.lessons_skipped_entity_video);
      layoutTagIds.put("layout/purchased_course_assignment_item_0", R.layout.purchased_course_assignment_item);
      layoutTagIds.put("layout/purchased_course_currently_active_dobt_class_0", R.layout.purchased_course_currently_active_dobt_class);
      layoutTagIds.put("layout/purchased_course_currently_active_live_class_0", R.layout.purchased_course_currently_active_live_class);
      layoutTagIds.put("layout/purchased_course_item_doubt_class_active_0", R.layout.purchased_course_item_doubt_class_active);
      layoutTagIds.put("layout/purchased_course_item_doubt_class_inactive_0", R.layout.purchased_course_item_doubt_class_inactive);
      layoutTagIds.put("layout/purchased_course_item_live_course_active_0", R.layout.purchased_course_item_live_course_active);
      layoutTagIds.put("layout/purchased_course_item_live_course_inactive_0", R.layout.purchased_course_item_live_course_inactive);
      layoutTagIds.put("layout/purchased_course_item_notes_0", R.layout.purchased_course_item_notes);
      layoutTagIds.put("layout/purchased_course_item_practice_module_active_0", R.layout.purchased_course_item_practice_module_active);
      layoutTagIds.put("layout/purchased_course_item_practice_module_inactive_0", R.layout.purchased_course_item_practice_module_inactive);
      layoutTagIds.put("layout/purchased_course_item_quiz_active_0", R.layout.purchased_course_item_quiz_active);
      layoutTagIds.put("layout/purchased_course_item_quiz_inactive_0", R.layout.purchased_course_item_quiz_inactive);
      layoutTagIds.put("layout/purchased_course_item_test_active_0", R.layout.purchased_course_item_test_active);
      layoutTagIds.put("layout/purchased_course_item_test_inactive_0", R.layout.purchased_course_item_test_inactive);
      layoutTagIds.put("layout/purchased_course_item_video_lesson_active_0", R.layout.purchased_course_item_video_lesson_active);
      layoutTagIds.put("layout/purchased_course_item_video_lesson_currently_active_0", R.layout.purchased_course_item_video_lesson_currently_active);
      layoutTagIds.put("layout/purchased_course_item_video_lesson_inactive_0", R.layout.purchased_course_item_video_lesson_inactive);
      layoutTagIds.put("layout/purchased_course_lessons_item_0", R.layout.purchased_course_lessons_item);
      layoutTagIds.put("layout/purchased_course_suggested_activity_item_0", R.layout.purchased_course_suggested_activity_item);
      layoutTagIds.put("layout/unpurchased_assignment_module_item_0", R.layout.unpurchased_assignment_module_item);
      layoutTagIds.put("layout/unpurchased_course_item_doubt_class_active_0", R.layout.unpurchased_course_item_doubt_class_active);
      layoutTagIds.put("layout/unpurchased_course_item_doubt_class_inactive_0", R.layout.unpurchased_course_item_doubt_class_inactive);
      layoutTagIds.put("layout/unpurchased_course_item_live_course_active_0", R.layout.unpurchased_course_item_live_course_active);
      layoutTagIds.put("layout/unpurchased_course_item_live_course_inactive_0", R.layout.unpurchased_course_item_live_course_inactive);
      layoutTagIds.put("layout/unpurchased_course_item_notes_active_0", R.layout.unpurchased_course_item_notes_active);
      layoutTagIds.put("layout/unpurchased_course_item_practice_module_active_0", R.layout.unpurchased_course_item_practice_module_active);
      layoutTagIds.put("layout/unpurchased_course_item_practice_module_inactive_0", R.layout.unpurchased_course_item_practice_module_inactive);
      layoutTagIds.put("layout/unpurchased_course_item_quiz_active_0", R.layout.unpurchased_course_item_quiz_active);
      layoutTagIds.put("layout/unpurchased_course_item_quiz_inactive_0", R.layout.unpurchased_course_item_quiz_inactive);
      layoutTagIds.put("layout/unpurchased_course_item_test_active_0", R.layout.unpurchased_course_item_test_active);
      layoutTagIds.put("layout/unpurchased_course_item_test_inactive_0", R.layout.unpurchased_course_item_test_inactive);
      layoutTagIds.put("layout/unpurchased_course_item_video_lesson_active_0", R.layout.unpurchased_course_item_video_lesson_active);
      layoutTagIds.put("layout/unpurchased_course_item_video_lesson_inactive_0", R.layout.unpurchased_course_item_video_lesson_inactive);
      layoutTagIds.put("layout/unpurchased_course_lesson_item_0", R.layout.unpurchased_course_lesson_item);
      // Last of the 70 puts, matching the last put into INTERNAL_LAYOUT_ID_LOOKUP and the last
      // case of createBindingGroup1.
      layoutTagIds.put("layout/unpurchased_course_schedule_postnote_item_0", R.layout.unpurchased_course_schedule_postnote_item);
    }
  }

  /**
   * Converts a BR field id to its name through InnerBrLookup. Only id 0 is known, giving "_all";
   * SparseArray.get returns null for any other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Holds the BR id names in a nested class of its own, so the array is built on the first call to
   * convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only key, so every other id maps to null.
      sKeys.put(0, "_all");
    }
  }
}
