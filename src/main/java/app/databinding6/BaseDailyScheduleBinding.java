/*
 * Holds the views of a daily schedule screen as final fields assigned once in the constructor: a
 * card, a date-list RecyclerView, several text views, a footer, a progress bar and a
 * ConstraintLayout. Subclasses decide which mapped view fills each parameter, so a field's name
 * need not match the view's id. _localFieldCount is passed unchanged to ViewDataBinding.
 */
package app.databinding6;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseDailyScheduleBinding extends ViewDataBinding {

    public final CardView cardview;

    public final RecyclerView dailyScheduleDateRv;

    public final TextView dateTv;

    public final View footerView;

    /**
     * This is whatever ConstraintLayout the subclass passes in, and it need not be the layout's
     * root view.
     */
    public final ConstraintLayout rootLayout;

    public final TextView headerTv;

    public final TextView monthTv;

    public final ProgressBar progressbar;

    public final TextView selectedDateTv;

    public final TextView weekTv;

    public BaseDailyScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardview, RecyclerView dailyScheduleDateRv, TextView dateTv,
            View footerView, ConstraintLayout rootLayout, TextView headerTv, TextView monthTv,
            ProgressBar progressbar, TextView selectedDateTv, TextView weekTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardview = cardview;
        this.dailyScheduleDateRv = dailyScheduleDateRv;
        this.dateTv = dateTv;
        this.footerView = footerView;
        this.rootLayout = rootLayout;
        this.headerTv = headerTv;
        this.monthTv = monthTv;
        this.progressbar = progressbar;
        this.selectedDateTv = selectedDateTv;
        this.weekTv = weekTv;
    }

}
