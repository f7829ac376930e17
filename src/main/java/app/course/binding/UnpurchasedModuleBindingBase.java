/*
 * Abstract base holding the thirteen views of an unpurchased-module row as final fields, plus a
 * mutable bundle. The constructor assigns the views in parameter order after initialising
 * ViewDataBinding. Subclasses implement setBundle to store the bundle.
 */
package app.course.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.models.unpurchasedModuleList.UnpurchasedCourseModuleListBundle;

public abstract class UnpurchasedModuleBindingBase extends ViewDataBinding {
  /**
   * In UnpurchasedModuleBinding2 this is the layout root from slot 0; a subclass constructor with
   * a root parameter must write this.root to reach it.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * A ConstraintLayout Barrier, which positions other views but draws nothing itself.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView demoTagTv;

  @NonNull
  public final LinearLayout downloadStateView;

  @NonNull
  public final ImageView thumbnailIv;

  @NonNull
  public final ConstraintLayout itemCl;

  @NonNull
  public final TextView ixbeVexDateTv;

  @NonNull
  public final TextView ixbeVexRescheduleDateTv;

  @NonNull
  public final TextView ixbeVexTitleTv;

  @NonNull
  public final TextView liveTagTv;

  @NonNull
  public final TextView moduleTagTv;

  @NonNull
  public final ImageView reminderIv;

  /**
   * Public and mutable; null until setBundle assigns it.
   */
  public UnpurchasedCourseModuleListBundle mBundle;

  /**
   * Six of the view parameters are TextViews, so the order a subclass uses decides which text each
   * field names.
   */
  public UnpurchasedModuleBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, Barrier barrier, View bottomDivider, TextView demoTagTv,
      LinearLayout downloadStateView, ImageView thumbnailIv, ConstraintLayout itemCl,
      TextView ixbeVexDateTv, TextView ixbeVexRescheduleDateTv, TextView ixbeVexTitleTv,
      TextView liveTagTv, TextView moduleTagTv, ImageView reminderIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.barrier = barrier;
    this.bottomDivider = bottomDivider;
    this.demoTagTv = demoTagTv;
    this.downloadStateView = downloadStateView;
    this.thumbnailIv = thumbnailIv;
    this.itemCl = itemCl;
    this.ixbeVexDateTv = ixbeVexDateTv;
    this.ixbeVexRescheduleDateTv = ixbeVexRescheduleDateTv;
    this.ixbeVexTitleTv = ixbeVexTitleTv;
    this.liveTagTv = liveTagTv;
    this.moduleTagTv = moduleTagTv;
    this.reminderIv = reminderIv;
  }

  /**
   * Accepts null; UnpurchasedModuleBinding2 just stores it.
   */
  public abstract void setBundle(@Nullable UnpurchasedCourseModuleListBundle bundle);
}
