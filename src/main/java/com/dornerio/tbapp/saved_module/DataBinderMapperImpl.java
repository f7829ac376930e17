/*
 * Turns this module's Android layout resource IDs and root-view tags into data-binding objects for
 * the androidx data binding library, and turns tags back into layout IDs. A static SparseIntArray
 * maps each R.layout value to a local constant from 1 to 34, and getDataBinder switches on that
 * constant, checks the root view's tag against the expected "layout/<name>_0" string and builds
 * the matching binding class. getLayoutId goes the other way, from tag string to R.layout value,
 * through a HashMap filled by a nested class. collectDependencies returns the mappers of five
 * other packages, and convertBrIdToString knows only binding-variable id 0.
 */
package com.dornerio.tbapp.saved_module;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import bindings.ActivitySavedLessonsBinding;
import bindings.ActivitySavedQuestionsBinding;
import bindings.ActivitySavedStudyNotesBinding;
import bindings.ActivitySavedStudyNotesBindingImpl;
import app.saved.databinding.SnackbarUndoBinding;
import app.saved.databinding.DeleteDialogBinding;
import app.saved.databinding.SavedListBinding;
import app.saved.databinding.FilterBinding;
import app.saved.databinding.SavedItemsBinding;
import app.saved.databinding.SavedNotesBinding;
import app.saved.databinding.SavedItemsTabBinding;
import app.saved.databinding.NorraRioBinding;
import bindings.SavedQuestionSubjectsBinding;
import bindings.SavedStudyNotesBinding;
import bindings.SubjectQuestionDescriptionBinding;
import bindings.SubjectQuestionDetailsBinding;
import bindings.DefaultPageTitleBinding;
import app.saved.databinding.NoSavedItemBinding;
import app.saved.databinding.RemoveNotesBinding;
import app.saved.databinding.DividerTimeBinding;
import app.saved.databinding.RemoveQuestionPopUpBinding;
import app.saved.databinding.ModuleCardBinding;
import app.saved.databinding.TimeDividerBinding;
import app.saved.databinding.QuestionItemBinding;
import app.saved.databinding.SubjectCountBinding;
import app.saved.databinding.ViewAllBinding;
import bindings.SavedStudyNotesItemBinding;
import bindings.SavedTypeFilterBinding;
import bindings.SearchBarBinding;
import bindings.SubjectGridBinding;
import app.saved.databinding.SavedItemSubjectBinding;
import app.saved.databinding.RemoveQuestionBinding;
import app.saved.databinding.RemoveQuestionAltBinding;

import androidx.databinding.DataBindingComponent;

