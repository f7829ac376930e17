/*
 * Binds the user-scholarship layout. The id table gives eight views slots 1 to 8, mapBindings adds
 * the root at slot 0, and the constructor casts all nine slots into the base class fields. There
 * are no variables, observable fields or includes, so the dirty flag is the only state:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package scholarship.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.dornerio.tbapp.scholarship_module.R;

public class ScholarshipUserFragmentBinding extends ScholarshipUserLayoutBaseBinding {
  public static final IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.scholarship_user_cl, 1);
    sViewsWithIds.put(R.id.scholarship_user_iv, 2);
    sViewsWithIds.put(R.id.scholarship_user_tv, 3);
    sViewsWithIds.put(R.id.win_scholarship_tv, 4);
    sViewsWithIds.put(R.id.scholarship_title_tv, 5);
    sViewsWithIds.put(R.id.free_cl, 6);
    sViewsWithIds.put(R.id.free_tv, 7);
    sViewsWithIds.put(R.id.view_course_cl, 8);
  }

  public ScholarshipUserFragmentBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public ScholarshipUserFragmentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the base constructor's parameter order, so slots arrive out of
    // sequence; for example slot 6 fills freeLayout and slot 0, the root, fills userLayout. If the
    // id table changes, these casts must change with it, because a wrong cast fails only at
    // runtime with ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[4]
        );
    // userLayout is the slot-0 root, so this clears the root's tag before setRootTag links the
    // root to this binding.
    this.userLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets bit 0 and schedules a rebind; the flag starts at all ones, is set to 0x1 during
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
