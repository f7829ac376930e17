/*
 * Binds an error panel made of a message text and a retry button inside a root ConstraintLayout.
 * mapBindings collects three slots, with the root first and the two id-mapped views at slots 1 and
 * 2. The button and text are handed to the parent in that order. Construction sets one dirty bit
 * and requests a rebind, and executeBindings simply clears the bit.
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

import com.google.android.material.button.MaterialButton;
import com.dornerio.tbapp.R;

public class PlayerErrorBinding extends ActionButtonBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * The text id maps to slot 1 and the button id to slot 2, inside the three-slot array.
   */
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  @NonNull public final ConstraintLayout rootLayout;

  /**
   * Begins at -1 and is reset to 1 by invalidateAll during construction. It is always touched
   * under the lock.
   */
  public long dirtyFlags = -1;

  static {
    viewIdMap.put(R.id.somethingwentwrong, 1);
    viewIdMap.put(R.id.retryPlayerBtn, 2);
  }

  public PlayerErrorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
  }

  public PlayerErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 goes first because the parent takes the button before the text.
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[2]
        , (TextView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Removes the tag that let mapBindings find the root.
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
        // True from construction until a binding pass clears the flag.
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
