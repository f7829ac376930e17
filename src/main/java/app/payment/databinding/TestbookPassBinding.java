/*
 * Binds a pass item layout with a root ConstraintLayout (slot 0) holding a title_layout container,
 * an icon and two texts. mapBindings fills five slots, and the constructor passes slots 3, 4, 2
 * and 1 to PassItemBaseBinding in that constructor's parameter order. There are no includes,
 * variables or observed fields. Each lifecycle method only reads or writes dirtyFlags, under the
 * binding's own lock.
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

public class TestbookPassBinding
  extends PassItemBaseBinding
{
  public static final ViewDataBinding.IncludedLayouts includes = null;
  public static final SparseIntArray viewsById = new SparseIntArray();
  public long dirtyFlags = -1L;
  /**
   * This is the inflated root; the base class's rootLayout instead receives the title_layout
   * container from slot 1.
   */
  public final ConstraintLayout passRootLayout;
  
  static
  {
    viewsById.put(R.id.title_layout, 1);
    viewsById.put(R.id.testbook_pass_iv, 2);
    viewsById.put(R.id.activated_tv, 3);
    viewsById.put(R.id.pass_details_tv, 4);
  }
  
  public TestbookPassBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // 5 slots: the root plus the four ids listed in viewsById.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 5, includes, viewsById));
  }
  
  public TestbookPassBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    super(paramDataBindingComponent, paramView, 0, (TextView)paramArrayOfObject[3], (TextView)paramArrayOfObject[4], (ImageView)paramArrayOfObject[2], (ConstraintLayout)paramArrayOfObject[1]);
    this.passRootLayout = ((ConstraintLayout)paramArrayOfObject[0]);
    this.passRootLayout.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      this.dirtyFlags = 0L;
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // 1L is 1L shifted left by the zero local fields passed to super.
      this.dirtyFlags = 1L;
    }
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
