/*
 * Binds a price breakdown layout under a ConstraintLayout root: a divider and six price texts for
 * item, old, offer discount, discounted value, total and new price. All of these views go to
 * BaseHeaderBinding. mapBindings fills an eight-slot array with the root at slot 0 and the ids at
 * slots 1 to 7. The array constructor reorders them into BaseHeaderBinding's parameter order, root
 * included, so this class declares no rootLayout field of its own.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.select.R;

public class PriceDetailBinding extends BaseHeaderBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.divider, 1);
    sViewsWithIds.put(R.id.item_price_tv, 2);
    sViewsWithIds.put(R.id.old_price_tv, 3);
    sViewsWithIds.put(R.id.offer_discount_tv, 4);
    sViewsWithIds.put(R.id.discounted_value_tv, 5);
    sViewsWithIds.put(R.id.total_price_tv, 6);
    sViewsWithIds.put(R.id.new_price_tv, 7);
  }

  public long dirtyFlags = -1;
  public PriceDetailBinding(DataBindingComponent bindingComponent, View root) {
     this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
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

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  public PriceDetailBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments run 5, 1, 2, 0, 7, 4, 3, 6. The superclass assigns by position, so each cast must
    // stay paired with the slot of the view meant for that parameter.
    super(bindingComponent, root, 0, (TextView) bindings[5]
        , (View) bindings[1]
        , (TextView) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[7]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[6]
        );
    // rootLayout comes from the superclass, which filled it from slot 0.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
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
