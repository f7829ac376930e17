/*
 * Holds final references to two TextViews, a title and a view-more label. Both are stored once in
 * the constructor after ViewDataBinding receives its three arguments.
 */
package app.study.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewMoreTitleBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleTv;
  @NonNull
  public final TextView viewMoreTv;

  /**
   * Both parameters are TextViews, so swapping them compiles but exchanges the title and view-more
   * label.
   */
  public ViewMoreTitleBinding(Object bindingComponent, View root, int localFieldCount
      , TextView titleTv
      , TextView viewMoreTv
      ) {
    super(bindingComponent, root, localFieldCount);
    this.titleTv = titleTv;
    this.viewMoreTv = viewMoreTv;
  }
}
