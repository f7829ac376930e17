/*
 * Holds sixteen view references, all final and assigned once: six divider Views named zero to
 * five, six TextViews with the same names, a label TextView, a vertical divider View, a
 * ConstraintLayout and a RecyclerView.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GraphBaseBinding extends ViewDataBinding {
  @NonNull
  public final View fiveDivider;

  @NonNull
  public final TextView fiveText;

  @NonNull
  public final View fourDivider;

  @NonNull
  public final TextView fourText;

  @NonNull
  public final ConstraintLayout graphLayout;

  /**
   * The only RecyclerView. Nothing here sets its adapter or layout manager; that is left to the
   * code that uses the binding.
   */
  @NonNull
  public final RecyclerView graphRecycler;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final View oneDivider;

  @NonNull
  public final TextView oneText;

  @NonNull
  public final View threeDivider;

  @NonNull
  public final TextView threeText;

  @NonNull
  public final View twoDivider;

  @NonNull
  public final TextView twoText;

  @NonNull
  public final View verticalDivider;

  @NonNull
  public final View zeroDivider;

  @NonNull
  public final TextView zeroText;

  /**
   * Parameters follow alphabetical field order, so the zero-to-five dividers and texts are
   * interleaved rather than grouped. Seven plain Views and seven TextViews share types, so a
   * caller that swaps two still compiles.
   */
  public GraphBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View fiveDivider, TextView fiveText, View fourDivider, TextView fourText,
      ConstraintLayout graphLayout, RecyclerView graphRecycler, TextView labelText,
      View oneDivider, TextView oneText, View threeDivider, TextView threeText, View twoDivider,
      TextView twoText, View verticalDivider, View zeroDivider, TextView zeroText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fiveDivider = fiveDivider;
    this.fiveText = fiveText;
    this.fourDivider = fourDivider;
    this.fourText = fourText;
    this.graphLayout = graphLayout;
    this.graphRecycler = graphRecycler;
    this.labelText = labelText;
    this.oneDivider = oneDivider;
    this.oneText = oneText;
    this.threeDivider = threeDivider;
    this.threeText = threeText;
    this.twoDivider = twoDivider;
    this.twoText = twoText;
    this.verticalDivider = verticalDivider;
    this.zeroDivider = zeroDivider;
    this.zeroText = zeroText;
  }
}
