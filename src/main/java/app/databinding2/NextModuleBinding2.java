/*
 * Binds a next-module prompt made of an overlay image, a module name text and a start button
 * inside a root ConstraintLayout. mapBindings fills four slots, with the root at slot 0 and the
 * three id-mapped views at slots 1 to 3. The constructor passes those views to the parent in the
 * order text, image, button, which differs from slot order. After construction a single dirty bit
 * triggers a rebind that only clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dornerio.tbapp.R;

public class NextModuleBinding2 extends ButtonImageBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Ids map to slots 1, 2 and 3. The largest slot must stay below the size 4 passed to
   * mapBindings.
   */
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  @NonNull public final ConstraintLayout rootLayout;

  /**
   * Stays -1 only until the constructor's invalidateAll sets it to 1. It is accessed under the
   * instance lock.
   */
  public long dirtyFlags = -1;

  static {
    viewIdMap.put(R.id.removeNextActivityOverlayIv, 1);
    viewIdMap.put(R.id.next_module_name_tv, 2);
    viewIdMap.put(R.id.startNextActivity_btn, 3);
  }

  public NextModuleBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
  }

  public NextModuleBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order follows the parent constructor: slot 2 text, slot 1 image, slot 3 button.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (ImageView) bindings[1]
        , (MaterialButton) bindings[3]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Drops the tag mapBindings used to identify the root.
    this.rootLayout.setTag(null);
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
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing is the whole pass, because no view takes a bound value.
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
