/*
 * Binds a toolbar layout made of the root Toolbar, a navigation image found by ID and one included
 * layout, whose binding the superclass holds as navInclude. invalidateAll(), hasPendingBindings()
 * and executeBindings() each handle this binding's dirtyFlags first, under its lock, and
 * navInclude second.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.R;

public class ToolbarSearchBinding extends ToolbarBaseBinding {
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  public static final SparseIntArray viewIdMap;

  static {
    includedLayouts = new ViewDataBinding.IncludedLayouts(3);
    // The include sits inside the root at slot 0 and takes slot 1; the navigation image takes slot
    // 2, so three slots are needed.
    includedLayouts.setIncludes(0, new String[] {"toolbar_searchview_menu"}, new int[] {1}, new int[] {R.layout.toolbar_searchview_menu});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(com.dornerio.tbapp.R.id.toolbar_navigation_iv, 2);
  }

  // runtime

  public long dirtyFlags = -1;
  public ToolbarSearchBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
  }
  public ToolbarSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 fits invalidateAll()'s flag 0x2, which is 1 shifted left by 1.
    super(bindingComponent, root, 1
      , (androidx.appcompat.widget.Toolbar) bindings[0]
      , (android.widget.ImageView) bindings[2]
      , (SearchBarBinding2) bindings[1]
      );
    this.toolbar.setTag(null);
    // Registering the include ties its dirty state to this binding's hasPendingBindings() and invalidateAll().
    setContainedBinding(navInclude);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
    // Runs outside the lock after the flag is cleared, so the child's own pass never happens while
    // this monitor is held.
    ViewDataBinding.executeBindingsOn(navInclude);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (navInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    // The child is invalidated before requestRebind() runs.
    navInclude.invalidateAll();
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
