package app.course.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_course.R;
import com.dornerio.tbapp.models.unpurchasedModuleList.UnpurchasedCourseModuleListBundle;

import s4.b_2;

/**
 * Binding for the unpurchased module row. The bundle is stored but nothing is bound to views.
 */
public class UnpurchasedModuleBinding2 extends UnpurchasedModuleBindingBase  {

  @Nullable
  public static final ViewDataBinding.i_2 sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each id is paired with its slot; slot 0 is the root and is passed as the base field root.
    sViewsWithIds.put(R.BaseCourseIds.item_cl, 1);
    sViewsWithIds.put(R.BaseCourseIds.imageView7, 2);
    sViewsWithIds.put(R.BaseCourseIds.live_course_title_tv, 3);
    sViewsWithIds.put(R.BaseCourseIds.module_tag, 4);
    sViewsWithIds.put(R.BaseCourseIds.live_tag, 5);
    sViewsWithIds.put(R.BaseCourseIds.download_state_view, 6);
    sViewsWithIds.put(R.BaseCourseIds.live_course_date_tv, 7);
    sViewsWithIds.put(R.BaseCourseIds.live_course_reshedule_date_tv, 8);
    sViewsWithIds.put(R.BaseCourseIds.barrier1, 9);
    sViewsWithIds.put(R.BaseCourseIds.demo_tag_tv, 10);
    sViewsWithIds.put(R.BaseCourseIds.reminder_iv, 11);
    sViewsWithIds.put(R.BaseCourseIds.bottom_divider, 12);
  }

  public UnpurchasedModuleBinding2(@Nullable b_2 bindingComponent,
      @NonNull View root) {
    // Thirteen slots: the root plus the twelve ids above.
    this(bindingComponent, root, ViewDataBinding.B(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  public UnpurchasedModuleBinding2(b_2 bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.Barrier) bindings[9]
        , (android.view.View) bindings[12]
        , (android.widget.TextView) bindings[10]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.ImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[11]
        );
    // Here root is the base field filled from slot 0, not the constructor parameter, which is the
    // same view.
    this.root.setTag(null);
    J(root);
    x();
  }

  @Override
  public void x() {
    synchronized(this) {
            // Bit 0x4 marks the first full pass; no other bit is ever set in this class.
            mDirtyFlags = 0x4L;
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
   * No views depend on the bundle, so a pass only clears the flags.
   */
  @Override
  public void l() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  public  long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * This setter raises no dirty flag and sends no change notice, so nothing observing the binding
   * learns of a new bundle.
   */
  @Override
  public void setBundle(@Nullable UnpurchasedCourseModuleListBundle bundle) {
    this.mBundle = bundle;
  }
}
