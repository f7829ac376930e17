/*
 * Concrete binding for a small live tag layout: one TextView in slot 1 under a LinearLayout root
 * in slot 0, passed to HeaderItemModel. It has no variables or observed fields, so executeBindings
 * only clears the flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dornerio.tbapp.R;

public class LiveTagBinding extends HeaderItemModel {

  public static final IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.live_tag_tv, 1);
  }

  // views
  public final LinearLayout rootLayout;

  public long mDirtyFlags = -1L;

  public LiveTagBinding(DataBindingComponent component, View root) {
    // 2 slots: the root and the one id above. There are no included layouts.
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
      // With no local fields, bit 0 (value 1) means everything is dirty. requestRebind then
      // schedules executeBindings.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  public LiveTagBinding(DataBindingComponent component, View root, Object[] boundObjects) {
    super(component, root, 0
      , (TextView) boundObjects[1]);
    this.rootLayout = (LinearLayout) boundObjects[0];
    // The root's tag is cleared before setRootTag links this binding to it.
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
