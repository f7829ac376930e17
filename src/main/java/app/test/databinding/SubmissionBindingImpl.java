/*
 * Builds a LottieBaseBinding from a submission layout: a title, subtitle and animation view are
 * mapped by id into slots 1 to 3 with the root in slot 0, and the constructor casts them into the
 * superclass arguments. No data is bound, so executeBindings clears the dirty flag and does
 * nothing else.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dornerio.tbapp.test.R;

import androidx.databinding.DataBindingComponent;

public class SubmissionBindingImpl extends LottieBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.sub_title, 2);
    sViewsWithIds.put(R.id.submission_animation, 3);
  }

  // views
  @NonNull
  public final ConstraintLayout root;

  public long mDirtyFlags = -1L;

  public SubmissionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root plus three mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public SubmissionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The superclass order is subtitle, animation, title, so slots 2, 3 and 1 go in that sequence;
    // swapping the two TextView slots would still run but put each text in the other's field.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (LottieAnimationView) bindings[3]
        , (TextView) bindings[1]
        );
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The lock pairs with the writes in invalidateAll and executeBindings so this read sees the
      // latest flag value.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    // Schedules the initial bind through requestRebind().
    synchronized(this) {
      mDirtyFlags = 1;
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
