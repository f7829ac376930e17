/*
 * Wraps a layout whose only exposed view is a RecyclerView for a list of enrolled items. The
 * subclass supplies that view and keeps the root.
 */
package testseries.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EnrolledListBinding extends ViewDataBinding {
  public final RecyclerView enrolledListRv;

  public EnrolledListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView enrolledListRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enrolledListRv = enrolledListRv;
  }
}
