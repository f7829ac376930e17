/*
 * Abstract binding base for a layout with an icon image, a MaterialButton and two TextViews; the
 * constructor stores each view once in a final field for a concrete subclass.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class IconButtonBinding extends ViewDataBinding {
  public final ImageView iconIv;

  public final MaterialButton iconTvBtn;

  public final TextView iconTvTv;

  public final TextView marginTv;

  /**
   * Arguments are stored as given; the subclass decides which inflated view fills each one.
   */
  public IconButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconIv, MaterialButton iconTvBtn, TextView iconTvTv, TextView marginTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconIv = iconIv;
    this.iconTvBtn = iconTvBtn;
    this.iconTvTv = iconTvTv;
    this.marginTv = marginTv;
  }
}
