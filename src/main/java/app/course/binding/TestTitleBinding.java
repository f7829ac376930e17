/*
 * Binds a test-title row with no data variables: mapBindings fills five slots, and the second
 * constructor passes them to TestTitleBindingBase, using slot 0 as itemRoot. invalidateAll sets
 * one dirty bit and requests a rebind; executeBindings clears it without touching any view.
 */
package app.course.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_course.R;

import androidx.databinding.DataBindingComponent;

public class TestTitleBinding extends TestTitleBindingBase  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 0 is not listed; it is the root view and becomes itemRoot.
    sViewsWithIds.put(R.id.imageView7, 1);
    sViewsWithIds.put(R.id.test_title_tv, 2);
    sViewsWithIds.put(R.id.goto_iv, 3);
    sViewsWithIds.put(R.id.bottom_divider, 4);
  }

  public TestTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public TestTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order must match TestTitleBindingBase; imageView7 in slot 1 becomes thumbnailIv and goto_iv
    // in slot 3 becomes gotoIv.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        );
    // itemRoot is the layout root here, so its tag is cleared before setRootTag stores this
    // binding on root.
    this.itemRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Bit 0x1 is the only flag; hasPendingBindings stays true until executeBindings clears
            // it.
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
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
