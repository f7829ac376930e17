/*
 * Binds a card holding a title text and a RecyclerView. mapBindings fills three slots, and the
 * constructor passes them to CardRecyclerBaseBinding. The CardView at slot 0 is the root itself,
 * so it is stored only as the base class's cardView, with no separate root field. The lifecycle
 * methods only move dirtyFlags between 1L and 0L.
 */
package app.payment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.payment.R;

public class TitleRecyclerBinding
  extends CardRecyclerBaseBinding
{
  public static final ViewDataBinding.IncludedLayouts includes = null;
  public static final SparseIntArray viewsById = new SparseIntArray();
  public long dirtyFlags = -1L;
  
  static
  {
    viewsById.put(R.id.tv_title, 1);
    viewsById.put(R.id.recycler_inner, 2);
  }
  
  public TitleRecyclerBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // 3 slots: the root card, plus tv_title in slot 1 and recycler_inner in slot 2.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 3, includes, viewsById));
  }
  
  public TitleRecyclerBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    super(paramDataBindingComponent, paramView, 0, (CardView)paramArrayOfObject[0], (RecyclerView)paramArrayOfObject[2], (TextView)paramArrayOfObject[1]);
    // The tag is cleared on the card because the card is the root view that mapBindings matched.
    this.cardView.setTag(null);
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
