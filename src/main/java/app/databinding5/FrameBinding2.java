/*
 * Abstract binding base that holds one FrameLayout set by a subclass and forwards the rest to
 * ViewDataBinding.
 */
package app.databinding5;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding2 extends ViewDataBinding {

	public final FrameLayout frame;

	public FrameBinding2(Object _bindingComponent, View _root, int _localFieldCount,
	        FrameLayout frame) {
		super(_bindingComponent, _root, _localFieldCount);
		this.frame = frame;
	}
}
