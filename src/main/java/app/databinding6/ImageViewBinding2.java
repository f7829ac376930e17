/*
 * Concrete binding for a ConstraintLayout holding one AppCompatImageView with id image_iv. The
 * short constructor maps the tree into two slots and the long one passes the image view to the
 * ImageViewBinding constructor, keeps the root and marks everything dirty; executeBindings has
 * nothing to evaluate and only clears dirtyFlags.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.select.R;

import androidx.databinding.DataBindingComponent;

public class ImageViewBinding2 extends ImageViewBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.image_iv, 1);
  }

  public final ConstraintLayout containerLayout;

  // dirty flags of pending bindings
  public long dirtyFlags = -1L;

  public ImageViewBinding2(DataBindingComponent bindingComponent, View view) {
    // Two slots: 0 for the root, 1 for image_iv.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
  }

  public ImageViewBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // A view at image_iv that is not an AppCompatImageView fails this cast with
    // ClassCastException.
    super(bindingComponent, view, 0,
        (AppCompatImageView) bindings[1]);
    this.containerLayout = (ConstraintLayout) bindings[0];
    this.containerLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  /**
   * Invalidates all binding expressions and requests a new rebind to refresh UI with new data.
   */
  @Override
  public void invalidateAll() {
    // Sets the flag under the binding's lock so the write does not interleave with executeBindings
    // clearing it.
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /*
   * Executes pending bindings.
   */
  @Override
  public void executeBindings(){
    synchronized(this)
    {
      dirtyFlags=0L;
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
