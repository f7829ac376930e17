/*
 * Builds a SubmissionAnimationBinding from an inflated view. mapBindings puts the root in slot 0
 * and the title, sub_title and submission_animation views in slots 1 to 3, and the constructor
 * casts them into the parent's fields. The layout binds no variables, so executeBindings just
 * clears the dirty flag that invalidateAll sets.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.dornerio.tbapp.test.R;

public class SubmissionAnimationBindingImpl extends SubmissionAnimationBinding {

  public static final IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.sub_title, 2);
    sViewsWithIds.put(R.id.submission_animation, 3);
  }

  public SubmissionAnimationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public SubmissionAnimationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered to match the parent's parameters: sub_title (slot 2) first, then the
    // animation (slot 3), then title (slot 1).
    super(bindingComponent, root, 0, (TextView) bindings[2], (LottieAnimationView) bindings[3],
        (TextView) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag((Object) null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  // views
  public final ConstraintLayout rootLayout;

  /**
   * Any non-zero value makes hasPendingBindings return true.
   */
  public long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
