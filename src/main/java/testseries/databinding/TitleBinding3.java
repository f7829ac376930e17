/*
 * Holds final references to a root ConstraintLayout and a title TextView. Both arrive through the
 * subclass constructor, so the root is a field of this base rather than of a subclass.
 */
package testseries.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding3 extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final TextView titleText;

  public TitleBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }
}
