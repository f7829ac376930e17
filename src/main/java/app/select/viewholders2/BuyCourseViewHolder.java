/*
 * Renders one buy-course row from a BuyCourseItem: a rupee price, a struck-through old price, a
 * percentage-off badge and an offer badge inside the included empty-state views, plus a buy
 * button. The nested Factory inflates the row layout through data binding and wraps the binding in
 * a holder. bind then runs the display steps and wires the click. Pressing the button posts a new
 * BuyCourseEvent to the default EventBus, and that event carries no item data.
 */
package app.select.viewholders2;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.models.velviRa.BuyCourseEvent;
import com.dornerio.tbapp.models.velviRa.BuyCourseItem;
import com.dornerio.tbapp.ui.R;

import de.greenrobot.event.EventBus;

import app.databinding7.DetailBaseBinding;

public final class BuyCourseViewHolder extends RecyclerView.ViewHolder {

	public final DetailBaseBinding binding;

	public static final Factory factory = new Factory();

	public static final class Factory {
		public Factory() {
		}

		public final BuyCourseViewHolder create(
				final LayoutInflater inflater,
				final ViewGroup viewGroup) {
			final DetailBaseBinding binding = DataBindingUtil.inflate(inflater,
					R.layout.course_selling_buy_course_item,
					viewGroup,
					false);
			return new BuyCourseViewHolder(binding);
		}
	}

	public BuyCourseViewHolder(final DetailBaseBinding binding) {
		super(binding.getRoot());
		this.binding = binding;
	}

	/**
	 * Each display step writes only its own views, so reordering these calls does not change what
	 * the row shows.
	 */
	public final void bind(final BuyCourseItem buyCourseItem) {
		this.showDiscount(buyCourseItem);
		this.showOfferBadge(buyCourseItem);
		this.showPrice(buyCourseItem);
		this.bindAdditional(buyCourseItem);
		this.bindClick(buyCourseItem);
	}

	public final void showPrice(final BuyCourseItem item) {
		final StringBuilder sb = new StringBuilder();
		// For a cost of 499 the price reads "₹499" with no space, while the old price below reads
		// like "₹ 999".
		sb.append('\u20B9');
		sb.append(item.getCost());
		this.binding.timerTv.setText(sb.toString());

		// When the old price is not higher, statusTv is cleared so a recycled row shows no old price.
		if (item.getOldCost() > item.getCost()) {
			final StringBuilder sb1 = new StringBuilder();
			sb1.append("\u20B9 ");
			sb1.append(item.getOldCost());
			this.binding.statusTv.setText(sb1.toString());
			final TextView oldPriceView = this.binding.statusTv;
			oldPriceView.setPaintFlags(oldPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
		} else {
			this.binding.statusTv.setText("");
		}
	}

	public final void showOfferBadge(final BuyCourseItem item) {
		if (item.isOffer()) {
			this.binding.emptyStateInclude.subtitleText.setVisibility(View.VISIBLE);
			this.binding.emptyStateInclude.iconImage.setVisibility(View.VISIBLE);
		} else {
			this.binding.emptyStateInclude.subtitleText.setVisibility(View.GONE);
			this.binding.emptyStateInclude.iconImage.setVisibility(View.GONE);
		}
	}

	public final void showDiscount(final BuyCourseItem item) {
		// The difference is cast to double before dividing so integer division does not drop it,
		// then the result is truncated: old 1000 and cost 750 give 25, and old 999 and cost 500
		// give 49.95, shown as "49% OFF". An old price below the cost gives a negative value. An
		// old price of zero gives negative infinity or NaN, which cast to a very negative int or
		// 0. In each of these cases the badge is hidden.
		final int discount =
				(int)(((double)(item.getOldCost() - item.getCost()) / item.getOldCost()) * 100);
		if (discount > 0) {
			this.binding.emptyStateInclude.titleText.setVisibility(View.VISIBLE);
			final StringBuilder sb = new StringBuilder();
			sb.append(discount);
			sb.append("% OFF");
			this.binding.emptyStateInclude.titleText.setText(sb.toString());
		} else {
			this.binding.emptyStateInclude.titleText.setVisibility(View.GONE);
		}
	}

	public final void bindAdditional(final BuyCourseItem item) {
		// Intentionally left empty.
	}

	/**
	 * Static, and it ignores the view, so subscribers learn only that a buy was requested, not for
	 * which item.
	 */
	public static final void onBuyClick(final View view) {
		EventBus.getDefault().post(new BuyCourseEvent());
	}

	public final void bindClick(final BuyCourseItem item) {
		// Replaces any listener left by an earlier bind of this recycled holder; the item argument
		// is not read.
		this.binding.actionButton.setOnClickListener((view) -> onBuyClick(view));
	}

}
