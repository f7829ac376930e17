/*
 * Sends search analytics events through a repository and keeps each resulting subscription until
 * the view model is cleared. The repository and the CompositeDisposable are each created lazily on
 * first access through the shared initializer instances. trackSearchEvent subscribes on the io
 * scheduler, observes on the main thread, and routes both outcomes to SuccessConsumer and
 * ErrorConsumer, which do nothing with them. onCleared disposes every tracked subscription.
 */
package com.jaltetia.sharedviewmodels;

import androidx.lifecycle.ViewModel;

import analytics.AnalyticsResponse;
import analytics.EventWrapper;

import kotlin.Lazy;

import com.dornerio.tbapp.repo.repositories.analytics.SearchAnalyticsDataRepo;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.functions.Consumer;

import kotlin.LazyKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

public final class SearchAnalyticsSharedViewModel extends ViewModel {

    public final Lazy repo = LazyKt.lazy(RepoInitializer.INSTANCE);
    public final Lazy disposables = LazyKt.lazy(DisposablesInitializer.INSTANCE);

    public final void trackSearchEvent(
            EventWrapper searchAnalyticsEvent
    ) {

        Intrinsics.checkNotNullParameter(searchAnalyticsEvent, "searchAnalyticsEvent");

        Disposable disposable = null;

        Single<AnalyticsResponse> single = getRepo().trackSearchClick(searchAnalyticsEvent);

        // Each stage is null-checked; if any is null, no subscription is made and nothing is
        // added.
        if (single != null) {
            Single<AnalyticsResponse> iosingle = single.subscribeOn(Schedulers.io());
            if (iosingle != null) {
                Single<AnalyticsResponse> sSingle = iosingle.observeOn(AndroidSchedulers.mainThread());
                if (sSingle != null) {
                    final Function1 successHandler = SuccessConsumer.INSTANCE;
                    // The lambdas adapt the Kotlin handlers to Rx Consumers through the static
                    // forwarders.
                    Consumer<AnalyticsResponse> successConsumer = response -> forwardSuccess(
                            successHandler,
                            response
                    );

                    final Function1 errorHandler = ErrorConsumer.INSTANCE;
                    Consumer<Throwable> errorConsumer = error -> forwardError(
                            errorHandler,
                            error
                    );
                    disposable = sSingle.subscribe(
                            successConsumer,
                            errorConsumer
                    );
                }
            }
        }

        // After onCleared the composite is disposed, and RxJava disposes anything added to it at
        // once.
        if (disposable != null) {
            getDisposables().add(disposable);
        }
    }

    // Passes the Rx callback value on to the Kotlin function.
    public static final void forwardSuccess(Function1 handler, Object p1) {
        // Throws if handler is null; p1 passes through unchecked, so its type must suit the
        // handler's cast.
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(p1);
    }

    public static final void forwardError(Function1 handler, Object p1) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(p1);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // If no event was ever tracked, getDisposables creates the composite here and then
        // disposes it.
        getDisposables().dispose();
    }

    public final SearchAnalyticsDataRepo getRepo() {
        return (SearchAnalyticsDataRepo) repo.getValue();
    }

    public final CompositeDisposable getDisposables() {
        return (CompositeDisposable) disposables.getValue();
    }
}
