/*
 * Abstract binding holding two final TextView references; both share a type, so only constructor
 * argument order decides which view becomes primaryText and which becomes secondaryText.
 */
package app.test.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseTwoTextBinding extends ViewDataBinding {

  public final TextView primaryText;

  public final TextView secondaryText;

  public BaseTwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView primaryText, TextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }
}
