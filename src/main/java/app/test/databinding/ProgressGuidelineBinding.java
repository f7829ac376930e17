/*
 * Abstract binding holding eight views: an overlay View, two ProgressBars, a Guideline, two
 * TextViews, an ImageView and a ConstraintLayout. A subclass resolves the views and passes them to
 * the constructor. The constructor first forwards the binding component, root and local field
 * count to ViewDataBinding, then assigns each field once.
 */
package app.test.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressGuidelineBinding extends ViewDataBinding {
  public final View overlayView;

  public final ProgressBar lowProgressBar;

  public final Guideline guideline;

  public final TextView valueTv;

  public final ProgressBar highProgressBar;

  public final ImageView iconIv;

  public final ConstraintLayout contentLayout;

  public final TextView labelTv;

  /**
   * lowProgressBar and highProgressBar share a type, and so do valueTv and labelTv. A subclass
   * that swaps either pair still compiles but fills the wrong fields.
   */
  public ProgressGuidelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View overlayView, ProgressBar lowProgressBar, Guideline guideline, TextView valueTv,
      ProgressBar highProgressBar, ImageView iconIv, ConstraintLayout contentLayout,
      TextView labelTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.overlayView = overlayView;
    this.lowProgressBar = lowProgressBar;
    this.guideline = guideline;
    this.valueTv = valueTv;
    this.highProgressBar = highProgressBar;
    this.iconIv = iconIv;
    this.contentLayout = contentLayout;
    this.labelTv = labelTv;
  }
}
