/*
 * Abstract data-binding base holding an ImageView, three TextViews and one nested
 * PlaceholderViewBinding as final public fields. Its constructor passes the component, root and
 * observed-field count to ViewDataBinding, then stores each argument once in the matching field.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.databinding7.PlaceholderViewBinding;

public abstract class TitleCardBaseBinding extends ViewDataBinding {

	public final ImageView icon;
	public final TextView title;
	public final TextView subtitle;
	public final TextView badge;
	public final PlaceholderViewBinding headerInclude;

	public TitleCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
			, ImageView icon
			, TextView title
			, TextView subtitle
			, TextView badge
			, PlaceholderViewBinding headerInclude
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.icon = icon;
		this.title = title;
		this.subtitle = subtitle;
		this.badge = badge;
		this.headerInclude = headerInclude;
	}
}
