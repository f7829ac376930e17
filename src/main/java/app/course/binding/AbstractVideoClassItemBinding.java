/*
 * Exposes nine views of a video-class row as final fields and holds two variables, a module bundle
 * and a handler typed as Object, which subclasses set through the abstract setters. The
 * constructor forwards the binding component, root and local field count to ViewDataBinding first,
 * then stores each view. Parameter order is alphabetical by field name, and subclasses pass views
 * in that order.
 */
package app.course.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle;

public abstract class AbstractVideoClassItemBinding extends ViewDataBinding {
  public final View bottomDivider;

  public final LinearLayout downloadStateView;

  public final ImageView imageView7;

  public final ConstraintLayout itemCl;

  public final TextView moduleTag;

  public final TextView rescheduleTv;

  public final ImageView seenIv;

  public final TextView videoClassDateTv;

  public final TextView videoClassTitleTv;

  /**
   * Null until a subclass's setModuleBundle runs; nothing in this class reads it.
   */
  public SelvoLiaModuleBundle mModuleBundle;

  public Object mHandler;

  public AbstractVideoClassItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomDivider, LinearLayout downloadStateView,
      ImageView imageView7, ConstraintLayout itemCl, TextView moduleTag, TextView rescheduleTv,
      ImageView seenIv, TextView videoClassDateTv, TextView videoClassTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.downloadStateView = downloadStateView;
    this.imageView7 = imageView7;
    this.itemCl = itemCl;
    this.moduleTag = moduleTag;
    this.rescheduleTv = rescheduleTv;
    this.seenIv = seenIv;
    this.videoClassDateTv = videoClassDateTv;
    this.videoClassTitleTv = videoClassTitleTv;
  }

  public abstract void setHandler(Object handler);

  public abstract void setModuleBundle(SelvoLiaModuleBundle moduleBundle);
}
