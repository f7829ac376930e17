/*
 * Abstract binding holding an image, a title and a nested PlaceholderViewBinding of one layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.databinding7.PlaceholderViewBinding;

public abstract class StatusItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  /**
   * A nested binding from app.databinding7, not a view; its views are reached through its own
   * fields.
   */
  @NonNull
  public final PlaceholderViewBinding statusInclude;

  public StatusItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView title, PlaceholderViewBinding statusInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
    this.statusInclude = statusInclude;
  }
}
