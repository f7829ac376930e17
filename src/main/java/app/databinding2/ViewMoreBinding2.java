/*
 * Binds a footer with two "view more" containers, each holding a text, under a root
 * ConstraintLayout. mapBindings collects five slots, with the root at slot 0 and four id-mapped
 * views at slots 1 to 4. The views go to the parent in the order 1, 2, 4, 3. Construction sets one
 * dirty bit and requests a rebind, and that pass only clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.R;

public class ViewMoreBinding2 extends TwoTextFooterBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * The four ids fill slots 1 to 4 of the five-slot array.
   */
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  @NonNull public final ConstraintLayout rootLayout6;

  /**
   * Stays -1 until invalidateAll in the constructor writes 1. Reads and writes hold the instance
   * lock.
   */
  public long dirtyFlags = -1;

  static {
    viewIdMap.put(R.id.view_more_cl, 1);
    viewIdMap.put(R.id.view_more_courses_tv, 2);
    viewIdMap.put(R.id.view_more_subjects_cl, 3);
    viewIdMap.put(R.id.view_more_subject_tags_tv, 4);
  }

  public ViewMoreBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
  }

  public ViewMoreBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 4 and 3 are swapped relative to slot order to match the parent's parameters.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (ConstraintLayout) bindings[3]
        );
    this.rootLayout6 = (ConstraintLayout) bindings[0];
    // Clears the tag mapBindings used to reach the root.
    this.rootLayout6.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Nonzero from construction until executeBindings resets it.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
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
