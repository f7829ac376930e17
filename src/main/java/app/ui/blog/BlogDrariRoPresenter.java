/*
 * Presenter for the blog categories screen. The constructor registers it with the view; start
 * shows loading and calls loadCategories, whose result travels through ResponseHandler or
 * ErrorHandler back into handleResponse or handleError, which change the view only while isActive
 * returns true. Subscriptions stay in disposables until stop clears them, after which late results
 * are dropped.
 */
package app.ui.blog;

import com.dornerio.tbapp.models.misc.BlogCategory;

import app.selvolia.dashboard.DrariRoRepo;

import kotlin.jvm.functions.Function1;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import app.scheduler.Schedulers;

/**
 * Loads blog categories from DrariRoRepo off the main thread and pushes them, or an error
 * state, to the view.
 */
public final class BlogDrariRoPresenter implements BlogDrariRoContract {
    public static final Companion Companion = new Companion(null);
    public static final int $stable;
    public static final String TAG;

    /**
     * Collects each subscription made by loadCategories; stop calls clear rather than dispose on
     * it, so a later start can still add new subscriptions.
     */
    public CompositeDisposable disposables;

    public final DrariRoRepo repository;
    public final BlogDrariRoView view;

    static {
        $stable = 8;
        String simpleName = BlogDrariRoPresenter.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "BlogDrariRoPresenter::class.java.simpleName");
        TAG = simpleName;
    }

    public BlogDrariRoPresenter(DrariRoRepo repository, BlogDrariRoView view) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(view, "view");
        this.repository = repository;
        this.view = view;
        // The view receives its presenter here, so it can call start and stop as soon as
        // construction ends.
        this.view.setPresenter(this);
        this.disposables = new CompositeDisposable();
    }

    /**
     * The fetch runs on Schedulers.getIoScheduler() and results are delivered on the Android main thread; any
     * null step in the chain leaves nothing subscribed.
     */
    public final void loadCategories() {

        Single<List<BlogCategory>> single = this.repository.fetchDrariRo();
        Disposable disposable = null;
        if (single != null) {
            Single<List<BlogCategory>> subscribed = single.subscribeOn(Schedulers.getIoScheduler());
            if (subscribed != null) {
                Single<List<BlogCategory>> observed = subscribed.observeOn(AndroidSchedulers.mainThread());
                if (observed != null) {
                    // Both handlers hold this presenter as their receiver; success and failure
                    // each arrive on the main thread.
                    Function1 responseHandler = new ResponseHandler(this);
                    Consumer onSuccess = response -> BlogDrariRoPresenter.invokeOnNext(responseHandler, response);
                    Function1 errorHandler = new ErrorHandler(this);
                    disposable = observed.subscribe(onSuccess, error -> BlogDrariRoPresenter.invokeOnError(errorHandler, error));
                }
            }
        }
        // Each call adds one more subscription, so calling start twice before stop runs two
        // fetches side by side.
        if (disposable != null) {
            this.disposables.add(disposable);
        }
    }

    /**
     * Loading is shown before the fetch begins and is hidden only by handleResponse.
     */
    @Override
    public void start() {
        this.view.showLoading(true);
        this.loadCategories();
    }

    /**
     * Disposes every pending fetch while keeping the container usable for the next start.
     */
    @Override
    public void stop() {
        this.disposables.clear();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Chooses showError when the repository reports a connection and showNoInternet otherwise; an
     * inactive view gets nothing, and the loading state is left as it is.
     */
    public final void handleError(Throwable it) {
        it.toString();
        if (this.view.isActive()) {
            if (this.repository.isConnected()) {
                this.view.showError();
            } else {
                this.view.showNoInternet();
            }
        }
    }

    /**
     * Hides loading, then hands the list to the view exactly as received, whether empty or not.
     */
    public final void handleResponse(List<BlogCategory> paidArticleList) {
        String.valueOf(paidArticleList);
        if (this.view.isActive()) {
            this.view.showLoading(false);
            this.view.showCategories(paidArticleList);
        }
    }

    // Entry points for the function references that wrap handleError and handleResponse
    public static final void handleErrorRef(BlogDrariRoPresenter presenter, Throwable error) {
        presenter.handleError(error);
    }

    public static final void handleResponseRef(BlogDrariRoPresenter presenter, List list) {
        presenter.handleResponse(list);
    }

    /**
     * Adapts a Function1 to the RxJava callbacks used in loadCategories; the handler must be
     * non-null and its return value is discarded.
     */
    public static final void invokeOnNext(Function1 handler, Object response) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(response);
    }

    public static final void invokeOnError(Function1 handler, Object error) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(error);
    }
}
