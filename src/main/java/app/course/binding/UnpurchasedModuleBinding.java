/*
 * Holds the views of an unpurchased module row: title, date, duration and status texts, lock, play
 * and thumbnail icons, and two ConstraintLayouts. It also holds an
 * UnpurchasedCourseModuleListBundle variable that subclasses fill through setUnpurchasedBundle.
 */
package app.course.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.models.unpurchasedModuleList.UnpurchasedCourseModuleListBundle;

public abstract class UnpurchasedModuleBinding extends ViewDataBinding {
  public UnpurchasedCourseModuleListBundle mUnpurchasedBundle;

  public final TextView dateTv;

  public final TextView durationTv;

  public final ConstraintLayout itemCl;

  public final ImageView lockedIv;

  public final ImageView playIv;

  public final ConstraintLayout rootLayout;

  public final TextView statusTv;

  public final ImageView thumbnailIv;

  public final TextView titleTv;

  /**
   * Parameters run rootLayout, dateTv, durationTv, statusTv, titleTv, lockedIv, playIv, itemCl,
   * thumbnailIv. Several parameters share a type (two ConstraintLayouts, four TextViews), so a
   * misordered call compiles but fills the wrong fields.
   */
  public UnpurchasedModuleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, TextView dateTv, TextView durationTv,
      TextView statusTv, TextView titleTv, ImageView lockedIv, ImageView playIv,
      ConstraintLayout itemCl, ImageView thumbnailIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTv = dateTv;
    this.durationTv = durationTv;
    this.itemCl = itemCl;
    this.lockedIv = lockedIv;
    this.playIv = playIv;
    this.rootLayout = rootLayout;
    this.statusTv = statusTv;
    this.thumbnailIv = thumbnailIv;
    this.titleTv = titleTv;
  }

  public abstract void setUnpurchasedBundle(
      UnpurchasedCourseModuleListBundle unpurchasedBundle);
}
