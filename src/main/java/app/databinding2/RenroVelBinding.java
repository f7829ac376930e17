/*
 * Binds a screen whose root ConstraintLayout holds a ScrollView with a loading view, two
 * guidelines, a timer text, a start button, a close icon and an included quiz state layout.
 * mapBindings fills nine slots. The root and scroll view come from tags, the include's binding
 * lands at slot 3, and the rest are id-mapped. The included binding is registered as a child, and
 * invalidation, pending checks and binding passes are forwarded to it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dornerio.tbapp.R;

public class RenroVelBinding extends ListItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray viewIdMap;

  @NonNull public final ScrollView scrollView;

  @NonNull public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1;

  static {
    // Nine slots, matching the count passed to mapBindings.
    includedLayouts = new ViewDataBinding.IncludedLayouts(9);
    // The ScrollView at slot 1 holds the include tagged layout_live_quiz_state, and its binding is
    // stored at slot 3 as an ExamSummaryBinding.
    includedLayouts.setIncludes(1, 
            new String[] {"layout_live_quiz_state"},
            new int[] {3},
            new int[] {R.layout.layout_live_quiz_state});
    // Maps slots 2 and 4 to 8. Slots 0, 1 and 3 come from tags or the include.
    viewIdMap = new SparseIntArray();
            viewIdMap.put(R.id.loading_state, 2);
            viewIdMap.put(R.id.guideline1, 4);
            viewIdMap.put(R.id.guideline2, 5);
            viewIdMap.put(R.id.quiz_ends_in_tv, 6);
            viewIdMap.put(R.id.start_quiz_btn, 7);
            viewIdMap.put(R.id.close_iv, 8);
  }

  public RenroVelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
  }

  public RenroVelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes a local field count of 1 and the views in the parent's order, starting with slot 8.
    super(bindingComponent, root, 1
        , (ImageView) bindings[8]
        , (Guideline) bindings[4]
        , (Guideline) bindings[5]
        , (ExamSummaryBinding) bindings[3]
        , (View) bindings[2]
        , (TextView) bindings[6]
        , (MaterialButton) bindings[7]
        );
    // Registers the included binding as a child before the root and scroll view fields are set;
    // neither step depends on the other.
    setContainedBinding(includedLayout);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.scrollView = (ScrollView) bindings[1];
    this.scrollView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            dirtyFlags = 2L;
    }
    // Also invalidates the included layout, so both are rebound on the next pass.
    includedLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
        // Pending work in the included layout keeps this binding reported as pending.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
        // Executes the child's bindings once this binding's flag is zero.
        executeBindingsOn(includedLayout);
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
