/*
 * Abstract data-binding base holding one TextView as a final public field, set after
 * ViewDataBinding receives the component, root and observed-field count.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBaseBinding extends ViewDataBinding {

	public final TextView textView;

	public SingleTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
			, TextView textView
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.textView = textView;
	}
}
