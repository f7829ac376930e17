/*
 * Pairs an image view and a text view from one layout as public fields, so callers can set an icon
 * and its label directly. Nothing is bound here.
 */
package testseries.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {
  public final ImageView iconIv;

  public final TextView textTv;

  public IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconIv, TextView textTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconIv = iconIv;
    this.textTv = textTv;
  }
}
