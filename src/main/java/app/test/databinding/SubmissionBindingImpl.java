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

import s4.b_2;

/**
 * Binding with three views and no variables. Its only state is a single dirty bit.
 */
public class SubmissionBindingImpl extends LottieBaseBinding {
  public static final ViewDataBinding.i_2 sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 3 hold the views by id. Slot 0 is the root.
    sViewsWithIds.put(R.ViewIds.title, 1);
    sViewsWithIds.put(R.ViewIds.sub_title, 2);
    sViewsWithIds.put(R.ViewIds.submission_animation, 3);
  }

  // views
  @NonNull
  public final ConstraintLayout root;

  public long mDirtyFlags = -1L;

  public SubmissionBindingImpl(@Nullable b_2 bindingComponent,
      @NonNull View root) {
    // Four slots: the root plus the three mapped ids.
    this(bindingComponent, root, B(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public SubmissionBindingImpl(b_2 bindingComponent, View root,
      Object[] bindings) {
    // The casts depend on slot order: 2 is the subtitle, 3 is the animation, 1 is the title.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (LottieAnimationView) bindings[3]
        , (TextView) bindings[1]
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
    // Schedules the initial bind through F().
    synchronized(this) {
      mDirtyFlags = 1;
    }
    F();
  }

}
