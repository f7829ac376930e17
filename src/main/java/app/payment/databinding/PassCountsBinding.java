/*
 * Binds a layout that shows counts next to an included pass layout. mapBindings collects seven
 * slots: the root, the included active_user_pass_layout_payment binding, a title, an image and
 * three count texts. The second constructor hands these slots to PassCountsBaseBinding. The
 * included binding is registered as contained, and invalidateAll, hasPendingBindings and
 * executeBindings each visit it after handling dirtyFlags. No variables are bound.
 */
package app.payment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.payment.R;

public class PassCountsBinding
  extends PassCountsBaseBinding
{
  public static final ViewDataBinding.IncludedLayouts includes;
  public static final SparseIntArray viewsById;
  public long dirtyFlags = -1L;
  public final ConstraintLayout rootLayout;
  
  static
  {
    // Size 7 matches the slot count given to mapBindings. The include sits inside the slot 0 root,
    // and its binding fills slot 1.
    ViewDataBinding.IncludedLayouts localIncludedLayouts = new ViewDataBinding.IncludedLayouts(7);
    includes = localIncludedLayouts;
    localIncludedLayouts.setIncludes(0, new String[] { "active_user_pass_layout_payment" }, new int[] { 1 }, new int[] { R.layout.active_user_pass_layout_payment });
    viewsById = new SparseIntArray();
    viewsById.put(R.id.titleHeadingTv, 2);
    viewsById.put(R.id.imageView23, 3);
    viewsById.put(R.id.exam_counts, 4);
    viewsById.put(R.id.mock_test_count, 5);
    viewsById.put(R.id.pyp_count, 6);
  }
  
  public PassCountsBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 7, includes, viewsById));
  }
  
  public PassCountsBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // 1 is the included-binding count. Slot 2 (the title heading) becomes the title and slot 4 (the
    // exam counts) the last one, in the base constructor's order, not the slot order.
    super(paramDataBindingComponent, paramView, 1, (PassTextBinding)paramArrayOfObject[1], (TextView)paramArrayOfObject[2], (ImageView)paramArrayOfObject[3], (TextView)paramArrayOfObject[5], (TextView)paramArrayOfObject[6], (TextView)paramArrayOfObject[4]);
    // Registration has to follow the super call, because that call assigns passLayout.
    setContainedBinding(this.passLayout);
    this.rootLayout = ((ConstraintLayout)paramArrayOfObject[0]);
    // Clears the tag that mapBindings matched on the root; setRootTag then ties this binding to
    // the view passed in.
    this.rootLayout.setTag(null);
    setRootTag(paramView);
    // Replaces the initial -1L with 2L, which is 1L shifted left by the one local field, and
    // schedules the first rebind.
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      this.dirtyFlags = 0L;
    }
    // Flags are cleared under the lock before the child pass. A concurrent invalidateAll therefore
    // sets them again and is caught by the next pass.
    ViewDataBinding.executeBindingsOn(this.passLayout);
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    // A pending change inside the included pass layout counts as pending for this binding too.
    if (this.passLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.dirtyFlags = 2L;
    }
    // The child is invalidated before requestRebind, so the single scheduled pass also covers it.
    this.passLayout.invalidateAll();
    requestRebind();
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
