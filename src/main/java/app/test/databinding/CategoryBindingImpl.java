/*
 * Builds the category view binding from an inflated root. mapBindings fills a five-slot array:
 * slot 0 holds the root layout and slots 1 to 4 hold the views whose ids sViewsWithIds lists. The
 * array constructor then hands those slots to CategoryBinding. The class declares no variables, so
 * executeBindings only clears dirtyFlags, and invalidateAll with requestRebind just schedules that
 * clearing pass.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

public class CategoryBindingImpl extends CategoryBinding {
  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot index in the array mapBindings returns; slot 0 is left for the
    // root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.general_tv, 1);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.sc_tv, 2);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.st_tv, 3);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.obc_tv, 4);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Starts with every bit set, so hasPendingBindings reports true until the first executeBindings.
   */
  public long dirtyFlags = -1L;

  public CategoryBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 5 is the root slot plus the four mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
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

  public CategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go in as 1, 2, 3, 4, matching the superclass order general, sc, st, obc; the obc view
    // sits at slot 4.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's plain tag before setRootTag records this binding on the root view.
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
