/*
 * Concrete ExamSummaryBinding built from an inflated tree: mapBindings fills a twelve-slot array,
 * the long constructor casts slots into the parent's fields, links the included binding, tags the
 * root and marks everything dirty. Its executeBindings writes nothing to views; it clears its
 * flags and runs the included layout's pending bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.R;
import androidx.databinding.DataBindingComponent;

public class RenroVelBinding2 extends ExamSummaryBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 holds an include of layout_live_quiz_text whose binding goes to slot 1; the ids below
    // take slots 2 to 11, giving 12 in all.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(0, 
        new String[] {"layout_live_quiz_text"},
        new int[] {1},
        new int[] {R.layout.layout_live_quiz_text});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.quiz_banner_iv, 2);
    sViewsWithIds.put(R.id.quiz_name_tv, 3);
    sViewsWithIds.put(R.id.divider, 4);
    sViewsWithIds.put(R.id.questions_title_tv, 5);
    sViewsWithIds.put(R.id.marks_title_tv, 6);
    sViewsWithIds.put(R.id.total_time_title_tv, 7);
    sViewsWithIds.put(R.id.questions_count_tv, 8);
    sViewsWithIds.put(R.id.marks_tv, 9);
    sViewsWithIds.put(R.id.total_time_tv, 10);
    sViewsWithIds.put(R.id.minutes_title_tv, 11);
  }

  // Bit flags of bindings still waiting to be executed.
  public long mDirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout rootLayout;

  public RenroVelBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  public RenroVelBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 observed local field is registered with the base; slot 1 is cast to
    // app.databinding6.DividerBinding, the included layout's binding.
    super(bindingComponent, root, 1
        , (View) bindings[4]
        , (app.databinding6.DividerBinding) bindings[1]
        , (TextView) bindings[6]
        , (TextView) bindings[9]
        , (TextView) bindings[11]
        , (TextView) bindings[8]
        , (TextView) bindings[5]
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[7]
        , (TextView) bindings[10]
        );
    // Links the included binding to this one so its rebind requests route through this binding.
    setContainedBinding(this.includedDivider);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x2, replacing the initial -1L; the included binding is invalidated too,
        // so both report pending work.
        mDirtyFlags = 0x2L;
    }
    includedDivider.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checked outside the lock: even when this binding is clean, a pending included binding still
    // makes the result true.
    if (includedDivider.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the included binding's pending bindings after this binding's flags are zeroed.
    executeBindingsOn(includedDivider);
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
