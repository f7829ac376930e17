/*
 * Concrete binding for a layout whose root is a MaterialCardView, with seven views below it that
 * carry ids. mapBindings places each view at the slot given by the id table. The constructor casts
 * slots 1 to 7 into the superclass order, keeps slot 0 as rootCard and calls invalidateAll. From
 * then on dirtyFlags is the only state: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.test.R;

public class ScoreCriteriaBinding extends ListSummaryBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  // Ids of the bound views, mapped to their index in the bindings array.
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.criteria_cl, 1);
    sViewsWithIds.put(R.id.criteria_iv, 2);
    sViewsWithIds.put(R.id.criteria_tv, 3);
    sViewsWithIds.put(R.id.scored_criteria_tv, 4);
    sViewsWithIds.put(R.id.total_score_criteria_tv, 5);
    sViewsWithIds.put(R.id.cutoff_tv, 6);
    sViewsWithIds.put(R.id.sections_rv, 7);
  }

  public final MaterialCardView rootCard;

  public long dirtyFlags = -1;
  public ScoreCriteriaBinding(DataBindingComponent bindingComponent, View root) {
    // Eight slots: the card root at 0 and the seven ids at 1 to 7.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public ScoreCriteriaBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Not in index order: slot 6 is passed before slots 4 and 5, and slot 5 comes last, to match
    // the superclass parameters.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[5]
        );
    // Slot 0 must be a MaterialCardView. Any other root type throws ClassCastException here.
    this.rootCard = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.rootCard.setTag(null);
    setRootTag(root);
    // The last step, so the rebind is requested only after rootCard is set and the root is tagged.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks the binding dirty with bit 0x1. requestRebind() is then called outside the lock.
        dirtyFlags = 0x1L;
    }
    requestRebind();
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
  public void executeBindings() {
    synchronized(this) {
      // Only resets the flag. The bound views are left as they are.
      this.dirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and drops the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes never trigger a rebind.
        return false;
    }
}
