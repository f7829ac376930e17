/*
 * Shows a demo row built from a SelectDemoViewAll item. Tapping anywhere on it calls onRetry on
 * the supplied ModuleClickListener. The nested Factory inflates the layout and also passes a
 * Context, which the holder keeps in a public, non-final field.
 */
package app.select.viewholders2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.models.select.demo.SelectDemoViewAll;
import com.dornerio.tbapp.select.R;

import app.coursemodule.ModuleClickListener;

import app.databinding6.EmptyViewBinding;

public final class SelectDemoViewHolder extends RecyclerView.ViewHolder {

	public static final int LAYOUT_ID = R.layout.course_selling_demo_viewall_item;

	public static final Factory factory = new Factory();
	public Context context;
	public final EmptyViewBinding binding;

	public static final class Factory {
		public Factory() {
		}

		public final int getLayoutId() {
			return LAYOUT_ID;
		}

		public final SelectDemoViewHolder create(
				final Context context, final LayoutInflater inflater,
				final ViewGroup parent) {
			final EmptyViewBinding binding = DataBindingUtil.inflate(inflater,
					this.getLayoutId(), parent, false);
			return new SelectDemoViewHolder(context, binding);
		}
	}

	public SelectDemoViewHolder(
			final Context context, final EmptyViewBinding binding) {
		super(binding.getRoot());
		this.context = context;
		this.binding = binding;
	}

	/**
	 * The tapped view is ignored: every tap reports onRetry, whatever item was bound.
	 */
	public static final void onItemClick(final ModuleClickListener clickListener,
			final View view) {
		clickListener.onRetry();
	}

	/**
	 * The item is not read; bind only replaces the root click listener with one tied to this
	 * clickListener.
	 */
	public final void bind(
			final SelectDemoViewAll item, final ModuleClickListener clickListener) {
		this.binding.getRoot()
				.setOnClickListener((view) -> onItemClick(clickListener, view));
	}

}
