/*
 * Binds one attendee row. Eight view ids map to slots 1 to 8, mapBindings places the root at slot
 * 0 of a nine-slot array, and the constructor casts each slot into the attendee base fields. The
 * dirty flag is the only state: invalidateAll, hasPendingBindings and executeBindings set, read
 * and clear it while holding this object's lock.
 */
package scholarship.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.dornerio.tbapp.scholarship_module.R;

public class WinAttendeeBinding extends AttendeeLayoutBaseBinding {
  public static final IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.sc_divider, 1);
    sViewsWithIds.put(R.id.test_winner_img, 2);
    sViewsWithIds.put(R.id.sc_cl, 3);
    sViewsWithIds.put(R.id.sc_won_no, 4);
    sViewsWithIds.put(R.id.sc_won_title, 5);
    sViewsWithIds.put(R.id.test_attendee_img, 6);
    sViewsWithIds.put(R.id.sc_attendee_no, 7);
    sViewsWithIds.put(R.id.sc_attendee_title, 8);
  }

  public WinAttendeeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public WinAttendeeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base parameter order: slot 7 (sc_attendee_no) comes first as
    // attendeeNumber and slot 0, the root, comes last as rootLayout. If the id table changes,
    // these casts must follow it, or the mismatch appears only at runtime.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    // rootLayout is the slot-0 root; its tag is cleared before setRootTag links the root to this
    // binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets bit 0 and schedules a rebind; the flag starts at all ones, becomes 0x1 during
   * construction and is reset to 0 by executeBindings.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Returns true for any variable without storing it.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
