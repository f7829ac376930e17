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

import s4.b_2;

/**
 * Implementation for question detail, holding a web view and a hint text view.
 */
public class QuestionDetailBindingImpl extends QuestionDetailBinding {
  public static final ViewDataBinding.i_2 sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The web view is slot 1 and the hint is slot 2. The constructor passes the hint first, so the
    // indices look reversed.
    sViewsWithIds.put(R.ViewIds.question_detail_tv, 1);
    sViewsWithIds.put(R.ViewIds.mamcq_hint_tv, 2);
  }

  // views
  @NonNull
  public final ConstraintLayout root;

  public long mDirtyFlags = -1L;

  public QuestionDetailBindingImpl(@Nullable b_2 bindingComponent,
      @NonNull View root) {
    // Three slots: the root plus two views.
    this(bindingComponent, root, B(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public QuestionDetailBindingImpl(b_2 bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields. The order of these arguments matches the superclass constructor, not the
    // slot order.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (ObservableWebView) bindings[1]
        );
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    J(root);
    x();
  }

  @Override
  public void l() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean v() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void x() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    F();
  }

}
