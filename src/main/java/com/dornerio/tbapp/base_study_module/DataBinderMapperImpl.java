/*
 * Maps this module's layout resources to their data binding classes. A static table turns each
 * layout resource id into a small local id. getDataBinder switches on that local id, checks the
 * root view's tag and builds the matching binding. InnerLayoutIdLookup goes the other way, from a
 * tag string to a layout resource id, and collectDependencies lists four more mappers for layouts
 * not in this table. Adding a layout means changing four places together: a constant, an entry in
 * each lookup table and a switch case.
 */
package com.dornerio.tbapp.base_study_module;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.study.databinding.TextCardBindingImpl;
import app.study.databinding.CardTextImageBindingImpl;
import app.study.databinding.ExpandedCardBindingImpl;
import app.study.databinding.MaterialCardBindingImpl;
import app.study.databinding.RecyclerListBindingImpl;
import app.study.databinding.GridCardWithBorderBindingImpl;
import app.study.databinding.ArticleCardBindingImpl;
import app.study.databinding.DividerItemBindingImpl;
import app.study.databinding.CtaTextBindingImpl;
import app.study.databinding.LinkCardBindingImpl;
import app.study.databinding.CoursesTabsBindingImpl;
import app.study.databinding.HorizontalCardBindingImpl;
import app.study.databinding.ResumeCardBindingImpl;
import app.study.databinding.ViewMoreBindingImpl;
import app.study.databinding.TopicListBindingImpl;
import app.study.databinding.ViewMoreTitleBindingImpl;
import app.study.databinding.CardItemBindingImpl;
import app.study.databinding.TopicCardBindingImpl;
import app.study.databinding.GroupHeaderBindingImpl;
import app.study.databinding.ProgressHeaderBindingImpl;
import app.study.databinding.ResumeHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 21 with no gaps. 0 is left unused because SparseIntArray.get returns 0
   * for a missing key, and getDataBinder reads 0 as an unknown layout.
   */
  private static final int LAYOUT_FRAGMENTPRACTICEREATTEMPTDIALOG = 1;

  private static final int LAYOUT_ITEMCONTINUEPRACTICE = 2;

  private static final int LAYOUT_ITEMGRIDCARDPAGE = 3;

  private static final int LAYOUT_ITEMGRIDCARDWITHBORDER = 4;

  private static final int LAYOUT_ITEMHORIZONTALCARD = 5;

  private static final int LAYOUT_ITEMHORIZONTALPARENT = 6;

  private static final int LAYOUT_ITEMLANDINGSCREENTITLE = 7;

  private static final int LAYOUT_ITEMLANDINGSCREENTITLEVIEWALL = 8;

  private static final int LAYOUT_ITEMNODATACOMPONENT = 9;

  private static final int LAYOUT_ITEMPRACTICECHAPTERLEVEL = 10;

  private static final int LAYOUT_ITEMSIMPLECARD = 11;

  private static final int LAYOUT_ITEMSIMPLECARDWITHPROGRESS = 12;

  private static final int LAYOUT_ITEMSIMPLENOTESCARD = 13;

  private static final int LAYOUT_ITEMSINGLELINECARD = 14;

  private static final int LAYOUT_ITEMSTUDYNOTESCARD = 15;

  private static final int LAYOUT_ITEMSUGGESTEDPRACTICECATEGORYHORIZONTAL = 16;

  private static final int LAYOUT_ITEMVERTICALCARD = 17;

  private static final int LAYOUT_ITEMVERTICALCTA = 18;

  private static final int LAYOUT_ITEMVIEWPAGERGRIDPARENT = 19;

  private static final int LAYOUT_SUGGESTCHAPTERPRACTICECARD = 20;

  private static final int LAYOUT_TOPICLISTBOTTOMSHEETDIALOG = 21;

  /**
   * Keys are R.layout resource ids and values are the local ids above; the array is sized for its
   * 21 entries.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Filled once when the class loads, before any getDataBinder call can read the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_practice_reattempt_dialog, LAYOUT_FRAGMENTPRACTICEREATTEMPTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_continue_practice, LAYOUT_ITEMCONTINUEPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid_card_page, LAYOUT_ITEMGRIDCARDPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid_card_with_border, LAYOUT_ITEMGRIDCARDWITHBORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_horizontal_card, LAYOUT_ITEMHORIZONTALCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_horizontal_parent, LAYOUT_ITEMHORIZONTALPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_landing_screen_title, LAYOUT_ITEMLANDINGSCREENTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_landing_screen_title_view_all, LAYOUT_ITEMLANDINGSCREENTITLEVIEWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_no_data_component, LAYOUT_ITEMNODATACOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_practice_chapter_level, LAYOUT_ITEMPRACTICECHAPTERLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_simple_card, LAYOUT_ITEMSIMPLECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_simple_card_with_progress, LAYOUT_ITEMSIMPLECARDWITHPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_simple_notes_card, LAYOUT_ITEMSIMPLENOTESCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_line_card, LAYOUT_ITEMSINGLELINECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_study_notes_card, LAYOUT_ITEMSTUDYNOTESCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_suggested_practice_category_horizontal, LAYOUT_ITEMSUGGESTEDPRACTICECATEGORYHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vertical_card, LAYOUT_ITEMVERTICALCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vertical_cta, LAYOUT_ITEMVERTICALCTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_pager_grid_parent, LAYOUT_ITEMVIEWPAGERGRIDPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.suggest_chapter_practice_card, LAYOUT_SUGGESTCHAPTERPRACTICECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.topic_list_bottom_sheet_dialog, LAYOUT_TOPICLISTBOTTOMSHEETDIALOG);
  }

  /**
   * Called with the root view of an inflated layout and that layout's resource id. It returns a
   * new binding, returns null for an unknown layout, or throws if the tag is missing or wrong.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout from another module is not in the table and yields 0, which skips the switch and
    // reaches the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view passed in is checked; its children's tags are not read.
      final Object tag = view.getTag();
      // The tag on the root view names the layout variant, and without a tag the layout cannot be
      // confirmed, so the method fails at once instead of building a binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The case labels are the constants above. A positive value with no case would skip the
      // switch and return null, but the table above never produces one.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTPRACTICEREATTEMPTDIALOG: {
          // Each case accepts only the tag "layout/<name>_0" for its own layout; any other tag,
          // such as one from a different layout, throws.
          if ("layout/fragment_practice_reattempt_dialog_0".equals(tag)) {
            // This binding class comes from the databinding package, not from the imported
            // app.study.databinding classes.
            return new databinding.FragmentPracticeReattemptDialogBindingImpl(component, view);
          }
          // The message names the expected layout and repeats the tag that was actually received.
          throw new IllegalArgumentException("The tag for fragment_practice_reattempt_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTINUEPRACTICE: {
          if ("layout/item_continue_practice_0".equals(tag)) {
            // The remaining cases follow the same pattern, each with its own tag and binding
            // class; for item_continue_practice, the matching tag builds a
            // MaterialCardBindingImpl.
            return new MaterialCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_continue_practice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGRIDCARDPAGE: {
          if ("layout/item_grid_card_page_0".equals(tag)) {
            return new GridCardWithBorderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_grid_card_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGRIDCARDWITHBORDER: {
          if ("layout/item_grid_card_with_border_0".equals(tag)) {
            return new DividerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_grid_card_with_border is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHORIZONTALCARD: {
          if ("layout/item_horizontal_card_0".equals(tag)) {
            return new LinkCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_horizontal_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHORIZONTALPARENT: {
          if ("layout/item_horizontal_parent_0".equals(tag)) {
            return new HorizontalCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_horizontal_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANDINGSCREENTITLE: {
          if ("layout/item_landing_screen_title_0".equals(tag)) {
            return new ViewMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_landing_screen_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANDINGSCREENTITLEVIEWALL: {
          if ("layout/item_landing_screen_title_view_all_0".equals(tag)) {
            return new ViewMoreTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_landing_screen_title_view_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNODATACOMPONENT: {
          if ("layout/item_no_data_component_0".equals(tag)) {
            return new CardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_no_data_component is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRACTICECHAPTERLEVEL: {
          if ("layout/item_practice_chapter_level_0".equals(tag)) {
            return new TopicCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_practice_chapter_level is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIMPLECARD: {
          if ("layout/item_simple_card_0".equals(tag)) {
            return new GroupHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_simple_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIMPLECARDWITHPROGRESS: {
          if ("layout/item_simple_card_with_progress_0".equals(tag)) {
            return new ProgressHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_simple_card_with_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIMPLENOTESCARD: {
          if ("layout/item_simple_notes_card_0".equals(tag)) {
            return new ResumeHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_simple_notes_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSINGLELINECARD: {
          if ("layout/item_single_line_card_0".equals(tag)) {
            return new CardTextImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_single_line_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTUDYNOTESCARD: {
          if ("layout/item_study_notes_card_0".equals(tag)) {
            return new ExpandedCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_study_notes_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUGGESTEDPRACTICECATEGORYHORIZONTAL: {
          if ("layout/item_suggested_practice_category_horizontal_0".equals(tag)) {
            return new RecyclerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_suggested_practice_category_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVERTICALCARD: {
          if ("layout/item_vertical_card_0".equals(tag)) {
            return new ArticleCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vertical_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVERTICALCTA: {
          if ("layout/item_vertical_cta_0".equals(tag)) {
            return new CtaTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vertical_cta is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWPAGERGRIDPARENT: {
          if ("layout/item_view_pager_grid_parent_0".equals(tag)) {
            return new CoursesTabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_pager_grid_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_SUGGESTCHAPTERPRACTICECARD: {
          if ("layout/suggest_chapter_practice_card_0".equals(tag)) {
            return new ResumeCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for suggest_chapter_practice_card is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPICLISTBOTTOMSHEETDIALOG: {
          if ("layout/topic_list_bottom_sheet_dialog_0".equals(tag)) {
            return new TopicListBindingImpl(component, view);
          }
          // The literal sits on the left of equals, so a tag that is not a String compares false
          // instead of failing, and the match is exact and case-sensitive.
          throw new IllegalArgumentException("The tag for topic_list_bottom_sheet_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layouts this mapper does not know; null tells the caller that this mapper has no
    // binding for the layout.
    return null;
  }

  /**
   * Overload that takes several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout this only checks that the first view has a tag, throwing if it does not.
    // It builds no binding, so every call that does not throw returns null.
    if(localizedLayoutId > 0) {
      // Only views[0] is checked; tags on the other views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/item_vertical_cta_0" returns R.layout.item_vertical_cta, while a string
    // with no entry returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which becomes 0, the same value this class uses everywhere for an
    // unknown layout.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id; this module's BR class declares no ids to name.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list of four new mapper instances in the order they are added; the
    // initial capacity matches that count.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The base adapter mapper from the androidx data binding library comes first, followed by the
    // mappers of three other app modules.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.referral.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.repo.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP: maps each tag string that getDataBinder accepts to its
   * layout resource id, which getLayoutId returns.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Filled in a static block when the nested class first loads. Each key is "layout/" + layout
     * name + "_0", with one entry for each layout in the outer table.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // Keys here must match the string literals in the switch exactly; a key spelled differently
      // would make getLayoutId and getDataBinder disagree about which layout a tag means.
      sKeys.put("layout/fragment_practice_reattempt_dialog_0", R.layout.fragment_practice_reattempt_dialog);
      sKeys.put("layout/item_continue_practice_0", R.layout.item_continue_practice);
      sKeys.put("layout/item_grid_card_page_0", R.layout.item_grid_card_page);
      sKeys.put("layout/item_grid_card_with_border_0", R.layout.item_grid_card_with_border);
      sKeys.put("layout/item_horizontal_card_0", R.layout.item_horizontal_card);
      sKeys.put("layout/item_horizontal_parent_0", R.layout.item_horizontal_parent);
      sKeys.put("layout/item_landing_screen_title_0", R.layout.item_landing_screen_title);
      sKeys.put("layout/item_landing_screen_title_view_all_0", R.layout.item_landing_screen_title_view_all);
      sKeys.put("layout/item_no_data_component_0", R.layout.item_no_data_component);
      sKeys.put("layout/item_practice_chapter_level_0", R.layout.item_practice_chapter_level);
      sKeys.put("layout/item_simple_card_0", R.layout.item_simple_card);
      sKeys.put("layout/item_simple_card_with_progress_0", R.layout.item_simple_card_with_progress);
      sKeys.put("layout/item_simple_notes_card_0", R.layout.item_simple_notes_card);
      sKeys.put("layout/item_single_line_card_0", R.layout.item_single_line_card);
      sKeys.put("layout/item_study_notes_card_0", R.layout.item_study_notes_card);
      sKeys.put("layout/item_suggested_practice_category_horizontal_0", R.layout.item_suggested_practice_category_horizontal);
      sKeys.put("layout/item_vertical_card_0", R.layout.item_vertical_card);
      sKeys.put("layout/item_vertical_cta_0", R.layout.item_vertical_cta);
      sKeys.put("layout/item_view_pager_grid_parent_0", R.layout.item_view_pager_grid_parent);
      sKeys.put("layout/suggest_chapter_practice_card_0", R.layout.suggest_chapter_practice_card);
      sKeys.put("layout/topic_list_bottom_sheet_dialog_0", R.layout.topic_list_bottom_sheet_dialog);
    }
  }
}
