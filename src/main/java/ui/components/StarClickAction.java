/*
 * Click handler for one RatingBar star. It holds the rating callback and the star's 1-based
 * position, and each invocation reports that position, so clicking the fourth star calls
 * onRatingChanged with 4.
 */
package ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StarClickAction extends Lambda implements Function0 {
    public final Function1 onRatingChanged;
    public final int rating;

    @Override
    public Object invoke() {
        invokeClick();
        return Unit.INSTANCE;
    }

    public final void invokeClick() {
        onRatingChanged.invoke(rating);
    }

    public StarClickAction(Function1 onRatingChanged, int rating) {
        super(0);
        this.onRatingChanged = onRatingChanged;
        this.rating = rating;
    }
}
