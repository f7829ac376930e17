/*
 * Resolves data-binding classes for the onboarding module's layouts. A layout resource id is first
 * turned into a local number from 1 to 30 through layoutIds. getDataBinder then checks the view's
 * tag against the expected "layout/<name>_0" string and creates the matching binding class,
 * throwing when the tag is absent or different. getLayoutId runs the other way, from a tag to a
 * layout id through LayoutTagLookup, and convertBrIdToString reads InnerBrLookup. The two lookup
 * tables must stay in step with the switch so each of the 30 layouts resolves both ways.
 */
package com.dornerio.tbapp.onboarding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.onboarding.binding.OnboardingFragmentBinding;
import app.onboarding.binding.RequestNewExamItemBinding2;
import app.onboarding.binding.OnboardingRvFragmentBinding;
import app.onboarding.binding.RequestNewExamSearchSubtitleItemBinding;
import app.onboarding.binding.ExamCategoryRvItemBinding;
import app.onboarding.binding.RenbeRenFragmentBinding;
import app.onboarding.binding.ChapterTickItemBinding;
import app.onboarding.binding.TitleSubtitleItemBinding;
import app.onboarding.binding.ExamCategoryShimmerBinding;
import app.onboarding.binding.TargetSelectionBinding;
import app.onboarding.binding.ExamCategoryContinueBinding;
import app.onboarding.binding.SubcategoryTitleItemBinding;
import app.onboarding.binding.ExamCategoryFragmentBinding;
import app.onboarding.binding.SubcategoryTitleRootBinding;
import app.onboarding.binding.ChapterCheckItemBinding;
import app.onboarding.binding.TargetSelectSheetBinding;
import app.onboarding.binding.TargetsRecyclerViewBinding;
import app.onboarding.binding.TargetItemBinding;
import app.onboarding.binding.AllowDialogBinding;
import app.onboarding.binding.TargetCheckItemBinding;
import app.onboarding.binding.ExamCategoryBinding2;
import app.onboarding.binding.TargetCardBinding;
import app.onboarding.binding.FinishOnboardingBinding;
import app.onboarding.binding.OnboardingTitleBinding;
import app.onboarding.binding.BottomOnboardingBinding;
import app.onboarding.binding.ExamTagsBinding;
import app.onboarding.binding.OnboardingAllExamsFragmentBinding;
import app.onboarding.binding.RequestNewExamFragmentBinding;
import app.onboarding.binding.OnboardingExamPrepFragmentBinding;
import app.onboarding.binding.ExamCategoryItemBinding;

