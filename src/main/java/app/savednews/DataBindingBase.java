package app.savednews;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dornerio.tbapp.ca_module.customViews.MyVerticalViewPager;

/**
 * The current-affairs news screen (fragment_news_card): the toolbar with back, date label and
 * calendar, the vertical card pager under pull-to-refresh, its loading view, and the bottom bar with
 * the day buttons, today, quiz and saved news.
 */
public abstract class DataBindingBase extends ViewDataBinding {

    public final View toolbar;

    public final ImageView backButton;

    public final TextView dateLabel;

    public final ImageView calendarButton;

    public final SwipeRefreshLayout swipeRefresh;

    public final MyVerticalViewPager newsPager;

    public final View loadingView;

    public final View bottomContainer;

    public final ImageView previousDayButton;

    public final ImageView nextDayButton;

    public final TextView todayButton;

    public final TextView attemptQuizButton;

    public final TextView savedNewsButton;

    public DataBindingBase(Object bindingComponent, View root, int localFieldCount, View toolbar,
            ImageView backButton, TextView dateLabel, ImageView calendarButton,
            SwipeRefreshLayout swipeRefresh, MyVerticalViewPager newsPager, View loadingView,
            View bottomContainer, ImageView previousDayButton, ImageView nextDayButton,
            TextView todayButton, TextView attemptQuizButton, TextView savedNewsButton) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.backButton = backButton;
        this.dateLabel = dateLabel;
        this.calendarButton = calendarButton;
        this.swipeRefresh = swipeRefresh;
        this.newsPager = newsPager;
        this.loadingView = loadingView;
        this.bottomContainer = bottomContainer;
        this.previousDayButton = previousDayButton;
        this.nextDayButton = nextDayButton;
        this.todayButton = todayButton;
        this.attemptQuizButton = attemptQuizButton;
        this.savedNewsButton = savedNewsButton;
    }
}
