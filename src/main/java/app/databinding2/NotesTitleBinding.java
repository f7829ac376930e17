/*
 * Binds a ConstraintLayout root that includes one other layout, whose binding mapBindings creates
 * in slot 1 of a four-slot array; slots 2 and 3 hold an ImageView and a TextView. The array
 * constructor passes these to the parent and links the inherited contentView binding as a child.
 * Invalidating, executing and polling this binding each touch mDirtyFlags first and then
 * contentView.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.ui.R;

import androidx.databinding.DataBindingComponent;
import app.databinding7.PlaceholderViewBinding;

public class NotesTitleBinding extends ImageLabelBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The included layout's id comes from a different R class than the view ids in sViewsWithIds.
    sIncludes.setIncludes(0, 
        new String[]{"divider_horizontal"},
        new int[]{1},
        new int[]{R.layout.divider_horizontal});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dornerio.tbapp.R.id.imageView17, 2);
    sViewsWithIds.put(com.dornerio.tbapp.R.id.notesTitleTv, 3);
  }
  // views
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  // this is an instance of a binding, per instance we have a different dirty flags information
  public long mDirtyFlags = -1L;

  public NotesTitleBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public NotesTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (PlaceholderViewBinding) bindings[1]
    );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registers this binding as the container of contentView before invalidateAll reaches into it.
    setContainedBinding(this.contentView);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0x0L;
    }
    // Forwards execution so that the nested binding's pending work runs with this one's.
    ViewDataBinding.executeBindingsOn(contentView);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (contentView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The nested binding is invalidated as well, so both rebind on the next pass.
    contentView.invalidateAll();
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
