/*
 * Abstract base that keeps the view-more icon as a final field, assigned once by the constructor
 * after ViewDataBinding is initialised.
 */
package app.course.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewMoreBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView viewMoreIv;

  public ViewMoreBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView viewMoreIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewMoreIv = viewMoreIv;
  }
}
