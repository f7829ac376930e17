/*
 * Resolves data-binding classes for this module's layouts. A layout resource id is first turned
 * into a local constant from 1 to 29 by INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on
 * that constant, checks the root view's tag string and builds the matching generated binding.
 * getLayoutId goes the other way, from tag string to resource id, through InnerLayoutIdLookup.
 * collectDependencies lists the other modules' mappers for layouts this one does not know, and
 * convertBrIdToString turns variable ids into names. Both tables list the same 29 layouts, so
 * lookups in either direction agree.
 */
package com.dornerio.tbapp.search;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import app.search.binding.AllSearchResultBindingImpl;
import app.search.binding.BlogItemBindingImpl;
import app.search.binding.CardHeadingBindingImpl;
import app.search.binding.ContainerBindingImpl;
import app.search.binding.CourseCardBinding;
import app.search.binding.CourseItemBinding;
import app.search.binding.FrameContainerBindingImpl;
import app.search.binding.LoadingProgressBinding2;
import app.search.binding.LoadingTextLayoutBinding;
import app.search.binding.NoDataAvailableBindingImpl;
import app.search.binding.NoDataBinding;
import app.search.binding.NotesItemBindingImpl;
import app.search.binding.RecyclerBindingImpl;
import app.search.binding.SearchFragmentBinding2;
import app.search.binding.SearchResultBinding2;
import app.search.binding.SearchResultBindingImpl;
import app.search.binding.SearchResultBindingImpl2;
import app.search.binding.SearchTermItemBindingImpl;
import app.search.binding.SearchTermRowBinding;
import app.search.binding.SearchTermTextBinding;
import app.search.binding.SearchToolbarBindingImpl;
import app.search.binding.SearchToolbarBindingImpl2;
import app.search.binding.SearchesCategoryBindingImpl;
import app.search.binding.SectionTitleBindingImpl;
import app.search.binding.TeacherCardBinding;
import app.search.binding.TestsTabsBindingImpl;
import app.search.binding.VideoItemBindingImpl;
import app.search.binding.ViewMoreBindingImpl;
import app.search.binding.SearchTypeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * uses 0 to mean a layout from some other module.
   */
  private static final int LAYOUT_ACTIVITYSUPERSEARCH = 1;

  private static final int LAYOUT_ALLSEARCHRESULTFRAGMENT = 2;

  private static final int LAYOUT_APPSEARCHVIDEOITEM = 3;

  private static final int LAYOUT_INCLUDELOADINGTEXT = 4;

  private static final int LAYOUT_INCLUDELOADINGTEXTSUPER = 5;

  private static final int LAYOUT_INCLUDENOSEARCHRESULTSUPER = 6;

  private static final int LAYOUT_INCLUDESEARCHFRAGMENT = 7;

  private static final int LAYOUT_ITEMALLSEARCHCOURSES = 8;

  private static final int LAYOUT_ITEMTRENDINGEXAMS = 9;

  private static final int LAYOUT_ITEMTRENDINGEXAMSRV = 10;

  private static final int LAYOUT_ITEMVIEWMORE = 11;

  private static final int LAYOUT_ITEMVIEWMORESEARCH = 12;

  private static final int LAYOUT_LAYOUTDLCLIVECLASSVIEWNOW = 13;

  private static final int LAYOUT_LAYOUTNOSEARCHRESULT = 14;

  private static final int LAYOUT_SEARCHACTIVITY = 15;

  private static final int LAYOUT_SEARCHBLOGITEM = 16;

  private static final int LAYOUT_SEARCHFRAGMENT = 17;

  private static final int LAYOUT_SEARCHSUGGESTIONITEM = 18;

  private static final int LAYOUT_SEARCHTARGETITEM = 19;

  private static final int LAYOUT_SEARCHTEACHERITEM = 20;

  private static final int LAYOUT_SEARCHTERMITEM = 21;

  private static final int LAYOUT_SEARCHTOOLBAR = 22;

  private static final int LAYOUT_SEARCHESCATEGORYTESTFRAGMENT = 23;

  private static final int LAYOUT_SEARCHESCATEOGORYFRAGMENT = 24;

  private static final int LAYOUT_SUPERITEMLANDINGSCREENTITLEVIEWALL = 25;

  private static final int LAYOUT_SUPERSEARCHALLFRAGMENT = 26;

  private static final int LAYOUT_SUPERSEARCHFRAGMENT = 27;

  private static final int LAYOUT_SUPERSEARCHTERMITEM = 28;

  private static final int LAYOUT_SUPERSEARCHTOOLBAR = 29;

  /**
   * Maps R.layout ids to the local constants and is sized for the 29 entries put below; an absent
   * key reads back as 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // Adding a layout takes four matching edits: a new constant, a put here, a case in
    // getDataBinder, and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_super_search, LAYOUT_ACTIVITYSUPERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.all_search_result_fragment, LAYOUT_ALLSEARCHRESULTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_search_video_item, LAYOUT_APPSEARCHVIDEOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_loading_text, LAYOUT_INCLUDELOADINGTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_loading_text_super, LAYOUT_INCLUDELOADINGTEXTSUPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_no_search_result_super, LAYOUT_INCLUDENOSEARCHRESULTSUPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_search_fragment, LAYOUT_INCLUDESEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_search_courses, LAYOUT_ITEMALLSEARCHCOURSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trending_exams, LAYOUT_ITEMTRENDINGEXAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trending_exams_rv, LAYOUT_ITEMTRENDINGEXAMSRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_more, LAYOUT_ITEMVIEWMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_more_search, LAYOUT_ITEMVIEWMORESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dlc_live_class_view_now, LAYOUT_LAYOUTDLCLIVECLASSVIEWNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_search_result, LAYOUT_LAYOUTNOSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_activity, LAYOUT_SEARCHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_blog_item, LAYOUT_SEARCHBLOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_fragment, LAYOUT_SEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_suggestion_item, LAYOUT_SEARCHSUGGESTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_target_item, LAYOUT_SEARCHTARGETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_teacher_item, LAYOUT_SEARCHTEACHERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_term_item, LAYOUT_SEARCHTERMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_toolbar, LAYOUT_SEARCHTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.searches_category_test_fragment, LAYOUT_SEARCHESCATEGORYTESTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.searches_cateogory_fragment, LAYOUT_SEARCHESCATEOGORYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.super_item_landing_screen_title_view_all, LAYOUT_SUPERITEMLANDINGSCREENTITLEVIEWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.super_search_all_fragment, LAYOUT_SUPERSEARCHALLFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.super_search_fragment, LAYOUT_SUPERSEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.super_search_term_item, LAYOUT_SUPERSEARCHTERMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.super_search_toolbar, LAYOUT_SUPERSEARCHTOOLBAR);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 11 equals the number of mappers added: the library's base adapters mapper plus ten
    // app modules. A new list is built on each call, so changing it does not affect later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.base_course.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.base_study_module.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.base_tb_super.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.mivivo_module.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.database.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.masterclass.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.payment.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.repo.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.test.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns null for a layoutId this module does not own, so another mapper can handle it. For an
   * owned layout it either returns a binding or throws; it never returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown id comes back as 0, fails the check below and reaches the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag on an owned layout throws instead of returning null, so such a view is never
      // passed on to another mapper.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact string "layout/<name>_0"; any other tag, including
      // another numeric suffix, throws IllegalArgumentException naming the layout and the tag
      // received.
      switch(localizedLayoutId) {
        // Example: the id of activity_super_search looks up to 1. A root tag of
        // "layout/activity_super_search_0" then yields a ContainerBindingImpl, while
        // "layout/activity_super_search_1" throws.
        case  LAYOUT_ACTIVITYSUPERSEARCH: {
          if("layout/activity_super_search_0".equals(tag)) {
            return new ContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_super_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ALLSEARCHRESULTFRAGMENT: {
          if("layout/all_search_result_fragment_0".equals(tag)) {
            return new AllSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for all_search_result_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_APPSEARCHVIDEOITEM: {
          if("layout/app_search_video_item_0".equals(tag)) {
            return new VideoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_search_video_item is invalid. Received: " + tag);
        }
        // The two loading-text layouts use different binding classes: include_loading_text uses
        // LoadingTextLayoutBinding and include_loading_text_super uses LoadingProgressBinding2, so
        // the plain and super variants are not interchangeable.
        case  LAYOUT_INCLUDELOADINGTEXT: {
          if("layout/include_loading_text_0".equals(tag)) {
            return new LoadingTextLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_loading_text is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDELOADINGTEXTSUPER: {
          if("layout/include_loading_text_super_0".equals(tag)) {
            return new LoadingProgressBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for include_loading_text_super is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDENOSEARCHRESULTSUPER: {
          if("layout/include_no_search_result_super_0".equals(tag)) {
            return new NoDataBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_no_search_result_super is invalid. Received: " + tag);
        }
        // include_search_fragment is bound by SearchResultBinding2, a different class from the
        // SearchResultBindingImpl and SearchResultBindingImpl2 used by the two super_search
        // fragment layouts further down.
        case  LAYOUT_INCLUDESEARCHFRAGMENT: {
          if("layout/include_search_fragment_0".equals(tag)) {
            return new SearchResultBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for include_search_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALLSEARCHCOURSES: {
          if("layout/item_all_search_courses_0".equals(tag)) {
            return new CourseCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_all_search_courses is invalid. Received: " + tag);
        }
        // item_trending_exams and item_trending_exams_rv map to CardHeadingBindingImpl and
        // RecyclerBindingImpl, so a card row and its list container get separate binding types.
        case  LAYOUT_ITEMTRENDINGEXAMS: {
          if("layout/item_trending_exams_0".equals(tag)) {
            return new CardHeadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trending_exams is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRENDINGEXAMSRV: {
          if("layout/item_trending_exams_rv_0".equals(tag)) {
            return new RecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trending_exams_rv is invalid. Received: " + tag);
        }
        // item_view_more maps to SearchTypeBindingImpl, while item_view_more_search maps to
        // ViewMoreBindingImpl.
        case  LAYOUT_ITEMVIEWMORE: {
          if("layout/item_view_more_0".equals(tag)) {
            return new SearchTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWMORESEARCH: {
          if("layout/item_view_more_search_0".equals(tag)) {
            return new ViewMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_more_search is invalid. Received: " + tag);
        }
        // layout_dlc_live_class_view_now is bound by NotesItemBindingImpl; the binding class name
        // does not follow the layout name, so search by layout name when tracing which class
        // serves it.
        case  LAYOUT_LAYOUTDLCLIVECLASSVIEWNOW: {
          if("layout/layout_dlc_live_class_view_now_0".equals(tag)) {
            return new NotesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dlc_live_class_view_now is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNOSEARCHRESULT: {
          if("layout/layout_no_search_result_0".equals(tag)) {
            return new NoDataAvailableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_search_result is invalid. Received: " + tag);
        }
        // search_activity is bound by FrameContainerBindingImpl, and activity_super_search by
        // ContainerBindingImpl at the top of the switch.
        case  LAYOUT_SEARCHACTIVITY: {
          if("layout/search_activity_0".equals(tag)) {
            return new FrameContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHBLOGITEM: {
          if("layout/search_blog_item_0".equals(tag)) {
            return new BlogItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_blog_item is invalid. Received: " + tag);
        }
        // search_fragment gets SearchFragmentBinding2, which is separate from the search-result
        // bindings used for the include and super_search fragments.
        case  LAYOUT_SEARCHFRAGMENT: {
          if("layout/search_fragment_0".equals(tag)) {
            return new SearchFragmentBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for search_fragment is invalid. Received: " + tag);
        }
        // search_suggestion_item, search_term_item and super_search_term_item map to three
        // different classes: SearchTermRowBinding, SearchTermTextBinding and
        // SearchTermItemBindingImpl.
        case  LAYOUT_SEARCHSUGGESTIONITEM: {
          if("layout/search_suggestion_item_0".equals(tag)) {
            return new SearchTermRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for search_suggestion_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHTARGETITEM: {
          if("layout/search_target_item_0".equals(tag)) {
            return new CourseItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for search_target_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHTEACHERITEM: {
          if("layout/search_teacher_item_0".equals(tag)) {
            return new TeacherCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for search_teacher_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHTERMITEM: {
          if("layout/search_term_item_0".equals(tag)) {
            return new SearchTermTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for search_term_item is invalid. Received: " + tag);
        }
        // The toolbar bindings cross over: search_toolbar is built as SearchToolbarBindingImpl2,
        // and super_search_toolbar, further down, as SearchToolbarBindingImpl. Any change to
        // either class must follow this pairing.
        case  LAYOUT_SEARCHTOOLBAR: {
          if("layout/search_toolbar_0".equals(tag)) {
            return new SearchToolbarBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for search_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHESCATEGORYTESTFRAGMENT: {
          if("layout/searches_category_test_fragment_0".equals(tag)) {
            return new TestsTabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for searches_category_test_fragment is invalid. Received: " + tag);
        }
        // The layout name is spelled "cateogory" in the R id, in this tag and in
        // InnerLayoutIdLookup, and the equality check compares that exact spelling.
        case  LAYOUT_SEARCHESCATEOGORYFRAGMENT: {
          if("layout/searches_cateogory_fragment_0".equals(tag)) {
            return new SearchesCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for searches_cateogory_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SUPERITEMLANDINGSCREENTITLEVIEWALL: {
          if("layout/super_item_landing_screen_title_view_all_0".equals(tag)) {
            return new SectionTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for super_item_landing_screen_title_view_all is invalid. Received: " + tag);
        }
        // super_search_all_fragment is built as SearchResultBindingImpl2 and super_search_fragment
        // as SearchResultBindingImpl, so the suffix does not follow the order of the layouts.
        case  LAYOUT_SUPERSEARCHALLFRAGMENT: {
          if("layout/super_search_all_fragment_0".equals(tag)) {
            return new SearchResultBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for super_search_all_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SUPERSEARCHFRAGMENT: {
          if("layout/super_search_fragment_0".equals(tag)) {
            return new SearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for super_search_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SUPERSEARCHTERMITEM: {
          if("layout/super_search_term_item_0".equals(tag)) {
            return new SearchTermItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for super_search_term_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SUPERSEARCHTOOLBAR: {
          if("layout/super_search_toolbar_0".equals(tag)) {
            return new SearchToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for super_search_toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Every constant from 1 to 29 has a case that returns or throws, so only ids from other
    // modules reach this line.
    return null;
  }

  /**
   * The multi-root overload returns null on every path. For an owned layout it only checks that
   * the first view has a tag, throwing if not, so none of this module's layouts gets a binding
   * this way.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning here for a null or empty array keeps views[0] below from being indexed out of
    // range.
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
   * A null tag or a tag not in the table returns 0, the same "absent" value the forward table
   * uses. Example: "layout/search_toolbar_0" returns R.layout.search_toolbar.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is needed because HashMap.get returns null for unknown tags, and unboxing
    // that null would throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Each tag accepted in getDataBinder appears here, paired with the layout of the case that
   * accepts it, so the reverse lookup stays consistent with the forward one.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      sKeys.put("layout/activity_super_search_0", R.layout.activity_super_search);
      sKeys.put("layout/all_search_result_fragment_0", R.layout.all_search_result_fragment);
      sKeys.put("layout/app_search_video_item_0", R.layout.app_search_video_item);
      sKeys.put("layout/include_loading_text_0", R.layout.include_loading_text);
      sKeys.put("layout/include_loading_text_super_0", R.layout.include_loading_text_super);
      sKeys.put("layout/include_no_search_result_super_0", R.layout.include_no_search_result_super);
      sKeys.put("layout/include_search_fragment_0", R.layout.include_search_fragment);
      sKeys.put("layout/item_all_search_courses_0", R.layout.item_all_search_courses);
      sKeys.put("layout/item_trending_exams_0", R.layout.item_trending_exams);
      sKeys.put("layout/item_trending_exams_rv_0", R.layout.item_trending_exams_rv);
      sKeys.put("layout/item_view_more_0", R.layout.item_view_more);
      sKeys.put("layout/item_view_more_search_0", R.layout.item_view_more_search);
      sKeys.put("layout/layout_dlc_live_class_view_now_0", R.layout.layout_dlc_live_class_view_now);
      sKeys.put("layout/layout_no_search_result_0", R.layout.layout_no_search_result);
      sKeys.put("layout/search_activity_0", R.layout.search_activity);
      sKeys.put("layout/search_blog_item_0", R.layout.search_blog_item);
      sKeys.put("layout/search_fragment_0", R.layout.search_fragment);
      sKeys.put("layout/search_suggestion_item_0", R.layout.search_suggestion_item);
      sKeys.put("layout/search_target_item_0", R.layout.search_target_item);
      sKeys.put("layout/search_teacher_item_0", R.layout.search_teacher_item);
      sKeys.put("layout/search_term_item_0", R.layout.search_term_item);
      sKeys.put("layout/search_toolbar_0", R.layout.search_toolbar);
      sKeys.put("layout/searches_category_test_fragment_0", R.layout.searches_category_test_fragment);
      sKeys.put("layout/searches_cateogory_fragment_0", R.layout.searches_cateogory_fragment);
      sKeys.put("layout/super_item_landing_screen_title_view_all_0", R.layout.super_item_landing_screen_title_view_all);
      sKeys.put("layout/super_search_all_fragment_0", R.layout.super_search_all_fragment);
      sKeys.put("layout/super_search_fragment_0", R.layout.super_search_fragment);
      sKeys.put("layout/super_search_term_item_0", R.layout.super_search_term_item);
      sKeys.put("layout/super_search_toolbar_0", R.layout.super_search_toolbar);
    }
  }

  /**
   * Only id 0 has a name, "_all". Other ids, including 29, 36, 37 and 38 declared in BR, return
   * null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }
}
