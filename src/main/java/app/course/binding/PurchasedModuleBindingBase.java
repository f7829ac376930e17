/*
 * Abstract base for the purchased-module row that holds its seven views as final fields, plus the
 * current bundle and listener. The constructor assigns the views positionally. Subclasses
 * implement setBundle and setListener to update mBundle and mListener, which
 * PurchasedModuleBinding's click path reads.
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

public abstract class PurchasedModuleBindingBase extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView thumbnailIv;

  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final TextView quizDateTv;

  @NonNull
  public final TextView quizTitleTv;

  @NonNull
  public final ImageView seenIv;

  @NonNull
  public final TextView typeTv;

  /**
   * Public and mutable; written by setBundle and may be null.
   */
  public SelvoLiaModuleBundle mBundle;

  /**
   * When this is null, PurchasedModuleBinding ignores clicks.
   */
  public CourseHomeListener mListener;

  public PurchasedModuleBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomDivider, ImageView thumbnailIv, ConstraintLayout itemRoot, TextView quizDateTv,
      TextView quizTitleTv, ImageView seenIv, TextView typeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.thumbnailIv = thumbnailIv;
    this.itemRoot = itemRoot;
    this.quizDateTv = quizDateTv;
    this.quizTitleTv = quizTitleTv;
    this.seenIv = seenIv;
    this.typeTv = typeTv;
  }

  /**
   * PurchasedModuleBinding implements this to store the bundle, mark it dirty and request a
   * rebind.
   */
  public abstract void setBundle(@Nullable SelvoLiaModuleBundle bundle);

  public abstract void setListener(@Nullable CourseHomeListener listener);
}
