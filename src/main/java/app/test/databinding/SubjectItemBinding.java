package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.test.R;
import s4.b_2;

/**
 * Binds one subject row: a root layout plus a label and an icon found by id.
 */
public class SubjectItemBinding extends IconLabelBinding {
  public static final ViewDataBinding.i_2 sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // Views bound by id
  static {
    sViewsWithIds.put(R.id_2.subject_tv, 1);
    sViewsWithIds.put(R.id_2.next_iv, 2);
  }

  // Nonzero while bindings are pending
  public long mDirtyFlags = -1;

  public final ConstraintLayout rootLayout;

  public SubjectItemBinding(b_2 bindingComponent, View root) {
    // Three slots: the root at 0, the label at 1 and the icon at 2.
    this(bindingComponent, root, ViewDataBinding.B(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public SubjectItemBinding(b_2 bindingComponent, View root, Object[] bindings ) {
    // The icon from slot 2 is passed before the label from slot 1, matching the superclass
    // parameter order.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (TextView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    J(root);
    x();
  }

  /**
   * With no child bindings, executing only resets the flags.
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
    // Setting bit 1 marks the row dirty so F() schedules a rebind.
    synchronized(this) {
        mDirtyFlags = 1;
    }
    F();
  }
}
