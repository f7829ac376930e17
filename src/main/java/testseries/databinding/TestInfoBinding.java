/*
 * Keeps an image view and a text view for an info line as public fields. SearchListBinding holds
 * one of these as its included info block.
 */
package testseries.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TestInfoBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final TextView infoTv;

  public TestInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView infoTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.infoTv = infoTv;
  }
}
