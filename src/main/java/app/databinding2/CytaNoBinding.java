/*
 * Concrete binding for a layout with a RecyclerView, an include5 view and an included layout bound
 * as ProfileCardBinding2. The public constructor maps these into four slots; the array constructor
 * passes them to RecyclerSectionBinding and nests the included binding. Each binding call handles
 * this binding's own flags, then forwards to the nested one.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.R;

public class CytaNoBinding extends RecyclerSectionBinding {

  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new IncludedLayouts(4);
    // Slot 0, the root, includes one layout, which is placed in slot 2.
    sIncludes.setIncludes(0, new String[]{"include_next_activity_schedule"}, new int[]{2}, new int[]{R.layout.include_next_activity_schedule});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.include5, 1);
    sViewsWithIds.put(R.id.course_practice_analysis_rv, 3);
  }

  // views
  public final ConstraintLayout rootLayout;

  public long mDirtyFlags = -1L;

  public CytaNoBinding(DataBindingComponent component, View root) {
    // 4 slots: the root, include5, the include and the RecyclerView.
    this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
    executeBindingsOn(headerView);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    if (headerView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 1 (value 2) marks everything dirty, because bit 0 belongs to the one local field. The
      // header keeps its own flags, so it is invalidated too.
      mDirtyFlags = 2L;
    }
    headerView.invalidateAll();
    requestRebind();
  }

  public CytaNoBinding(DataBindingComponent component, View root, Object[] boundObjects) {
    super(component, root, 1
      , (RecyclerView) boundObjects[3]
      , (View) boundObjects[1]
      , (ProfileCardBinding2) boundObjects[2]);
    this.rootLayout = (ConstraintLayout) boundObjects[0];
    this.rootLayout.setTag(null);
    // Registers the header as contained, so its rebind requests are routed through this binding.
    setContainedBinding(headerView);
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
