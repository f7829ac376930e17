/*
 * Binds a layout of fifteen ID-mapped views and two included divider layouts, all handed to the
 * superclass, and keeps the root NestedScrollView as scrollRoot. Two child bindings, phoneInclude
 * and receivedInclude, are registered. invalidateAll(), hasPendingBindings() and executeBindings()
 * act on this binding's dirtyFlags first, under its lock, and then on each child outside it.
 * Children are always handled in the same order: receivedInclude before phoneInclude.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.ui.R;
import app.databinding7.PlaceholderViewBinding;

public class ReportIssueBinding extends PhoneRequestFormBaseBinding {
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  public static final SparseIntArray viewIdMap;

  static {
    includedLayouts = new ViewDataBinding.IncludedLayouts(19);
    // Both includes sit inside the view at slot 1 and fill slots 2 and 3 of the 19-slot array; the
    // IDs then use slots 4 to 18.
    includedLayouts.setIncludes(1, new String[] {"divider_horizontal", "divider_horizontal"}, new int[] {2, 3}, new int[] {R.layout.divider_horizontal, R.layout.divider_horizontal});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(com.dornerio.tbapp.R.id.view1, 4);
    viewIdMap.put(com.dornerio.tbapp.R.id.select_issue_tv, 5);
    viewIdMap.put(com.dornerio.tbapp.R.id.close_iv, 6);
    viewIdMap.put(com.dornerio.tbapp.R.id.rvOptions, 7);
    viewIdMap.put(com.dornerio.tbapp.R.id.whole_video_issue_cb, 8);
    viewIdMap.put(com.dornerio.tbapp.R.id.time_tv, 9);
    viewIdMap.put(com.dornerio.tbapp.R.id.screenshot_cl, 10);
    viewIdMap.put(com.dornerio.tbapp.R.id.report_text_et, 11);
    viewIdMap.put(com.dornerio.tbapp.R.id.screenshot_ll, 12);
    viewIdMap.put(com.dornerio.tbapp.R.id.minutes_et, 13);
    viewIdMap.put(com.dornerio.tbapp.R.id.colon_et, 14);
    viewIdMap.put(com.dornerio.tbapp.R.id.seconds_et, 15);
    viewIdMap.put(com.dornerio.tbapp.R.id.submit_button, 16);
    viewIdMap.put(com.dornerio.tbapp.R.id.camera_iv, 17);
    viewIdMap.put(com.dornerio.tbapp.R.id.add_ss_tv, 18);
  }

  // views
  @NonNull
  public final androidx.core.widget.NestedScrollView scrollRoot;

  // runtime

  public long dirtyFlags = -1;
  public ReportIssueBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 is the highest slot, 18, plus one, and matches the size given to IncludedLayouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includedLayouts, viewIdMap));
  }
  public ReportIssueBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 2 fits the flag 0x4 used by invalidateAll(), which is 1 shifted left
    // by 2. Casts follow the superclass parameter order, so slot 18 comes first, and the two
    // include slots appear as separate PlaceholderViewBinding arguments.
    super(bindingComponent, root, 2
      , (android.widget.TextView) bindings[18]
      , (android.widget.ImageView) bindings[17]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.TextView) bindings[14]
      , (PlaceholderViewBinding) bindings[3]
      , (android.widget.EditText) bindings[13]
      , (android.widget.EditText) bindings[11]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[7]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
      , (android.widget.LinearLayout) bindings[12]
      , (android.widget.EditText) bindings[15]
      , (android.widget.TextView) bindings[5]
      , (com.google.android.material.button.MaterialButton) bindings[16]
      , (android.widget.TextView) bindings[9]
      , (PlaceholderViewBinding) bindings[2]
      , (android.view.View) bindings[4]
      , (android.widget.CheckBox) bindings[8]
      );
    this.scrollRoot = (androidx.core.widget.NestedScrollView) bindings[0];
    this.scrollRoot.setTag(null);
    setContainedBinding(phoneInclude);
    // requestHolder, a superclass field, also has its tag cleared before the root is tagged with
    // this binding.
    this.requestHolder.setTag(null);
    setContainedBinding(receivedInclude);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
    // Outside the lock, so a child's bindings never execute while this object's monitor is held.
    ViewDataBinding.executeBindingsOn(receivedInclude);
    ViewDataBinding.executeBindingsOn(phoneInclude);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Checked only once this binding's own flag is clear; the first child found pending ends the
    // check early.
    if (receivedInclude.hasPendingBindings()) {
        return true;
    }
    if (phoneInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x4L;
    }
    // Both includes are invalidated before requestRebind(), so the whole tree is dirty together.
    receivedInclude.invalidateAll();
    phoneInclude.invalidateAll();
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
