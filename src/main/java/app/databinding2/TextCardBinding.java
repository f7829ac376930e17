/*
 * Concrete binding for a layout with a single TextView in slot 1 under a ConstraintLayout root in
 * slot 0, passed to TitleTextBinding2. With no variables, executeBindings only clears the dirty
 * flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dornerio.tbapp.R;

public class TextCardBinding extends TitleTextBinding2 {

  public static final IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text_view, 1);
  }

  // views
  public final ConstraintLayout rootLayout;

  public long mDirtyFlags = -1L;

  public TextCardBinding(DataBindingComponent component, View root) {
    // 2 slots: the root and the text view. No layouts are included.
    this(component, root, mapBindings(component, root, 2, sIncludes, sViewsWithIds));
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
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0 (value 1) marks everything dirty, since there are no local fields. requestRebind
      // schedules the pass.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  public TextCardBinding(DataBindingComponent component, View root, Object[] boundObjects) {
    super(component, root, 0
      , (TextView) boundObjects[1]);
    this.rootLayout = (ConstraintLayout) boundObjects[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs after setRootTag, so the binding is linked to the root before the first rebind is
    // requested.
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
