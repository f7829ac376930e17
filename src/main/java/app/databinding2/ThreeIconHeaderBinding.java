/*
 * Declares an abstract header binding with back, share and bookmark icons, a title and subtitle,
 * and a nested PlaceholderViewBinding from an include. The subclass supplies each reference, and
 * the constructor sets up ViewDataBinding before assigning them in declared order.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.databinding7.PlaceholderViewBinding;

public abstract class ThreeIconHeaderBinding extends ViewDataBinding {

  @NonNull public final AppCompatImageView backIcon;

  @NonNull public final AppCompatImageView shareIcon;

  @NonNull public final AppCompatImageView bookmarkIcon;

  @NonNull public final TextView titleTv;

  /**
   * Binding of an included layout placed between the title and subtitle fields.
   */
  @NonNull public final PlaceholderViewBinding includedHeader;

  @NonNull public final TextView subtitleTv;

  public ThreeIconHeaderBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, AppCompatImageView backIcon, AppCompatImageView shareIcon,
      AppCompatImageView bookmarkIcon, TextView titleTv, PlaceholderViewBinding includedHeader,
      TextView subtitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.shareIcon = shareIcon;
    this.bookmarkIcon = bookmarkIcon;
    this.titleTv = titleTv;
    this.includedHeader = includedHeader;
    this.subtitleTv = subtitleTv;
  }
}
