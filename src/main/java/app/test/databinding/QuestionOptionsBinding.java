/*
 * Concrete binding in which mapBindings fills a three-slot array from the inflated view tree, the
 * superclass receives the options LinearLayout and question text, and the root ConstraintLayout
 * stays here. Pending state lives in mDirtyFlags, which invalidateAll sets and executeBindings
 * clears; no variables or observed fields are bound, so a binding pass only resets that flag.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.test.R;
import androidx.databinding.DataBindingComponent;

public class QuestionOptionsBinding extends ContainerTextBinding {
  /**
   * Null because the layout has no include tags, so mapBindings creates no child bindings.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // Views bound by id
  static {
    sViewsWithIds.put(R.id.question_tv, 1);
    sViewsWithIds.put(R.id.options_ll, 2);
  }

  // Nonzero while bindings are pending
  public long mDirtyFlags = -1;

  public final ConstraintLayout rootLayout;

  public QuestionOptionsBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots: index 0 for the root view, then the ids registered above at 1 and 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public QuestionOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings ) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[2]
        , (TextView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the new binding dirty and schedules its first pass once every field is assigned.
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
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    // Setting bit 1 marks this binding dirty before requestRebind() requests a rebind.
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
