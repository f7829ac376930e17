package app.course.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_course.R;

import s4.b_2;

/**
 * Binding for the state layout, whose root is a LinearLayout and not a ConstraintLayout.
 */
public class StateBinding extends StateBindingBase  {

  @Nullable
  public static final ViewDataBinding.i_2 sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.BaseCourseIds.state_icon_iv, 1);
    sViewsWithIds.put(R.BaseCourseIds.state_text_tv, 2);
  }

  @NonNull
  public final android.widget.LinearLayout mRoot;

  public StateBinding(@Nullable b_2 bindingComponent, @NonNull View root) {
    // Three slots: the root, the icon and the text.
    this(bindingComponent, root, ViewDataBinding.B(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public StateBinding(b_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mRoot = (android.widget.LinearLayout) bindings[0];
    // The root's tag is cleared once the root has been captured from slot 0.
    this.mRoot.setTag(null);
    J(root);
    x();
  }

  @Override
  public void x() {
    synchronized(this) {
            // Any nonzero value keeps v true until the first pass; the bit chosen has no other
            // meaning here.
            mDirtyFlags = 0x2L;
    }
    F();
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

  /**
   * No variables are bound, so the pass only resets the flags.
   */
  @Override
  public void l() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
