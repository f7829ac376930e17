/*
 * Holds a final reference to a header title text view, plus a mutable header item field that the
 * constructor leaves unset.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.models.mockTest.TestPassHeaderItem;

public abstract class TestPassHeaderBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleTv;

  /**
   * Not assigned in the constructor, so it stays null until some code sets it.
   */
  public TestPassHeaderItem mItem;

  public TestPassHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
  }
}
