/*
 * Binds a week and date item layout, a ConstraintLayout root with two texts, and hands all three
 * views to WeekDateBaseBinding. mapBindings fills a three-slot array with the root at slot 0,
 * week_tv at slot 1 and date_tv at slot 2. The array constructor passes the three views on to the
 * superclass. No variables are bound, so executeBindings only clears dirtyFlags.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.select.R;

public class WeekDateItemBinding extends WeekDateBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.week_tv, 1);
    sViewsWithIds.put(R.id.date_tv, 2);
  }

  /**
   * -1 has every bit set, so hasPendingBindings is true from construction until executeBindings
   * first runs.
   */
  public long dirtyFlags = -1;
  public WeekDateItemBinding(DataBindingComponent bindingComponent, View root) {
     this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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
      // This sets 1 rather than -1; hasPendingBindings counts any nonzero value as pending.
      dirtyFlags = 1;
    }
    requestRebind();
  }

  public WeekDateItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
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
