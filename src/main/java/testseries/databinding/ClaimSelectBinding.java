/*
 * Binds a claim/select card layout. It maps thirteen view ids to slots, lets mapBindings fill
 * fourteen slots from the root, and passes the cast views into SelectCardBinding's fields. Slot 0
 * stays here as rootLayout. The constructor reads the slots in the base constructor's parameter
 * order, not in slot order. A single dirty flag tracks whether executeBindings still has to run.
 */
package testseries.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.dornerio.tbapp.mivivo_module.R;

public class ClaimSelectBinding extends SelectCardBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Each id gets a fixed slot from 1 to 13. The constructor depends on these numbers, so
    // renumbering an entry means changing its cast as well.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.select_cl, 1);
    sViewsWithIds.put(R.id.select_s_iv, 2);
    sViewsWithIds.put(R.id.select_logo_iv, 3);
    sViewsWithIds.put(R.id.expire_cl, 4);
    sViewsWithIds.put(R.id.clock_iv, 5);
    sViewsWithIds.put(R.id.expire_tv, 6);
    sViewsWithIds.put(R.id.discount_tv, 7);
    sViewsWithIds.put(R.id.subtitle_tv, 8);
    sViewsWithIds.put(R.id.live_class_tv, 9);
    sViewsWithIds.put(R.id.lesson_tv, 10);
    sViewsWithIds.put(R.id.notes_tv, 11);
    sViewsWithIds.put(R.id.know_more_tv, 12);
    sViewsWithIds.put(R.id.claim_select_cl, 13);
  }

  public final ConstraintLayout rootLayout;

  public ClaimSelectBinding(DataBindingComponent bindingComponent, View root) {
    // Fourteen slots: slot 0 for the root and slots 1 to 13 for the ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  public ClaimSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are read out of sequence to match SelectCardBinding's parameters. For example,
    // slot 13 (claim_select_cl) becomes claimSelectLayout and slot 1 (select_cl) becomes
    // selectLayout. A cast throws ClassCastException if the layout holds a different view type at
    // that id.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[13]
        , (ImageView) bindings[5]
        , (TextView) bindings[7]
        , (ConstraintLayout) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[12]
        , (TextView) bindings[10]
        , (TextView) bindings[9]
        , (TextView) bindings[11]
        , (ConstraintLayout) bindings[1]
        , (ImageView) bindings[3]
        , (ImageView) bindings[2]
        , (TextView) bindings[8]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's tag so that setRootTag can store this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and requests a rebind, which later runs executeBindings.
    invalidateAll();
  }

  /**
   * Starts at -1L, which is nonzero, so bindings count as pending from the moment the object
   * exists.
   */
  public long mDirtyFlags = -1L;

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flag under the same lock that invalidateAll and executeBindings use to write it.
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * No field is observed, since the count passed to super is 0. Every change notice is therefore
     * answered with false, meaning no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
