/*
 * Turns Android layout resource ids into generated view-binding objects for the androidx data
 * binding library, and answers the reverse lookups that library asks of a mapper. A layout id
 * first passes through layoutIds, which renumbers it to a local constant from 1 to 54.
 * getDataBinder then checks the root view's tag, picks a group from that local number, and hands
 * off to createBindingInFirstGroup or createBindingInSecondGroup, where the tag must equal one
 * fixed string before the matching binding is constructed. getLayoutId runs the other way, from a
 * tag string to a layout id, through InnerLayoutIdLookup, and convertBrIdToString reads
 * InnerBrLookup. All lookup tables are static and filled once in static initializers, so they are
 * populated before any lookup reads them; collectDependencies supplies further mappers from other
 * packages.
 */
package com.dornerio.tbapp.doubt;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.doubt.databinding.ActivityDoubtsBinding;
import app.doubt.databinding.AddDoubtBinding;
import databinding.AddDoubtCategoryActivityBinding;
import app.doubt.databinding.AllDoubtsListBinding;
import app.doubt.databinding.AskDoubtAnswersBinding;
import app.doubt.databinding.AskDoubtBinding;
import app.doubt.databinding.AskDoubtCommentsBinding;
import app.doubt.databinding.AttachmentsBinding;
import app.doubt.databinding.CategoryItemBinding;
import app.doubt.databinding.ClearAllFooterBinding;
import app.doubt.databinding.CustomAlertDialogBinding;
import app.doubt.databinding.DialogContainerBinding;
import app.doubt.databinding.DoubtAnswerActionsIncludeBinding;
import app.doubt.databinding.DoubtAnswerAnalysisBinding;
import app.doubt.databinding.DoubtAnswerBinding;
import app.doubt.databinding.DoubtAnsweredDialogBinding;
import app.doubt.databinding.DoubtAnwserItemBinding;
import app.doubt.databinding.DoubtCardBinding;
import databinding.DoubtChapterSubjectBothItemBinding;
import app.doubt.databinding.DoubtListBinding;
import app.doubt.databinding.DoubtQuestionBinding;
import app.doubt.databinding.DoubtTabsBinding;
import databinding.DoubtTagFragmentBinding;
import app.doubt.databinding.DoubtsFragmentBinding;
import app.doubt.databinding.EmptyStateLayoutBinding;
import app.doubt.databinding.FilterBinding;
import app.doubt.databinding.GoToAnswerBinding;
import app.doubt.databinding.IconTitleBinding;
import app.doubt.databinding.ImageCardBinding;
import app.doubt.databinding.NoDataBinding;
import app.doubt.databinding.NoSearchFoundBinding;
import app.doubt.databinding.ProfileHeaderBinding;
import app.doubt.databinding.ProfileSearchBinding;
import app.doubt.databinding.QuickSolvedDoubtFragmentBinding;
import app.doubt.databinding.SearchTermBinding;
import app.doubt.databinding.SearchTypeBinding;
import app.doubt.databinding.SimilarDoubtActionsBinding;
import app.doubt.databinding.SimilarDoubtItemBinding;
import app.doubt.databinding.SimilarDoubtsBinding;
import databinding.SimilarDoubtsQuestionFragmentBinding;
import databinding.SimilarQuestionSavedSnackbarLayoutBinding;
import app.doubt.databinding.SimilarTextBinding;
import app.doubt.databinding.SubjectBinding;
import app.doubt.databinding.SubjectChapterBinding;
import app.doubt.databinding.SubjectFilterBinding;
import app.doubt.databinding.SubjectFilterRvItemBinding;
import app.doubt.databinding.SubjectItemBinding;
import app.doubt.databinding.SubjectSearchBinding;
import app.doubt.databinding.SuggestionBinding;
import app.doubt.databinding.TagGroupsBinding;
import app.doubt.databinding.TagHeadingBinding;
import app.doubt.databinding.TagsBinding;
import app.doubt.databinding.ToolbarWhiteBinding;
import app.doubt.databinding.UserItemBinding;

import androidx.databinding.DataBindingComponent;

