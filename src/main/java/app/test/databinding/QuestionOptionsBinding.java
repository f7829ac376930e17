package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.test.R;
import s4.b_2;

/**
 * Binds a question with its options container: a root plus two views found by id.
 */
public class QuestionOptionsBinding extends ContainerTextBinding {
  public static final ViewDataBinding.i_2 sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // Views bound by id
  static {
    sViewsWithIds.put(R.id_2.question_tv, 1);
    sViewsWithIds.put(R.id_2.options_ll, 2);
  }

  // Nonzero while bindings are pending
  public long mDirtyFlags = -1;

  public final ConstraintLayout rootLayout;

  public QuestionOptionsBinding(b_2 bindingComponent, View root) {
    // Three slots: the root at 0, the question text at 1 and the options layout at 2.
    this(bindingComponent, root, ViewDataBinding.B(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public QuestionOptionsBinding(b_2 bindingComponent, View root, Object[] bindings ) {
    // The options layout from slot 2 comes before the text from slot 1, matching the superclass
    // parameter order.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[2]
        , (TextView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    J(root);
    x();
  }

  /**
   * No child bindings exist, so executing only resets the flags.
   */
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
    // Setting bit 1 marks this binding dirty before F() requests a rebind.
    synchronized(this) {
        mDirtyFlags = 1;
    }
    F();
  }
}
