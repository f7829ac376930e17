/*
 * Abstract holder for a title TextView and a subtitle TextView; the constructor passes the root
 * and field count to ViewDataBinding and stores both views.
 */
package app.test.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleSubtitleBaseBinding extends ViewDataBinding {

	public final TextView titleTv;

	public final TextView subtitleTv;

	public TitleSubtitleBaseBinding(Object bindingComponent, View root, int localFieldCount
, TextView titleTv, TextView subtitleTv) {
		super(bindingComponent, root, localFieldCount);
		this.titleTv = titleTv;
		this.subtitleTv = subtitleTv;
	}
}
