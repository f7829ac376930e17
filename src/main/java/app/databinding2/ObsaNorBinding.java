/*
 * Binds a screen of eighteen indexed views, three of them included layouts under different
 * parents. The short constructor has mapBindings fill an eighteen-slot array from the two static
 * tables. The long constructor casts the slots into the parent's fields and registers the three
 * nested bindings. Invalidating, the pending check and executing visit this binding's flag and
 * then includedBanner, includedToolbarContent and includedHeader, in that order.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.R;

import androidx.databinding.DataBindingComponent;
import testseries.databinding.TestSeriesHeaderBaseBinding;

public class ObsaNorBinding extends CourseDetailBinding2  {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Each setIncludes call names a parent slot and the slot its include fills. Root slot 0 holds
    // the pass-buy include at slot 6, slot 1 holds the app bar include at slot 4, and slot 2 holds
    // the summary include at slot 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    sIncludes.setIncludes(
        0
        , new String[] {"include_pass_buy_layout"}
        , new int[] {6}
        , new int[] {R.layout.include_pass_buy_layout});
    // This include's layout id comes from a different module's R class than the first include's.
    sIncludes.setIncludes(
        1
        , new String[] {"test_series_appbar_state0"}
        , new int[] {4}
        , new int[] {com.dornerio.tbapp.mivivo_module.R.layout.test_series_appbar_state0});
    sIncludes.setIncludes(
        2
        , new String[] {"test_series_summary_view"}
        , new int[] {5}
        , new int[] {com.dornerio.tbapp.mivivo_module.R.layout.test_series_summary_view});
    // The ids cover slots 3 and 7 to 17. Slots 0 to 2 are the include parents, and slots 4 to 6
    // are the includes themselves.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tests_not_prepared_include, 3);
    sViewsWithIds.put(R.id.test_series_landing_scrollview, 7);
    sViewsWithIds.put(R.id.toolbar, 8);
    sViewsWithIds.put(R.id.appbar_ll, 9);
    sViewsWithIds.put(R.id.composeView, 10);
    sViewsWithIds.put(R.id.test_series_tl, 11);
    sViewsWithIds.put(R.id.test_series_vp, 12);
    sViewsWithIds.put(R.id.customerGlu_entry_point, 13);
    sViewsWithIds.put(R.id.unLockTestSeriesButton, 14);
    sViewsWithIds.put(R.id.upgrade_to_pass_pro_btn, 15);
    sViewsWithIds.put(R.id.enroll_in_test_series_button, 16);
    sViewsWithIds.put(R.id.upgrade_to_zaltetia_btn, 17);
  }

  public ObsaNorBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  public ObsaNorBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 3 declares three observed local fields, matching the three nested bindings. The casts
    // follow the parent constructor's parameter order rather than slot order, so slot 9 comes
    // first and slot 0 fifth.
    super(bindingComponent, root, 3
        , (android.widget.LinearLayout) bindings[9]
        , (androidx.compose.ui.platform.ComposeView) bindings[10]
        , (androidx.compose.ui.platform.ComposeView) bindings[13]
        , (com.google.android.material.button.MaterialButton) bindings[16]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (ItemFooterBinding) bindings[6]
        , (TestSeriesHeaderBaseBinding) bindings[4]
        , (com.google.android.material.appbar.AppBarLayout) bindings[7]
        , (testseries.databinding.MultiCardBindingBase) bindings[5]
        , (com.google.android.material.tabs.TabLayout) bindings[11]
        , (androidx.viewpager2.widget.ViewPager2) bindings[12]
        , (android.view.View) bindings[3]
        , (androidx.appcompat.widget.Toolbar) bindings[8]
        , (com.google.android.material.button.MaterialButton) bindings[14]
        , (com.google.android.material.button.MaterialButton) bindings[15]
        , (com.google.android.material.button.MaterialButton) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        );
    // This call and the two like it below clear the layout tags left on container views once
    // mapping is done.
    this.coordinatorLayout.setTag(null);
    this.contentLayout.setTag(null);
    setContainedBinding(this.includedHeader);
    setContainedBinding(this.includedBanner);
    setContainedBinding(this.includedToolbarContent);
    this.footerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public long dirtyFlags = -1L;
  @Override
  public void invalidateAll() {
    synchronized (this) {
        // 8 is 1 << 3, the bit just past the three local field slots.
        dirtyFlags = 8L;
    }
    // Each nested binding is invalidated as well, so a full rebind reaches all three.
    includedBanner.invalidateAll();
    includedToolbarContent.invalidateAll();
    includedHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Returns at the first nested binding that still has work; the order only affects how many are
    // asked.
    if (includedBanner.hasPendingBindings()) {
        return true;
    }
    if (includedToolbarContent.hasPendingBindings()) {
        return true;
    }
    if (includedHeader.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
    // Flags are cleared before the nested bindings run, so a change raised while they execute sets
    // a fresh flag instead of being wiped.
    executeBindingsOn(includedBanner);
    executeBindingsOn(includedToolbarContent);
    executeBindingsOn(includedHeader);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
