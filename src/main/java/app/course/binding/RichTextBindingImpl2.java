/*
 * Binds a two-slot layout and declares no bound variables: the root ConstraintLayout at index 0
 * and the WebView at index 1. mapBindings fills the array using viewsWithIds, and the constructor
 * hands the WebView to the base class while keeping the root. dirtyFlags only records whether a
 * rebind is pending: invalidateAll sets it to 1 and executeBindings clears it.
 */
package app.course.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_course.R;

import androidx.databinding.DataBindingComponent;

public class RichTextBindingImpl2 extends RichTextBindingBase {
  public static final ViewDataBinding.IncludedLayouts includes = null;

  public static final SparseIntArray viewsWithIds;

  public long dirtyFlags = -1;

  public final ConstraintLayout rootLayout;

  public RichTextBindingImpl2(DataBindingComponent bindingComponent, View root) {
      // Size 2 covers the root in slot 0 and richTextWebView in slot 1.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
  }
  public RichTextBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (android.webkit.WebView) bindings[1]
          );
      this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
      this.rootLayout.setTag(null);
      setRootTag(root);
      // Replaces the initial -1 with 1 and requests the first rebind.
      invalidateAll();
  }

  @Override
  public void executeBindings() {
      synchronized(this) {
          // Nothing is drawn here; clearing the mask ends the pending state.
          dirtyFlags = 0;
      }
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
  public void invalidateAll() {
      synchronized(this) {
          dirtyFlags = 1;
      }
      requestRebind();
  }

  static {
      viewsWithIds = new SparseIntArray();
      viewsWithIds.put(R.id.richTextWebView, 1);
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
