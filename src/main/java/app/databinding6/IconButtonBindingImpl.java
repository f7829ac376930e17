/*
 * Concrete IconButtonBinding for a ConstraintLayout root. The short constructor maps the inflated
 * tree into five slots via sViewsWithIds; the long one casts slots 1 to 4 into the four superclass
 * views, keeps slot 0 as rootLayout and marks the binding dirty. No variables or observed fields
 * exist, so a rebind only clears dirtyFlags.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dornerio.tbapp.select.R;

import androidx.databinding.DataBindingComponent;

public class IconButtonBindingImpl extends IconButtonBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots follow the order of these ids, not the superclass parameter order.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.materialTextView, 1);
    sViewsWithIds.put(R.id.imageView20, 2);
    sViewsWithIds.put(R.id.textView34, 3);
    sViewsWithIds.put(R.id.textView45, 4);
  }

  public final ConstraintLayout rootLayout;

  // dirty flags of pending bindings
  public long dirtyFlags = -1L;

  public IconButtonBindingImpl(DataBindingComponent bindingComponent,
      View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
  }

  public IconButtonBindingImpl(DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    // Reordered to the superclass signature: slot 2 (imageView20) is iconIv, slot 1
    // (materialTextView, cast to MaterialButton) is iconTvBtn, slot 3 is iconTvTv and slot 4 is
    // marginTv.
    super(bindingComponent, view, 0
        , (ImageView) bindings[2]
        , (MaterialButton) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's tag after mapping, and setRootTag then records this binding on the root
    // view.
    this.rootLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  /**
   * Invalidates all binding expressions and requests a new rebind to refresh UI with new data.
   */
  @Override
  public void invalidateAll() {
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
