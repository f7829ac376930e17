/*
 * Holds final references to the nine views of an item layout, including the root ConstraintLayout,
 * which this base class takes and stores itself. The one bound variable, moduleListBundle, is a
 * mutable field that subclasses assign through the abstract setter.
 */
package app.course.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.models.unpurchasedModuleList.UnpurchasedCourseModuleListBundle;

public abstract class UnpurchasedTestItemBindingBase extends ViewDataBinding {
  /**
   * Never read in this class; only the subclass setter assigns it.
   */
  public UnpurchasedCourseModuleListBundle moduleListBundle;

  public final ConstraintLayout rootLayout;

  public final View bottomDivider;

  public final TextView demoTagTv;

  public final ImageView imageView;

  public final ConstraintLayout itemCl;

  public final ImageView reminderIv;

  public final TextView testDateTv;

  public final TextView testTitleTv;

  public final TextView typeText;

  /**
   * rootLayout comes first, ahead of the eight child views; _localFieldCount is passed to
   * ViewDataBinding as is.
   */
  public UnpurchasedTestItemBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, View bottomDivider, TextView demoTagTv,
      ImageView imageView, ConstraintLayout itemCl, ImageView reminderIv, TextView testDateTv,
      TextView testTitleTv, TextView typeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.bottomDivider = bottomDivider;
    this.demoTagTv = demoTagTv;
    this.imageView = imageView;
    this.itemCl = itemCl;
    this.reminderIv = reminderIv;
    this.testDateTv = testDateTv;
    this.testTitleTv = testTitleTv;
    this.typeText = typeText;
  }

  public abstract void setModuleListBundle(
      UnpurchasedCourseModuleListBundle moduleListBundle);
}
