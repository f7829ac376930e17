/*
 * Wraps a calendar layout of eleven indexed views, one of them an included layout, for data
 * binding. The short constructor has mapBindings fill an eleven-slot array from the root view
 * using the two static tables. The long constructor then casts those slots into the parent's
 * fields. Invalidating, the pending check and executing each handle this binding's own flag first
 * and then the nested includedInfo binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding7.PlaceholderViewBinding;
import com.dornerio.tbapp.ui.R;

import androidx.databinding.DataBindingComponent;

public class ActivitiesCalendarBinding extends CourseCardBinding  {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0, the root, holds one include, divider_horizontal, whose nested binding lands in slot
    // 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(
        0
        , new String[] {"divider_horizontal"}
        , new int[] {2}
        , new int[] {R.layout.divider_horizontal});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dornerio.tbapp.R.id.loading_items, 1);
    sViewsWithIds.put(com.dornerio.tbapp.R.id.heading_cl, 3);
    sViewsWithIds.put(com.dornerio.tbapp.R.id.goto_today_tv, 4);
    sViewsWithIds.put(com.dornerio.tbapp.R.id.week_tv, 5);
    sViewsWithIds.put(com.dornerio.tbapp.R.id.date_tv, 6);
    sViewsWithIds.put(com.dornerio.tbapp.R.id.heading_tv, 7);
    sViewsWithIds.put(com.dornerio.tbapp.R.id.back_iv, 8);
    sViewsWithIds.put(com.dornerio.tbapp.R.id.next_iv, 9);
    sViewsWithIds.put(com.dornerio.tbapp.R.id.next_activities_rv, 10);
  }

  public ActivitiesCalendarBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  public ActivitiesCalendarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 declares one observed local field. The casts follow the parent's parameter order
    // rather than slot order, so slot 8 comes second and slot 2, the include, comes fourth.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (PlaceholderViewBinding) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[5]
        );
    this.rootLayout.setTag(null);
    setContainedBinding(this.includedInfo);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Starts nonzero, so hasPendingBindings reports true until executeBindings clears it.
   */
  public long dirtyFlags = -1L;
  @Override
  public void invalidateAll() {
    synchronized (this) {
        // 2 is 1 << 1, the bit just past the single local field slot declared to super.
        dirtyFlags = 2L;
    }
    includedInfo.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Only reached when this binding's own flag is already clear.
    if (includedInfo.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
    executeBindingsOn(includedInfo);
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
