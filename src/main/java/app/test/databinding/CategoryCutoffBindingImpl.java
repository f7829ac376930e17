/*
 * Builds a CategoryCutoffBinding from an inflated view tree. The static id table tells mapBindings
 * which array slot each view with an id goes to, and the constructor casts those slots into the
 * parent's fields. No variables are bound, so the remaining methods only manage a dirty flag:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.libs.utils.NestedScrollableHost;
import com.dornerio.tbapp.test.R;

public class CategoryCutoffBindingImpl extends CategoryCutoffBinding {

  public static final IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 holds the root, so the ids use
   * slots 1 to 10.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.title_tv, 1);
    sViewsWithIds.put(R.id.info_tooltip_iv, 2);
    sViewsWithIds.put(R.id.info_tooltip_cv, 3);
    sViewsWithIds.put(R.id.info_tooltip_tv, 4);
    sViewsWithIds.put(R.id.cutoff_cl, 5);
    sViewsWithIds.put(R.id.category_name_tv, 6);
    sViewsWithIds.put(R.id.drop_down_iv, 7);
    sViewsWithIds.put(R.id.nested_scrollable_host_1, 8);
    sViewsWithIds.put(R.id.section_chips_rv, 9);
    sViewsWithIds.put(R.id.item_rv, 10);
  }

  public CategoryCutoffBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // The array size of 11 is the root slot plus the ten id entries. Adding an id entry requires
    // raising this count.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  public CategoryCutoffBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are chosen by the id table, not by argument order. For example, title_tv is slot 1, so
    // bindings[1] becomes titleText, the last argument.
    super(bindingComponent, root, 0, (TextView) bindings[6], (ConstraintLayout) bindings[5],
        (ImageView) bindings[7],
        (MaterialCardView) bindings[3], (ImageView) bindings[2], (TextView) bindings[4],
        (RecyclerView) bindings[10],
        (NestedScrollableHost) bindings[8], (RecyclerView) bindings[9], (TextView) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag((Object) null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  // views
  public final ConstraintLayout rootLayout;

  public long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
