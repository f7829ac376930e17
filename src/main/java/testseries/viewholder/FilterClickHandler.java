/*
 * Wraps a click on a category filter as a Kotlin function with no arguments, so it can be passed
 * to a click utility that expects one. Invoking it sends the filter's id and title to the
 * listener. If no listener was given, it does nothing.
 */
package testseries.viewholder;

import app.testseries.adapters.ExploreCategoriesClickListener;

import com.dornerio.tbapp.models.testSeries.examCategories.TitleCountDescriptionTypeFilter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Custom Function0 that handles filter click events by notifying an ExploreCategoriesClickListener.
 */
public final class FilterClickHandler extends Lambda<Unit> implements Function0<Unit> {

    public final ExploreCategoriesClickListener clickListener;
    public final TitleCountDescriptionTypeFilter filter;

    @Override
    public Unit invoke() {
        this.notifyClick();
        return Unit.INSTANCE;
    }

    public final void notifyClick() {
        ExploreCategoriesClickListener listener = clickListener;
        if (listener != null) {
            // The filter is read without a null check, so it must be non-null whenever a listener
            // is present.
            listener.onTargetClicked(filter.getId(), filter.getTitle());
        }
    }

    public FilterClickHandler(ExploreCategoriesClickListener clickListener, TitleCountDescriptionTypeFilter filter) {
        super(0);
        this.clickListener = clickListener;
        this.filter = filter;
    }

}
