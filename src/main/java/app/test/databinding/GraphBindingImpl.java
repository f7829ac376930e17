/*
 * Binds a graph layout to TwoTextBinding2. mapBindings fills three slots: the root
 * ConstraintLayout at 0, the bar_graph view at 1 and the date_details view at 2. Slots 1 and 2 are
 * cast to TextView and passed to the superclass in that order, and the root is kept in rootLayout.
 * With no variables, executeBindings only clears dirtyFlags, and hasPendingBindings is true only
 * while a bit is set.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

public class GraphBindingImpl extends TwoTextBinding2 {
  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.bar_graph, 1);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.date_details, 2);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Every bit is set at the start, so a binding pass is pending from construction; invalidateAll
   * narrows it to bit 0 and executeBindings clears it.
   */
  public long dirtyFlags = -1L;

  public GraphBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  public GraphBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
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
