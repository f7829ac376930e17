/*
 * RecyclerView row that hosts a Compose card for a PYP test inside a ComposeView. The Companion
 * inflates the data-bound layout and wraps it. bind sets the ComposeView content to a lambda built
 * from PypTestCardContent, which applies TbAppTheme. Inside the theme,
 * PypTestCardTalneVikPitchContent draws the card with the item and click listener.
 */
package app.analysis.attempts;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.mivivo_module.R;
import com.dornerio.tbapp.models.tests.PYPTestCardItem;

import testseries.databinding.ComposeViewBaseBinding;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import listeners.PypTestCardClickListener;

import org.jetbrains.annotations.NotNull;

public final class PypTestCardViewHolder extends RecyclerView.ViewHolder {

	// <editor-fold desc="Companion">

	public static final Companion Companion = new Companion( null );
	public static final int LAYOUT_ID = R.layout.item_reattempt_test_card_with_pass_pro_pitch;
	public static final int ITEM_SPAN = 8;

	public static final class Companion {
		public Companion () {}

		public Companion ( DefaultConstructorMarker marker ) {
			this();
		}

		public final int getLayoutID () {
			return PypTestCardViewHolder.LAYOUT_ID;
		}

		@NotNull
		public final PypTestCardViewHolder create (
				@NotNull LayoutInflater inflater,
				@NotNull ViewGroup parent
		) {
			Intrinsics.checkNotNullParameter( inflater, "inflater" );
			Intrinsics.checkNotNullParameter( parent, "parent" );
			// attachToParent is false because RecyclerView adds the row itself; the cast narrows
			// the generic return to this layout's binding class.
			ComposeViewBaseBinding binding = ( ComposeViewBaseBinding ) DataBindingUtil.inflate( inflater, this.getLayoutID(), parent, false );
			Intrinsics.checkNotNullExpressionValue( binding, "binding" );
			return new PypTestCardViewHolder( binding );
		}
	}

	// </editor-fold>

	public final ComposeViewBaseBinding binding;

	public PypTestCardViewHolder ( ComposeViewBaseBinding binding ) {
		super( binding.getRoot() );

		this.binding = binding;
	}

	public final void bind ( @NotNull PYPTestCardItem item, @NotNull PypTestCardClickListener clickListener ) {
		Intrinsics.checkNotNullParameter( item, "item" );
		Intrinsics.checkNotNullParameter( clickListener, "clickListener" );
		// setContent replaces whatever an earlier bind installed, so a recycled holder shows the
		// new item and listener. The key 892180101 is the same one that PypTestCardContent traces
		// under.
		this.binding.composeView.setContent(
			( Function2 ) ComposableLambdaKt.composableLambdaInstance(
				892180101,
				true,
				new PypTestCardContent( item, clickListener )
			)
		);
	}
}
