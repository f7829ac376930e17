/*
 * Binds a ConstraintLayout root that includes one other layout with its own binding. mapBindings
 * fills four slots and creates the included binding in slot 2; the array constructor hands it, a
 * RecyclerView and a View to the parent, then links the included binding as a child. Each
 * lifecycle method acts on this binding's dirtyFlags and then on the inherited includedHeader, so
 * invalidating, executing or polling this binding reaches the included one too.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.R;

import androidx.databinding.DataBindingComponent;

public class NotesBinding extends ListHeaderBinding2 {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Size 4 matches the bindings array; setIncludes registers, for the view at slot 0, one
    // included layout whose binding goes to slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[]{"video_page_no_notes_state"},
        new int[]{2},
        new int[]{com.dornerio.tbapp.R.layout.video_page_no_notes_state});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.video_page_notes_locked_item, 1);
    sViewsWithIds.put(R.id.notes_rv, 3);
  }
  // views
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  // this is an instance of a binding, per instance we have a different dirty flags information
  public long dirtyFlags = -1L;

  public NotesBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public NotesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (TitleIconBinding) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.view.View) bindings[1]
    );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Makes this binding the container of the included one before invalidateAll reaches into it.
    setContainedBinding(this.includedHeader);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0x0L;
    }
    // Runs the included binding's pending work as part of this one's.
    ViewDataBinding.executeBindingsOn(includedHeader);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding counts as pending here too.
    if (includedHeader.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    includedHeader.invalidateAll();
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
