/*
 * Holds a progress bar, its RelativeLayout container and two texts. The constructor assigns them
 * once in parameter order.
 */
package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressTextBinding extends ViewDataBinding {
  public final RelativeLayout container;

  public final ProgressBar progressBar;

  public final TextView messageText;

  public final TextView titleText;

  /**
   * Order is progressBar, container, titleText, messageText. Swapping the two TextViews compiles
   * silently.
   */
  public ProgressTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, RelativeLayout container, TextView titleText, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.container = container;
    this.titleText = titleText;
    this.messageText = messageText;
  }
}
