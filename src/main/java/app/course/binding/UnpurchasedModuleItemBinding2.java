/*
 * Holds the views of an unpurchased module row: two ConstraintLayouts, a content LinearLayout,
 * tag, type and date texts, and a reminder icon. It also holds a ModuleClickListener variable and
 * an UnpurchasedCourseModuleListBundle variable. The constructor stores each view as given after
 * ViewDataBinding receives the component, root and observable-field count.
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

public abstract class UnpurchasedModuleItemBinding2 extends ViewDataBinding {
  /**
   * No abstract setter is declared for this field, unlike mUnpurchasedBundle.
   */
  public ModuleClickListener mModuleListHandler;

  public UnpurchasedCourseModuleListBundle mUnpurchasedBundle;

  public final ConstraintLayout basic;

  public final View bottomDivider;

  public final LinearLayout contentLayout;

  public final ImageView imageView7;

  public final ConstraintLayout itemCl;

  public final TextView moduleTagTv;

  public final ImageView reminderIv;

  public final TextView typeText;

  public final TextView videoClassDateTv;

  public final TextView demoTagTv;

  /**
   * Views follow field declaration order, ending with demoTagTv. moduleTagTv, typeText,
   * videoClassDateTv and demoTagTv share one type, so a misordered call still compiles.
   */
  public UnpurchasedModuleItemBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout basic, View bottomDivider, LinearLayout contentLayout,
      ImageView imageView7, ConstraintLayout itemCl, TextView moduleTagTv, ImageView reminderIv,
      TextView typeText, TextView videoClassDateTv, TextView demoTagTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basic = basic;
    this.bottomDivider = bottomDivider;
    this.contentLayout = contentLayout;
    this.imageView7 = imageView7;
    this.itemCl = itemCl;
    this.moduleTagTv = moduleTagTv;
    this.reminderIv = reminderIv;
    this.typeText = typeText;
    this.videoClassDateTv = videoClassDateTv;
    this.demoTagTv = demoTagTv;
  }

  public abstract void setUnpurchasedBundle(
      UnpurchasedCourseModuleListBundle unpurchasedBundle);
}
