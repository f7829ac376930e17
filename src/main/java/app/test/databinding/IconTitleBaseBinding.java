/*
 * Abstract holder for an icon ImageView and a title TextView; the constructor passes the root and
 * the field count to ViewDataBinding and stores both views unchanged.
 */
package app.test.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTitleBaseBinding extends ViewDataBinding {

	public final ImageView iconIv;

	public final TextView titleTv;

	public IconTitleBaseBinding(Object bindingComponent, View root, int localFieldCount
, ImageView iconIv, TextView titleTv) {
		super(bindingComponent, root, localFieldCount);
		this.iconIv = iconIv;
		this.titleTv = titleTv;
	}
}
