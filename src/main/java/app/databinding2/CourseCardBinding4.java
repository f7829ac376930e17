/*
 * Abstract binding base for a course card holding an icon, two card views, a title, a badge icon
 * and an action button. A subclass finds these views under the root and passes them in.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class CourseCardBinding4 extends ViewDataBinding {

  public final ImageView iconView;
  public final MaterialCardView cardView;
  public final TextView titleText;
  public final MaterialCardView secondaryCard;
  public final ImageView badgeIcon;
  public final MaterialButton actionButton;

  /**
   * cardView and secondaryCard share a type, so swapping those arguments compiles but fills the
   * wrong field. Pass views in exactly this order.
   */
  public CourseCardBinding4(Object component, View root, int localFieldCount,
                            ImageView iconView, MaterialCardView cardView, TextView titleText,
                            MaterialCardView secondaryCard, ImageView badgeIcon,
                            MaterialButton actionButton) {
    super(component, root, localFieldCount);
    this.iconView = iconView;
    this.cardView = cardView;
    this.titleText = titleText;
    this.secondaryCard = secondaryCard;
    this.badgeIcon = badgeIcon;
    this.actionButton = actionButton;
  }
}
