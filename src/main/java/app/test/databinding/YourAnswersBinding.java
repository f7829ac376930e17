/*
 * Exposes a layout's single RecyclerView as a final field. The constructor sets it once after the
 * first three arguments go to ViewDataBinding.
 */
package app.test.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class YourAnswersBinding extends ViewDataBinding {

  public final RecyclerView yourAnswersList;

  public YourAnswersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView yourAnswersList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.yourAnswersList = yourAnswersList;
  }
}
