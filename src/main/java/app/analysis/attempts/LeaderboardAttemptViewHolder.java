/*
 * RecyclerView row that shows one prepared line of leaderboard-attempt text. The Companion
 * inflates the icon-and-text layout detached from the parent and returns a holder around the
 * binding. bind copies the item's display text into the text view, so any formatting must already
 * be in that string.
 */
package app.analysis.attempts;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.mivivo_module.R;
import com.dornerio.tbapp.models.tests.analysis2.LeaderboardAttemptInfoData;

import testseries.databinding.IconTextBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LeaderboardAttemptViewHolder extends RecyclerView.ViewHolder {

	// <editor-fold desc="Companion">

	public static final Companion Companion = new Companion( null );
	public static final int LAYOUT_ID = R.layout.item_leaderboard_attempt_info;
	public static final int ITEM_SPAN = 8;

	public static final class Companion {
		public Companion () {}

		public Companion ( DefaultConstructorMarker marker ) {
			this();
		}

		public final int getLayoutID () {
			return LAYOUT_ID;
		}

		@NotNull
		public final LeaderboardAttemptViewHolder create (
			@NotNull LayoutInflater inflater,
			@NotNull ViewGroup parent
		) {
			Intrinsics.checkNotNullParameter( inflater, "inflater" );
			Intrinsics.checkNotNullParameter( parent, "parent" );
			// Inflated with attachToParent false because RecyclerView attaches rows itself;
			// checkNotNullExpressionValue throws at once if the layout yields no binding.
			IconTextBinding binding = DataBindingUtil.inflate( inflater, this.getLayoutID(), parent, false );
			Intrinsics.checkNotNullExpressionValue( binding, "binding" );
			return new LeaderboardAttemptViewHolder( binding );
		}
	}

	// </editor-fold>

	public final IconTextBinding binding;

	public LeaderboardAttemptViewHolder ( IconTextBinding binding ) {
		super( binding.getRoot() );

		this.binding = binding;
	}

	public final void bind ( @NotNull LeaderboardAttemptInfoData item ) {
		Intrinsics.checkNotNullParameter( item, "item" );

		// Overwrites the text on every bind, so a recycled holder does not keep the previous row's
		// text.
		this.binding.textTv.setText( item.getDisplayText() );
	}
}
