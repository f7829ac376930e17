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

import s4.b_2;

/**
 * Implementation for a question label. Its root is a RelativeLayout held in a separate field.
 */
public class QuestionLabelBindingImpl extends QuestionLabelBinding {
  public static final ViewDataBinding.i_2 sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Maps five view ids to slots 1 to 5. Slot 0 stays reserved for the root.
    sViewsWithIds.put(R.ViewIds.question_label, 1);
    sViewsWithIds.put(R.ViewIds.question_label_index, 2);
    sViewsWithIds.put(R.ViewIds.question_label_review_mark, 3);
    sViewsWithIds.put(R.ViewIds.no_option_marked_exclamation, 4);
    sViewsWithIds.put(R.ViewIds.question_text, 5);
  }

  // views
  @NonNull
  public final RelativeLayout root;

  public long mDirtyFlags = -1L;

  public QuestionLabelBindingImpl(@Nullable b_2 bindingComponent,
      @NonNull View root) {
    // Six slots: the root plus five views.
    this(bindingComponent, root, B(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public QuestionLabelBindingImpl(b_2 bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the slot map: slot 4 is the exclamation image, passed first.
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (FrameLayout) bindings[1]
        , (TextView) bindings[2]
        , (ImageView) bindings[3]
        , (TextView) bindings[5]
        );
    // Slot 0 is the root and must be a RelativeLayout, or this cast fails.
    this.root = (RelativeLayout) bindings[0];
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
