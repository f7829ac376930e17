/*
 * Binds a checkable row layout. The id table gives each child view id a slot number, and
 * mapBindings fills an array of that size from the inflated root. The second constructor then
 * casts the slots into the base fields and keeps slot 0 as the root layout. No variables are
 * bound, so the dirty flag is the only state: the constructor marks it dirty and schedules a
 * rebind, and executeBindings only clears it.
 */
package testseries.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.dornerio.tbapp.mivivo_module.R;

public class CheckableItemBinding extends CheckableItemBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 5 must match the indexes the constructor casts. No id maps to 0, because slot 0
    // is read as the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.divider, 1);
    sViewsWithIds.put(R.id.icon_iv, 2);
    sViewsWithIds.put(R.id.title_tv, 3);
    sViewsWithIds.put(R.id.sub_title_tv, 4);
    sViewsWithIds.put(R.id.checkbox, 5);
  }

  public final ConstraintLayout rootLayout;

  public CheckableItemBinding(DataBindingComponent bindingComponent, View root) {
    // Six slots hold the root plus the five ids. An id missing from the inflated layout leaves its
    // slot null, and that null reaches the field.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public CheckableItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CheckBox) bindings[5]
        , (View) bindings[1]
        , (ImageView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's existing tag before setRootTag stores this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Starts nonzero, so hasPendingBindings reports true even before invalidateAll runs. A value of
   * 0 means nothing is pending.
   */
  public long mDirtyFlags = -1L;

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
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
