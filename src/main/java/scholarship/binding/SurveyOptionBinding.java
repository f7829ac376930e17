/*
 * Binds one survey option layout. The id table gives the radio button slot 1, mapBindings puts the
 * root in slot 0 of a two-slot array, and the constructor keeps the root in surveyOptionLayout and
 * passes the radio button to the base class. With no variables or includes, the dirty flag alone
 * records whether a rebind is pending.
 */
package scholarship.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dornerio.tbapp.scholarship_module.R;

public class SurveyOptionBinding extends RadioButtonBaseBinding {
  public static final IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.survey_option_tv, 1);
  }

  // views
  @NonNull
  public final ConstraintLayout surveyOptionLayout;

  public SurveyOptionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public SurveyOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[1]
        );
    // Slot 0 is always the root layout; the cast fails with ClassCastException if the root is not
    // a ConstraintLayout.
    this.surveyOptionLayout = (ConstraintLayout) bindings[0];
    this.surveyOptionLayout.setTag(null);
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
     * Returns true for any variable id and value without storing or applying them.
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
