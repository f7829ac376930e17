/*
 * Concrete binding for a price summary card rooted at a MaterialCardView. The short constructor
 * maps the inflated tree into a five-slot array through sViewsWithIds, and the long one casts the
 * slots into the PriceSummaryBinding fields, then marks everything dirty. Nothing is bound to
 * variables, so executeBindings only clears that flag.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.select.R;

import androidx.databinding.DataBindingComponent;

public class CouponSummaryBinding extends PriceSummaryBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots 1 to 4; slot 0 is the root card, read as rootCard in the constructor.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.total_text_tv, 1);
    sViewsWithIds.put(R.id.total_amount_tv, 2);
    sViewsWithIds.put(R.id.linear_coupon, 3);
    sViewsWithIds.put(R.id.coupon_tv, 4);
  }

  public final MaterialCardView rootCard;

  // dirty flags of pending bindings
  public long dirtyFlags = -1L;

  public CouponSummaryBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
  }

  public CouponSummaryBinding(DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    // Slots go to the superclass in its parameter order: bindings[4] (coupon_tv) becomes
    // totalText, [3] couponLayout, [2] totalAmount and [1] (total_text_tv) couponText.
    super(bindingComponent, view, 0
        , (TextView) bindings[4]
        , (LinearLayout) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.rootCard = (MaterialCardView) bindings[0];
    this.rootCard.setTag(null);
    setRootTag(view);
    // Runs last, after every field is set, so the scheduled rebind sees a complete binding;
    // hasPendingBindings stays true until executeBindings runs.
    invalidateAll();
  }

  /**
   * Invalidates all binding expressions and requests a new rebind to refresh UI with new data.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /*
   * Executes pending bindings.
   */
  @Override
  public void executeBindings(){
    synchronized(this)
    {
      dirtyFlags=0L;
    }
  }
  

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
