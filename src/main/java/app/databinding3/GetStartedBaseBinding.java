/*
 * Holds four view references: two ImageViews, a TextView and a ConstraintLayout. Each is final and
 * assigned once in the constructor, on top of ViewDataBinding.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class GetStartedBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView getStartedIcon;

  @NonNull
  public final TextView headerTitleText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView upDownIcon;

  /**
   * The subclass decides which mapped view goes to each parameter, and the two ImageView
   * parameters share a type, so swapping them still compiles.
   */
  public GetStartedBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView getStartedIcon, TextView headerTitleText, ConstraintLayout rootLayout,
      ImageView upDownIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getStartedIcon = getStartedIcon;
    this.headerTitleText = headerTitleText;
    this.rootLayout = rootLayout;
    this.upDownIcon = upDownIcon;
  }
}
