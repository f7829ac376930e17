/*
 * Holds final references to a section title, an action text and a recycler view from one layout,
 * all stored once by the constructor after the base binding is set up.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerHeaderBinding2 extends ViewDataBinding {

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView actionTv;

  @NonNull
  public final RecyclerView recyclerView;

  public RecyclerHeaderBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleTv, TextView actionTv, RecyclerView recyclerView) {
    // The two text views are distinguished only by position, so the title must be passed before
    // the action text.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
    this.actionTv = actionTv;
    this.recyclerView = recyclerView;
  }
}
