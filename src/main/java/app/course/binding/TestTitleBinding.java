package app.course.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_course.R;

import s4.b_2;

/**
 * Binding for the test title row; its root is the itemRoot field of the base type, with no
 * separate mRoot.
 */
public class TestTitleBinding extends TestTitleBindingBase  {

  @Nullable
  public static final ViewDataBinding.i_2 sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // imageView7 fills slot 1, which is passed to the base as thumbnailIv.
    sViewsWithIds.put(R.BaseCourseIds.imageView7, 1);
    sViewsWithIds.put(R.BaseCourseIds.test_title_tv, 2);
    sViewsWithIds.put(R.BaseCourseIds.goto_iv, 3);
    sViewsWithIds.put(R.BaseCourseIds.bottom_divider, 4);
  }

  public TestTitleBinding(@Nullable b_2 bindingComponent, @NonNull View root) {
    // Five slots: the root plus the four ids above.
    this(bindingComponent, root, ViewDataBinding.B(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public TestTitleBinding(b_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        );
    // The tag is cleared through itemRoot because slot 0 was handed to the base as that field.
    this.itemRoot.setTag(null);
    J(root);
    x();
  }

  @Override
  public void x() {
    synchronized(this) {
            mDirtyFlags = 0x1L;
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
