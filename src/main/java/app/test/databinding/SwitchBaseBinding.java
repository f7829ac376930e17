/*
 * Abstract holder for a single SwitchCompat view; the constructor gives the root and field count
 * to ViewDataBinding and stores the switch.
 */
package app.test.databinding;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchBaseBinding extends ViewDataBinding {

	public final SwitchCompat switchView;

	public SwitchBaseBinding(Object bindingComponent, View root, int localFieldCount
, SwitchCompat switchView) {
		super(bindingComponent, root, localFieldCount);
		this.switchView = switchView;
	}
}
