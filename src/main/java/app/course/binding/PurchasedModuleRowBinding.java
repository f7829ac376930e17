/*
 * Holds the nine views of a purchased module row, along with a SelvoLiaModuleBundle variable and a
 * CourseHomeListener variable. The constructor stores each view as given after ViewDataBinding
 * receives the component, root and observable-field count. Subclasses implement the two setters
 * that fill the variable fields.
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

public abstract class PurchasedModuleRowBinding extends ViewDataBinding {
  public SelvoLiaModuleBundle mPurchasedBundle;

  public CourseHomeListener mModuleViewModel;

  public final View bottomDivider;

  public final LinearLayout downloadStateView;

  public final ImageView imageView7;

  public final ConstraintLayout itemCl;

  public final TextView ixbeVexDateTv;

  public final TextView ixbeVexTitleTv;

  public final TextView liveTag;

  public final TextView moduleListRescheduleTv;

  public final TextView resumeTv;

  /**
   * Views arrive in alphabetical field order, from bottomDivider to resumeTv. A caller can swap
   * the five TextViews without a compile error.
   */
  public PurchasedModuleRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomDivider, LinearLayout downloadStateView, ImageView imageView7,
      ConstraintLayout itemCl, TextView ixbeVexDateTv, TextView ixbeVexTitleTv,
      TextView liveTag, TextView moduleListRescheduleTv, TextView resumeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.downloadStateView = downloadStateView;
    this.imageView7 = imageView7;
    this.itemCl = itemCl;
    this.ixbeVexDateTv = ixbeVexDateTv;
    this.ixbeVexTitleTv = ixbeVexTitleTv;
    this.liveTag = liveTag;
    this.moduleListRescheduleTv = moduleListRescheduleTv;
    this.resumeTv = resumeTv;
  }

  /**
   * These setters are abstract, so whether setting the bundle or the listener triggers a rebind
   * depends on the subclass.
   */
  public abstract void setPurchasedBundle(SelvoLiaModuleBundle purchasedBundle);

  public abstract void setModuleViewModel(CourseHomeListener moduleViewModel);
}
