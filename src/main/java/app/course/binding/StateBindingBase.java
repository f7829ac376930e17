/*
 * Abstract base holding the state icon and text views as final fields, assigned once by the
 * constructor after ViewDataBinding is set up.
 */
package app.course.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class StateBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView stateIconIv;

  @NonNull
  public final TextView stateTextTv;

  public StateBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView stateIconIv, TextView stateTextTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stateIconIv = stateIconIv;
    this.stateTextTv = stateTextTv;
  }
}
