/*
 * Holds final references to a title TextView and a RecyclerView. Both are stored once in the
 * constructor after ViewDataBinding receives its three arguments.
 */
package app.study.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TopicListBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleTv;
  @NonNull
  public final RecyclerView topicRv;

  /**
   * TopicListBindingImpl passes slot 1 as titleTv and slot 2 as topicRv.
   */
  public TopicListBinding(Object bindingComponent, View root, int localFieldCount
      , TextView titleTv
      , RecyclerView topicRv
      ) {
    super(bindingComponent, root, localFieldCount);
    this.titleTv = titleTv;
    this.topicRv = topicRv;
  }
}
