/*
 * Abstract base for a list-row binding with six views as final fields and a mutable bundle and
 * listener. The constructor stores the views in order and hands the component, root and local
 * field count to ViewDataBinding. Concrete subclasses supply setBundle and setListener to fill
 * mBundle and mListener.
 */
package app.course.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle;

import ui.course.listener.CourseHomeListener;

public abstract class PurchasedModuleListBindingBase extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView thumbnailIv;

  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final TextView firstTv;

  @NonNull
  public final TextView secondTv;

  @NonNull
  public final TextView thirdTv;

  /**
   * Null until a subclass's setBundle assigns it.
   */
  public SelvoLiaModuleBundle mBundle;

  public CourseHomeListener mListener;

  /**
   * Arguments are assigned positionally, and three of them are TextViews, so their order decides
   * which view each field names.
   */
  public PurchasedModuleListBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomDivider, ImageView thumbnailIv, ConstraintLayout itemRoot,
      TextView firstTv, TextView secondTv, TextView thirdTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.thumbnailIv = thumbnailIv;
    this.itemRoot = itemRoot;
    this.firstTv = firstTv;
    this.secondTv = secondTv;
    this.thirdTv = thirdTv;
  }

  public abstract void setBundle(@Nullable SelvoLiaModuleBundle bundle);

  public abstract void setListener(@Nullable CourseHomeListener listener);
}