import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers for each layout, 1 to 30 in alphabetical order of layout name. None is 0 because
   * layoutIds.get returns 0 for an unknown key, and getDataBinder uses that 0 to mean the layout
   * is not one of this module's.
   */
  private static final int LAYOUT_EXAMCATEGORYITEM = 1;
  private static final int LAYOUT_EXAMCATEGORYRVITEM = 2;
  private static final int LAYOUT_EXAMMORECATEGORYRVITEM = 3;
  private static final int LAYOUT_EXAMSELECTION = 4;
  private static final int LAYOUT_FRAGMENTEXAMCATEGORIES = 5;
  private static final int LAYOUT_ITEMTARGETSELECTOR = 6;
  private static final int LAYOUT_LAYOUTENROLLEDTOSELECTEDFRAGMENT = 7;
  private static final int LAYOUT_LOCATIONPERMISSIONBOTTOMSHEET = 8;
  private static final int LAYOUT_MORECATEGORIESLAYOUT = 9;
  private static final int LAYOUT_NEWEXAMREQUESTEDFRAGMENT = 10;
  private static final int LAYOUT_ONBOARDINGACTIVITY = 11;
  private static final int LAYOUT_ONBOARDINGALLEXAMSFRAGMENT = 12;
  private static final int LAYOUT_ONBOARDINGEXAMPREPFRAGMENT = 13;
  private static final int LAYOUT_ONBOARDINGFRAGMENT = 14;
  private static final int LAYOUT_ONBOARDINGRVFRAGMENT = 15;
  private static final int LAYOUT_ONBOARDINGSEARCHFRAGMENT = 16;
  private static final int LAYOUT_ONBOARDINGSTATEEXAMSFRAGMENT = 17;
  private static final int LAYOUT_ONBOARDINGSUBTITLEITEM = 18;
  private static final int LAYOUT_ONBOARDINGSUBTITLERVITEM = 19;
  private static final int LAYOUT_ONBOARDINGTARGETBOTTOMSHEET = 20;
  private static final int LAYOUT_ONBOARDINGTARGETBOTTOMSHEETITEM = 21;
  private static final int LAYOUT_ONBOARDINGTARGETITEM = 22;
  private static final int LAYOUT_ONBOARDINGTARGETRVITEM = 23;
  private static final int LAYOUT_ONBOARDINGTITLEITEM = 24;
  private static final int LAYOUT_POPULARCOURSETAG = 25;
  private static final int LAYOUT_REQUESTNEWEXAMFRAGMENT = 26;
  private static final int LAYOUT_REQUESTNEWEXAMITEM = 27;
  private static final int LAYOUT_REQUESTNEWEXAMSEARCHSUBTITLEITEM = 28;
  private static final int LAYOUT_STATEEXAMGRIDCARD = 29;
  private static final int LAYOUT_TARGETSELECTIONFRAGMENT = 30;

  /**
   * Maps each R.layout id of this module to its local number; the initial capacity of 30 equals
   * the entries put below. Adding a layout means a new constant, a put here, a case in
   * getDataBinder and an entry in LayoutTagLookup.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(30);

  static {
    // Filled once when the class loads, before any getDataBinder call can read it; for example
    // R.layout.exam_selection maps to 4, LAYOUT_EXAMSELECTION.
    layoutIds.put(R.layout.exam_category_item, LAYOUT_EXAMCATEGORYITEM);
    layoutIds.put(R.layout.exam_category_rv_item, LAYOUT_EXAMCATEGORYRVITEM);
    layoutIds.put(R.layout.exam_more_category_rv_item, LAYOUT_EXAMMORECATEGORYRVITEM);
    layoutIds.put(R.layout.exam_selection, LAYOUT_EXAMSELECTION);
    layoutIds.put(R.layout.fragment_exam_categories, LAYOUT_FRAGMENTEXAMCATEGORIES);
    layoutIds.put(R.layout.item_target_selector, LAYOUT_ITEMTARGETSELECTOR);
    layoutIds.put(R.layout.layout_enrolled_to_selected_fragment, LAYOUT_LAYOUTENROLLEDTOSELECTEDFRAGMENT);
    layoutIds.put(R.layout.location_permission_bottomsheet, LAYOUT_LOCATIONPERMISSIONBOTTOMSHEET);
    layoutIds.put(R.layout.more_categories_layout, LAYOUT_MORECATEGORIESLAYOUT);
    layoutIds.put(R.layout.new_exam_requested_fragment, LAYOUT_NEWEXAMREQUESTEDFRAGMENT);
    layoutIds.put(R.layout.onboarding_activity, LAYOUT_ONBOARDINGACTIVITY);
    layoutIds.put(R.layout.onboarding_all_exams_fragment, LAYOUT_ONBOARDINGALLEXAMSFRAGMENT);
    layoutIds.put(R.layout.onboarding_exam_prep_fragment, LAYOUT_ONBOARDINGEXAMPREPFRAGMENT);
    layoutIds.put(R.layout.onboarding_fragment, LAYOUT_ONBOARDINGFRAGMENT);
    layoutIds.put(R.layout.onboarding_rv_fragment, LAYOUT_ONBOARDINGRVFRAGMENT);
    layoutIds.put(R.layout.onboarding_search_fragment, LAYOUT_ONBOARDINGSEARCHFRAGMENT);
    layoutIds.put(R.layout.onboarding_state_exams_fragment, LAYOUT_ONBOARDINGSTATEEXAMSFRAGMENT);
    layoutIds.put(R.layout.onboarding_subtitle_item, LAYOUT_ONBOARDINGSUBTITLEITEM);
    layoutIds.put(R.layout.onboarding_subtitle_rv_item, LAYOUT_ONBOARDINGSUBTITLERVITEM);
    layoutIds.put(R.layout.onboarding_target_bottomsheet, LAYOUT_ONBOARDINGTARGETBOTTOMSHEET);
    layoutIds.put(R.layout.onboarding_target_bottomsheet_item, LAYOUT_ONBOARDINGTARGETBOTTOMSHEETITEM);
    layoutIds.put(R.layout.onboarding_target_item, LAYOUT_ONBOARDINGTARGETITEM);
    layoutIds.put(R.layout.onboarding_target_rv_item, LAYOUT_ONBOARDINGTARGETRVITEM);
    layoutIds.put(R.layout.onboarding_title_item, LAYOUT_ONBOARDINGTITLEITEM);
    layoutIds.put(R.layout.popular_course_tag, LAYOUT_POPULARCOURSETAG);
    layoutIds.put(R.layout.request_new_exam_fragment, LAYOUT_REQUESTNEWEXAMFRAGMENT);
    layoutIds.put(R.layout.request_new_exam_item, LAYOUT_REQUESTNEWEXAMITEM);
    layoutIds.put(R.layout.request_new_exam_search_subtitle_item, LAYOUT_REQUESTNEWEXAMSEARCHSUBTITLEITEM);
    layoutIds.put(R.layout.state_exam_grid_card, LAYOUT_STATEEXAMGRIDCARD);
    layoutIds.put(R.layout.target_selection_fragment, LAYOUT_TARGETSELECTIONFRAGMENT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns a new list on each call, sized for exactly the four mappers added below, in this
    // order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The base-adapters mapper comes from the androidx data-binding library; the other three are
    // app modules' own mappers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.base_course.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.repo.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Single-view lookup. An unknown layout gives null, and a known layout with no tag throws
   * RuntimeException. A known layout with a different tag throws IllegalArgumentException naming
   * the layout and the tag received. Only a matching tag yields a new binding for the given
   * component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id into the local number; any id not put into layoutIds comes back
    // as 0 and skips straight to the null return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views from layouts of other modules are never
      // required to carry one here.
      final Object tag = view.getTag();
      // Checked once before the switch, so every case below can rely on a non-null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so no case falls through to the next or
      // reaches the final null.
      switch(localizedLayoutId) {
        case  LAYOUT_EXAMCATEGORYITEM: {
          // equals is called on the literal, so a tag that is not a String simply fails the match.
          // Trace: R.layout.exam_category_item gives local 1, tag "layout/exam_category_item_0"
          // matches, and an ExamCategoryItemBinding is returned.
          if ("layout/exam_category_item_0".equals(tag)) {
            return new ExamCategoryItemBinding(component, view);
          }
          // The message names the layout and prints the received tag, which separates a wrong tag
          // from the missing tag caught earlier.
          throw new IllegalArgumentException("The tag for exam_category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EXAMCATEGORYRVITEM: {
          if ("layout/exam_category_rv_item_0".equals(tag)) {
            return new ExamCategoryRvItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for exam_category_rv_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EXAMMORECATEGORYRVITEM: {
          if ("layout/exam_more_category_rv_item_0".equals(tag)) {
            // The binding class for a layout is whichever one its case names, not one derived from
            // the layout name; here exam_more_category_rv_item yields a TitleSubtitleItemBinding.
            return new TitleSubtitleItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for exam_more_category_rv_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EXAMSELECTION: {
          if ("layout/exam_selection_0".equals(tag)) {
            // Trace: R.layout.exam_selection gives local 4, and a view tagged
            // "layout/exam_selection_0" gets an ExamCategoryContinueBinding. A view tagged
            // "layout/exam_selection_1" throws with that tag in the message.
            return new ExamCategoryContinueBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for exam_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXAMCATEGORIES: {
          if ("layout/fragment_exam_categories_0".equals(tag)) {
            return new ExamCategoryFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exam_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTARGETSELECTOR: {
          if ("layout/item_target_selector_0".equals(tag)) {
            return new ChapterCheckItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_target_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTENROLLEDTOSELECTEDFRAGMENT: {
          if ("layout/layout_enrolled_to_selected_fragment_0".equals(tag)) {
            return new TargetsRecyclerViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_enrolled_to_selected_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCATIONPERMISSIONBOTTOMSHEET: {
          if ("layout/location_permission_bottomsheet_0".equals(tag)) {
            // location_permission_bottomsheet binds through AllowDialogBinding, so the class name
            // alone does not say which layout it serves.
            return new AllowDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for location_permission_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_MORECATEGORIESLAYOUT: {
          if ("layout/more_categories_layout_0".equals(tag)) {
            return new ExamCategoryBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for more_categories_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWEXAMREQUESTEDFRAGMENT: {
          if ("layout/new_exam_requested_fragment_0".equals(tag)) {
            return new FinishOnboardingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for new_exam_requested_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGACTIVITY: {
          if ("layout/onboarding_activity_0".equals(tag)) {
            // The activity layout is handled like any fragment or item layout: one tagged root
            // view, here bound as BottomOnboardingBinding.
            return new BottomOnboardingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGALLEXAMSFRAGMENT: {
          if ("layout/onboarding_all_exams_fragment_0".equals(tag)) {
            return new OnboardingAllExamsFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_all_exams_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGEXAMPREPFRAGMENT: {
          if ("layout/onboarding_exam_prep_fragment_0".equals(tag)) {
            return new OnboardingExamPrepFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_exam_prep_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGFRAGMENT: {
          if ("layout/onboarding_fragment_0".equals(tag)) {
            return new OnboardingFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGRVFRAGMENT: {
          if ("layout/onboarding_rv_fragment_0".equals(tag)) {
            return new OnboardingRvFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_rv_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGSEARCHFRAGMENT: {
          if ("layout/onboarding_search_fragment_0".equals(tag)) {
            // onboarding_search_fragment maps to RenbeRenFragmentBinding. Renaming either side
            // means editing this case and the matching LayoutTagLookup entry.
            return new RenbeRenFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_search_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGSTATEEXAMSFRAGMENT: {
          if ("layout/onboarding_state_exams_fragment_0".equals(tag)) {
            // onboarding_state_exams_fragment, local 17, binds as ExamCategoryShimmerBinding.
            return new ExamCategoryShimmerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_state_exams_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGSUBTITLEITEM: {
          if ("layout/onboarding_subtitle_item_0".equals(tag)) {
            return new SubcategoryTitleItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_subtitle_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGSUBTITLERVITEM: {
          if ("layout/onboarding_subtitle_rv_item_0".equals(tag)) {
            return new SubcategoryTitleRootBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_subtitle_rv_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGTARGETBOTTOMSHEET: {
          if ("layout/onboarding_target_bottomsheet_0".equals(tag)) {
            return new TargetSelectSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_target_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGTARGETBOTTOMSHEETITEM: {
          if ("layout/onboarding_target_bottomsheet_item_0".equals(tag)) {
            return new TargetItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_target_bottomsheet_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGTARGETITEM: {
          if ("layout/onboarding_target_item_0".equals(tag)) {
            return new TargetCheckItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_target_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGTARGETRVITEM: {
          if ("layout/onboarding_target_rv_item_0".equals(tag)) {
            return new TargetCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_target_rv_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGTITLEITEM: {
          if ("layout/onboarding_title_item_0".equals(tag)) {
            return new OnboardingTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_title_item is invalid. Received: " + tag);
        }
        case  LAYOUT_POPULARCOURSETAG: {
          if ("layout/popular_course_tag_0".equals(tag)) {
            return new ExamTagsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for popular_course_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_REQUESTNEWEXAMFRAGMENT: {
          if ("layout/request_new_exam_fragment_0".equals(tag)) {
            return new RequestNewExamFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for request_new_exam_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_REQUESTNEWEXAMITEM: {
          if ("layout/request_new_exam_item_0".equals(tag)) {
            return new RequestNewExamItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for request_new_exam_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REQUESTNEWEXAMSEARCHSUBTITLEITEM: {
          if ("layout/request_new_exam_search_subtitle_item_0".equals(tag)) {
            return new RequestNewExamSearchSubtitleItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for request_new_exam_search_subtitle_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STATEEXAMGRIDCARD: {
          if ("layout/state_exam_grid_card_0".equals(tag)) {
            // state_exam_grid_card is local 29 and binds as ChapterTickItemBinding.
            return new ChapterTickItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for state_exam_grid_card is invalid. Received: " + tag);
        }
        // Local 30 is the highest constant. A layout added after it needs number 31, a layoutIds
        // entry and a case here.
        case  LAYOUT_TARGETSELECTIONFRAGMENT: {
          if ("layout/target_selection_fragment_0".equals(tag)) {
            return new TargetSelectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for target_selection_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutIds has no entry for the id, telling the caller this mapper cannot
    // bind that layout.
    return null;
  }

  /**
   * Multi-view lookup for layouts inflated as several root views. This module registers none, so
   * every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a known layout whose first view lacks a tag
      // still throws even though no case follows.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout with a tagged first view also ends in the null
      // return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: a tag string gives back its R.layout id, and 0
   * stands for no match.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagLookup.layoutTags.get(tag);
    // An unknown tag gets null from the map and becomes 0 rather than being unboxed. For example
    // "layout/exam_selection_0" returns R.layout.exam_selection, while "layout/exam_selection_1"
    // returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Tag-to-layout table holding the same 30 layouts as layoutIds, keyed by the exact tag strings
   * that getDataBinder accepts.
   */
  public static class LayoutTagLookup {
    /**
     * Capacity 30 matches the entries below; every key ends in "_0", the only tag form
     * getDataBinder accepts.
     */
    public static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(30);

    static {
      // Filled when LayoutTagLookup is first used, which happens inside getLayoutId, so the table
      // is complete before its first get.
      layoutTags.put("layout/exam_category_item_0", com.dornerio.tbapp.onboarding.R.layout.exam_category_item);
      layoutTags.put("layout/exam_category_rv_item_0", com.dornerio.tbapp.onboarding.R.layout.exam_category_rv_item);
      layoutTags.put("layout/exam_more_category_rv_item_0", com.dornerio.tbapp.onboarding.R.layout.exam_more_category_rv_item);
      layoutTags.put("layout/exam_selection_0", com.dornerio.tbapp.onboarding.R.layout.exam_selection);
      layoutTags.put("layout/fragment_exam_categories_0", com.dornerio.tbapp.onboarding.R.layout.fragment_exam_categories);
      layoutTags.put("layout/item_target_selector_0", com.dornerio.tbapp.onboarding.R.layout.item_target_selector);
      layoutTags.put("layout/layout_enrolled_to_selected_fragment_0", com.dornerio.tbapp.onboarding.R.layout.layout_enrolled_to_selected_fragment);
      layoutTags.put("layout/location_permission_bottomsheet_0", com.dornerio.tbapp.onboarding.R.layout.location_permission_bottomsheet);
      layoutTags.put("layout/more_categories_layout_0", com.dornerio.tbapp.onboarding.R.layout.more_categories_layout);
      layoutTags.put("layout/new_exam_requested_fragment_0", com.dornerio.tbapp.onboarding.R.layout.new_exam_requested_fragment);
      layoutTags.put("layout/onboarding_activity_0", com.dornerio.tbapp.onboarding.R.layout.onboarding_activity);
      layoutTags.put("layout/onboarding_all_exams_fragment_0", com.dornerio.tbapp.onboarding.R.layout.onboarding_all_exams_fragment);
      layoutTags.put("layout/onboarding_exam_prep_fragment_0", com.dornerio.tbapp.onboarding.R.layout.onboarding_exam_prep_fragment);
      layoutTags.put("layout/onboarding_fragment_0", com.dornerio.tbapp.onboarding.R.layout.onboarding_fragment);
      layoutTags.put("layout/onboarding_rv_fragment_0", com.dornerio.tbapp.onboarding.R.layout.onboarding_rv_fragment);
      layoutTags.put("layout/onboarding_search_fragment_0", com.dornerio.tbapp.onboarding.R.layout.onboarding_search_fragment);
      layoutTags.put("layout/onboarding_state_exams_fragment_0", com.dornerio.tbapp.onboarding.R.layout.onboarding_state_exams_fragment);
      layoutTags.put("layout/onboarding_subtitle_item_0", com.dornerio.tbapp.onboarding.R.layout.onboarding_subtitle_item);
      layoutTags.put("layout/onboarding_subtitle_rv_item_0", com.dornerio.tbapp.onboarding.R.layout.onboarding_subtitle_rv_item);
      layoutTags.put("layout/onboarding_target_bottomsheet_0", com.dornerio.tbapp.onboarding.R.layout.onboarding_target_bottomsheet);
      layoutTags.put("layout/onboarding_target_bottomsheet_item_0", com.dornerio.tbapp.onboarding.R.layout.onboarding_target_bottomsheet_item);
      layoutTags.put("layout/onboarding_target_item_0", com.dornerio.tbapp.onboarding.R.layout.onboarding_target_item);
      layoutTags.put("layout/onboarding_target_rv_item_0", com.dornerio.tbapp.onboarding.R.layout.onboarding_target_rv_item);
      layoutTags.put("layout/onboarding_title_item_0", com.dornerio.tbapp.onboarding.R.layout.onboarding_title_item);
      layoutTags.put("layout/popular_course_tag_0", com.dornerio.tbapp.onboarding.R.layout.popular_course_tag);
      layoutTags.put("layout/request_new_exam_fragment_0", com.dornerio.tbapp.onboarding.R.layout.request_new_exam_fragment);
      layoutTags.put("layout/request_new_exam_item_0", com.dornerio.tbapp.onboarding.R.layout.request_new_exam_item);
      layoutTags.put("layout/request_new_exam_search_subtitle_item_0", com.dornerio.tbapp.onboarding.R.layout.request_new_exam_search_subtitle_item);
      layoutTags.put("layout/state_exam_grid_card_0", com.dornerio.tbapp.onboarding.R.layout.state_exam_grid_card);
      layoutTags.put("layout/target_selection_fragment_0", com.dornerio.tbapp.onboarding.R.layout.target_selection_fragment);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns the name for a local binding id; only 0 is known, as "_all", and SparseArray.get
    // gives null for any other id.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Holds this module's single binding-id name; the capacity of 1 matches its one entry.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }
}
