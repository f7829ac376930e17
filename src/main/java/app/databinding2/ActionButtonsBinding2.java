/*
 * Holds typed, final references to six views of one layout: a divider, three text views, a row
 * container and a button. Being abstract, it is only built through a subclass, whose constructor
 * passes in views it has already found; this class just stores them.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonsBinding2 extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final Button actionButton;

  public ActionButtonsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView primaryText, TextView secondaryText, LinearLayout buttonRow,
      TextView hintText, Button actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.buttonRow = buttonRow;
    this.hintText = hintText;
    this.actionButton = actionButton;
  }
}
