/*
 * RecyclerView row that hosts the reattempt pro-pitch card as Compose content. The Companion
 * inflates the layout into a ComposeViewBaseBinding and wraps it. bind sets the ComposeView's
 * content to ReattemptProPitchContent, which themes the card and delegates the drawing to
 * ReattemptProPitchCardContent.
 */
package app.analysis.attempts;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.mivivo_module.R;
import com.dornerio.tbapp.models.tests.ReattemptProPitchItem;

import testseries.databinding.ComposeViewBaseBinding;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ReattemptProPitchViewHolder extends RecyclerView.ViewHolder {
	// <editor-fold desc="Companion">

	public static final Companion Companion = new Companion( null );
	/**
	 * Same span value as the other holders in this package.
	 */
	public static final int ITEM_SPAN = 8;

	public static final class Companion {
		public Companion () {}

		public Companion ( DefaultConstructorMarker marker ) {
			this();
		}

		@NotNull
		public final ReattemptProPitchViewHolder create (
			@NotNull LayoutInflater inflater,
			@NotNull ViewGroup parent
		) {
			Intrinsics.checkNotNullParameter( inflater, "inflater" );
			Intrinsics.checkNotNullParameter( parent, "parent" );
			// Inflates the same layout resource that PypTestCardViewHolder uses as its LAYOUT_ID;
			// attachToParent is false because RecyclerView attaches the row itself.
			ComposeViewBaseBinding binding = (ComposeViewBaseBinding) DataBindingUtil.inflate(
				inflater, R.layout.item_reattempt_test_card_with_pass_pro_pitch, parent, false
			);
			Intrinsics.checkNotNullExpressionValue( binding, "binding" );
			return new ReattemptProPitchViewHolder( binding );
		}
	}

	// </editor-fold>

	public final ComposeViewBaseBinding binding;

	public ReattemptProPitchViewHolder ( ComposeViewBaseBinding binding ) {
		super( binding.getRoot() );

		this.binding = binding;
	}

	public final void bind (
		@NotNull ReattemptProPitchItem item,
		@NotNull ReattemptClickListener clickListener
	) {
		Intrinsics.checkNotNullParameter( item, "item" );
		Intrinsics.checkNotNullParameter( clickListener, "clickListener" );
		// Each bind swaps in a fresh lambda holding the new item and listener, so a recycled row
		// shows the new item.
		this.binding.composeView.setContent(
			( Function2 )
				ComposableLambdaKt.composableLambdaInstance(
					926556682, true, new ReattemptProPitchContent( item, clickListener )
				)
		);
	}
}
