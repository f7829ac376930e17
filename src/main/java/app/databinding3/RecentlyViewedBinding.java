/*
 * Gives typed access to a recently viewed section: a heading, a horizontal line, a logo image, an
 * items list, a row of circle indicators, a view-all layout and a download text. `rootLayout` is
 * the section's own root. A subclass supplies every view, and nothing is bound from data.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecentlyViewedBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout circleIndicatorLayout;
    @NonNull
    public final TextView downloadText;
    @NonNull
    public final View horizontalLine;
    @NonNull
    public final RecyclerView itemsList;
    @NonNull
    public final TextView headingText;
    /**
     * The subclass fills this from slot 0, so here it is the inflated root itself.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView logoImage;
    /**
     * A second ConstraintLayout, separate from `rootLayout`; it is read from slot 6.
     */
    @NonNull
    public final ConstraintLayout viewAllButton;


    public RecentlyViewedBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout circleIndicatorLayout, TextView downloadText, View horizontalLine, RecyclerView itemsList, TextView headingText, ConstraintLayout rootLayout, ImageView logoImage, ConstraintLayout viewAllButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circleIndicatorLayout = circleIndicatorLayout;
        this.downloadText = downloadText;
        this.horizontalLine = horizontalLine;
        this.itemsList = itemsList;
        this.headingText = headingText;
        this.rootLayout = rootLayout;
        this.logoImage = logoImage;
        this.viewAllButton = viewAllButton;
    }
}
