/*
 * Holds a header's title text and icon together with two included bindings, headerSection and
 * headerContent, which expose the views of nested layouts. The constructor stores what a subclass
 * passes and nothing changes it afterwards.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.databinding7.TextBaseBinding;
import app.databinding7.TextOnlyBaseBinding;

public abstract class HeaderSectionBinding extends ViewDataBinding {
  @NonNull
  public final TextBaseBinding headerSection;

  @NonNull
  public final TextOnlyBaseBinding headerContent;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconView;

  /**
   * Two parameters are bindings, not views, so callers pass the included layouts' binding objects
   * here.
   */
  public HeaderSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextBaseBinding headerSection, TextOnlyBaseBinding headerContent, TextView titleText,
      ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerSection = headerSection;
    this.headerContent = headerContent;
    this.titleText = titleText;
    this.iconView = iconView;
  }
}
