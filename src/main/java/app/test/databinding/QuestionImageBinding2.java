/*
 * Exposes the layout's single ImageView as a final field. The constructor sets it after
 * ViewDataBinding takes the first three arguments.
 */
package app.test.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class QuestionImageBinding2 extends ViewDataBinding {

  public final ImageView questionImage;

  public QuestionImageBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView questionImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.questionImage = questionImage;
  }
}
