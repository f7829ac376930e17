/*
 * Abstract binding base that keeps five view references, three TextViews and two
 * ConstraintLayouts, assigned in the constructor after ViewDataBinding is set up with the
 * component, root and local field count.
 */
package app.databinding6;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBaseBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView subtitleText;

  public final ConstraintLayout infoLayout;

  public final TextView valueText;

  public final ConstraintLayout valueLayout;

  /**
   * Three TextView parameters share this list, so passing them in a different order still compiles
   * but fills the wrong fields.
   */
  public TextPairBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, ConstraintLayout infoLayout, TextView valueText,
      ConstraintLayout valueLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.infoLayout = infoLayout;
    this.valueText = valueText;
    this.valueLayout = valueLayout;
  }
}
