/*
 * Exposes a purchased module row's title, subtitle, icon and status widgets, a nested binding for
 * an included placeholder header, and two variable fields. One variable field holds the purchased
 * bundle and the other a CourseHomeListener.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding7.PlaceholderViewBinding;

import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle;

import ui.course.listener.CourseHomeListener;

public abstract class PurchasedModuleBinding extends ViewDataBinding {
  public final ImageView iconImage;

  public final ImageView statusIcon;

  public final TextView statusText;

  public final TextView subtitleText;

  public final TextView titleText;

  /**
   * A nested binding object rather than a view, so its own fields give access to the header's
   * widgets.
   */
  public final PlaceholderViewBinding headerModel;

  public final ConstraintLayout rootLayout;

  /**
   * Despite its name, this field holds a CourseHomeListener. It stays null until assigned.
   */
  public CourseHomeListener mModuleState;

  public SelvoLiaModuleBundle mPurchasedBundle;

  /**
   * The nested header binding is the first argument, ahead of the root layout and widgets.
   */
  public PurchasedModuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlaceholderViewBinding headerModel, ConstraintLayout rootLayout, TextView titleText,
      ImageView iconImage, TextView subtitleText, ImageView statusIcon, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerModel = headerModel;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.statusIcon = statusIcon;
    this.statusText = statusText;
  }
}
