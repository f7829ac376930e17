package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import binding.BindingComponent;

/**
 * Binding where the root itself is the ComposeView. There is no separate root field.
 */
public class ComposeOnlyBinding extends AbstractComposeViewBinding {
  public static final ViewDataBinding.i_2 sIncludes = null;

  /**
   * This is null because no child ids are bound. Only slot 0, the root, exists.
   */
  public static final SparseIntArray sViewsWithIds = null;

  public long dirtyFlags = -1;
  public ComposeOnlyBinding(BindingComponent bindingComponent, View root) {
    // The count 1 is the root slot alone.
    this(bindingComponent, root, ViewDataBinding.B(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public ComposeOnlyBinding(BindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.compose.ui.platform.ComposeView) bindings[0]
        );
    // The ComposeView is the root from slot 0, so its tag is what gets cleared.
    this.composeView.setTag(null);
    J(root);
    x();
  }

  @Override
  public void x() {
    synchronized(this) {
        // Marks the binding dirty with bit 0x1 before F() runs outside the lock.
        dirtyFlags = 0x1L;
    }
    F();
  }

  @Override
  public boolean v() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void l() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
