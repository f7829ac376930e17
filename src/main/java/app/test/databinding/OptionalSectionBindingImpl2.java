/*
 * Binds a section layout holding a title text and a RecyclerView to ListBaseBinding: the two ids
 * map to slots 1 and 2, mapBindings fills three slots with the root in slot 0, and the constructor
 * hands the list and title to the superclass. Rebinding has no values to apply and only clears the
 * dirty flag set by invalidateAll.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.test.R;

import androidx.databinding.DataBindingComponent;

public class OptionalSectionBindingImpl2 extends ListBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.title_tv, 1);
    sViewsWithIds.put(R.id.fragment_choose_test_optional_section_rv, 2);
  }

  // views
  @NonNull
  public final ConstraintLayout root;

  /**
   * Starts fully dirty (all bits set) so that any check before invalidateAll() reports pending work.
   */
  public long mDirtyFlags = -1L;

  public OptionalSectionBindingImpl2(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root plus the two mapped ids; the size must exceed the largest slot number,
    // 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public OptionalSectionBindingImpl2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The superclass takes the RecyclerView before the TextView, the reverse of their slot
    // numbers, so bindings[2] is passed first.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        , (TextView) bindings[1]
        );
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and requests a rebind, so executeBindings runs once on a later frame
    // after construction.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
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
