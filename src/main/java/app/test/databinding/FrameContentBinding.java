/*
 * Abstract binding base for a layout with an image, a frame container, a plain view, a constraint
 * container and a text view; the constructor stores each view once in a public final field of the
 * same name.
 */
package app.test.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FrameContentBinding extends ViewDataBinding {
  public final ImageView Layout1;

  public final FrameLayout barChartContainer;

  /**
   * Declared as plain View, so callers must cast before using any widget-specific method.
   */
  public final View bottomView;

  public final ConstraintLayout containerSectionDetail;

  public final TextView selectRegion;

  public FrameContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView Layout1, FrameLayout barChartContainer, View bottomView,
      ConstraintLayout containerSectionDetail, TextView selectRegion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Layout1 = Layout1;
    this.barChartContainer = barChartContainer;
    this.bottomView = bottomView;
    this.containerSectionDetail = containerSectionDetail;
    this.selectRegion = selectRegion;
  }
}
