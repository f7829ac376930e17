/*
 * Finds the views of the classes layout and fills the parent binding's fields. Static tables say
 * which slot of an eight-entry array each view lands in; mapBindings fills that array from the
 * inflated tree and the constructor casts each slot into a field. With no variables to bind, a
 * rebind only clears the dirty flags and executes the two included bindings.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dornerio.tbapp.masterclass.R;

import app.databinding7.LinearButtonBinding;
import app.masterclass.binding.LayoutNoClassesBinding;
import androidx.databinding.DataBindingComponent;

public class ClassesLayoutBindingImpl extends ClassesLayoutBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  // included layouts live inside the view at index 2
  static {
    // The size 8 must equal the slot count given to mapBindings; the two included layouts take
    // slots 3 and 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(2, 
            new String[] {"layout_no_classes", "empty_state_no_network"},
            new int[] {3, 4},
            new int[] {R.layout.layout_no_classes,
                    com.dornerio.tbapp.ui.R.layout.empty_state_no_network});
    // Views located by ID: nested scroll to slot 5, lesson list to 6, Compose container to 7.
    // Slots 0 to 2 are not listed here; slot 0 is the root and slot 1 the shimmer layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dornerio.tbapp.tb_super.R.id.nested, 5);
    sViewsWithIds.put(com.dornerio.tbapp.tb_super.R.id.recycler_lesson, 6);
    sViewsWithIds.put(com.dornerio.tbapp.tb_super.R.id.compose_container, 7);
  }

  public final ConstraintLayout mboundView0;

  public final ConstraintLayout mboundView2;

  /**
   * Any nonzero value means a rebind is pending; the constructor's invalidateAll replaces the
   * initial -1 with 4.
   */
  public long mDirtyFlags = -1;

  public ClassesLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public ClassesLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 is the local field count handed to ViewDataBinding. Each cast must match the view type
    // found at that slot, or construction fails with ClassCastException.
    super(bindingComponent, root, 2
        , (ComposeView) bindings[7]
        , (LayoutNoClassesBinding) bindings[3]
        , (NestedScrollView) bindings[5]
        , (LinearButtonBinding) bindings[4]
        , (RecyclerView) bindings[6]
        , (ShimmerFrameLayout) bindings[1]
        );
    // Makes the included binding a child of this one.
    setContainedBinding(this.layoutNoClasses);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tag mapBindings used to find this view.
    this.mboundView0.setTag(null);
    this.mboundView2 = (ConstraintLayout) bindings[2];
    this.mboundView2.setTag(null);
    setContainedBinding(this.emptyStateNoNetwork);
    this.shimmerLayout.setTag(null);
    // Tags the root so the binding can later be looked up from its view.
    setRootTag(root);
    // Runs last, after every field is set, because it calls invalidateAll on both included
    // bindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4;
    }
    layoutNoClasses.invalidateAll();
    emptyStateNoNetwork.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Only the read of this binding's own flags is locked; the included bindings are asked outside
    // the lock, and any one pending makes the result true.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (layoutNoClasses.hasPendingBindings()) {
        return true;
    }
    if (emptyStateNoNetwork.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There are no variables, so this binding's own views are never written; clearing the flags
      // and executing the two included bindings is the whole rebind.
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(layoutNoClasses);
    ViewDataBinding.executeBindingsOn(emptyStateNoNetwork);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never requests a rebind.
        return false;
    }
}
