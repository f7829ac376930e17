/*
 * Holds three MaterialCardViews, their icons and two dividers, each stored as given after
 * ViewDataBinding receives the component, root and observable-field count.
 */
package app.course.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class MultiCardBinding extends ViewDataBinding {
  public final View divider1;

  public final View divider2;

  public final ImageView middleIcon;

  public final MaterialCardView primaryCard;

  public final ImageView primaryIcon;

  public final MaterialCardView secondaryCard;

  public final MaterialCardView tertiaryCard;

  public final ImageView tertiaryIcon;

  /**
   * Views are taken as primaryCard, primaryIcon, divider1, middleIcon, secondaryCard,
   * tertiaryCard, tertiaryIcon, divider2. Same-typed arguments, such as the two dividers or the
   * three cards, would swap silently if a caller reordered them.
   */
  public MultiCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView primaryCard, ImageView primaryIcon, View divider1,
      ImageView middleIcon, MaterialCardView secondaryCard, MaterialCardView tertiaryCard,
      ImageView tertiaryIcon, View divider2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.middleIcon = middleIcon;
    this.primaryCard = primaryCard;
    this.primaryIcon = primaryIcon;
    this.secondaryCard = secondaryCard;
    this.tertiaryCard = tertiaryCard;
    this.tertiaryIcon = tertiaryIcon;
  }
}
