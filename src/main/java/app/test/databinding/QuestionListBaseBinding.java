/*
 * Abstract holder for a title TextView and a RecyclerView; the constructor hands the root and
 * field count to ViewDataBinding and stores both views as given.
 */
package app.test.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class QuestionListBaseBinding extends ViewDataBinding {

	public final TextView titleTv;

	public final RecyclerView recyclerView;

	public QuestionListBaseBinding(Object bindingComponent, View root, int localFieldCount
, TextView titleTv, RecyclerView recyclerView) {
		super(bindingComponent, root, localFieldCount);
		this.titleTv = titleTv;
		this.recyclerView = recyclerView;
	}
}
