/*
 * Gives typed access to twelve views of a details screen: header, content, chart and footer
 * layouts, a list, a divider, an icon and several labels. The constructor only stores them; any
 * data setting and binding passes belong to a subclass.
 */
package testseries.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DetailsBinding extends ViewDataBinding {
  public final TextView titleTv;

  public final TextView subtitleTv;

  public final ConstraintLayout contentLayout;

  public final RecyclerView recyclerView;

  public final View divider;

  public final ConstraintLayout footerLayout;

  public final ImageView iconIv;

  public final TextView valueTv;

  public final TextView labelTv;

  public final ConstraintLayout headerLayout;

  public final ConstraintLayout chartLayout;

  public final TextView footerTv;

  /**
   * Each argument goes to the field of the same name, so callers must pass views in this exact
   * order. A swap still compiles when the types match, for example titleTv and valueTv.
   */
  public DetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleTv, TextView subtitleTv, ConstraintLayout contentLayout,
      RecyclerView recyclerView, View divider, ConstraintLayout footerLayout, ImageView iconIv,
      TextView valueTv, TextView labelTv, ConstraintLayout headerLayout,
      ConstraintLayout chartLayout, TextView footerTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
    this.subtitleTv = subtitleTv;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.divider = divider;
    this.footerLayout = footerLayout;
    this.iconIv = iconIv;
    this.valueTv = valueTv;
    this.labelTv = labelTv;
    this.headerLayout = headerLayout;
    this.chartLayout = chartLayout;
    this.footerTv = footerTv;
  }
}
