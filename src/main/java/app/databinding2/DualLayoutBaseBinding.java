/*
 * Abstract data-binding base holding five view references as final public fields. Its constructor
 * hands the component, root and observed-field count to ViewDataBinding, then stores each view
 * argument in the matching field, so a subclass chooses which inflated view fills each one.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DualLayoutBaseBinding extends ViewDataBinding {

	public final ConstraintLayout rootLayout;
	public final ConstraintLayout contentLayout;
	public final TextView titleText;
	public final ImageView iconImage;
	public final TextView countText;

	public DualLayoutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
			, ConstraintLayout rootLayout
			, ConstraintLayout contentLayout
			, TextView titleText
			, ImageView iconImage
			, TextView countText
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.rootLayout = rootLayout;
		this.contentLayout = contentLayout;
		this.titleText = titleText;
		this.iconImage = iconImage;
		this.countText = countText;
	}
}
