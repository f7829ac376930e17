/*
 * Binds a coach card layout: a CardView root holding a ConstraintLayout with name, experience and
 * description texts and a NetworkCircularImageView. Every view goes to BaseProfileBinding. The
 * two-argument constructor collects the views with mapBindings into a six-slot array, with the
 * root at slot 0. The array constructor passes them on in the order BaseProfileBinding's
 * constructor expects. No variables or observable fields are bound, so executeBindings only clears
 * dirtyFlags.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.select.R;
import com.dornerio.tbapp.android.register.NetworkCircularImageView;

public class CoachCardBinding extends BaseProfileBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.constraintlayout, 1);
    sViewsWithIds.put(R.id.coach_name_tv, 2);
    sViewsWithIds.put(R.id.coach_experience_tv, 3);
    sViewsWithIds.put(R.id.coach_description_tv, 4);
    sViewsWithIds.put(R.id.coach_image_iv, 5);
  }

  public long dirtyFlags = -1;
  public CoachCardBinding(DataBindingComponent bindingComponent, View root) {
     // There are six slots: the root plus the five ids in sViewsWithIds.
     this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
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

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  public CoachCardBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[4]
        , (TextView) bindings[3]
        , (NetworkCircularImageView) bindings[5]
        , (TextView) bindings[2]
        , (CardView) bindings[0]
        , (ConstraintLayout) bindings[1]
        );
    // cardView is the root from slot 0, stored by the superclass constructor. Its layout tag is
    // cleared before this binding tags the root.
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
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
