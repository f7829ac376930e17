/*
 * Holds two final text-view references for one layout, supplied by a subclass constructor;
 * secondText is the first parameter and firstText the second.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleTextPairBinding extends ViewDataBinding {
  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView firstText;

  public SimpleTextPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView secondText, TextView firstText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.secondText = secondText;
    this.firstText = firstText;
  }
}
