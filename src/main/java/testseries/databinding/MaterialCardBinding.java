/*
 * Holds final references to an image, a text view and the MaterialCardView around them. A subclass
 * constructor stores them once, so callers use the fields instead of looking views up by id.
 */
package testseries.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class MaterialCardBinding extends ViewDataBinding {
  public final ImageView image;

  public final MaterialCardView materialCard;

  public final TextView text;

  public MaterialCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, MaterialCardView materialCard, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.materialCard = materialCard;
    this.text = text;
  }
}
