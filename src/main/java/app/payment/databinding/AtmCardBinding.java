/*
 * Binds the card entry layout. mapBindings walks the inflated view tree into six slots: the root,
 * the included card form, two images and two texts. The second constructor hands these slots to
 * AtmCardBaseBinding. The included form binding is registered as contained, so every invalidate,
 * pending check and execute pass here is passed on to it. No variables are bound, so dirtyFlags
 * only records that a rebind was requested.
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

public class AtmCardBinding
  extends AtmCardBaseBinding
{
  public static final ViewDataBinding.IncludedLayouts includes;
  public static final SparseIntArray viewsById;
  public long dirtyFlags = -1L;
  public final ConstraintLayout rootLayout;
  
  static
  {
    // Size 6 matches the slot count given to mapBindings. setIncludes says the view at slot 0
    // holds layout_atm_card, and that its binding lands in slot 1.
    ViewDataBinding.IncludedLayouts localIncludedLayouts = new ViewDataBinding.IncludedLayouts(6);
    includes = localIncludedLayouts;
    localIncludedLayouts.setIncludes(0, new String[] { "layout_atm_card" }, new int[] { 1 }, new int[] { R.layout.layout_atm_card });
    viewsById = new SparseIntArray();
    viewsById.put(R.id.back_arrow_iv, 2);
    viewsById.put(R.id.iv_img, 3);
    viewsById.put(R.id.tv_title, 4);
    viewsById.put(R.id.tv_subtitle, 5);
  }
  
  public AtmCardBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 6, includes, viewsById));
  }
  
  public AtmCardBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // The 1 is the local field count handed to ViewDataBinding; invalidateAll's flag 2L is 1L
    // shifted left by that count.
    super(paramDataBindingComponent, paramView, 1, (ImageView)paramArrayOfObject[2], (ImageView)paramArrayOfObject[3], (CardFormBinding)paramArrayOfObject[1], (TextView)paramArrayOfObject[5], (TextView)paramArrayOfObject[4]);
    setContainedBinding(this.layoutCard);
    this.rootLayout = ((ConstraintLayout)paramArrayOfObject[0]);
    this.rootLayout.setTag(null);
    setRootTag(paramView);
    // This comes last because it touches layoutCard and schedules the first rebind, so every field
    // must already be set.
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      this.dirtyFlags = 0L;
    }
    // Flags are cleared under the lock before the child pass. An invalidateAll that arrives during
    // the pass sets them again and is seen by the next check.
    ViewDataBinding.executeBindingsOn(this.layoutCard);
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
    // This is read outside the lock, so pending work in the included form also makes this binding
    // report pending.
    if (this.layoutCard.hasPendingBindings()) {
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
    // The included form is invalidated before requestRebind, so the single scheduled pass
    // refreshes it as well.
    this.layoutCard.invalidateAll();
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
