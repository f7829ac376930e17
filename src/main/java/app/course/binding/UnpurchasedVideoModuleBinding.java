/*
 * Holds the views of an unpurchased video module row and two variables, a ModuleClickListener and
 * an UnpurchasedCourseModuleListBundle, which subclasses fill through the abstract setters. The
 * constructor stores the eleven views as given after ViewDataBinding receives the component, root
 * and observable-field count.
 */
package app.course.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.models.unpurchasedModuleList.UnpurchasedCourseModuleListBundle;

import app.coursemodule.ModuleClickListener;

public abstract class UnpurchasedVideoModuleBinding extends ViewDataBinding {
  /**
   * UnpurchasedVideoModuleBindingImpl reads this field on each tap and passes mUnpurchasedBundle
   * to it.
   */
  public ModuleClickListener mModuleListHandler;

  public UnpurchasedCourseModuleListBundle mUnpurchasedBundle;

  public final ConstraintLayout basic;

  public final View bottomDivider;

  public final TextView demoTagTv;

  public final LinearLayout downloadStateView;

  public final ImageView imageView7;

  public final ConstraintLayout itemCl;

  public final TextView moduleTag;

  public final ImageView reminderIv;

  public final TextView typeText;

  public final TextView videoClassDateTv;

  public final TextView videoClassTitleTv;

  /**
   * Views arrive in alphabetical field order, from basic to videoClassTitleTv. With five TextViews
   * and two ConstraintLayouts, a misordered call still compiles.
   */
  public UnpurchasedVideoModuleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout basic, View bottomDivider, TextView demoTagTv,
      LinearLayout downloadStateView, ImageView imageView7, ConstraintLayout itemCl,
      TextView moduleTag, ImageView reminderIv, TextView typeText, TextView videoClassDateTv,
      TextView videoClassTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basic = basic;
    this.bottomDivider = bottomDivider;
    this.demoTagTv = demoTagTv;
    this.downloadStateView = downloadStateView;
    this.imageView7 = imageView7;
    this.itemCl = itemCl;
    this.moduleTag = moduleTag;
    this.reminderIv = reminderIv;
    this.typeText = typeText;
    this.videoClassDateTv = videoClassDateTv;
    this.videoClassTitleTv = videoClassTitleTv;
  }

  /**
   * UnpurchasedVideoModuleBindingImpl implements each setter by setting a dirty bit, notifying
   * observers and requesting a rebind.
   */
  public abstract void setModuleListHandler(ModuleClickListener moduleListHandler);

  public abstract void setUnpurchasedBundle(
      UnpurchasedCourseModuleListBundle unpurchasedBundle);
}
