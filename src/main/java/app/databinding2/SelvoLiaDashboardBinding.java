/*
 * Binds a dashboard layout of seven indexed views, two of them included layouts under the root.
 * mapBindings fills a seven-slot array from the static tables. The long constructor passes six
 * slots to the parent and keeps the root ConstraintLayout from slot 0 itself. Invalidating, the
 * pending check and executing act on this binding's flag and then on includedButton and
 * includedTabs.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.R;

import androidx.databinding.DataBindingComponent;

public class SelvoLiaDashboardBinding extends SectionListBinding  {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // The root, slot 0, holds both includes: the no-live-class layout fills slot 4 and the
    // next-activity item fills slot 5, with the three arrays matched by position.
    sIncludes.setIncludes(
        0
        , new String[] {"include_no_live_class_layout", "include_item_next_activity"}
        , new int[] {4, 5}
        , new int[] {R.layout.include_no_live_class_layout, R.layout.include_item_next_activity});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loading_items, 1);
    sViewsWithIds.put(R.id.dashboard_continue_where_you_left_module_shadow, 2);
    sViewsWithIds.put(R.id.checkout_include, 3);
    sViewsWithIds.put(R.id.purchased_course_dashboard_rv, 6);
  }

  public final ConstraintLayout rootLayout;

  public SelvoLiaDashboardBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public SelvoLiaDashboardBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Declares 2 observed local fields, one per include. Slot 5 is cast to ButtonCardBinding and
    // slot 4 to LinearConstraintBinding, in the parent's parameter order.
    super(bindingComponent, root, 2
        , (android.view.View) bindings[3]
        , (ButtonCardBinding) bindings[5]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[1]
        , (LinearConstraintBinding) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        );
    // Registers a nested include binding as contained by this one; together with the call below,
    // this covers both includes.
    setContainedBinding(this.includedTabs);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setContainedBinding(this.includedButton);
    setRootTag(root);
    invalidateAll();
  }

  public long dirtyFlags = -1L;
  @Override
  public void invalidateAll() {
    synchronized (this) {
        // 4 is 1 << 2, just past the two local field slots.
        dirtyFlags = 4L;
    }
    includedButton.invalidateAll();
    includedTabs.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Returns at the first binding still pending, checking its own flag first.
    if (includedButton.hasPendingBindings()) {
        return true;
    }
    if (includedTabs.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
    executeBindingsOn(includedButton);
    executeBindingsOn(includedTabs);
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
