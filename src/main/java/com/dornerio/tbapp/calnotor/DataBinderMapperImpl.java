/*
 * Resolves a layout resource id plus the root view's tag to the binding class for that layout, and
 * a tag back to its layout id. getDataBinder first turns the resource id into a small local index
 * through INTERNAL_LAYOUT_ID_LOOKUP, then accepts the view only if its tag is exactly the
 * "layout/<name>_0" string for that layout. Only then does it build the binding. Layouts not in
 * this table are left to the three mappers from collectDependencies. The view-array overload
 * builds no binding for any layout here.
 */
package com.dornerio.tbapp.calnotor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ComposeBinding;
import app.databinding.ComposeLayoutBinding;
import app.databinding.ContentsBinding;
import app.databinding.CouponCodeBinding;
import app.databinding.IxmeVexBinding;
import app.databinding.PitchContextBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's data-bound layouts to the binding classes built over its R: the coupon, buy
 * button and pitch context layouts that PassContextBinding includes, the super item that
 * SuperComponentViewHolder inflates and the recommended pass page that RecommendedBrariTixFragment
 * inflates, and the pass pro pitch box row that TalneVikPitchSubscriptionBoxVH inflates.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for an absent key, so the
   * localizedLayoutId > 0 test reads 0 as "not a layout of this mapper".
   */
  private static final int LAYOUT_COURSEPASSITEMBUYBUTTON = 1;
  private static final int LAYOUT_COURSEPASSITEMCOUPONCODE = 2;
  private static final int LAYOUT_FRAGMENTRECOMMENDEDCOMBINEDPASS = 3;
  private static final int LAYOUT_TBPASSBOTTOMSHEETCONTEXTLAYOUT = 4;
  private static final int LAYOUT_TBPASSSUPERITEM = 5;
  private static final int LAYOUT_ITEMPASSPROPITCHSUBSCRIPTIONBOX = 6;

  /**
   * Sized for the six layouts put below; each R.layout id maps to one local index.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_pass_item_buy_button, LAYOUT_COURSEPASSITEMBUYBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_pass_item_couponcode, LAYOUT_COURSEPASSITEMCOUPONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommended_combined_pass, LAYOUT_FRAGMENTRECOMMENDEDCOMBINEDPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tb_pass_bottomsheet_context_layout, LAYOUT_TBPASSBOTTOMSHEETCONTEXTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tb_pass_super_item, LAYOUT_TBPASSSUPERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pass_pro_pitch_subscription_box, LAYOUT_ITEMPASSPROPITCHSUBSCRIPTIONBOX);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.repo.DataBinderMapperImpl());
    result.add(new com.dornerio.tbapp.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id absent from the table yields 0, so the method skips the switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view whose tag is null cannot be matched to a layout form, so this throws rather than
      // returning null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Binding class names do not follow layout names: the buy button layout builds
      // IxmeVexBinding and the super item builds ComposeLayoutBinding, so each case pairs them
      // explicitly.
      switch (localizedLayoutId) {
        case LAYOUT_COURSEPASSITEMBUYBUTTON: {
          // Only the exact "_0" tag is accepted; any other tag, for example one ending in "_1",
          // throws IllegalArgumentException with the received tag in its message.
          if ("layout/course_pass_item_buy_button_0".equals(tag)) {
            return new IxmeVexBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for course_pass_item_buy_button is invalid. Received: " + tag);
        }
        case LAYOUT_COURSEPASSITEMCOUPONCODE: {
          if ("layout/course_pass_item_couponcode_0".equals(tag)) {
            return new CouponCodeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for course_pass_item_couponcode is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTRECOMMENDEDCOMBINEDPASS: {
          if ("layout/fragment_recommended_combined_pass_0".equals(tag)) {
            return new ContentsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recommended_combined_pass is invalid. Received: " + tag);
        }
        case LAYOUT_TBPASSBOTTOMSHEETCONTEXTLAYOUT: {
          if ("layout/tb_pass_bottomsheet_context_layout_0".equals(tag)) {
            return new PitchContextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tb_pass_bottomsheet_context_layout is invalid. Received: " + tag);
        }
        case LAYOUT_TBPASSSUPERITEM: {
          if ("layout/tb_pass_super_item_0".equals(tag)) {
            return new ComposeLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tb_pass_super_item is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMPASSPROPITCHSUBSCRIPTIONBOX: {
          if ("layout/item_pass_pro_pitch_subscription_box_0".equals(tag)) {
            return new ComposeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pass_pro_pitch_subscription_box is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked; a null tag throws, otherwise every
    // layout here falls through to null.
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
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
    // Example: "layout/tb_pass_super_item_0" gives R.layout.tb_pass_super_item, while
    // "layout/tb_pass_super_item_1" is not a key and gives 0.
    Integer tmpVal = LayoutIdLookup.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Nested holder: Java initializes its static map only when getLayoutId first reads it.
   */
  private static class LayoutIdLookup {
    static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(6);

    static {
      layoutIdsByTag.put("layout/course_pass_item_buy_button_0", R.layout.course_pass_item_buy_button);
      layoutIdsByTag.put("layout/course_pass_item_couponcode_0", R.layout.course_pass_item_couponcode);
      layoutIdsByTag.put("layout/fragment_recommended_combined_pass_0", R.layout.fragment_recommended_combined_pass);
      layoutIdsByTag.put("layout/tb_pass_bottomsheet_context_layout_0", R.layout.tb_pass_bottomsheet_context_layout);
      layoutIdsByTag.put("layout/tb_pass_super_item_0", R.layout.tb_pass_super_item);
      layoutIdsByTag.put("layout/item_pass_pro_pitch_subscription_box_0", R.layout.item_pass_pro_pitch_subscription_box);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0.
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // The single entry names local id 0 "_all".
      sKeys.put(0, "_all");
    }
  }
}
