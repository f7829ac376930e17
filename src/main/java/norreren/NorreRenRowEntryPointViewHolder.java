/*
 * A RecyclerView view holder whose item view is a ComposeView created from the parent's context.
 * bind sets Compose content that draws the books of a SmartBooksRowEntryPointType inside
 * BaseTheme. Book taps and see-all taps go to an optional NorreRenClickListener, and each bind
 * call replaces the content the view showed before.
 */
package norreren;

import composeui.LayoutValues;
import android.content.Context;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.theme.BaseThemeKt;

import com.dornerio.tbapp.mivivo.testSeries.fragments.explore.NorrerenEntryPointBooksListKt;

import entrypoints.SmartBooksRowEntryPointType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* compiled from: NorreRenRowEntryPointViewHolder.kt */
public final class NorreRenRowEntryPointViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion();
    public final ComposeView composeView;

    /* compiled from: NorreRenRowEntryPointViewHolder.kt */
    public static final class Companion {
        public Companion() {
        }

        /**
         * The ComposeView is built from the parent's context but not added to the parent;
         * RecyclerView attaches the holder's view itself.
         */
        public final NorreRenRowEntryPointViewHolder create(ViewGroup parent) {
            Context context = parent.getContext();
            ComposeView composeView = new ComposeView(context, null, 0);
            return new NorreRenRowEntryPointViewHolder(composeView);
        }
    }

    public NorreRenRowEntryPointViewHolder(ComposeView composeView) {
        super(composeView);
        this.composeView = composeView;
    }

    /**
     * clickListener may be null; it is checked only when a click happens, so a null listener turns
     * both actions into no-ops.
     */
    public final void bind(SmartBooksRowEntryPointType norreRenRowEntryPointType, NorreRenClickListener clickListener) {
        // Books row inside the app theme; clicks are forwarded to the listener
        Function2<Composer, Integer, Unit> content = (composer, changed) -> {
            BaseThemeKt.BaseTheme((Function2) ComposableLambdaKt.composableLambda(composer, -1780871807, true,
                    (Function2<Composer, Integer, Unit>) (rowComposer, rowChanged) -> {
                        // getBooks is read inside the composable lambda, so the list is taken when
                        // the content composes, not at the moment bind is called.
                        NorrerenEntryPointBooksListKt.NorrerenEntryPointBooksList(norreRenRowEntryPointType.getBooks(), bookId -> {
                            // The book id comes from the list composable, and this code passes it
                            // on unchanged.
                            if (clickListener != null) {
                                clickListener.onBookClick(bookId);
                            }
                            return Unit.INSTANCE;
                        }, () -> {
                            if (clickListener != null) {
                                clickListener.onSeeAllClick();
                            }
                            return Unit.INSTANCE;
                        }, rowComposer, 8);
                        return Unit.INSTANCE;
                    }), composer, 6);
            return Unit.INSTANCE;
        };
        // setContent replaces any earlier content, so a recycled holder shows only the item from
        // its latest bind.
        this.composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(138060990, true, content));
    }
}
