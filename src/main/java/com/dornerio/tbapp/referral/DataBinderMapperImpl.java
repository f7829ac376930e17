/*
 * Maps this module's seven data-binding layouts to their generated binding classes. A layout
 * resource id is first translated through layoutIds to a local index from 1 to 7. The root view's
 * tag must then equal the expected "layout/<name>_0" string before the matching BindingImpl is
 * built. LayoutIdLookup does the reverse, from tag to resource id. collectDependencies names
 * mappers of other modules that the data binding framework consults for layouts not in these
 * tables. Unknown layouts yield null or 0 rather than an exception.
 */
package com.dornerio.tbapp.referral;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import databinding.ItemDetailsTermsConditionsReferralCardBindingImpl;
import databinding.ItemReferralTextBindingImpl;
import databinding.ReferAndEarnInvitedPopupBindingImpl;
import databinding.ReferralCardLayoutBindingImpl;
import databinding.ReferralCouponExpiresBindingImpl;
import databinding.TermAndConditionBottomsheetBindingImpl;
import databinding.TermAndConditionsRecyclerDataViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Resource id to local index; SparseIntArray.get returns 0 for a missing key, which is why
   * callers treat only values above 0 as known.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(7);

  static {
    layoutIds.put(R.layout.item_details_terms_conditions_referral_card, 1);
    layoutIds.put(R.layout.item_referral_text, 2);
    layoutIds.put(R.layout.refer_and_earn_invited_popup, 3);
    layoutIds.put(R.layout.referral_card_layout, 4);
    layoutIds.put(R.layout.referral_coupon_expires, 5);
    layoutIds.put(R.layout.term_and_condition_bottomsheet, 6);
    layoutIds.put(R.layout.term_and_conditions_recycler_data_view, 7);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the base adapters mapper plus two module mappers; the capacity of 3 matches the three
    // entries.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.repo.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.referral_coupon_expires maps to 5, so a view tagged
    // "layout/referral_coupon_expires_0" gets a ReferralCouponExpiresBindingImpl; an unmapped id
    // gives 0 and falls through to null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose view lacks a tag cannot be checked, so this throws instead of
        // returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/item_details_terms_conditions_referral_card_0".equals(tag)) {
            return new ItemDetailsTermsConditionsReferralCardBindingImpl(component, view);
          }
          // A tag that is present but different is rejected, and the message reports the received
          // value.
          throw new IllegalArgumentException("The tag for item_details_terms_conditions_referral_card is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/item_referral_text_0".equals(tag)) {
            return new ItemReferralTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_referral_text is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/refer_and_earn_invited_popup_0".equals(tag)) {
            return new ReferAndEarnInvitedPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for refer_and_earn_invited_popup is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/referral_card_layout_0".equals(tag)) {
            return new ReferralCardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for referral_card_layout is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/referral_coupon_expires_0".equals(tag)) {
            return new ReferralCouponExpiresBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for referral_coupon_expires is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/term_and_condition_bottomsheet_0".equals(tag)) {
            return new TermAndConditionBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for term_and_condition_bottomsheet is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/term_and_conditions_recycler_data_view_0".equals(tag)) {
            return new TermAndConditionsRecyclerDataViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for term_and_conditions_recycler_data_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Reverse lookup from a root tag to a layout resource id; a null tag or one not in
    // LayoutIdLookup gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class LayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder compares against, so both tables must be
     * kept in step when a layout is added.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(7);

    static {
      layoutIds.put("layout/item_details_terms_conditions_referral_card_0", R.layout.item_details_terms_conditions_referral_card);
      layoutIds.put("layout/item_referral_text_0", R.layout.item_referral_text);
      layoutIds.put("layout/refer_and_earn_invited_popup_0", R.layout.refer_and_earn_invited_popup);
      layoutIds.put("layout/referral_card_layout_0", R.layout.referral_card_layout);
      layoutIds.put("layout/referral_coupon_expires_0", R.layout.referral_coupon_expires);
      layoutIds.put("layout/term_and_condition_bottomsheet_0", R.layout.term_and_condition_bottomsheet);
      layoutIds.put("layout/term_and_conditions_recycler_data_view_0", R.layout.term_and_conditions_recycler_data_view);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, as "_all"; SparseArray.get returns null for any other id.
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }
}
