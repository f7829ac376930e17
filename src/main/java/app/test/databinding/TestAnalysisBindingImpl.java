/*
 * Builds a BottomSheetBaseBinding from a test analysis layout: a LinearLayout in slot 1 includes
 * next_activity_bottom_layout, whose binding fills slot 3, while ids place a view in slot 2 and a
 * RecyclerView in slot 4. The constructor hands these to the superclass, then ties the included
 * binding to this one so invalidation, pending checks and execution all reach it.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.test.R;

import androidx.databinding.DataBindingComponent;

public class TestAnalysisBindingImpl extends BottomSheetBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // Index 1 is the slot of the including LinearLayout rather than the root; its child binding
    // takes slot 3, and the ids below take slots 2 and 4 around it.
    sIncludes.setIncludes(1, new String[] {"next_activity_bottom_layout"}, new int[] {3}, new int[] {R.layout.next_activity_bottom_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.include9, 2);
    sViewsWithIds.put(R.id.test_analysis_rv, 4);
  }

  // views
  @NonNull
  public final ConstraintLayout root;

  public long mDirtyFlags = -1L;

  public TestAnalysisBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public TestAnalysisBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 3 is the included layout's binding object, cast to LockedTestBaseBinding; the local
    // field count of 1 is why invalidateAll writes 2 instead of 1.
    super(bindingComponent, root, 1
        , (View) bindings[2]
        , (LockedTestBaseBinding) bindings[3]
        , (LinearLayout) bindings[1]
        , (RecyclerView) bindings[4]
        );
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    // Registers the included binding as contained, so its rebind requests go through this binding
    // rather than being scheduled on their own.
    setContainedBinding(includedLayout);
    // The including container's tag is cleared just like the root's.
    this.containerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(includedLayout);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includedLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Value 2 is the full-invalidation bit; value 1 is taken by the one declared local field.
      mDirtyFlags = 2;
    }
    includedLayout.invalidateAll();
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
