/*
 * Loads blog categories from ExamCategoryRepo on a background thread and pushes them, or an error
 * state, to BlogCategoriesView on the main thread. start shows the loading state and triggers the
 * fetch. The resulting subscription is held in a CompositeDisposable that stop clears, so stop
 * cancels a fetch still in flight. Results reach handleResponse and handleError through the
 * HandleResponseFunction and HandleErrorFunction references, which call back into the static
 * wrappers here. Both handlers do nothing when the view reports it is no longer active.
 */
package blog3;

import android.content.Context;

import app.errors.NetworkUtils;
import app.selvolia.dashboard.ExamCategoryRepo;

import com.dornerio.tbapp.models.misc.BlogCategory;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

public final class BlogCategoriesPresenterImpl implements BlogCategoriesPresenter {

    public static final BlogCategoriesPresenterCompanion Companion = new BlogCategoriesPresenterCompanion(null);
    public static final int $stable;
    public static final String TAG;

    public final Context context;

    public final ExamCategoryRepo repository;

    public final BlogCategoriesView view;

    public CompositeDisposable disposables;

    static {
        $stable = 8;
        TAG = BlogCategoriesPresenterImpl.class.getSimpleName();
    }

    public BlogCategoriesPresenterImpl(Context context, ExamCategoryRepo repository, BlogCategoriesView view) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(view, "view");

        this.context = context;
        this.repository = repository;
        this.view = view;

        // The presenter registers itself with the view as soon as it is constructed.
        view.setPresenter(this);

        // stop calls clear on this container, which disposes the subscriptions it holds but keeps
        // the container usable for later fetches.
        disposables = new CompositeDisposable();

    }

    public final void fetchCategories() {
        BlogCategoriesPresenterImpl blogCategoriesPresenterImpl = this;
        // A null Single from the repository means nothing is subscribed, so neither handler runs
        // and the view keeps whatever loading state it was given.
        Single<List<BlogCategory>> single = repository.fetchExams();
        Disposable disposable = null;

        if (single != null) {
            // The repository work runs on the RxJava io scheduler.
            Single<List<BlogCategory>> subscribed = single.subscribeOn(io.reactivex.schedulers.Schedulers.io());
            if (subscribed != null) {
                // Results are delivered on the Android main thread, so the handlers can touch the
                // view directly.
                Single<List<BlogCategory>> observed = subscribed.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                if (observed != null) {
                    // These function references are bound to this presenter, and the lambdas adapt
                    // them to RxJava Consumers: a success goes to handleResponse and a failure
                    // goes to handleError.
                    Function1 onResponse = new HandleResponseFunction(blogCategoriesPresenterImpl);
                    Consumer responseConsumer = o -> invokeResponseHandler(onResponse, o);
                    Function1 onError = new HandleErrorFunction(blogCategoriesPresenterImpl);
                    disposable = observed.subscribe(responseConsumer, o -> invokeErrorHandler(onError, o));

                }
            }
        }

        // Only a subscription that was actually made is tracked, so that stop can dispose it.
        if (disposable != null) {
            disposables.add(disposable);
        }


    }

    @Override
    public void start() {
        // Loading is shown before the fetch starts, and only handleResponse turns it off.
        view.showLoading(true);
        fetchCategories();
    }

    /**
     * When the view is active, this picks a generic error or a no-internet state by asking
     * NetworkUtils whether the device is online when the error arrives. The Throwable itself does
     * not affect the choice, and the loading state is left as it is.
     */
    public final void handleError(Throwable error) {
        String message = error.toString();
        if (view.isActive()) {
            if (NetworkUtils.isOnline(context)) {

                view.showError();
            } else {
                view.showNoInternet();
            }
        }
    }

    /**
     * The list may be null, and it is passed to showCategories exactly as received.
     */
    public final void handleResponse(List<BlogCategory> list) {
        if (list != null) {
            String obj = list.toString();
        }
        if (view.isActive()) {
            view.showLoading(false);
            view.showCategories(list);

        }
    }

    /**
     * Static entry point that HandleErrorFunction uses to reach the instance handler on its bound
     * presenter.
     */
    public static final void handleErrorStatic(BlogCategoriesPresenterImpl blogCategoriesPresenterImpl, Throwable error) {
        blogCategoriesPresenterImpl.handleError(error);
    }


    public static final void handleResponseStatic(BlogCategoriesPresenterImpl blogCategoriesPresenterImpl, List list) {
        blogCategoriesPresenterImpl.handleResponse(list);
    }

    /**
     * Adapts a Kotlin Function1 to an RxJava Consumer. checkNotNullParameter throws if the handler
     * is null, and the value returned by invoke is dropped.
     */
    public static final void invokeResponseHandler(Function1 handler, Object o) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(o);
    }

    public static final void invokeErrorHandler(Function1 handler, Object o) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(o);
    }

    public static final class BlogCategoriesPresenterCompanion {
        public BlogCategoriesPresenterCompanion() {
        }

        public BlogCategoriesPresenterCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public void stop() {
        // Clearing disposes the pending fetch, so a result that arrives after stop never reaches
        // the view.
        disposables.clear();

    }
}
