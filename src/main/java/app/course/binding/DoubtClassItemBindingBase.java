/*
 * Holds the view references and bound variables for one list item layout built from text views,
 * image views, a barrier, a linear layout and a constraint layout. The constructor receives every
 * child view already resolved by a subclass and stores each in a final field, so those references
 * are fixed for the binding's life. The three variables are plain mutable fields that subclasses
 * assign through the abstract setters, and whether a setter triggers a rebind is left to the
 * subclass.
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

import ui.course.listener.CourseHomeListener;

public abstract class DoubtClassItemBindingBase extends ViewDataBinding {
  /**
   * The three variables below are never read by this class; only subclass setters assign them.
   */
  public CourseHomeListener clickListener;

  public SelvoLiaModuleBundle moduleBundle;

  public Object item;

  public final Barrier barrier;

  public final View bottomDivider;

  public final TextView doubtClassDateTv;

  public final TextView doubtClassTitleTv;

  public final LinearLayout downloadStateView;

  public final ImageView imageView;

  public final ConstraintLayout itemCl;

  public final TextView liveTag;

  public final TextView moduleListRescheduleTv;

  public final TextView moduleTag;

  public final TextView rescheduleTv;

  public final ImageView seenIv;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and the views must be resolved before this
   * call because each is stored once in a final field.
   */
  public DoubtClassItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, View bottomDivider, TextView doubtClassDateTv, TextView doubtClassTitleTv,
      LinearLayout downloadStateView, ImageView imageView, ConstraintLayout itemCl,
      TextView liveTag, TextView moduleListRescheduleTv, TextView moduleTag, TextView rescheduleTv,
      ImageView seenIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.bottomDivider = bottomDivider;
    this.doubtClassDateTv = doubtClassDateTv;
    this.doubtClassTitleTv = doubtClassTitleTv;
    this.downloadStateView = downloadStateView;
    this.imageView = imageView;
    this.itemCl = itemCl;
    this.liveTag = liveTag;
    this.moduleListRescheduleTv = moduleListRescheduleTv;
    this.moduleTag = moduleTag;
    this.rescheduleTv = rescheduleTv;
    this.seenIv = seenIv;
  }

  public abstract void setClickListener(CourseHomeListener clickListener);

  public abstract void setItem(Object item);

  public abstract void setModuleBundle(SelvoLiaModuleBundle moduleBundle);
}