/**
 * Each binding comes from exactly one switch case keyed by a local constant, so adding a layout
 * needs four matching edits: a new constant, a layoutIds entry, a case in the group method its
 * number falls into, and an InnerLayoutIdLookup key equal to that case's tag string.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats 0 as "not a layout of this mapper"; the constants run without gaps from
   * here up to 54.
   */
  private static final int LAYOUT_ACTIVITYDOUBTS = 1;

  private static final int LAYOUT_ADDANSWERFRAGMENT = 2;

  private static final int LAYOUT_ADDCOMMENTFRAGMENT = 3;

  private static final int LAYOUT_ADDDOUBTCATEGORYACTIVITY = 4;

  private static final int LAYOUT_ADDDOUBTFRAGMENT = 5;

  private static final int LAYOUT_ALLDOUBTSEMPTYSTATE = 6;

  private static final int LAYOUT_ALLDOUBTSFRAGMENT = 7;

  private static final int LAYOUT_APPRECIATIONLAYOUT = 8;

  private static final int LAYOUT_ASKYOURDOUBTLAYOUT = 9;

  private static final int LAYOUT_COMMONEMPTYSTATE = 10;

  private static final int LAYOUT_CUSTOMALERTDIALOG = 11;

  private static final int LAYOUT_DIALOGDOUBTSFRAGMENT = 12;

  private static final int LAYOUT_DOUBTANSWERACTIONSINCLUDE = 13;

  private static final int LAYOUT_DOUBTANWSERITEM = 14;

  private static final int LAYOUT_DOUBTCHAPTERITEM = 15;

  private static final int LAYOUT_DOUBTCHAPTERONLYITEM = 16;

  private static final int LAYOUT_DOUBTCHAPTERSUBJECTBOTHITEM = 17;

  private static final int LAYOUT_DOUBTFRAGMENT = 18;

  private static final int LAYOUT_DOUBTNOSEARCHFOUNDINCLUDE = 19;

  private static final int LAYOUT_DOUBTNOSEARCHITEM = 20;

  private static final int LAYOUT_DOUBTSAVEDCUSTOMLAYOUT = 21;

  private static final int LAYOUT_DOUBTSUBJECTITEM = 22;

  private static final int LAYOUT_DOUBTTAGFRAGMENT = 23;

  private static final int LAYOUT_DOUBTTAGHEADING = 24;

  private static final int LAYOUT_DOUBTTAGITEM = 25;

  private static final int LAYOUT_DOUBTTAGSINCLUDE = 26;

  private static final int LAYOUT_DOUBTSFRAGMENT = 27;

  private static final int LAYOUT_DOUBTSSIMILARBOTTOMSHEET = 28;

  private static final int LAYOUT_DRAFTDOUBTACTIONINCLUDE = 29;

  private static final int LAYOUT_GLOBALDOUBTFILTERFRAGMENT = 30;

  private static final int LAYOUT_GLOBALFILTERAPPLYINCLUDE = 31;

  private static final int LAYOUT_GLOBALFILTERFRAGMENT = 32;

  private static final int LAYOUT_ITEMATTACHMENT = 33;

  private static final int LAYOUT_ITEMDOUBTATTACHMENTS = 34;

  private static final int LAYOUT_ITEMDOUBTCATEGORY = 35;

  private static final int LAYOUT_ITEMDOUBTDESCRIPTION = 36;

  private static final int LAYOUT_ITEMHEADING = 37;

  private static final int LAYOUT_ITEMNOANSWER = 38;

  private static final int LAYOUT_ITEMUSERSUGGESTION = 39;

  private static final int LAYOUT_QUICKSOLVEDDOUBTFRAGMENT = 40;

  private static final int LAYOUT_SIMILARDOUBTACTIONSINCLUDE = 41;

  private static final int LAYOUT_SIMILARDOUBTITEM = 42;

  private static final int LAYOUT_SIMILARDOUBTMETADATAINCLUDE = 43;

  private static final int LAYOUT_SIMILARDOUBTUSERINCLUDE = 44;

  private static final int LAYOUT_SIMILARDOUBTSQUESTIONDETAILSFRAGMENT = 45;

  private static final int LAYOUT_SIMILARDOUBTSQUESTIONFRAGMENT = 46;

  private static final int LAYOUT_SIMILARQUESTIONITEM = 47;

  private static final int LAYOUT_SIMILARQUESTIONSAVEDSNACKBARLAYOUT = 48;

  private static final int LAYOUT_SIMILARQUESTIONTACTIONSINCLUDE = 49;

  private static final int LAYOUT_SUBJECTFILTERFRAGMENT = 50;

  private static final int LAYOUT_SUBJECTFILTERITEM = 51;

  private static final int LAYOUT_SUBJECTFILTERRVITEM = 52;

  private static final int LAYOUT_TOOLBARWHITE = 53;

  /**
   * Highest local id; 54 is also the initial capacity given to layoutIds and to
   * InnerLayoutIdLookup.sKeys, matching the 54 entries each table receives, so neither should need
   * to grow.
   */
  private static final int LAYOUT_USERSUGGESTIONDIALOG = 54;

  /**
   * Keyed by the R.layout resource id and valued by the local constant; an id not put here reads
   * back as 0. It is public, static and mutable, so any change to it affects every instance of
   * this mapper.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(54);

  static {
    // Filled once when the class initializes; each constant from 1 to 54 is put exactly once, so
    // the two group methods only ever receive local ids this table can produce.
    layoutIds.put(R.layout.activity_doubts, LAYOUT_ACTIVITYDOUBTS);
    layoutIds.put(R.layout.add_answer_fragment, LAYOUT_ADDANSWERFRAGMENT);
    layoutIds.put(R.layout.add_comment_fragment, LAYOUT_ADDCOMMENTFRAGMENT);
    layoutIds.put(R.layout.add_doubt_category_activity, LAYOUT_ADDDOUBTCATEGORYACTIVITY);
    layoutIds.put(R.layout.add_doubt_fragment, LAYOUT_ADDDOUBTFRAGMENT);
    layoutIds.put(R.layout.all_doubts_empty_state, LAYOUT_ALLDOUBTSEMPTYSTATE);
    layoutIds.put(R.layout.all_doubts_fragment, LAYOUT_ALLDOUBTSFRAGMENT);
    layoutIds.put(R.layout.appreciation_layout, LAYOUT_APPRECIATIONLAYOUT);
    layoutIds.put(R.layout.ask_your_doubt_layout, LAYOUT_ASKYOURDOUBTLAYOUT);
    layoutIds.put(R.layout.common_empty_state, LAYOUT_COMMONEMPTYSTATE);
    layoutIds.put(R.layout.custom_alert_dialog, LAYOUT_CUSTOMALERTDIALOG);
    layoutIds.put(R.layout.dialog_doubts_fragment, LAYOUT_DIALOGDOUBTSFRAGMENT);
    layoutIds.put(R.layout.doubt_answer_actions_include, LAYOUT_DOUBTANSWERACTIONSINCLUDE);
    layoutIds.put(R.layout.doubt_anwser_item, LAYOUT_DOUBTANWSERITEM);
    layoutIds.put(R.layout.doubt_chapter_item, LAYOUT_DOUBTCHAPTERITEM);
    layoutIds.put(R.layout.doubt_chapter_only_item, LAYOUT_DOUBTCHAPTERONLYITEM);
    layoutIds.put(R.layout.doubt_chapter_subject_both_item, LAYOUT_DOUBTCHAPTERSUBJECTBOTHITEM);
    layoutIds.put(R.layout.doubt_fragment, LAYOUT_DOUBTFRAGMENT);
    layoutIds.put(R.layout.doubt_no_search_found_include, LAYOUT_DOUBTNOSEARCHFOUNDINCLUDE);
    layoutIds.put(R.layout.doubt_no_search_item, LAYOUT_DOUBTNOSEARCHITEM);
    layoutIds.put(R.layout.doubt_saved_custom_layout, LAYOUT_DOUBTSAVEDCUSTOMLAYOUT);
    layoutIds.put(R.layout.doubt_subject_item, LAYOUT_DOUBTSUBJECTITEM);
    layoutIds.put(R.layout.doubt_tag_fragment, LAYOUT_DOUBTTAGFRAGMENT);
    layoutIds.put(R.layout.doubt_tag_heading, LAYOUT_DOUBTTAGHEADING);
    layoutIds.put(R.layout.doubt_tag_item, LAYOUT_DOUBTTAGITEM);
    layoutIds.put(R.layout.doubt_tags_include, LAYOUT_DOUBTTAGSINCLUDE);
    layoutIds.put(R.layout.doubts_fragment, LAYOUT_DOUBTSFRAGMENT);
    layoutIds.put(R.layout.doubts_similar_bottom_sheet, LAYOUT_DOUBTSSIMILARBOTTOMSHEET);
    layoutIds.put(R.layout.draft_doubt_action_include, LAYOUT_DRAFTDOUBTACTIONINCLUDE);
    layoutIds.put(R.layout.global_doubt_filter_fragment, LAYOUT_GLOBALDOUBTFILTERFRAGMENT);
    layoutIds.put(R.layout.global_filter_apply_include, LAYOUT_GLOBALFILTERAPPLYINCLUDE);
    layoutIds.put(R.layout.global_filter_fragment, LAYOUT_GLOBALFILTERFRAGMENT);
    layoutIds.put(R.layout.item_attachment, LAYOUT_ITEMATTACHMENT);
    layoutIds.put(R.layout.item_doubt_attachments, LAYOUT_ITEMDOUBTATTACHMENTS);
    layoutIds.put(R.layout.item_doubt_category, LAYOUT_ITEMDOUBTCATEGORY);
    layoutIds.put(R.layout.item_doubt_description, LAYOUT_ITEMDOUBTDESCRIPTION);
    layoutIds.put(R.layout.item_heading, LAYOUT_ITEMHEADING);
    layoutIds.put(R.layout.item_no_answer, LAYOUT_ITEMNOANSWER);
    layoutIds.put(R.layout.item_user_suggestion, LAYOUT_ITEMUSERSUGGESTION);
    layoutIds.put(R.layout.quick_solved_doubt_fragment, LAYOUT_QUICKSOLVEDDOUBTFRAGMENT);
    layoutIds.put(R.layout.similar_doubt_actions_include, LAYOUT_SIMILARDOUBTACTIONSINCLUDE);
    layoutIds.put(R.layout.similar_doubt_item, LAYOUT_SIMILARDOUBTITEM);
    layoutIds.put(R.layout.similar_doubt_metadata_include, LAYOUT_SIMILARDOUBTMETADATAINCLUDE);
    layoutIds.put(R.layout.similar_doubt_user_include, LAYOUT_SIMILARDOUBTUSERINCLUDE);
    layoutIds.put(R.layout.similar_doubts_question_details_fragment, LAYOUT_SIMILARDOUBTSQUESTIONDETAILSFRAGMENT);
    layoutIds.put(R.layout.similar_doubts_question_fragment, LAYOUT_SIMILARDOUBTSQUESTIONFRAGMENT);
    layoutIds.put(R.layout.similar_question_item, LAYOUT_SIMILARQUESTIONITEM);
    layoutIds.put(R.layout.similar_question_saved_snackbar_layout, LAYOUT_SIMILARQUESTIONSAVEDSNACKBARLAYOUT);
    layoutIds.put(R.layout.similar_questiont_actions_include, LAYOUT_SIMILARQUESTIONTACTIONSINCLUDE);
    layoutIds.put(R.layout.subject_filter_fragment, LAYOUT_SUBJECTFILTERFRAGMENT);
    layoutIds.put(R.layout.subject_filter_item, LAYOUT_SUBJECTFILTERITEM);
    layoutIds.put(R.layout.subject_filter_rv_item, LAYOUT_SUBJECTFILTERRVITEM);
    layoutIds.put(R.layout.toolbar_white, LAYOUT_TOOLBARWHITE);
    // Last of the 54 puts; the count of entries equals the highest constant, which is what keeps
    // the numbering free of gaps.
    layoutIds.put(R.layout.user_suggestion_dialog, LAYOUT_USERSUGGESTIONDIALOG);
  }

  /**
   * Returns five freshly built mappers, one from the library's base adapters and four from other
   * packages of the app; each call allocates new instances rather than reusing earlier ones, and
   * the list holds nothing of this class itself.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity 5 equals the number of add calls that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.base_doubt.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.database.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.repo.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.ui.DataBinderMapperImpl());
    // A new ArrayList is built on every call, so a caller that changes the returned list does not
    // affect later calls.
    return result;
  }

  /**
   * Resolution runs in three steps: renumber the resource id, reject an untagged root, then
   * dispatch by group. A layout unknown here yields null rather than an exception, while a known
   * layout whose root has a null tag, or a tag other than the expected string, throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not one of the 54 keys comes back as 0 here, which the next test filters out.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only positive values are local ids, so a miss skips the tag check and the dispatch and lands
    // on the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this mapper, so views of other
      // layouts are never inspected.
      final Object tag = view.getTag();
      if(tag == null) {
        // Thrown as an unchecked RuntimeException for a known layout whose root has no tag; a
        // wrong but non-null tag instead reaches the IllegalArgumentException inside the group
        // methods.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50, each handled by its own method
      int group = (localizedLayoutId - 1) / 50;
      // Worked numbers: local id 50 gives (50 - 1) / 50 = 0 and goes to the first group, while 51
      // gives 50 / 50 = 1 and 54 gives 53 / 50 = 1, so ids 1 to 50 land in the first method and 51
      // to 54 in the second; no current id produces a group of 2 or more.
      if (group == 0) {
        // The tag already fetched is passed along, so the group method does not read it from the
        // view a second time.
        return createBindingInFirstGroup(component, view, localizedLayoutId, tag);
      }
      if (group == 1) {
        return createBindingInSecondGroup(component, view, localizedLayoutId, tag);
      }
    }
    // Reached when the id is unknown here, or when the group number matches neither branch above.
    return null;
  }

  /**
   * Multi-view variant: it returns null for a null or empty array, throws when the first view of a
   * known layout has no tag, and otherwise also returns null, since no branch here constructs a
   * binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before the array is indexed, so views[0] below cannot throw for an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same renumbering as the single-view overload: unknown ids read as 0 and skip the tag check.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, whether the layout is known or not.
    return null;
  }

  /**
   * Maps a root-view tag back to its R.layout id, with 0 standing for "not found", which mirrors
   * how layoutIds reports misses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // The same 0 is what an unregistered tag yields below, so a caller cannot tell a null tag
      // from an unknown one.
      return 0;
    }
    // Exact string match: "layout/toolbar_white_0" yields R.layout.toolbar_white, but
    // "layout/toolbar_white_1", or the bare name without the prefix and suffix, gets null from the
    // map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check has to come before unboxing, because unboxing a null Integer would throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles local ids 1 through 50, one case each. getDataBinder rules out a null tag before
   * calling; a direct caller passing null would fail every equals test and get an
   * IllegalArgumentException instead of the "view must have a tag" message.
   */
  public final ViewDataBinding createBindingInFirstGroup(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // The switch is on the constant's value, so a constant renumbered outside 1 to 50 would no
    // longer reach its case here and would fall to the default.
    switch(localizedLayoutId) {
      // Every case follows the same pattern: compare the tag with one fixed string, build the
      // binding on a match, throw otherwise. Each case returns or throws, so no case falls through
      // to the next.
      case  LAYOUT_ACTIVITYDOUBTS: {
        // The literal is the receiver of equals, so the test works for any tag object; a tag that
        // is not a String, such as an Integer, is simply unequal and leads to the throw below.
        if ("layout/activity_doubts_0".equals(tag)) {
          return new ActivityDoubtsBinding(component, view);
        }
        // The message carries the received tag, so a root view tagged for a different layout can
        // be identified from the exception alone.
        throw new IllegalArgumentException("The tag for activity_doubts is invalid. Received: " + tag);
      }
      // The type built is fixed per case: the tag string identifies the layout, and the
      // constructor chosen here decides which binding class the caller receives.
      case  LAYOUT_ADDANSWERFRAGMENT: {
        if ("layout/add_answer_fragment_0".equals(tag)) {
          return new AskDoubtAnswersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for add_answer_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDCOMMENTFRAGMENT: {
        if ("layout/add_comment_fragment_0".equals(tag)) {
          return new AskDoubtCommentsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for add_comment_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDDOUBTCATEGORYACTIVITY: {
        if ("layout/add_doubt_category_activity_0".equals(tag)) {
          return new AddDoubtCategoryActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for add_doubt_category_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDDOUBTFRAGMENT: {
        if ("layout/add_doubt_fragment_0".equals(tag)) {
          return new AskDoubtBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for add_doubt_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ALLDOUBTSEMPTYSTATE: {
        if ("layout/all_doubts_empty_state_0".equals(tag)) {
          return new NoDataBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for all_doubts_empty_state is invalid. Received: " + tag);
      }
      case  LAYOUT_ALLDOUBTSFRAGMENT: {
        if ("layout/all_doubts_fragment_0".equals(tag)) {
          return new AllDoubtsListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for all_doubts_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_APPRECIATIONLAYOUT: {
        if ("layout/appreciation_layout_0".equals(tag)) {
          return new DoubtAnsweredDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for appreciation_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ASKYOURDOUBTLAYOUT: {
        if ("layout/ask_your_doubt_layout_0".equals(tag)) {
          return new ProfileSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ask_your_doubt_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONEMPTYSTATE: {
        if ("layout/common_empty_state_0".equals(tag)) {
          return new EmptyStateLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_empty_state is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMALERTDIALOG: {
        if ("layout/custom_alert_dialog_0".equals(tag)) {
          return new CustomAlertDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_alert_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDOUBTSFRAGMENT: {
        if ("layout/dialog_doubts_fragment_0".equals(tag)) {
          return new DialogContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_doubts_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DOUBTANSWERACTIONSINCLUDE: {
        if ("layout/doubt_answer_actions_include_0".equals(tag)) {
          return new DoubtAnswerActionsIncludeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for doubt_answer_actions_include is invalid. Received: " + tag);
      }
      case  LAYOUT_DOUBTANWSERITEM: {
        if ("layout/doubt_anwser_item_0".equals(tag)) {
          return new DoubtAnwserItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for doubt_anwser_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DOUBTCHAPTERITEM: {
        if ("layout/doubt_chapter_item_0".equals(tag)) {
          return new SubjectChapterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for doubt_chapter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DOUBTCHAPTERONLYITEM: {
        if ("layout/doubt_chapter_only_item_0".equals(tag)) {
          return new SubjectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for doubt_chapter_only_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DOUBTCHAPTERSUBJECTBOTHITEM: {
        if ("layout/doubt_chapter_subject_both_item_0".equals(tag)) {
          return new DoubtChapterSubjectBothItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for doubt_chapter_subject_both_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DOUBTFRAGMENT: {
        if ("layout/doubt_fragment_0".equals(tag)) {
          return new DoubtListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for doubt_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DOUBTNOSEARCHFOUNDINCLUDE: {
        if ("layout/doubt_no_search_found_include_0".equals(tag)) {
          return new SearchTermBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for doubt_no_search_found_include is invalid. Received: " + tag);
      }
      case  LAYOUT_DOUBTNOSEARCHITEM: {
        if ("layout/doubt_no_search_item_0".equals(tag)) {
          return new NoSearchFoundBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for doubt_no_search_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DOUBTSAVEDCUSTOMLAYOUT: {
        if ("layout/doubt_saved_custom_layout_0".equals(tag)) {
          return new SimilarTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for doubt_saved_custom_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DOUBTSUBJECTITEM: {
        if ("layout/doubt_subject_item_0".equals(tag)) {
          return new SubjectItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for doubt_subject_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DOUBTTAGFRAGMENT: {
        if ("layout/doubt_tag_fragment_0".equals(tag)) {
          return new DoubtTagFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for doubt_tag_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DOUBTTAGHEADING: {
        if ("layout/doubt_tag_heading_0".equals(tag)) {
          return new TagHeadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for doubt_tag_heading is invalid. Received: " + tag);
      }
      case  LAYOUT_DOUBTTAGITEM: {
        if ("layout/doubt_tag_item_0".equals(tag)) {
          return new TagsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for doubt_tag_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DOUBTTAGSINCLUDE: {
        if ("layout/doubt_tags_include_0".equals(tag)) {
          return new TagGroupsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for doubt_tags_include is invalid. Received: " + tag);
      }
      case  LAYOUT_DOUBTSFRAGMENT: {
        if ("layout/doubts_fragment_0".equals(tag)) {
          return new DoubtsFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for doubts_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DOUBTSSIMILARBOTTOMSHEET: {
        if ("layout/doubts_similar_bottom_sheet_0".equals(tag)) {
          return new SimilarDoubtsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for doubts_similar_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAFTDOUBTACTIONINCLUDE: {
        if ("layout/draft_doubt_action_include_0".equals(tag)) {
          return new SimilarDoubtItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for draft_doubt_action_include is invalid. Received: " + tag);
      }
      case  LAYOUT_GLOBALDOUBTFILTERFRAGMENT: {
        if ("layout/global_doubt_filter_fragment_0".equals(tag)) {
          return new DoubtTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for global_doubt_filter_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_GLOBALFILTERAPPLYINCLUDE: {
        if ("layout/global_filter_apply_include_0".equals(tag)) {
          return new ClearAllFooterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for global_filter_apply_include is invalid. Received: " + tag);
      }
      case  LAYOUT_GLOBALFILTERFRAGMENT: {
        if ("layout/global_filter_fragment_0".equals(tag)) {
          return new SubjectSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for global_filter_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMATTACHMENT: {
        if ("layout/item_attachment_0".equals(tag)) {
          return new ImageCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attachment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOUBTATTACHMENTS: {
        if ("layout/item_doubt_attachments_0".equals(tag)) {
          return new AttachmentsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_doubt_attachments is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOUBTCATEGORY: {
        if ("layout/item_doubt_category_0".equals(tag)) {
          return new CategoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_doubt_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOUBTDESCRIPTION: {
        if ("layout/item_doubt_description_0".equals(tag)) {
          return new AddDoubtBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_doubt_description is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEADING: {
        if ("layout/item_heading_0".equals(tag)) {
          return new SearchTypeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_heading is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOANSWER: {
        if ("layout/item_no_answer_0".equals(tag)) {
          return new IconTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_no_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERSUGGESTION: {
        if ("layout/item_user_suggestion_0".equals(tag)) {
          return new UserItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_suggestion is invalid. Received: " + tag);
      }
      case  LAYOUT_QUICKSOLVEDDOUBTFRAGMENT: {
        if ("layout/quick_solved_doubt_fragment_0".equals(tag)) {
          return new QuickSolvedDoubtFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for quick_solved_doubt_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMILARDOUBTACTIONSINCLUDE: {
        if ("layout/similar_doubt_actions_include_0".equals(tag)) {
          return new SimilarDoubtActionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for similar_doubt_actions_include is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMILARDOUBTITEM: {
        if ("layout/similar_doubt_item_0".equals(tag)) {
          return new DoubtAnswerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for similar_doubt_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMILARDOUBTMETADATAINCLUDE: {
        if ("layout/similar_doubt_metadata_include_0".equals(tag)) {
          return new DoubtCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for similar_doubt_metadata_include is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMILARDOUBTUSERINCLUDE: {
        if ("layout/similar_doubt_user_include_0".equals(tag)) {
          return new ProfileHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for similar_doubt_user_include is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMILARDOUBTSQUESTIONDETAILSFRAGMENT: {
        if ("layout/similar_doubts_question_details_fragment_0".equals(tag)) {
          return new DoubtQuestionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for similar_doubts_question_details_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMILARDOUBTSQUESTIONFRAGMENT: {
        if ("layout/similar_doubts_question_fragment_0".equals(tag)) {
          return new SimilarDoubtsQuestionFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for similar_doubts_question_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMILARQUESTIONITEM: {
        if ("layout/similar_question_item_0".equals(tag)) {
          return new DoubtAnswerAnalysisBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for similar_question_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMILARQUESTIONSAVEDSNACKBARLAYOUT: {
        if ("layout/similar_question_saved_snackbar_layout_0".equals(tag)) {
          return new SimilarQuestionSavedSnackbarLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for similar_question_saved_snackbar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMILARQUESTIONTACTIONSINCLUDE: {
        if ("layout/similar_questiont_actions_include_0".equals(tag)) {
          return new GoToAnswerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for similar_questiont_actions_include is invalid. Received: " + tag);
      }
      // Local id 50 is the last one in this group, since (50 - 1) / 50 = 0; a case for 51 placed
      // here would never be reached through getDataBinder, which sends 51 to the second group.
      case  LAYOUT_SUBJECTFILTERFRAGMENT: {
        if ("layout/subject_filter_fragment_0".equals(tag)) {
          return new SubjectFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for subject_filter_fragment is invalid. Received: " + tag);
      }
      // Reached for local ids outside 1 to 50. Returning null, rather than throwing, lets a caller
      // tell "not handled here" apart from a bad tag.
      default:
        return null;
    }
  }

  /**
   * Handles local ids 51 through 54 with the same compare-then-construct pattern; it is separated
   * from the first group only by the division by 50 in getDataBinder.
   */
  public final ViewDataBinding createBindingInSecondGroup(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local id 51 is the first value past the first group's range, since (51 - 1) / 50 = 1.
      case  LAYOUT_SUBJECTFILTERITEM: {
        if ("layout/subject_filter_item_0".equals(tag)) {
          return new FilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for subject_filter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBJECTFILTERRVITEM: {
        if ("layout/subject_filter_rv_item_0".equals(tag)) {
          return new SubjectFilterRvItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for subject_filter_rv_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARWHITE: {
        if ("layout/toolbar_white_0".equals(tag)) {
          return new ToolbarWhiteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_white is invalid. Received: " + tag);
      }
      // Local id 54 is the highest; (54 - 1) / 50 = 1 keeps it in this group, and ids up to 100
      // would still land here before a third group would be needed.
      case  LAYOUT_USERSUGGESTIONDIALOG: {
        if ("layout/user_suggestion_dialog_0".equals(tag)) {
          return new SuggestionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_suggestion_dialog is invalid. Received: " + tag);
      }
      // Null for any id other than 51 to 54.
      default:
        return null;
    }
  }

  /**
   * Public nested holder whose static table is built when the holder is first used, as in
   * getLayoutId, not when DataBinderMapperImpl itself is initialized.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Keys are full tag strings and values are R.layout ids; each key is the same literal the
     * matching switch case compares against, so a tag found here also passes that case's check.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(54);

    static {
      // The 54 entries mirror layoutIds one to one; a layout added to only one of the two tables
      // would resolve in one direction but not the other.
      sKeys.put("layout/activity_doubts_0", R.layout.activity_doubts);
      sKeys.put("layout/add_answer_fragment_0", R.layout.add_answer_fragment);
      sKeys.put("layout/add_comment_fragment_0", R.layout.add_comment_fragment);
      sKeys.put("layout/add_doubt_category_activity_0", R.layout.add_doubt_category_activity);
      sKeys.put("layout/add_doubt_fragment_0", R.layout.add_doubt_fragment);
      sKeys.put("layout/all_doubts_empty_state_0", R.layout.all_doubts_empty_state);
      sKeys.put("layout/all_doubts_fragment_0", R.layout.all_doubts_fragment);
      sKeys.put("layout/appreciation_layout_0", R.layout.appreciation_layout);
      sKeys.put("layout/ask_your_doubt_layout_0", R.layout.ask_your_doubt_layout);
      sKeys.put("layout/common_empty_state_0", R.layout.common_empty_state);
      sKeys.put("layout/custom_alert_dialog_0", R.layout.custom_alert_dialog);
      sKeys.put("layout/dialog_doubts_fragment_0", R.layout.dialog_doubts_fragment);
      sKeys.put("layout/doubt_answer_actions_include_0", R.layout.doubt_answer_actions_include);
      sKeys.put("layout/doubt_anwser_item_0", R.layout.doubt_anwser_item);
      sKeys.put("layout/doubt_chapter_item_0", R.layout.doubt_chapter_item);
      sKeys.put("layout/doubt_chapter_only_item_0", R.layout.doubt_chapter_only_item);
      sKeys.put("layout/doubt_chapter_subject_both_item_0", R.layout.doubt_chapter_subject_both_item);
      sKeys.put("layout/doubt_fragment_0", R.layout.doubt_fragment);
      sKeys.put("layout/doubt_no_search_found_include_0", R.layout.doubt_no_search_found_include);
      sKeys.put("layout/doubt_no_search_item_0", R.layout.doubt_no_search_item);
      sKeys.put("layout/doubt_saved_custom_layout_0", R.layout.doubt_saved_custom_layout);
      sKeys.put("layout/doubt_subject_item_0", R.layout.doubt_subject_item);
      sKeys.put("layout/doubt_tag_fragment_0", R.layout.doubt_tag_fragment);
      sKeys.put("layout/doubt_tag_heading_0", R.layout.doubt_tag_heading);
      sKeys.put("layout/doubt_tag_item_0", R.layout.doubt_tag_item);
      sKeys.put("layout/doubt_tags_include_0", R.layout.doubt_tags_include);
      sKeys.put("layout/doubts_fragment_0", R.layout.doubts_fragment);
      sKeys.put("layout/doubts_similar_bottom_sheet_0", R.layout.doubts_similar_bottom_sheet);
      sKeys.put("layout/draft_doubt_action_include_0", R.layout.draft_doubt_action_include);
      sKeys.put("layout/global_doubt_filter_fragment_0", R.layout.global_doubt_filter_fragment);
      sKeys.put("layout/global_filter_apply_include_0", R.layout.global_filter_apply_include);
      sKeys.put("layout/global_filter_fragment_0", R.layout.global_filter_fragment);
      sKeys.put("layout/item_attachment_0", R.layout.item_attachment);
      sKeys.put("layout/item_doubt_attachments_0", R.layout.item_doubt_attachments);
      sKeys.put("layout/item_doubt_category_0", R.layout.item_doubt_category);
      sKeys.put("layout/item_doubt_description_0", R.layout.item_doubt_description);
      sKeys.put("layout/item_heading_0", R.layout.item_heading);
      sKeys.put("layout/item_no_answer_0", R.layout.item_no_answer);
      sKeys.put("layout/item_user_suggestion_0", R.layout.item_user_suggestion);
      sKeys.put("layout/quick_solved_doubt_fragment_0", R.layout.quick_solved_doubt_fragment);
      sKeys.put("layout/similar_doubt_actions_include_0", R.layout.similar_doubt_actions_include);
      sKeys.put("layout/similar_doubt_item_0", R.layout.similar_doubt_item);
      sKeys.put("layout/similar_doubt_metadata_include_0", R.layout.similar_doubt_metadata_include);
      sKeys.put("layout/similar_doubt_user_include_0", R.layout.similar_doubt_user_include);
      sKeys.put("layout/similar_doubts_question_details_fragment_0", R.layout.similar_doubts_question_details_fragment);
      sKeys.put("layout/similar_doubts_question_fragment_0", R.layout.similar_doubts_question_fragment);
      sKeys.put("layout/similar_question_item_0", R.layout.similar_question_item);
      sKeys.put("layout/similar_question_saved_snackbar_layout_0", R.layout.similar_question_saved_snackbar_layout);
      sKeys.put("layout/similar_questiont_actions_include_0", R.layout.similar_questiont_actions_include);
      sKeys.put("layout/subject_filter_fragment_0", R.layout.subject_filter_fragment);
      sKeys.put("layout/subject_filter_item_0", R.layout.subject_filter_item);
      sKeys.put("layout/subject_filter_rv_item_0", R.layout.subject_filter_rv_item);
      sKeys.put("layout/toolbar_white_0", R.layout.toolbar_white);
      // Last key; the table ends on the same layout as layoutIds, keeping the two lists in step.
      sKeys.put("layout/user_suggestion_dialog_0", R.layout.user_suggestion_dialog);
    }
  }

  /**
   * Returns the name registered for a binding variable id, or null for an unregistered id, since
   * SparseArray.get yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // With only key 0 registered, any other id, for example 1, returns null.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Private holder, built when convertBrIdToString first reads it, for the variable-id names this
   * mapper reports.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 1 matches its single entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only id registered here, and it maps to "_all".
      sKeys.put(0, "_all");
    }
  }
}
