/*
 * Fills an InstructionBinding from an inflated view. mapBindings places each view with an id in
 * the slot the static table gives it, and the constructor casts the slots into the parent's
 * fields. No variables are bound, so executeBindings only clears the dirty flag that invalidateAll
 * sets.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dornerio.tbapp.test.R;

public class InstructionBindingImpl extends InstructionBinding {

  public static final IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.instruction_tv, 1);
    sViewsWithIds.put(R.id.close_iv, 2);
    sViewsWithIds.put(R.id.instruction_webview, 3);
  }

  public InstructionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public InstructionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The close_iv view in slot 2 becomes imageView, instruction_tv in slot 1 becomes
    // instructionText, and slot 3 becomes the WebView.
    super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[1],
        (WebView) bindings[3]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag((Object) null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  // views
  public final ConstraintLayout rootLayout;

  /**
   * Starts non-zero, but the constructor's invalidateAll resets it to 1 before any use.
   */
  public long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
