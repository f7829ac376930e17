/*
 * Base binding that stores a ConstraintLayout root and two TextViews, weekTv and dateTv, passed in
 * by a subclass. The two TextViews share a type, so the argument order decides which field gets
 * which view.
 */
package app.databinding6;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class WeekDateBaseBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final TextView weekTv;

  public final TextView dateTv;

  public WeekDateBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView weekTv, TextView dateTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.weekTv = weekTv;
    this.dateTv = dateTv;
  }
}
