/*
 * Loads category videos and category searches from the videos repository and publishes each
 * outcome through LiveData. Each request runs on the RxJava io scheduler and delivers on the
 * Android main thread. It writes either the result or the Throwable into the same Object-typed
 * LiveData, so observers must check the type. Category loads and category-plus-exam loads share
 * one subscription slot and one LiveData. Searches have their own slot, so a search never cancels
 * a category load.
 */
package app.videos;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dornerio.tbapp.models.misc.SearchVideos;
import com.dornerio.tbapp.models.misc.Videos;
import com.dornerio.tbapp.repo.repositories.VideosRepo;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryVideoViewModel extends ViewModel {
    public final VideosRepo repository;
    public final String TAG;
    /**
     * Holds either a Videos result or a Throwable from the last category request to finish;
     * starting a new request does not clear it.
     */
    public MutableLiveData<Object> categoryVideos;
    /**
     * Holds a SearchVideos page or a Throwable from the last search to finish.
     */
    public MutableLiveData<Object> searchResults;
    /**
     * Holds the latest category-level subscription; it stays null until the first load, and each
     * load replaces it.
     */
    private Disposable categoryRequest;
    private Disposable searchRequest;

    public CategoryVideoViewModel(VideosRepo videosRepo) {
        super();
        Intrinsics.checkNotNullParameter(videosRepo, "videosRepo");
        this.repository = videosRepo;
        this.TAG = "CategoryVideoListViewModel";
        this.categoryVideos = new MutableLiveData();
        this.searchResults = new MutableLiveData();
    }

    public final void loadCategoryVideos(String categoryId) {
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        // subscribeOn runs the repository call on the io scheduler. observeOn brings the callbacks
        // back to the main thread, where LiveData.setValue has to be called.
        Single<Videos> single = this.repository.getVideosByCategory(categoryId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Function1<Videos, Unit> function1 = new Function1<Videos, Unit>(){

            public final void accept(Videos videos) {
                CategoryVideoViewModel.this.getCategoryVideos().setValue(videos);
            }

            @Override
            public Unit invoke(Videos videos) {
                this.accept(videos);
                return Unit.INSTANCE;
            }
        };
        // Rx needs a Consumer, so the Kotlin function is called through the static acceptVideos
        // bridge.
        Consumer<Videos> consumer = e -> CategoryVideoViewModel.acceptVideos(function1, e);
        Function1<Throwable, Unit> function12 = new Function1<Throwable, Unit>(){

            public final void accept(Throwable error) {
                CategoryVideoViewModel.this.getCategoryVideos().setValue(error);
            }

            @Override
            public Unit invoke(Throwable error) {
                this.accept(error);
                return Unit.INSTANCE;
            }
        };
        // The subscription is kept so that a new load disposes it and an older response cannot
        // overwrite a newer one; it is not disposed with the ViewModel.
        if (this.categoryRequest != null) {
            this.categoryRequest.dispose();
        }
        // Success and error both end up in categoryVideos, so an error replaces any list shown
        // earlier.
        this.categoryRequest = single.subscribe(consumer, e -> CategoryVideoViewModel.acceptVideosError(function12, e));
    }

    /**
     * Shares categoryVideos with loadCategoryVideos, so whichever request started last decides
     * what is shown.
     */
    public final void loadElraTra(String categoryId, String examId) {
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        Intrinsics.checkNotNullParameter(examId, "examId");
        Single<Videos> single = this.repository.getVideosByCategoryAndExam(categoryId, examId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Function1<Videos, Unit> function1 = new Function1<Videos, Unit>(){

            public final void accept(Videos videos) {
                CategoryVideoViewModel.this.getCategoryVideos().setValue(videos);
            }

            @Override
            public Unit invoke(Videos videos) {
                this.accept(videos);
                return Unit.INSTANCE;
            }
        };
        Consumer<Videos> consumer = e -> CategoryVideoViewModel.acceptElraTra(function1, e);
        Function1<Throwable, Unit> function12 = new Function1<Throwable, Unit>(){

            public final void accept(Throwable error) {
                CategoryVideoViewModel.this.getCategoryVideos().setValue(error);
            }

            @Override
            public Unit invoke(Throwable error) {
                this.accept(error);
                return Unit.INSTANCE;
            }
        };
        // This is the same slot loadCategoryVideos uses, so starting either kind of load cancels a
        // pending request of the other kind.
        if (this.categoryRequest != null) {
            this.categoryRequest.dispose();
        }
        this.categoryRequest = single.subscribe(consumer, e -> CategoryVideoViewModel.acceptElraTraError(function12, e));
    }

    /**
     * Requests the given page of results for searchTerm within the category, at a fixed 20 items
     * per page. The page number is passed to the repository unchanged.
     */
    public final void searchVideos(String searchTerm, int page, String categoryId) {
        Intrinsics.checkNotNullParameter(searchTerm, "searchTerm");
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        Single<SearchVideos> single = this.repository.searchVideosInCategory(searchTerm, page, 20, categoryId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Function1<SearchVideos, Unit> function1 = new Function1<SearchVideos, Unit>(){

            public final void accept(SearchVideos videos) {
                CategoryVideoViewModel.this.getSearchResults().setValue(videos);
            }

            @Override
            public Unit invoke(SearchVideos videos) {
                this.accept(videos);
                return Unit.INSTANCE;
            }
        };
        Consumer<SearchVideos> consumer = e -> CategoryVideoViewModel.acceptSearchResults(function1, e);
        Function1<Throwable, Unit> function12 = new Function1<Throwable, Unit>(){

            public final void accept(Throwable error) {
                CategoryVideoViewModel.this.getSearchResults().setValue(error);
            }

            @Override
            public Unit invoke(Throwable error) {
                this.accept(error);
                return Unit.INSTANCE;
            }
        };
        // The previous search is disposed, so when searches overlap only the latest one publishes
        // to searchResults.
        if (this.searchRequest != null) {
            this.searchRequest.dispose();
        }
        this.searchRequest = single.subscribe(consumer, e -> CategoryVideoViewModel.acceptSearchResultsError(function12, e));
    }

    /**
     * The getters return the live instances, so observers subscribe to the same objects that the
     * requests write.
     */
    public final MutableLiveData<Object> getCategoryVideos() {
        return this.categoryVideos;
    }

    public final MutableLiveData<Object> getSearchResults() {
        return this.searchResults;
    }

    /**
     * Static bridge used by the Rx lambdas. Each bridge rejects a null function, then invokes it
     * with the emitted value. All six differ only in which request uses them.
     */
    public static final void acceptVideos(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    public static final void acceptVideosError(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    public static final void acceptElraTra(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    public static final void acceptElraTraError(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    public static final void acceptSearchResults(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    /**
     * The search error bridge writes the Throwable into searchResults through the function it
     * receives.
     */
    public static final void acceptSearchResultsError(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }
}
