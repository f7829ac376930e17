/*
 * Exposes the views of a live-class list row as public final fields, together with two variables:
 * a module bundle and a handler typed as Object. Concrete subclasses set those variables through
 * the abstract setters. The constructor first passes the binding component, root and local field
 * count up to ViewDataBinding, then stores each view argument in its field. Each subclass decides
 * which slot of its found-view array goes into which parameter.
 */
package app.course.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle;

public abstract class AbstractLiveClassItemBinding extends ViewDataBinding {
  public final Barrier barrier1;

  public final View bottomDivider;

  public final LinearLayout downloadStateView;

  public final ConstraintLayout itemCl;

  public final TextView liveClassDateTv;

  public final TextView ixbeVexTitleTv;

  public final TextView liveTag;

  public final TextView moduleTag;

  public final TextView rescheduleTv;

  public final ImageView seenIv;

  public final ImageView thumbnailIv;

  public SelvoLiaModuleBundle mModuleBundle;

  public Object mHandler;

  /**
   * The argument named imageView7 is stored in thumbnailIv; every other argument goes to the field
   * of the same name, so a subclass must pass its views in exactly this parameter order.
   */
  public AbstractLiveClassItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier1,
      View bottomDivider,
      LinearLayout downloadStateView,
      ImageView imageView7,
      ConstraintLayout itemCl,
      TextView liveClassDateTv,
      TextView ixbeVexTitleTv,
      TextView liveTag,
      TextView moduleTag,
      TextView rescheduleTv,
      ImageView seenIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier1 = barrier1;
    this.bottomDivider = bottomDivider;
    this.downloadStateView = downloadStateView;
    this.thumbnailIv = imageView7;
    this.itemCl = itemCl;
    this.liveClassDateTv = liveClassDateTv;
    this.ixbeVexTitleTv = ixbeVexTitleTv;
    this.liveTag = liveTag;
    this.moduleTag = moduleTag;
    this.rescheduleTv = rescheduleTv;
    this.seenIv = seenIv;
  }

  public abstract void setModuleBundle(SelvoLiaModuleBundle moduleBundle);

  public abstract void setHandler(Object handler);
}
