/*
 * Binds an icon-and-label layout. mapBindings fills three slots from the root. Slot 1 (info_iv)
 * goes to IconLabelBaseBinding as an ImageView and slot 2 (info_tv) as a TextView, while slot 0
 * stays here as rootLayout. A dirty flag is the only state; the constructor and invalidateAll set
 * it and request a rebind, and executeBindings clears it.
 */
package testseries.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.dornerio.tbapp.mivivo_module.R;

public class InfoBinding extends IconLabelBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 and 2 must match the ImageView and TextView casts in the constructor.
    sViewsWithIds.put(R.id.info_iv, 1);
    sViewsWithIds.put(R.id.info_tv, 2);
  }

  public final ConstraintLayout rootLayout;

  public InfoBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root plus the two ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public InfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's tag, after which setRootTag stores this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Nonzero from the start, so bindings count as pending before the first invalidateAll.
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
      // The flag is read under the same lock used by executeBindings and invalidateAll.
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
