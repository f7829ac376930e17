/*
 * Holds eleven views of one layout, eight TextViews and three divider Views, as final fields
 * assigned once in the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class StatsGridBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View divider1;

  @NonNull
  public final TextView valueOne;

  @NonNull
  public final TextView valueTwo;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final View divider3;

  @NonNull
  public final TextView valueThree;

  @NonNull
  public final TextView valueFour;

  /**
   * Parameters interleave texts and dividers in a fixed pattern: two texts and a divider, repeated
   * three times, then two more texts. The caller must follow this exact order, since all eight
   * TextViews share one type and the three dividers share another.
   */
  public StatsGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, View divider1, TextView valueOne,
      TextView valueTwo, View divider2, TextView labelOne, TextView labelTwo, View divider3,
      TextView valueThree, TextView valueFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.divider1 = divider1;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.divider2 = divider2;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.divider3 = divider3;
    this.valueThree = valueThree;
    this.valueFour = valueFour;
  }
}
