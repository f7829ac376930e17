/*
 * Abstract binding base for a profile card with header, name and status text, an avatar and a
 * chevron icon, and two LinearLayouts for info and actions. A subclass passes all of these views
 * in.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileCardBinding extends ViewDataBinding {

  public final TextView headerText;
  public final ImageView avatarImage;
  public final TextView nameText;
  public final LinearLayout infoContainer;
  public final LinearLayout actionContainer;
  public final ImageView chevronIcon;
  public final TextView statusText;

  /**
   * Several parameters share a type (three TextViews, two ImageViews, two LinearLayouts), so
   * argument order alone decides which view fills which field.
   */
  public ProfileCardBinding(Object component, View root, int localFieldCount,
                            TextView headerText, ImageView avatarImage, TextView nameText,
                            LinearLayout infoContainer, LinearLayout actionContainer,
                            ImageView chevronIcon, TextView statusText) {
    super(component, root, localFieldCount);
    this.headerText = headerText;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.infoContainer = infoContainer;
    this.actionContainer = actionContainer;
    this.chevronIcon = chevronIcon;
    this.statusText = statusText;
  }
}
