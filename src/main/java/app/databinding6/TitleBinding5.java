/*
 * Holds a single TextView, text, set once from the constructor so callers can reach it without an
 * id lookup.
 */
package app.databinding6;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding5 extends ViewDataBinding {
  @NonNull
  public final TextView text;

  public TitleBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }
}
