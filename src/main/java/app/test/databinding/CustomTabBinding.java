/*
 * Holds the title TextView of the item_custom_tab layout and inflates that layout into a new
 * binding, using the default component when none is given.
 */
package app.test.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.test.R;

public abstract class CustomTabBinding extends ViewDataBinding {

	public final TextView titleTv;

	public CustomTabBinding(Object bindingComponent, View root, int localFieldCount
, TextView titleTv) {
		super(bindingComponent, root, localFieldCount);
		this.titleTv = titleTv;
	}

	public static CustomTabBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static CustomTabBinding inflate(LayoutInflater inflater, Object bindingComponent) {
		// The null parent and false attach flag leave the inflated root detached, so the caller
		// has to add it to a parent itself.
		return (CustomTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_custom_tab, null, false, bindingComponent);
	}
}
