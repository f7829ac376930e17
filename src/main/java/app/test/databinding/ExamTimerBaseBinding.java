/*
 * Abstract holder for nine views of a timer layout, among them a guideline, a skip button, a
 * subtitle layout and a divider. A subclass maps the views and passes them, along with the root
 * and its local field count, to this constructor, which stores each one unchanged in a public
 * final field.
 */
package app.test.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ExamTimerBaseBinding extends ViewDataBinding {

	public final TextView titleTv;

	public final Guideline guideline;

	public final ImageView timerIv;

	public final MaterialButton skipButton;

	public final TextView breakTimeTv;

	public final ConstraintLayout subTitleLayout;

	public final ImageView tooltipIv;

	public final TextView tooltipTv;

	public final View divider;

	public ExamTimerBaseBinding(Object bindingComponent, View root, int localFieldCount
, TextView titleTv, Guideline guideline, ImageView timerIv, MaterialButton skipButton, TextView breakTimeTv, ConstraintLayout subTitleLayout, ImageView tooltipIv, TextView tooltipTv, View divider) {
		// localFieldCount sizes ViewDataBinding's table of watched observables; the fields below
		// are assigned only after super() returns, so a virtual call made from that constructor
		// would see them as null.
		super(bindingComponent, root, localFieldCount);
		this.titleTv = titleTv;
		this.guideline = guideline;
		this.timerIv = timerIv;
		this.skipButton = skipButton;
		this.breakTimeTv = breakTimeTv;
		this.subTitleLayout = subTitleLayout;
		this.tooltipIv = tooltipIv;
		this.tooltipTv = tooltipTv;
		this.divider = divider;
	}
}
