/*
 * Loads the full video list and term searches from the videos repository and publishes each
 * outcome to Object-typed LiveData, holding either the result or the Throwable. Requests run on
 * the io scheduler and deliver on the main thread. Their subscriptions are not kept, so
 * overlapping requests are never cancelled, and whichever finishes last sets the value. The flag,
 * message and entities holders are plain state; this class only creates them and hands them out.
 */
package app.videos;

import android.annotation.SuppressLint;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dornerio.tbapp.models.ixbeVex.model.Entity;
import com.dornerio.tbapp.models.misc.SearchVideos;
import com.dornerio.tbapp.models.misc.Videos;
import com.dornerio.tbapp.repo.repositories.VideosRepo;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Silences the lint warning about ignoring the Disposable that each subscribe call returns.
 */
@SuppressLint("CheckResult")
public final class VideoListViewModel extends ViewModel {
    public final VideosRepo repository;
    public final String TAG;
    /**
     * Holds a Videos result or a Throwable from the latest finished loadVideos.
     */
    public MutableLiveData<Object> videos;
    public MutableLiveData<Object> searchResults;
    public MutableLiveData<Boolean> flag;
    public MutableLiveData<String> messageLiveData;
    /**
     * Starts as an empty list; setEntities can swap in another list, but never null.
     */
    public ArrayList<Entity> entities;

    public VideoListViewModel(VideosRepo videosRepo) {
        super();
        Intrinsics.checkNotNullParameter(videosRepo, "videosRepo");
        this.repository = videosRepo;
        this.TAG = "VideoListViewModel";
        this.videos = new MutableLiveData();
        this.searchResults = new MutableLiveData();
        this.flag = new MutableLiveData();
        this.messageLiveData = new MutableLiveData();
        this.entities = new ArrayList();
    }

    public final void loadVideos() {
        // postValue clears any earlier search result or search error before the list reloads. It
        // applies the null on the main thread later, so it works from any calling thread.
        this.searchResults.postValue(null);
        // The io scheduler keeps the repository call off the main thread, and observeOn lets the
        // callbacks use setValue.
        Single<Videos> single = this.repository.getAllVideos().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Function1<Videos, Unit> function1 = new Function1<Videos, Unit>(){

            public final void accept(Videos videos) {
                VideoListViewModel.this.getVideos().setValue(videos);
            }

            @Override
            public Unit invoke(Videos videos) {
                this.accept(videos);
                return Unit.INSTANCE;
            }
        };
        Consumer<Videos> consumer = e -> VideoListViewModel.acceptVideos(function1, e);
        Function1<Throwable, Unit> function12 = new Function1<Throwable, Unit>(){

            public final void accept(Throwable error) {
                VideoListViewModel.this.getVideos().setValue(error);
            }

            @Override
            public Unit invoke(Throwable error) {
                this.accept(error);
                return Unit.INSTANCE;
            }
        };
        // The Disposable is not kept. Each call starts an independent request that a later call
        // does not cancel.
        single.subscribe(consumer, e -> VideoListViewModel.acceptVideosError(function12, e));
    }

    /**
     * Fetches the given page of results for searchTerm across all videos, 20 per page. Unlike
     * loadVideos, this does not clear the other LiveData first.
     */
    public final void searchVideos(String searchTerm, int page) {
        Intrinsics.checkNotNullParameter(searchTerm, "searchTerm");
        Single<SearchVideos> single = this.repository.searchVideosByTerm(searchTerm, page, 20).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Function1<SearchVideos, Unit> function1 = new Function1<SearchVideos, Unit>(){

            public final void accept(SearchVideos videos) {
                VideoListViewModel.this.getSearchResults().setValue(videos);
            }

            @Override
            public Unit invoke(SearchVideos videos) {
                this.accept(videos);
                return Unit.INSTANCE;
            }
        };
        Consumer<SearchVideos> consumer = e -> VideoListViewModel.acceptSearchResults(function1, e);
        Function1<Throwable, Unit> function12 = new Function1<Throwable, Unit>(){

            public final void accept(Throwable error) {
                VideoListViewModel.this.getSearchResults().setValue(error);
            }

            @Override
            public Unit invoke(Throwable error) {
                this.accept(error);
                return Unit.INSTANCE;
            }
        };
        // As in loadVideos, nothing is disposed, so when two searches overlap, whichever completes
        // last sets searchResults.
        single.subscribe(consumer, e -> VideoListViewModel.acceptSearchResultsError(function12, e));
    }

    public final MutableLiveData<Object> getVideos() {
        return this.videos;
    }

    public final MutableLiveData<Object> getSearchResults() {
        return this.searchResults;
    }

    public final MutableLiveData<Boolean> getFlag() {
        return this.flag;
    }

    public final MutableLiveData<String> getMessage() {
        return this.messageLiveData;
    }

    /**
     * Returns the held list itself, so callers can change its contents in place.
     */
    public final ArrayList<Entity> getEntities() {
        return this.entities;
    }

    public final void setEntities(ArrayList<Entity> arrayList) {
        // A null list is rejected here, so entities is never null.
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.entities = arrayList;
    }

    /**
     * Static bridges for the Rx lambdas. Each one rejects a null function, then invokes it with
     * the success value or the Throwable.
     */
    public static final void acceptVideos(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    public static final void acceptVideosError(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    public static final void acceptSearchResults(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    public static final void acceptSearchResultsError(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }
}
