/*
 * Maps this module's five data-bound layouts between resource ids, root-view tags and binding
 * classes for the data binding runtime. getDataBinder first translates an R.layout id through
 * INTERNAL_LAYOUT_ID_LOOKUP into a small local code. It then checks the root view's tag against
 * the expected "layout/<name>_0" string before constructing the binding. getLayoutId does the
 * reverse lookup, from tag to resource id, through InnerLayoutIdLookup. collectDependencies lists
 * the mappers of four other modules, and layouts unknown here yield null or 0.
 */
package com.dornerio.tbapp.ca_module;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.savednews.CaNewsLanguageBottomSheetBinding2;
import app.savednews.CardDailyNewsBinding;
import app.savednews.CardNoInternetBinding;
import app.savednews.CustomNewsToastLayoutBinding;
import app.savednews.SavedNewsBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 always
   * means the layout is not from this module.
   */
  private final static int LAYOUT_CAPAARATIONFRAGMENT = 1;

  private final static int LAYOUT_CAPAARATIONITEM = 2;

  private final static int LAYOUT_EMPTYCARD = 3;

  private final static int LAYOUT_EMPTYNEWSVIEW = 4;

  private final static int LAYOUT_CAPAARATIONSUPERVISORFRAGMENT = 5;

  /**
   * The capacity of 5 matches the five entries put in the static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerio.tbapp.ca_module.R.layout.ca_news_language_bottom_sheet, LAYOUT_CAPAARATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerio.tbapp.ca_module.R.layout.card_daily_news, LAYOUT_CAPAARATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerio.tbapp.ca_module.R.layout.card_no_internet, LAYOUT_EMPTYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerio.tbapp.ca_module.R.layout.custom_news_toast_layout, LAYOUT_EMPTYNEWSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerio.tbapp.ca_module.R.layout.fragment_news_card, LAYOUT_CAPAARATIONSUPERVISORFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, an R.layout id from another module is not a key, so get returns 0, the check
    // fails and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is the only way to tell which layout the view was inflated from; without it no
      // binding can be chosen, so this throws rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CAPAARATIONFRAGMENT: {
          // A layout id that matches but arrives with a different tag throws
          // IllegalArgumentException instead of falling through to null.
          if ("layout/ca_news_language_bottom_sheet_0".equals(tag)) {
            return new CaNewsLanguageBottomSheetBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for ca_news_language_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_CAPAARATIONITEM: {
          if ("layout/card_daily_news_0".equals(tag)) {
            return new CardDailyNewsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for card_daily_news is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYCARD: {
          if ("layout/card_no_internet_0".equals(tag)) {
            return new CardNoInternetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for card_no_internet is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYNEWSVIEW: {
          if ("layout/custom_news_toast_layout_0".equals(tag)) {
            return new CustomNewsToastLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_news_toast_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CAPAARATIONSUPERVISORFRAGMENT: {
          if ("layout/fragment_news_card_0".equals(tag)) {
            return new SavedNewsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_card is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Multi-root variant: the switch has no cases, so a known layout returns null after the tag
   * check. If the first view of a known layout lacks a tag, this still throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns early, before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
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

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids unboxing a missing key, which would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.database.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.repo.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Tag-to-resource-id table used by getLayoutId. Being a static nested class, its map is filled
   * on first use rather than when the outer class loads.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/ca_news_language_bottom_sheet_0", com.dornerio.tbapp.ca_module.R.layout.ca_news_language_bottom_sheet);
      sKeys.put("layout/card_daily_news_0", com.dornerio.tbapp.ca_module.R.layout.card_daily_news);
      sKeys.put("layout/card_no_internet_0", com.dornerio.tbapp.ca_module.R.layout.card_no_internet);
      sKeys.put("layout/custom_news_toast_layout_0", com.dornerio.tbapp.ca_module.R.layout.custom_news_toast_layout);
      sKeys.put("layout/fragment_news_card_0", com.dornerio.tbapp.ca_module.R.layout.fragment_news_card);
    }
  }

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
