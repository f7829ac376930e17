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
 * Binds a time detail row: a root plus an image and two texts found by id.
 */
public class TimeDetailsBinding extends TitleImageBinding {
  public static final ViewDataBinding.i_2 sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // Views bound by id
  static {
    sViewsWithIds.put(R.id_2.time_iv, 1);
    sViewsWithIds.put(R.id_2.title_tv, 2);
    sViewsWithIds.put(R.id_2.details_tv, 3);
  }

  // Nonzero while bindings are pending
  public long mDirtyFlags = -1;

  public final ConstraintLayout rootLayout;

  public TimeDetailsBinding(b_2 bindingComponent, View root) {
    // Four slots: the root at 0, then the image, the title and the details at 1 to 3.
    this(bindingComponent, root, ViewDataBinding.B(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public TimeDetailsBinding(b_2 bindingComponent, View root, Object[] bindings ) {
    // The details text in slot 3 is passed first, then the image from slot 1 and the title from
    // slot 2, matching the superclass parameter order.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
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
    // Setting bit 1 marks this binding dirty before F() requests a rebind.
    synchronized(this) {
        mDirtyFlags = 1;
    }
    F();
  }
}
