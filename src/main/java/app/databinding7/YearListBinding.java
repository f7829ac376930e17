/*
 * Holds final references to eight views: three TextViews, a root ConstraintLayout, a ProgressBar,
 * an ImageView, a Group and a RecyclerView. A subclass such as ExpandableYearBinding looks them up
 * and passes them to the constructor, which gives the first three arguments to ViewDataBinding.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class YearListBinding extends ViewDataBinding {

    public final TextView loadMoreText;
    public final ConstraintLayout rootLayout;
    public final ProgressBar progressBar;
    public final TextView pypCountText;
    public final ImageView showHideIcon;
    public final Group viewMoreGroup;
    public final RecyclerView yearSublistRecycler;
    public final TextView yearText;
    /**
     * Parameters start with loadMoreText and end with yearText; ExpandableYearBinding fills them
     * from slots 6, 0, 1, 3, 4, 7, 5 and 2 in turn.
     */
    public YearListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           TextView loadMoreText, ConstraintLayout rootLayout,
                           ProgressBar progressBar, TextView pypCountText,
                           ImageView showHideIcon, Group viewMoreGroup,
                           RecyclerView yearSublistRecycler, TextView yearText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadMoreText = loadMoreText;
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.pypCountText = pypCountText;
        this.showHideIcon = showHideIcon;
        this.viewMoreGroup = viewMoreGroup;
        this.yearSublistRecycler = yearSublistRecycler;
        this.yearText = yearText;
    }
}
