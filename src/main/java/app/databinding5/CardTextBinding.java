/*
 * Abstract binding base that holds a MaterialCardView and a TextView passed in by a subclass,
 * which also supplies the local field count forwarded to ViewDataBinding.
 */
package app.databinding5;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardTextBinding extends ViewDataBinding {

	public final MaterialCardView card;
	public final TextView titleText;

	public CardTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
	        MaterialCardView card, TextView titleText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.card = card;
		this.titleText = titleText;
	}
}
