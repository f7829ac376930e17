/*
 * Holds direct references to the five widgets of an action card: a title, a subtitle, an icon, a
 * button and the constraint root. A subclass resolves the views, and the base binding keeps the
 * root view and the binding component.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActionCardBinding2 extends ViewDataBinding {
  public final MaterialButton actionButton;

  public final ImageView iconImage;

  public final ConstraintLayout rootLayout;

  public final TextView subtitleText;

  public final TextView titleText;

  /**
   * Views are matched by argument position, and that order differs from the field order. A caller
   * must pass title, icon, subtitle, button, then root layout. Swapping the two TextViews compiles
   * but binds the wrong text.
   */
  public ActionCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView iconImage, TextView subtitleText, MaterialButton actionButton,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.actionButton = actionButton;
    this.rootLayout = rootLayout;
  }
}
