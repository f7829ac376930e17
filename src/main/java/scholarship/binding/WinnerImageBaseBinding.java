/*
 * Keeps a final reference to a winner image, stored by the constructor after ViewDataBinding is
 * set up with the component, root and local-field count.
 */
package scholarship.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WinnerImageBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView winnerImage;

  public WinnerImageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView winnerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.winnerImage = winnerImage;
  }
}
