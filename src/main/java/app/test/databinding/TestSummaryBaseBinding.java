/*
 * Abstract holder for a test-summary layout: icon and title views, count TextViews with marker
 * ImageViews for several answer states, two ConstraintLayout rows, a ProgressBar and a
 * RecyclerView. A subclass maps these seventeen views and passes them, with the root and its local
 * field count, to this constructor, which stores each one unchanged in a public final field.
 */
package app.test.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TestSummaryBaseBinding extends ViewDataBinding {

	public final ImageView iconIv;

	public final TextView titleTv;

	public final ImageView bookmarkIv;

	public final ImageView correctIv;

	public final TextView correctCountTv;

	public final ConstraintLayout correctCountLayout;

	public final TextView partialCountTv;

	public final ProgressBar progressBar;

	public final ConstraintLayout skippedCountLayout;

	public final TextView incorrectCountTv;

	public final ImageView seenIv;

	public final TextView seenCountTv;

	public final ImageView unseenIv;

	public final TextView unseenCountTv;

	public final ImageView answeredIv;

	public final TextView answeredCountTv;

	public final RecyclerView recyclerView;

	public TestSummaryBaseBinding(Object bindingComponent, View root, int localFieldCount
, ImageView iconIv, TextView titleTv, ImageView bookmarkIv, ImageView correctIv, TextView correctCountTv, ConstraintLayout correctCountLayout, TextView partialCountTv, ProgressBar progressBar, ConstraintLayout skippedCountLayout, TextView incorrectCountTv, ImageView seenIv, TextView seenCountTv, ImageView unseenIv, TextView unseenCountTv, ImageView answeredIv, TextView answeredCountTv, RecyclerView recyclerView) {
		// The parameters are positional and many share a type; for example, passing seenCountTv
		// and unseenCountTv in swapped order still compiles but binds each field to the other
		// view, so a subclass must match this exact order.
		super(bindingComponent, root, localFieldCount);
		this.iconIv = iconIv;
		this.titleTv = titleTv;
		this.bookmarkIv = bookmarkIv;
		this.correctIv = correctIv;
		this.correctCountTv = correctCountTv;
		this.correctCountLayout = correctCountLayout;
		this.partialCountTv = partialCountTv;
		this.progressBar = progressBar;
		this.skippedCountLayout = skippedCountLayout;
		this.incorrectCountTv = incorrectCountTv;
		this.seenIv = seenIv;
		this.seenCountTv = seenCountTv;
		this.unseenIv = unseenIv;
		this.unseenCountTv = unseenCountTv;
		this.answeredIv = answeredIv;
		this.answeredCountTv = answeredCountTv;
		this.recyclerView = recyclerView;
	}
}
