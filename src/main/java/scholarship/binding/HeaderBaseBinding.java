/*
 * Keeps final references to a header's heading text, subtitle text and trophy image, set once
 * through the constructor.
 */
package scholarship.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView headingText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView trophyImage;

  /**
   * The first TextView argument becomes subtitleText and the second becomes headingText, so
   * callers must pass the subtitle view first.
   */
  public HeaderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, TextView headingText, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitleText = textView;
    this.headingText = headingText;
    this.trophyImage = imageView;
  }
}
