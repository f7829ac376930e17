/*
 * Holds final references to the seven child views of an item layout and two bound variables, a
 * CourseHomeListener and a module bundle. The views arrive already resolved through the
 * constructor and stay fixed, while the variables are mutable fields set through the abstract
 * setters and never read here.
 */
package app.course.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle;

import ui.course.listener.CourseHomeListener;

public abstract class VideoClassItemBindingBase extends ViewDataBinding {
  public CourseHomeListener clickListener;

  public SelvoLiaModuleBundle moduleBundle;

  public final View bottomDivider;

  public final ImageView imageView;

  public final ConstraintLayout itemCl;

  public final TextView rescheduleTv;

  public final TextView typeText;

  public final TextView videoClassDateTv;

  public final TextView videoClassTitleTv;

  /**
   * _localFieldCount passes straight to ViewDataBinding; the root layout is not among the
   * parameters.
   */
  public VideoClassItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomDivider, ImageView imageView, ConstraintLayout itemCl, TextView rescheduleTv,
      TextView typeText, TextView videoClassDateTv, TextView videoClassTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.imageView = imageView;
    this.itemCl = itemCl;
    this.rescheduleTv = rescheduleTv;
    this.typeText = typeText;
    this.videoClassDateTv = videoClassDateTv;
    this.videoClassTitleTv = videoClassTitleTv;
  }

  public abstract void setClickListener(CourseHomeListener clickListener);

  public abstract void setModuleBundle(SelvoLiaModuleBundle moduleBundle);
}
