/*
 * Holds final references to two ImageViews and two TextViews of one layout; the constructor stores
 * the views a concrete subclass passes in, after ViewDataBinding's constructor has taken the
 * component, root and field count.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding4 extends ViewDataBinding {
  public final ImageView leadingImage;

  public final TextView titleText;

  public final ImageView trailingImage;

  public final TextView captionText;

  public ImageTextBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leadingImage, TextView titleText, ImageView trailingImage, TextView captionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leadingImage = leadingImage;
    this.titleText = titleText;
    this.trailingImage = trailingImage;
    this.captionText = captionText;
  }
}
