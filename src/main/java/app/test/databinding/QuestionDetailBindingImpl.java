/*
 * Builds a QuestionDetailBinding from a ConstraintLayout root whose web view and hint text are
 * found by id into slots 1 and 2 of a three-slot array. The constructor casts those slots, keeps
 * the root, registers the binding on it and marks it dirty; executeBindings just clears that mark,
 * since no data is bound.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_question.ObservableWebView;
import com.dornerio.tbapp.test.R;

import androidx.databinding.DataBindingComponent;

public class QuestionDetailBindingImpl extends QuestionDetailBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The web view takes slot 1 and the hint slot 2, while the superclass expects the hint first,
    // hence bindings[2] then bindings[1].
    sViewsWithIds.put(R.id.question_detail_tv, 1);
    sViewsWithIds.put(R.id.mamcq_hint_tv, 2);
  }

  // views
  @NonNull
  public final ConstraintLayout root;

  public long mDirtyFlags = -1L;

  public QuestionDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 3 covers slot 0 for the root and slots 1 and 2 for the mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public QuestionDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (ObservableWebView) bindings[1]
        );
    this.root = (ConstraintLayout) bindings[0];
    // Clears the tag inflation left on the root, so setRootTag next can attach this binding to it.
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
