/*
 * Abstract binding holding six views: three Chips, their ConstraintLayout, a RecyclerView and a
 * ProgressBar. A subclass resolves the views and passes them in. The constructor sends the binding
 * component, root and local field count to ViewDataBinding first, then assigns each field once.
 */
package app.test.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;

public abstract class ChipsBinding extends ViewDataBinding {
  public final Chip primaryChip;

  public final ConstraintLayout chipLayout;

  public final RecyclerView chipsRv;

  public final ProgressBar progressBar;

  public final Chip chipOne;

  public final Chip chipTwo;

  /**
   * The three Chip parameters share a type, so swapping primaryChip, chipOne and chipTwo compiles
   * but binds the wrong chips.
   */
  public ChipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip primaryChip, ConstraintLayout chipLayout, RecyclerView chipsRv,
      ProgressBar progressBar, Chip chipOne, Chip chipTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryChip = primaryChip;
    this.chipLayout = chipLayout;
    this.chipsRv = chipsRv;
    this.progressBar = progressBar;
    this.chipOne = chipOne;
    this.chipTwo = chipTwo;
  }
}