/**
 * DataBinderMapper for this package's 34 layouts; it holds no instance state, so every answer
 * comes from the static tables below and the switch in getDataBinder.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants start at 1, not 0, because SparseIntArray.get returns 0 for a missing
   * key; getDataBinder reads 0 as "not one of this package's layouts" through its "> 0" test, so a
   * constant of 0 would never reach the switch.
   */
  private static final int LAYOUT_ACTIVITYSAVEDLESSONS = 1;

  private static final int LAYOUT_ACTIVITYSAVEDQUESTIONS = 2;

  private static final int LAYOUT_ACTIVITYSAVEDSTUDYNOTES = 3;

  private static final int LAYOUT_CUSTOMSNACKBARUNDO = 4;

  private static final int LAYOUT_FRAGMENTREMOVESAVEDITEM = 5;

  private static final int LAYOUT_FRAGMENTSAVEDITEMSUBJECTS = 6;

  private static final int LAYOUT_FRAGMENTSAVEDITEMSFILTER = 7;

  private static final int LAYOUT_FRAGMENTSAVEDLESSONLIST = 8;

  private static final int LAYOUT_FRAGMENTSAVEDNOTES = 9;

  private static final int LAYOUT_FRAGMENTSAVEDNOTESLIST = 10;

  private static final int LAYOUT_FRAGMENTSAVEDQUESTIONLIST = 11;

  private static final int LAYOUT_FRAGMENTSAVEDQUESTIONSUBJECTS = 12;

  private static final int LAYOUT_FRAGMENTSAVEDSTUDYNOTES = 13;

  private static final int LAYOUT_FRAGMENTSUBJECTQUESTIONDESCRIPTION = 14;

  private static final int LAYOUT_FRAGMENTSUBJECTQUESTIONDETAILS = 15;

  private static final int LAYOUT_ITEMDEFAULTPAGETITLE = 16;

  private static final int LAYOUT_ITEMNOSAVEDITEM = 17;

  private static final int LAYOUT_ITEMNOTESSAVEDITEMLIST = 18;

  private static final int LAYOUT_ITEMSAVEDITEMDATETITLE = 19;

  private static final int LAYOUT_ITEMSAVEDITEMLIST = 20;

  private static final int LAYOUT_ITEMSAVEDNOTES = 21;

  private static final int LAYOUT_ITEMSAVEDQUESTIONDATE = 22;

  private static final int LAYOUT_ITEMSAVEDQUESTIONLIST = 23;

  private static final int LAYOUT_ITEMSAVEDQUESTIONSUBJECTS = 24;

  private static final int LAYOUT_ITEMSAVEDQUESTIONSUBJECTSRV = 25;

  private static final int LAYOUT_ITEMSAVEDSTUDYNOTES = 26;

  private static final int LAYOUT_ITEMSAVEDTYPEFILTER = 27;

  private static final int LAYOUT_ITEMSEARCHBAR = 28;

  private static final int LAYOUT_ITEMSUBJECTGRID = 29;

  private static final int LAYOUT_ITEMSUBJECTGRIDPARENTRV = 30;

  private static final int LAYOUT_REMOVENOTESPOPUPLAYOUT = 31;

  private static final int LAYOUT_REMOVEQUESTIONPOPUPLAYOUT = 32;

  private static final int LAYOUT_LISTDIVIDER = 33;

  private static final int LAYOUT_SAVEDQUESTIONBOTTOMBAR = 34;

  /**
   * Keys are R.layout resource IDs and values are the LAYOUT_* constants above; the initial
   * capacity of 34 equals the number of entries put in the static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(34);

  static {
    // The static block runs once, when the class is first initialized, so the table is full before
    // any instance method can read it. Adding a layout means adding a constant, an entry here, a
    // case in getDataBinder and a tag entry in InnerLayoutIdLookup, or the new layout is reported
    // as unknown on one of the paths.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_saved_lessons, LAYOUT_ACTIVITYSAVEDLESSONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_saved_questions, LAYOUT_ACTIVITYSAVEDQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_saved_study_notes, LAYOUT_ACTIVITYSAVEDSTUDYNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_snackbar_undo, LAYOUT_CUSTOMSNACKBARUNDO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remove_saved_item, LAYOUT_FRAGMENTREMOVESAVEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_saved_item_subjects, LAYOUT_FRAGMENTSAVEDITEMSUBJECTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_saved_items_filter, LAYOUT_FRAGMENTSAVEDITEMSFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_saved_lesson_list, LAYOUT_FRAGMENTSAVEDLESSONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_saved_notes, LAYOUT_FRAGMENTSAVEDNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_saved_notes_list, LAYOUT_FRAGMENTSAVEDNOTESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_saved_question_list, LAYOUT_FRAGMENTSAVEDQUESTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_saved_question_subjects, LAYOUT_FRAGMENTSAVEDQUESTIONSUBJECTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_saved_study_notes, LAYOUT_FRAGMENTSAVEDSTUDYNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subject_question_description, LAYOUT_FRAGMENTSUBJECTQUESTIONDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subject_question_details, LAYOUT_FRAGMENTSUBJECTQUESTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_default_page_title, LAYOUT_ITEMDEFAULTPAGETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_no_saved_item, LAYOUT_ITEMNOSAVEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notes_saved_item_list, LAYOUT_ITEMNOTESSAVEDITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_saved_item_date_title, LAYOUT_ITEMSAVEDITEMDATETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_saved_item_list, LAYOUT_ITEMSAVEDITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_saved_notes, LAYOUT_ITEMSAVEDNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_saved_question_date, LAYOUT_ITEMSAVEDQUESTIONDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_saved_question_list, LAYOUT_ITEMSAVEDQUESTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_saved_question_subjects, LAYOUT_ITEMSAVEDQUESTIONSUBJECTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_saved_questions_subjects_rv, LAYOUT_ITEMSAVEDQUESTIONSUBJECTSRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_saved_study_notes, LAYOUT_ITEMSAVEDSTUDYNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_saved_type_filter, LAYOUT_ITEMSAVEDTYPEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_bar, LAYOUT_ITEMSEARCHBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subject_grid, LAYOUT_ITEMSUBJECTGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subject_grid_parent_rv, LAYOUT_ITEMSUBJECTGRIDPARENTRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remove_notes_pop_up_layout, LAYOUT_REMOVENOTESPOPUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remove_question_pop_up_layout, LAYOUT_REMOVEQUESTIONPOPUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_divider, LAYOUT_LISTDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.saved_question_bottom_bar, LAYOUT_SAVEDQUESTIONBOTTOMBAR);
  }

  /**
   * Returns a new list with new mapper instances on each call; the capacity of 5 matches the five
   * entries added, and their order is the order in which they are added below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The first dependency comes from the data binding library's own base adapters package; the
    // other four are mappers of sibling packages of this app.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.repo.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.test.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.ui.DataBinderMapperImpl());
    result.add(new com.dornerio.video_module.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a single root view to its binding in three steps: layout ID to local constant, tag
   * presence check, then an exact tag match inside the switch. The result is null only when
   * layoutId is not one of this package's layouts; for a known layout it either returns a new
   * binding or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId absent from the table yields 0, for example a layout owned by another package,
    // which skips the whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be this package's own, so an untagged
      // view of a foreign layout still gets null rather than an exception.
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag cannot be matched to a binding class, so
      // this is a hard failure instead of a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, the layout's name wrapped as "layout/<name>_0",
      // the same string that InnerLayoutIdLookup maps back to the R.layout value.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSAVEDLESSONS: {
          // The literal is the receiver of equals, so a tag that is not a String, or a String with
          // any other text, simply fails the match and reaches the throw below rather than causing
          // a cast error. For example, a tag of "layout/activity_saved_lessons_0" returns a new
          // ActivitySavedLessonsBinding built from the component and the view.
          if ("layout/activity_saved_lessons_0".equals(tag)) {
            return new ActivitySavedLessonsBinding(component, view);
          }
          // The message includes the received tag, so a view inflated from a different layout, or
          // one whose tag was overwritten, can be recognized from the exception text.
          throw new IllegalArgumentException("The tag for activity_saved_lessons is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAVEDQUESTIONS: {
          if ("layout/activity_saved_questions_0".equals(tag)) {
            return new ActivitySavedQuestionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_saved_questions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAVEDSTUDYNOTES: {
          if ("layout/activity_saved_study_notes_0".equals(tag)) {
            // This case constructs the Impl class imported alongside
            // ActivitySavedStudyNotesBinding rather than that class itself.
            return new ActivitySavedStudyNotesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_saved_study_notes is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMSNACKBARUNDO: {
          if ("layout/custom_snackbar_undo_0".equals(tag)) {
            return new SnackbarUndoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_snackbar_undo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREMOVESAVEDITEM: {
          if ("layout/fragment_remove_saved_item_0".equals(tag)) {
            // The class built for a layout need not share its name; here
            // fragment_remove_saved_item yields a DeleteDialogBinding, so the switch, not the
            // class names, is the authority on which binding a layout gets.
            return new DeleteDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_remove_saved_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAVEDITEMSUBJECTS: {
          if ("layout/fragment_saved_item_subjects_0".equals(tag)) {
            return new SavedListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_saved_item_subjects is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAVEDITEMSFILTER: {
          if ("layout/fragment_saved_items_filter_0".equals(tag)) {
            return new FilterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_saved_items_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAVEDLESSONLIST: {
          if ("layout/fragment_saved_lesson_list_0".equals(tag)) {
            return new SavedItemsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_saved_lesson_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAVEDNOTES: {
          if ("layout/fragment_saved_notes_0".equals(tag)) {
            return new SavedNotesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_saved_notes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAVEDNOTESLIST: {
          if ("layout/fragment_saved_notes_list_0".equals(tag)) {
            return new SavedItemsTabBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_saved_notes_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAVEDQUESTIONLIST: {
          if ("layout/fragment_saved_question_list_0".equals(tag)) {
            // fragment_saved_question_list is bound with NorraRioBinding; as in every case, the
            // constructor receives the component and view unchanged.
            return new NorraRioBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_saved_question_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAVEDQUESTIONSUBJECTS: {
          if ("layout/fragment_saved_question_subjects_0".equals(tag)) {
            return new SavedQuestionSubjectsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_saved_question_subjects is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAVEDSTUDYNOTES: {
          if ("layout/fragment_saved_study_notes_0".equals(tag)) {
            return new SavedStudyNotesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_saved_study_notes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBJECTQUESTIONDESCRIPTION: {
          if ("layout/fragment_subject_question_description_0".equals(tag)) {
            return new SubjectQuestionDescriptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subject_question_description is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBJECTQUESTIONDETAILS: {
          if ("layout/fragment_subject_question_details_0".equals(tag)) {
            return new SubjectQuestionDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subject_question_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEFAULTPAGETITLE: {
          if ("layout/item_default_page_title_0".equals(tag)) {
            return new DefaultPageTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_default_page_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOSAVEDITEM: {
          if ("layout/item_no_saved_item_0".equals(tag)) {
            return new NoSavedItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_no_saved_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTESSAVEDITEMLIST: {
          if ("layout/item_notes_saved_item_list_0".equals(tag)) {
            return new RemoveNotesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notes_saved_item_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSAVEDITEMDATETITLE: {
          if ("layout/item_saved_item_date_title_0".equals(tag)) {
            return new DividerTimeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_saved_item_date_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSAVEDITEMLIST: {
          if ("layout/item_saved_item_list_0".equals(tag)) {
            // item_saved_item_list maps to RemoveQuestionPopUpBinding; the tag check still uses
            // the layout's own name, so only the tag string must match the layout.
            return new RemoveQuestionPopUpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_saved_item_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSAVEDNOTES: {
          if ("layout/item_saved_notes_0".equals(tag)) {
            return new ModuleCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_saved_notes is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSAVEDQUESTIONDATE: {
          if ("layout/item_saved_question_date_0".equals(tag)) {
            return new TimeDividerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_saved_question_date is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSAVEDQUESTIONLIST: {
          if ("layout/item_saved_question_list_0".equals(tag)) {
            return new QuestionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_saved_question_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSAVEDQUESTIONSUBJECTS: {
          if ("layout/item_saved_question_subjects_0".equals(tag)) {
            return new SubjectCountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_saved_question_subjects is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSAVEDQUESTIONSUBJECTSRV: {
          if ("layout/item_saved_questions_subjects_rv_0".equals(tag)) {
            return new ViewAllBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_saved_questions_subjects_rv is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSAVEDSTUDYNOTES: {
          if ("layout/item_saved_study_notes_0".equals(tag)) {
            return new SavedStudyNotesItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_saved_study_notes is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSAVEDTYPEFILTER: {
          if ("layout/item_saved_type_filter_0".equals(tag)) {
            return new SavedTypeFilterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_saved_type_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHBAR: {
          if ("layout/item_search_bar_0".equals(tag)) {
            // This class and the two further fully qualified Impl classes below are named by
            // package instead of by import, which is why they have no import line at the top.
            return new app.saved.databinding.ItemSearchBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBJECTGRID: {
          if ("layout/item_subject_grid_0".equals(tag)) {
            return new SubjectGridBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subject_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBJECTGRIDPARENTRV: {
          if ("layout/item_subject_grid_parent_rv_0".equals(tag)) {
            return new SavedItemSubjectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subject_grid_parent_rv is invalid. Received: " + tag);
        }
        case  LAYOUT_REMOVENOTESPOPUPLAYOUT: {
          if ("layout/remove_notes_pop_up_layout_0".equals(tag)) {
            // remove_notes_pop_up_layout yields RemoveQuestionBinding, while the next case,
            // remove_question_pop_up_layout, yields RemoveQuestionAltBinding; the two layouts get
            // different classes even though their names are close.
            return new RemoveQuestionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for remove_notes_pop_up_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REMOVEQUESTIONPOPUPLAYOUT: {
          if ("layout/remove_question_pop_up_layout_0".equals(tag)) {
            return new RemoveQuestionAltBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for remove_question_pop_up_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTDIVIDER: {
          if ("layout/list_divider_0".equals(tag)) {
            return new app.saved.databinding.ListDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_SAVEDQUESTIONBOTTOMBAR: {
          if ("layout/saved_question_bottom_bar_0".equals(tag)) {
            return new app.saved.databinding.SavedQuestionBottomBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for saved_question_bottom_bar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local lookup gave 0, because every matched case either returns a
    // binding or throws.
    return null;
  }

  /**
   * Overload for a layout inflated with several root views. It returns null for a null or empty
   * array, and a layout unknown to this package also gives null. For a known layout it reads only
   * the first view's tag, throws if that tag is null, and otherwise returns null, because the
   * switch holds no cases.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking length first keeps views[0] from throwing ArrayIndexOutOfBoundsException on an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload, so a foreign layoutId yields 0 and falls through to
    // null without touching the views.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a tag string back to its R.layout value, the reverse of the tag check in getDataBinder; 0
   * means "not known here", both for a null tag and for an unknown string.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes before the map lookup, so a null tag never reaches the HashMap.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/list_divider_0" yields R.layout.list_divider, while
    // "layout/list_divider_1" is not a key and yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // get returns a boxed Integer that is null on a miss; testing for null before unboxing keeps a
    // miss from throwing NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * As a nested class it is initialized only on first access, so the map is built when getLayoutId
   * first needs it rather than when the outer class loads.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Holds the same 34 tag strings that getDataBinder compares against, each mapped to its
     * R.layout value; keys and values are distinct, so every layout has exactly one tag here. The
     * map is public, static and mutable, so any code that changes it changes what getLayoutId
     * returns for every caller.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(34);

    static {
      // Every key follows the "layout/<name>_0" form; a layout added to the switch without an
      // entry here can be bound from a view but not resolved from its tag string.
      sKeys.put("layout/activity_saved_lessons_0", R.layout.activity_saved_lessons);
      sKeys.put("layout/activity_saved_questions_0", R.layout.activity_saved_questions);
      sKeys.put("layout/activity_saved_study_notes_0", R.layout.activity_saved_study_notes);
      sKeys.put("layout/custom_snackbar_undo_0", R.layout.custom_snackbar_undo);
      sKeys.put("layout/fragment_remove_saved_item_0", R.layout.fragment_remove_saved_item);
      sKeys.put("layout/fragment_saved_item_subjects_0", R.layout.fragment_saved_item_subjects);
      sKeys.put("layout/fragment_saved_items_filter_0", R.layout.fragment_saved_items_filter);
      sKeys.put("layout/fragment_saved_lesson_list_0", R.layout.fragment_saved_lesson_list);
      sKeys.put("layout/fragment_saved_notes_0", R.layout.fragment_saved_notes);
      sKeys.put("layout/fragment_saved_notes_list_0", R.layout.fragment_saved_notes_list);
      sKeys.put("layout/fragment_saved_question_list_0", R.layout.fragment_saved_question_list);
      sKeys.put("layout/fragment_saved_question_subjects_0", R.layout.fragment_saved_question_subjects);
      sKeys.put("layout/fragment_saved_study_notes_0", R.layout.fragment_saved_study_notes);
      sKeys.put("layout/fragment_subject_question_description_0", R.layout.fragment_subject_question_description);
      sKeys.put("layout/fragment_subject_question_details_0", R.layout.fragment_subject_question_details);
      sKeys.put("layout/item_default_page_title_0", R.layout.item_default_page_title);
      sKeys.put("layout/item_no_saved_item_0", R.layout.item_no_saved_item);
      sKeys.put("layout/item_notes_saved_item_list_0", R.layout.item_notes_saved_item_list);
      sKeys.put("layout/item_saved_item_date_title_0", R.layout.item_saved_item_date_title);
      sKeys.put("layout/item_saved_item_list_0", R.layout.item_saved_item_list);
      sKeys.put("layout/item_saved_notes_0", R.layout.item_saved_notes);
      sKeys.put("layout/item_saved_question_date_0", R.layout.item_saved_question_date);
      sKeys.put("layout/item_saved_question_list_0", R.layout.item_saved_question_list);
      sKeys.put("layout/item_saved_question_subjects_0", R.layout.item_saved_question_subjects);
      sKeys.put("layout/item_saved_questions_subjects_rv_0", R.layout.item_saved_questions_subjects_rv);
      sKeys.put("layout/item_saved_study_notes_0", R.layout.item_saved_study_notes);
      sKeys.put("layout/item_saved_type_filter_0", R.layout.item_saved_type_filter);
      sKeys.put("layout/item_search_bar_0", R.layout.item_search_bar);
      sKeys.put("layout/item_subject_grid_0", R.layout.item_subject_grid);
      sKeys.put("layout/item_subject_grid_parent_rv_0", R.layout.item_subject_grid_parent_rv);
      sKeys.put("layout/remove_notes_pop_up_layout_0", R.layout.remove_notes_pop_up_layout);
      sKeys.put("layout/remove_question_pop_up_layout_0", R.layout.remove_question_pop_up_layout);
      sKeys.put("layout/list_divider_0", R.layout.list_divider);
      sKeys.put("layout/saved_question_bottom_bar_0", R.layout.saved_question_bottom_bar);
    }
  }

  /**
   * Returns the name for a binding-variable id; SparseArray.get yields null for any id not put
   * below, so every id except 0 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Private and nested, so its single-entry table is built on the first convertBrIdToString call
   * and is not reachable from outside this class.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only entry and maps to "_all"; this package declares no other binding-variable
      // names, so a caller cannot turn any other id into a name here.
      sKeys.put(0, "_all");
    }
  }
}
