/*
 * Binds the test series header layout. An id table assigns slots 1 to 29, and mapBindings fills
 * thirty slots from the root. The constructor casts each slot into the matching parameter of
 * TestSeriesHeaderBaseBinding, including slot 0 as rootLayout. It then moves the binding tag onto
 * the root and marks the binding dirty. No variables or observable fields exist, so a dirty flag
 * alone decides whether bindings are pending.
 */
package testseries.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.mivivo_module.R;

public class TestSeriesHeaderBinding extends TestSeriesHeaderBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Each slot number is read once by the constructor. Changing a number here without changing
    // the matching cast puts a view into the wrong field or makes the cast throw.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view9, 1);
    sViewsWithIds.put(R.id.back_button_iv, 2);
    sViewsWithIds.put(R.id.announcement_iv, 3);
    sViewsWithIds.put(R.id.unread_announcement_cv, 4);
    sViewsWithIds.put(R.id.menuButton_IV, 5);
    sViewsWithIds.put(R.id.test_series_logo_cv, 6);
    sViewsWithIds.put(R.id.test_series_logo_iv, 7);
    sViewsWithIds.put(R.id.test_series_exam_name_tv, 8);
    sViewsWithIds.put(R.id.lang_icon, 9);
    sViewsWithIds.put(R.id.multiple_lang_info_tv, 10);
    sViewsWithIds.put(R.id.attempted_info_cl, 11);
    sViewsWithIds.put(R.id.attempted_test_info_tv, 12);
    sViewsWithIds.put(R.id.attempted_test_percent_tv, 13);
    sViewsWithIds.put(R.id.attempted_pb, 14);
    sViewsWithIds.put(R.id.branch_dropdown_cv, 15);
    sViewsWithIds.put(R.id.branch_dropdown_cl, 16);
    sViewsWithIds.put(R.id.branch_label_tv, 17);
    sViewsWithIds.put(R.id.branch_selected_tv, 18);
    sViewsWithIds.put(R.id.branch_dropdown_iv, 19);
    sViewsWithIds.put(R.id.branch_tooltip_cl, 20);
    sViewsWithIds.put(R.id.branch_tooltip_iv, 21);
    sViewsWithIds.put(R.id.branch_tooltip_tv, 22);
    sViewsWithIds.put(R.id.test_series_free_test_count, 23);
    sViewsWithIds.put(R.id.test_series_test_count, 24);
    sViewsWithIds.put(R.id.full_test_pitch_state0_cv, 25);
    sViewsWithIds.put(R.id.imageView19, 26);
    sViewsWithIds.put(R.id.textView47, 27);
    sViewsWithIds.put(R.id.imageView31, 28);
    sViewsWithIds.put(R.id.guideline2, 29);
  }

  public TestSeriesHeaderBinding(DataBindingComponent bindingComponent, View root) {
    // Thirty slots: the root in slot 0 plus the 29 ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }

  public TestSeriesHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the base parameter order, not slot order. Slot 3 (announcement_iv) is
    // passed first, as a View, into backgroundView. Slot 0 goes to rootLayout. Slot 1 (view9) is
    // passed last, into topBorderView.
    super(bindingComponent, root, 0
        , (View) bindings[3]
        , (ConstraintLayout) bindings[11]
        , (ProgressBar) bindings[14]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (ImageView) bindings[2]
        , (ConstraintLayout) bindings[16]
        , (CardView) bindings[15]
        , (ImageView) bindings[19]
        , (TextView) bindings[17]
        , (TextView) bindings[18]
        , (ConstraintLayout) bindings[20]
        , (ImageView) bindings[21]
        , (TextView) bindings[22]
        , (CardView) bindings[25]
        , (Guideline) bindings[29]
        , (ImageView) bindings[26]
        , (ImageView) bindings[28]
        , (ImageView) bindings[9]
        , (ImageView) bindings[5]
        , (TextView) bindings[10]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[8]
        , (TextView) bindings[23]
        , (MaterialCardView) bindings[6]
        , (ImageView) bindings[7]
        , (TextView) bindings[24]
        , (TextView) bindings[27]
        , (CardView) bindings[4]
        , (View) bindings[1]
        );
    // rootLayout is assigned inside the base constructor, so it can only be used after super
    // returns. Its tag is cleared before setRootTag stores this binding on the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and requests a rebind, which later runs executeBindings.
    invalidateAll();
  }

  /**
   * Starts at -1L, so bindings count as pending even before invalidateAll. Any nonzero value means
   * the same thing to hasPendingBindings.
   */
  public long mDirtyFlags = -1L;

  @Override
  public void executeBindings() {
    // Writes nothing to the thirty views. The lock guards the flag against a concurrent
    // invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true for any nonzero flag, both the initial -1 and the 1 set by invalidateAll.
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    // The flag is set under the lock before requestRebind, so a rebind that runs right away still
    // sees it set.
    synchronized(this) {
      mDirtyFlags = 1L;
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
