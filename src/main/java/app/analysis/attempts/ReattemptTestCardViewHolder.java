/*
 * RecyclerView row that offers to reattempt or resume a test. bind runs two steps: bindButtonText
 * picks the label from whether the attempt can be resumed, and bindClickListener makes a tap
 * anywhere on the card call onCardClick. onCardClick hands the item's test, attempt and purchase
 * details to the listener.
 */
package app.analysis.attempts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.mivivo_module.R;
import com.dornerio.tbapp.models.tests.analysis2.ReattemptTestCardItem;

import testseries.databinding.ReattemptBaseBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.dornerio.tbapp.resource_module.R.string;

import listeners.ReattemptTestCardClickListener;

import org.jetbrains.annotations.NotNull;

public final class ReattemptTestCardViewHolder extends RecyclerView.ViewHolder {

	// <editor-fold desc="Companion">

	public static final Companion Companion = new Companion( null );
	public static final int LAYOUT_ID = R.layout.item_reattempt_test_card;
	public static final int ITEM_SPAN = 8;

	public static final class Companion {
		public Companion () {}

		public Companion ( DefaultConstructorMarker marker ) {
			this();
		}

		public final int getLayoutID () {
			return ReattemptTestCardViewHolder.LAYOUT_ID;
		}

		@NotNull
		public final ReattemptTestCardViewHolder create (
			@NotNull LayoutInflater inflater,
			@NotNull ViewGroup parent
		) {
			Intrinsics.checkNotNullParameter( inflater, "inflater" );
			Intrinsics.checkNotNullParameter( parent, "parent" );
			// attachToParent is false because RecyclerView adds the row itself.
			ReattemptBaseBinding binding = DataBindingUtil.inflate( inflater, this.getLayoutID(), parent, false );
			Intrinsics.checkNotNullExpressionValue( binding, "binding" );
			return new ReattemptTestCardViewHolder( binding );
		}
	}

	// </editor-fold>

	public final ReattemptBaseBinding binding;

	public ReattemptTestCardViewHolder ( ReattemptBaseBinding binding ) {
		super( binding.getRoot() );

		this.binding = binding;
	}

	public final void bind (
			@NotNull ReattemptTestCardItem item,
			@NotNull ReattemptTestCardClickListener clickListener
	) {
		Intrinsics.checkNotNullParameter( item, "item" );
		Intrinsics.checkNotNullParameter( clickListener, "clickListener" );

		// Both steps run on every bind, so a recycled holder gets the new item's label and click
		// target.
		this.bindButtonText( item );
		this.bindClickListener( item, clickListener );
	}

	public final void bindButtonText ( ReattemptTestCardItem item ) {
		// Resumable items get the resume_test string and all others get reattempt_test; both are
		// looked up through the view's context, which resolves them for its current configuration.
		if ( item.isReattemptResumable() ) {
			this.binding.reattemptTv.setText( this.itemView.getContext().getString( string.resume_test ) );
		} else {
			this.binding.reattemptTv.setText( this.itemView.getContext().getString( string.reattempt_test ) );
		}
	}

	public final void bindClickListener (
			ReattemptTestCardItem item,
			ReattemptTestCardClickListener clickListener
	) {
		// setOnClickListener replaces any listener from an earlier bind, and the lambda captures
		// this item and listener, so a tap reports the item bound last.
		this.binding.getRoot().setOnClickListener( ( v ) -> {
			ReattemptTestCardViewHolder.onCardClick( clickListener, item, v );
		} );
	}

	public static final void onCardClick (
			ReattemptTestCardClickListener clickListener,
			ReattemptTestCardItem item,
			View it
	) {
		// Arguments go in the fixed positional order of the listener's signature, and the third is
		// the literal true. The remaining values are read from the item at click time, not at bind
		// time.
		clickListener.onReattemptTestClicked(
			item.getTestName(),
			item.getTestId(),
			true,
			item.getAttemptsCompleted(),
			item.getMaxAllowedAttempts(),
			item.isReattemptResumable(),
			item.getPreventStartReattemptPopUp(),
			item.getPdfID(),
			item.getReattemptPurchaseInfo()
		);
	}
}
