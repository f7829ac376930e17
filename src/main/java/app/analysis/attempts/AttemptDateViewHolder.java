/*
 * RecyclerView row that shows one attempt's number and date as a single line of text. The
 * Companion inflates the data-bound layout and wraps the binding in a holder. bind then fills the
 * label from a localized template by replacing its {x} and {y} placeholders.
 */
package app.analysis.attempts;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.mivivo_module.R;
import com.dornerio.tbapp.models.tests.analysis2.AttemptDateItem;

import testseries.databinding.IconLabelBaseBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class AttemptDateViewHolder extends RecyclerView.ViewHolder {

	// <editor-fold desc="Companion">

	public static final Companion Companion = new Companion( null );
	public static final int LAYOUT_ID = R.layout.item_attempt_date_card;
	public static final int ITEM_SPAN = 8;

	public static final class Companion {
		public Companion () {}

		public Companion ( DefaultConstructorMarker marker ) {
			this();
		}

		public final int getLayoutID () {
			return AttemptDateViewHolder.LAYOUT_ID;
		}

		@NotNull
		public final AttemptDateViewHolder create (
				@NotNull LayoutInflater inflater,
				@NotNull ViewGroup parent
		) {
			Intrinsics.checkNotNullParameter( inflater, "inflater" );
			Intrinsics.checkNotNullParameter( parent, "parent" );
			// attachToParent is false because RecyclerView adds the row itself; attaching here
			// would give the view a parent too early.
			IconLabelBaseBinding binding = DataBindingUtil.inflate( inflater, this.getLayoutID(), parent, false );
			Intrinsics.checkNotNullExpressionValue( binding, "binding" );
			return new AttemptDateViewHolder( binding );
		}
	}

	// </editor-fold>

	public final IconLabelBaseBinding binding;

	public AttemptDateViewHolder ( IconLabelBaseBinding binding ) {
		super( binding.getRoot() );

		this.binding = binding;
	}

	public final void bind ( @NotNull AttemptDateItem item ) {
		Intrinsics.checkNotNullParameter( item, "item" );
		// {x} is replaced first, then {y}, each case-sensitively at every occurrence; with attempt
		// number 3 every "{x}" becomes "3". A placeholder missing from the template leaves the
		// text unchanged, and a "{x}" inside the date string survives because that pass has
		// already run.
		this.binding.labelTv.setText(
			StringsKt.replace(
				StringsKt.replace(
					this.itemView.getContext().getString( com.dornerio.tbapp.resource_module.R.string.attempt_x_was_made_on_y ),
					"{x}",
					String.valueOf( item.getAttemptNo() ),
					false
				),
				"{y}",
				item.getAttemptedOnString(),
				false
			)
		);
	}
}
