/*
 * Holds the thirteen views of a purchased module row together with three data variables: an owner,
 * a SelvoLiaModuleBundle and a CourseHomeListener. The constructor stores the views as given after
 * ViewDataBinding receives the component, root and observable-field count. Subclasses supply the
 * abstract setters that fill the variable fields.
 */
package app.course.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle;

import ui.course.listener.CourseHomeListener;

public abstract class PurchasedModuleItemBinding extends ViewDataBinding {
  /**
   * Typed as Object, so any value can be set as the owner through setOwner.
   */
  public Object mOwner;

  /**
   * Starts null, as Java fields do, until setPurchasedBundle assigns it.
   */
  public SelvoLiaModuleBundle mPurchasedBundle;

  public CourseHomeListener mModuleViewModel;

  public final androidx.constraintlayout.widget.Barrier barrier;

  public final View bottomDivider;

  public final LinearLayout downloadStateView;

  public final ImageView imageView7;

  public final ConstraintLayout itemCl;

  public final TextView ixbeVexDateTv;

  public final TextView ixbeVexTitleTv;

  public final TextView liveTag;

  public final TextView moduleListRescheduleTv;

  public final TextView moduleTag;

  public final TextView rescheduleTv;

  public final TextView resumeTv;

  public final ImageView seenIv;

  /**
   * The thirteen views arrive in alphabetical field order, from barrier to seenIv. The six
   * TextView parameters share one type, so a misordered call compiles but fills the wrong fields.
   */
  public PurchasedModuleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.constraintlayout.widget.Barrier barrier, View bottomDivider,
      LinearLayout downloadStateView, ImageView imageView7, ConstraintLayout itemCl,
      TextView ixbeVexDateTv, TextView ixbeVexTitleTv, TextView liveTag,
      TextView moduleListRescheduleTv, TextView moduleTag, TextView rescheduleTv,
      TextView resumeTv, ImageView seenIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.bottomDivider = bottomDivider;
    this.downloadStateView = downloadStateView;
    this.imageView7 = imageView7;
    this.itemCl = itemCl;
    this.ixbeVexDateTv = ixbeVexDateTv;
    this.ixbeVexTitleTv = ixbeVexTitleTv;
    this.liveTag = liveTag;
    this.moduleListRescheduleTv = moduleListRescheduleTv;
    this.moduleTag = moduleTag;
    this.rescheduleTv = rescheduleTv;
    this.resumeTv = resumeTv;
    this.seenIv = seenIv;
  }

  /**
   * Each subclass decides whether setting one of these variables schedules a rebind.
   */
  public abstract void setOwner(Object Owner);

  public abstract void setPurchasedBundle(SelvoLiaModuleBundle purchasedBundle);

  public abstract void setModuleViewModel(CourseHomeListener moduleViewModel);
}
