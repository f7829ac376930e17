/*
 * Concrete binding for the test card layout: mapBindings yields six slots, all passed to
 * TestCardBaseBinding with slot 0 as rootLayout. There are no variables, includes or observed
 * fields, so binding work is only the dirty flag: invalidateAll sets 0x1 and requests a rebind,
 * and executeBindings clears it.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.ui.R;

public class TestCardBinding2 extends TestCardBaseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewsWithIds;

  static {
    // Ids fill slots 1–5; slot 0, the root, is located by tag.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.test_icon_iv, 1);
    viewsWithIds.put(R.id.target_title_tv, 2);
    viewsWithIds.put(R.id.ques_paper_count_TV, 3);
    viewsWithIds.put(R.id.goAheadButton_IV, 4);
    viewsWithIds.put(R.id.tests_count_tv, 5);
  }

  public TestCardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots, indices 0–5, all read by the next constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
  }
  public TestCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing here is observed.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.TextView) bindings[5]
        );
    // Clears the root's lookup tag before setRootTag tags the root with this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs after field initializers, so mDirtyFlags goes from all ones to 0x1.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and stores nothing, as there are no variable fields.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
