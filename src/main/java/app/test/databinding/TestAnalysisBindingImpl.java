package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.test.R;

import s4.b_2;

/**
 * Binding that includes next_activity_bottom_layout as a child binding. The dirty state, clearing
 * and rebinding all cascade to that child.
 */
public class TestAnalysisBindingImpl extends BottomSheetBaseBinding {
  public static final ViewDataBinding.i_2 sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.i_2(5);
    // Places the include at slot 3, inside the container at slot 1.
    sIncludes.a(1, new String[] {"next_activity_bottom_layout"}, new int[] {3}, new int[] {R.layout.next_activity_bottom_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.ViewIds.include9, 2);
    sViewsWithIds.put(R.ViewIds.test_analysis_rv, 4);
  }

  // views
  @NonNull
  public final ConstraintLayout root;

  public long mDirtyFlags = -1L;

  public TestAnalysisBindingImpl(@Nullable b_2 bindingComponent,
      @NonNull View root) {
    // Five slots: the root, the container, a view by id, the include, and the list.
    this(bindingComponent, root, B(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public TestAnalysisBindingImpl(b_2 bindingComponent, View root,
      Object[] bindings) {
    // One local field is declared, matching the included child binding.
    super(bindingComponent, root, 1
        , (View) bindings[2]
        , (LockedTestBaseBinding) bindings[3]
        , (LinearLayout) bindings[1]
        , (RecyclerView) bindings[4]
        );
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    // Links the included binding to this one before the first rebind, so changes in the child
    // propagate up.
    G(includedLayout);
    this.containerLayout.setTag(null);
    J(root);
    x();
  }

  @Override
  public void l() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // The child's pending bindings are executed after this binding's own flags are cleared.
    ViewDataBinding.n(includedLayout);
  }

  @Override
  public boolean v() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The binding still counts as dirty while the included child has pending work, even if its own
    // flags are zero.
    if (includedLayout.v()) {
        return true;
    }
    return false;
  }

  @Override
  public void x() {
    synchronized(this) {
      // Value 2 sets the bit after the one reserved for the included child field.
      mDirtyFlags = 2;
    }
    // Invalidates the child first, so both are rebound together.
    includedLayout.x();
    F();
  }

}
