/*
 * Holds final references to a material chip and the label, count, detail and icon views that go
 * with it, all stored once when the binding is constructed.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

public abstract class ChipBinding extends ViewDataBinding {

  @NonNull
  public final Chip chip;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final TextView detailTv;

  public ChipBinding(Object _bindingComponent, View _root, int _localFieldCount, Chip chip,
      TextView labelTv, ImageView iconView, TextView countTv, TextView detailTv) {
    // The three text views are told apart only by their position in the call, so the argument
    // order must match the parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.chip = chip;
    this.labelTv = labelTv;
    this.iconView = iconView;
    this.countTv = countTv;
    this.detailTv = detailTv;
  }
}
