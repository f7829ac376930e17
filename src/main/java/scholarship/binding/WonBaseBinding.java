/*
 * Keeps final references to a won layout's apply text, background image, inner layout, subtitle
 * and title. The constructor sets each of them once after ViewDataBinding is initialised.
 */
package scholarship.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class WonBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView applyText;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ConstraintLayout wonLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView wonTitleText;

  /**
   * Three parameters are TextViews, so their positions must match what a subclass passes; swapped
   * arguments would compile and show text in the wrong view.
   */
  public WonBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView applyText, ImageView bgImage, ConstraintLayout wonLayout, TextView subtitleText,
      TextView wonTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyText = applyText;
    this.bgImage = bgImage;
    this.wonLayout = wonLayout;
    this.subtitleText = subtitleText;
    this.wonTitleText = wonTitleText;
  }
}
