/*
 * Binds a title and subtitle section under a root ConstraintLayout, with no includes or variables.
 * mapBindings fills a three-slot array. The long constructor gives the parent slot 2 and then slot
 * 1, and keeps the root from slot 0. The dirty flag only marks a pending rebind, because
 * executeBindings has nothing to apply.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.R;

import androidx.databinding.DataBindingComponent;

public class WhatsIncludedBinding extends TwoTextBinding  {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.whats_included_title_tv, 1);
    sViewsWithIds.put(R.id.whats_included_subtitle_tv, 2);
  }

  public final ConstraintLayout rootLayout;

  public WhatsIncludedBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public WhatsIncludedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2, the subtitle text, comes before slot 1, the title, to match the parent's parameter
    // order.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public long dirtyFlags = -1L;
  @Override
  public void invalidateAll() {
    synchronized (this) {
        // 1 is the sole flag bit, since 0 local fields were declared.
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

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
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
