/*
 * Holds one final TextView reference, ctaTv, which the constructor stores once after
 * ViewDataBinding receives the binding component, root and field count.
 */
package app.study.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CtaTextBinding extends ViewDataBinding {

  @NonNull
  public final TextView ctaTv;

  public CtaTextBinding(Object bindingComponent, View root, int localFieldCount
      , TextView ctaTv
      ) {
    super(bindingComponent, root, localFieldCount);
    this.ctaTv = ctaTv;
  }
}
