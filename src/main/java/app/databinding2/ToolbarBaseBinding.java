/*
 * Abstract data-binding base holding a Toolbar, an ImageView and a nested SearchBarBinding2 as
 * final public fields. Each is assigned once, after ViewDataBinding receives the component, root
 * and observed-field count.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBaseBinding extends ViewDataBinding {

	public final Toolbar toolbar;
	public final ImageView logoImage;
	public final SearchBarBinding2 navInclude;

	public ToolbarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
			, Toolbar toolbar
			, ImageView logoImage
			, SearchBarBinding2 navInclude
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.toolbar = toolbar;
		this.logoImage = logoImage;
		this.navInclude = navInclude;
	}


}
