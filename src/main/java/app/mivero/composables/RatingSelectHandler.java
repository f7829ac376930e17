/*
 * Handles a star tap: it finds the tapped RatingState in the current list, replaces the list with
 * one selected up to that position, and reports the 1-based position. The lookup uses
 * RatingState.equals, so it matches on both the label and the selection flag. If no entry matches,
 * indexOf returns -1, every star is cleared and 0 is reported.
 */
package app.mivero.composables;

import composeui.LayoutValues;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

public final class RatingSelectHandler extends Lambda<Unit> implements Function1<RatingState, Unit> {

    public final MutableState<List<RatingState>> ratings;
    public final Function1<Integer, Unit> onRateClick;

    public RatingSelectHandler(MutableState<List<RatingState>> ratings, Function1<? super Integer, Unit> onRateClick) {
        super(1);
        this.ratings = ratings;
        this.onRateClick = (Function1<Integer, Unit>) onRateClick;
    }

    @Override
    public Unit invoke(RatingState ratingState) {
        onRatingSelected(ratingState);
        return Unit.INSTANCE;
    }

    public final void onRatingSelected(RatingState ratingState) {
        Intrinsics.checkNotNullParameter(ratingState, "ratingState");
        int index = ratings.getValue().indexOf(ratingState);
        ratings.setValue(RatingComponentKt.updateRatingSelection(index, ratings.getValue()));
        // Example: tapping "Good" at index 3 selects four stars and reports 4.
        onRateClick.invoke(index + 1);
    }
}
