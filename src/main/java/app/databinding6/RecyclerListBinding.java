/*
 * Abstract binding base that pairs a RecyclerView with three included-layout bindings from
 * app.databinding7: an empty state, a linear button and a progress bar. The constructor stores all
 * four once in final fields, and a subclass supplies them from its mapped views and includes.
 */
package app.databinding6;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding7.EmptyStateBaseBinding;
import app.databinding7.LinearButtonBinding;
import app.databinding7.ProgressBarBinding;

public abstract class RecyclerListBinding extends ViewDataBinding {
  public final RecyclerView listView;

  public final EmptyStateBaseBinding firstItems;

  public final LinearButtonBinding secondItems;

  public final ProgressBarBinding thirdItems;

  public RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listView, EmptyStateBaseBinding firstItems,
      LinearButtonBinding secondItems, ProgressBarBinding thirdItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.firstItems = firstItems;
    this.secondItems = secondItems;
    this.thirdItems = thirdItems;
  }
}
