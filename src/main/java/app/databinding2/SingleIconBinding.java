/*
 * Declares an abstract binding that holds one ImageView. Its constructor sets up ViewDataBinding
 * and then stores the view.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SingleIconBinding extends ViewDataBinding {

  @NonNull public final ImageView iconIv;

  public SingleIconBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, ImageView iconIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconIv = iconIv;
  }
}
