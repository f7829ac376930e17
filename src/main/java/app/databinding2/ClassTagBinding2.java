/*
 * Concrete CourseInfoBinding whose views come from the inflated tree. The short constructor has
 * ViewDataBinding.mapBindings fill a seven-slot array from the id table, and the long one casts
 * each slot into the parent's fields, tags the root and calls invalidateAll. Its executeBindings
 * only clears the dirty flags and writes nothing to any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.R;
import androidx.databinding.DataBindingComponent;

public class ClassTagBinding2 extends CourseInfoBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots run 1 to 6; slot 0, absent from the table, is later cast to ConstraintLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.class_tag_ll, 1);
    sViewsWithIds.put(R.id.class_cancelled_tag_tv, 2);
    sViewsWithIds.put(R.id.class_rescheduled_tag_tv, 3);
    sViewsWithIds.put(R.id.title_tv, 4);
    sViewsWithIds.put(R.id.time_tv, 5);
    sViewsWithIds.put(R.id.back_iv, 6);
  }

  // Bit flags of bindings still waiting to be executed.
  public long mDirtyFlags = -1L;

  public ClassTagBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public ClassTagBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observed local fields, so no field change can mark this binding dirty.
    super(bindingComponent, root, 0
        , (ImageView) bindings[6]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (ConstraintLayout) bindings[0]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        );
    this.layout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the initial -1L with bit 0x1; any nonzero value keeps hasPendingBindings true
        // until executeBindings zeroes it.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
