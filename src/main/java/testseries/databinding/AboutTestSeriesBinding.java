/*
 * Holds direct references to five views of a test-series summary card so callers can set counts
 * and layout without lookups. The subclass supplies the views from its mapped array and runs the
 * binding lifecycle.
 */
package testseries.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AboutTestSeriesBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final CardView cardView;

  public final TextView testCountTv;

  public final LinearLayout linearLayout;

  public final TextView freeTestCountTv;

  /**
   * Passes the binding component, root and observed-field count up to ViewDataBinding, then keeps
   * each view as given. The caller decides which view lands in which field.
   */
  public AboutTestSeriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, CardView cardView, TextView testCountTv,
      LinearLayout linearLayout, TextView freeTestCountTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.cardView = cardView;
    this.testCountTv = testCountTv;
    this.linearLayout = linearLayout;
    this.freeTestCountTv = freeTestCountTv;
  }
}
