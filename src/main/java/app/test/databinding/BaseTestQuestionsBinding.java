/*
 * Abstract binding for a questions screen that keeps a RecyclerView, a MaterialButton and three
 * nested binding objects for the error, no-network and shimmer states. TestQuestionsBinding2 fills
 * these from included layouts and forwards its rebinding calls to the three nested objects.
 */
package app.test.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import app.databinding7.EmptyStateBaseBinding;
import app.databinding7.LinearButtonBinding;

public abstract class BaseTestQuestionsBinding extends ViewDataBinding {

  public final EmptyStateBaseBinding errorState;

  public final RecyclerView questionsList;

  public final LinearButtonBinding noNetworkState;

  public final InfoRowBinding shimmerState;

  public final MaterialButton saveAndNextButton;

  /**
   * Argument order is error, list, no-network, shimmer, button; the error and no-network state
   * types differ, so swapping those two fails to compile.
   */
  public BaseTestQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyStateBaseBinding errorState, RecyclerView questionsList,
      LinearButtonBinding noNetworkState, InfoRowBinding shimmerState,
      MaterialButton saveAndNextButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorState = errorState;
    this.questionsList = questionsList;
    this.noNetworkState = noNetworkState;
    this.shimmerState = shimmerState;
    this.saveAndNextButton = saveAndNextButton;
  }
}
