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

    public final View todayButton;

    public final TextView attemptQuizButton;

    public final TextView savedNewsButton;

    public DataBindingBase(Object bindingComponent, View root, int localFieldCount, View toolbar,
            ImageView backButton, TextView dateLabel, ImageView calendarButton,
            SwipeRefreshLayout swipeRefresh, MyVerticalViewPager newsPager, View loadingView,
            View bottomContainer, ImageView previousDayButton, ImageView nextDayButton,
            View todayButton, TextView attemptQuizButton, TextView savedNewsButton) {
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

    /**
     * The form fragment_news_card's binding (SavedNewsBinding) passes: its sixteen id'd views in
     * id order, each given to the field that does its job (the app bar is the toolbar that hides,
     * the calendar row is the bottom container, the middle calendar text the date label, the
     * go-to-top button the today button, the progress bar the loading view, the language button
     * the calendar button, as NewsCardsFragment uses them).
     */
    public DataBindingBase(Object bindingComponent, View root, int localFieldCount,
            View appBarLayout, TextView attemptQuizTv, ImageView buttonLang,
            ImageView calendarLeftButtonIv, View calendarLl, TextView calendarMiddleTextTv,
            ImageView calendarRightButtonIv, ImageView goToTop, ImageView newsCardBackIv,
            View progressBar, TextView savedNewsTv, SwipeRefreshLayout swipeToRefresh,
            View toolbar, TextView toolbarSubtitle, TextView toolbarTitle,
            MyVerticalViewPager verticalViewpager) {
        this(bindingComponent, root, localFieldCount, appBarLayout, newsCardBackIv,
                calendarMiddleTextTv, buttonLang, swipeToRefresh, verticalViewpager, progressBar,
                calendarLl, calendarLeftButtonIv, calendarRightButtonIv, goToTop, attemptQuizTv,
                savedNewsTv);
    }
}
