/*
 * Maps a RelativeLayout question label into a QuestionLabelBinding: five ids fill slots 1 to 5 of
 * a six-slot array, the root sits in slot 0, and the constructor reorders the slots into the
 * superclass parameter order. There are no variables or observed fields, so the only state is the
 * dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.test.R;

import androidx.databinding.DataBindingComponent;

public class QuestionLabelBindingImpl extends QuestionLabelBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots follow this id order, not the superclass order; for example the exclamation image is
    // slot 4 yet is the superclass's first view argument.
    sViewsWithIds.put(R.id.question_label, 1);
    sViewsWithIds.put(R.id.question_label_index, 2);
    sViewsWithIds.put(R.id.question_label_review_mark, 3);
    sViewsWithIds.put(R.id.no_option_marked_exclamation, 4);
    sViewsWithIds.put(R.id.question_text, 5);
  }

  // views
  @NonNull
  public final RelativeLayout root;

  public long mDirtyFlags = -1L;

  public QuestionLabelBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root at 0 and the five mapped ids at 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public QuestionLabelBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (FrameLayout) bindings[1]
        , (TextView) bindings[2]
        , (ImageView) bindings[3]
        , (TextView) bindings[5]
        );
    // The cast must match the inflated root's type, a RelativeLayout; any other root type throws
    // ClassCastException here.
    this.root = (RelativeLayout) bindings[0];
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
      // Checked under the lock shared with invalidateAll and executeBindings, so a concurrent
      // write is never seen half done.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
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
