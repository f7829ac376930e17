/*
 * Holds the four views of a toolbar with search, each set once through the constructor for
 * subclasses to fill.
 */
package app.databinding7;

import android.view.View;

public abstract class SearchToolbarBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.appcompat.widget.SearchView actionSearch;
    public final android.widget.ImageView backArrowIv;
    public final android.widget.ImageView langIc;
    public final android.widget.TextView titleTv;

    /**
     * Parameter order is actionSearch, backArrowIv, langIc, titleTv, and the two ImageViews must
     * not be swapped.
     */
    public SearchToolbarBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.SearchView actionSearch
        , android.widget.ImageView backArrowIv
        , android.widget.ImageView langIc
        , android.widget.TextView titleTv
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionSearch = actionSearch;
        this.backArrowIv = backArrowIv;
        this.langIc = langIc;
        this.titleTv = titleTv;
    }

}
