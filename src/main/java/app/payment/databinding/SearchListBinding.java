/*
 * Binds a list layout whose root is a LinearLayoutCompat. mapBindings fills eight slots; the
 * constructor passes slots 1 to 7 to SearchBaseBinding in that constructor's parameter order and
 * keeps the root in rootLinearLayout. Nothing is included or observed and no variables are bound,
 * so dirtyFlags is the only state the lifecycle methods change.
 */
package app.payment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.payment.R;

public class SearchListBinding
  extends SearchBaseBinding
{
  public static final ViewDataBinding.IncludedLayouts includes = null;
  public static final SparseIntArray viewsById = new SparseIntArray();
  public long dirtyFlags = -1L;
  public final LinearLayoutCompat rootLinearLayout;
  
  static
  {
    viewsById.put(R.id.cross_iv, 1);
    viewsById.put(R.id.container_cl, 2);
    viewsById.put(R.id.line, 3);
    viewsById.put(R.id.search_et, 4);
    viewsById.put(R.id.more_pp_rv, 5);
    viewsById.put(R.id.tv_no_item, 6);
    viewsById.put(R.id.space, 7);
  }
  
  public SearchListBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // 8 is one past the highest viewsById slot, which is 7; slot 0 is the root.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 8, includes, viewsById));
  }
  
  public SearchListBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // The inner container_cl at slot 2 becomes the base class's rootLayout, while the actual root
    // goes into rootLinearLayout below.
    super(paramDataBindingComponent, paramView, 0, (ConstraintLayout)paramArrayOfObject[2], (ImageView)paramArrayOfObject[1], (View)paramArrayOfObject[3], (RecyclerView)paramArrayOfObject[5], (EditText)paramArrayOfObject[4], (Space)paramArrayOfObject[7], (TextView)paramArrayOfObject[6]);
    this.rootLinearLayout = ((LinearLayoutCompat)paramArrayOfObject[0]);
    this.rootLinearLayout.setTag(null);
    setRootTag(paramView);
    // Moves dirtyFlags from its -1L start to 1L and schedules the first pass.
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
