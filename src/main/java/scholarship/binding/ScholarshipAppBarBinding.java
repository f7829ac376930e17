/*
 * Binds an app-bar screen that includes an empty-state layout. The static tables give the root
 * slot 0, the include slot 2 and eight views with ids slots 1 and 3 to 9. mapBindings fills a
 * ten-slot array from them, and the constructor casts each slot into the base fields. The included
 * binding is registered as contained, so invalidation, pending checks and execution pass on to it
 * after this binding's own flag.
 */
package scholarship.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dornerio.tbapp.scholarship_module.R;

public class ScholarshipAppBarBinding extends AppBarBaseBinding {
  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Declares one include directly under the root at index 0: the empty-state layout, whose
    // binding is placed in slot 2.
    sIncludes = new IncludedLayouts(10);
    sIncludes.setIncludes(0, 
        new String[] {"empty_state_no_scholarship_test"},
        new int[] {2},
        new int[] {R.layout.empty_state_no_scholarship_test});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.include_loading, 1);
    sViewsWithIds.put(R.id.appbar, 3);
    sViewsWithIds.put(R.id.toolbar_actionbar, 4);
    sViewsWithIds.put(R.id.toolbarCL, 5);
    sViewsWithIds.put(R.id.toolbar_navigation_iv, 6);
    sViewsWithIds.put(R.id.select_logo_iv, 7);
    sViewsWithIds.put(R.id.iconShare_IV, 8);
    sViewsWithIds.put(R.id.scholarship_rv, 9);
  }

  // views
  @NonNull
  public final ConstraintLayout scholarshipLayout;

  public ScholarshipAppBarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public ScholarshipAppBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes one local field slot to ViewDataBinding; the invalidation flag 0x2 sits on the next
    // bit above it, where the bindings with no local fields use 0x1.
    super(bindingComponent, root, 1, (com.google.android.material.appbar.AppBarLayout) bindings[3]
        , (android.widget.ImageView) bindings[8]
        , (android.view.View) bindings[1]
        , (ScholarshipEmptyStatusBinding) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.ImageView) bindings[7]
        , (androidx.appcompat.widget.Toolbar) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.ImageView) bindings[6]
        );
    // Must run after super(), which assigns emptyStateBinding; it links the included binding to
    // this one so that its rebind requests go through this binding.
    setContainedBinding(this.emptyStateBinding);
    this.scholarshipLayout = (ConstraintLayout) bindings[0];
    this.scholarshipLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // Also invalidates the included binding, so that a full refresh covers the empty-state views.
    emptyStateBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts as pending for this one, even when this
    // binding's own flag is 0.
    if (emptyStateBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Clears this binding's flag and then runs the included binding's pending work; this binding
    // has no expressions of its own.
    executeBindingsOn(emptyStateBinding);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
