package app.databinding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for a year's row that shows its papers: the year, the toggle icon, the papers' list and the
 * "view more" group with its label.
 */
public abstract class YearListBaseBinding extends ViewDataBinding {

    public final ImageView icon;
    public final TextView loadMoreText;
    public final RecyclerView sublistRecycler;
    public final Group viewMoreGroup;
    public final TextView yearTitle;

    public YearListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ImageView icon, TextView loadMoreText, RecyclerView sublistRecycler,
                               Group viewMoreGroup, TextView yearTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.loadMoreText = loadMoreText;
        this.sublistRecycler = sublistRecycler;
        this.viewMoreGroup = viewMoreGroup;
        this.yearTitle = yearTitle;
    }
}
