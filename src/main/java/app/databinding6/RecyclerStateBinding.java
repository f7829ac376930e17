/*
 * Holds a RecyclerView together with three child bindings from app.databinding7 for empty, error
 * and progress states. A subclass maps the children and passes them in. This class only stores
 * them: it neither registers them as contained bindings nor passes invalidation on to them.
 */
package app.databinding6;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding7.EmptyStateBaseBinding;
import app.databinding7.LinearButtonBinding;
import app.databinding7.ProgressBarBinding;

public abstract class RecyclerStateBinding extends ViewDataBinding {
  public final EmptyStateBaseBinding emptyState;

  public final LinearButtonBinding errorState;

  public final ProgressBarBinding progressBar;

  public final RecyclerView selectRenroTroRV;

  public RecyclerStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyStateBaseBinding emptyState, LinearButtonBinding errorState, ProgressBarBinding progressBar,
      RecyclerView selectRenroTroRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyState = emptyState;
    this.errorState = errorState;
    this.progressBar = progressBar;
    this.selectRenroTroRV = selectRenroTroRV;
  }
}
