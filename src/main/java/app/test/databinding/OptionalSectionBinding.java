/*
 * Holds the four views of an optional section as final fields: an ImageView, a title TextView, a
 * CardView and a count TextView. The constructor sets each once from arguments a subclass
 * supplies.
 */
package app.test.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class OptionalSectionBinding extends ViewDataBinding {

  public final ImageView optionalCheckBox;
  public final TextView sectionTitleText;
  public final TextView taqCountText;
  public final CardView taqCountCard;

  public OptionalSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView optionalCheckBox,
      TextView sectionTitleText,
      CardView taqCountCard,
      TextView taqCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionalCheckBox = optionalCheckBox;
    this.sectionTitleText = sectionTitleText;
    this.taqCountCard = taqCountCard;
    this.taqCountText = taqCountText;
  }
}
