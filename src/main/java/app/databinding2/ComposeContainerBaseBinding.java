/*
 * Abstract data-binding base that keeps one ComposeView as a final public field, set after
 * ViewDataBinding receives the component, root and observed-field count.
 */
package app.databinding2;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class ComposeContainerBaseBinding extends ViewDataBinding {

	public final ComposeView composeView;

	public ComposeContainerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
			, ComposeView composeView
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.composeView = composeView;
	}
}
