/*
 * Abstract data-binding base holding four view references as final public fields: a title
 * TextView, a subtitle TextView, a ConstraintLayout and an ImageView. Each field is set once in
 * the constructor, after ViewDataBinding receives the component, root and observed-field count.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IconCardBaseBinding extends ViewDataBinding {

	public final TextView titleText;
	public final ConstraintLayout cardLayout;
	public final ImageView iconImage;
	public final TextView subtitleText;

	public IconCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
			, TextView titleText
			, ConstraintLayout cardLayout
			, ImageView iconImage
			, TextView subtitleText
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.titleText = titleText;
		this.cardLayout = cardLayout;
		this.iconImage = iconImage;
		this.subtitleText = subtitleText;
	}
}
