/*
 * Exposes the repository's bookmarked news as LiveData and sets or clears a note's bookmark
 * through an RxJava Single. getBookmarkedNews sends each list the repository emits through
 * switchMap, which wraps it in a fresh MutableLiveData. toggleNoteBookmark subscribes on the io
 * scheduler and delivers the result on the Android main thread. It keeps the subscription in a
 * CompositeDisposable that onCleared clears when the view model is torn down.
 */
package app.bookmarks;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.schedulers.Schedulers;

import com.dornerio.tbapp.models.currentAffair.NewsCard;
import com.dornerio.tbapp.models.currentAffair.SimpleResponse;
import com.dornerio.tbapp.repo.repositories.BookmarksRepository;

import kotlin.jvm.functions.Function1;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.Transformations;

import io.reactivex.android.schedulers.AndroidSchedulers;

public final class BookmarkNewsViewModel extends ViewModel {

    public final BookmarksRepository bookmarksRepository;
    /**
     * Holds every pending toggle subscription until onCleared, so no result is delivered after the
     * view model is cleared.
     */
    public final CompositeDisposable disposables;

    public BookmarkNewsViewModel(BookmarksRepository bookmarksRepository) {
        Intrinsics.checkNotNullParameter(bookmarksRepository, "bookmarksRepository");
        this.bookmarksRepository = bookmarksRepository;
        this.disposables = new CompositeDisposable();
    }

    public final LiveData<List<NewsCard>> getBookmarkedNews() {
        // Each call builds a new switchMap LiveData, so callers should keep and observe one
        // instance. When the repository emits a list, the mapper's LiveData replaces the previous
        // source, and observers always see the latest list.
        return Transformations.switchMap(
                bookmarksRepository.getBookmarkedNews(),
                ListToLiveDataMapper.instance
        );
    }

    public final void toggleNoteBookmark(
            String noteId,
            boolean bookmark
    ) {
        Intrinsics.checkNotNullParameter(noteId, "noteId");
        // subscribeOn moves the repository call off the main thread, and observeOn brings both
        // callbacks back to it.
        disposables.add(
                bookmarksRepository
                        .toggleBookmark(noteId, bookmark)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(
                                new DisposableSingleObserver<SimpleResponse>() {
                                    @Override public void onError(Throwable e) {
                                        Intrinsics.checkNotNullParameter(e, "e");
                                        e.getMessage();
                                    }

                                    @Override public void onSuccess(SimpleResponse t) {
                                        Intrinsics.checkNotNullParameter(t, "t");
                                        t.getMessage();
                                    }
                                }
                        )
        );
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // clear disposes every added subscription but leaves the container usable, unlike dispose,
        // which would reject later additions.
        disposables.clear();
    }

    private static final class ListToLiveDataMapper extends Lambda<LiveData<List<NewsCard>>> implements Function1<List<NewsCard>, LiveData<List<NewsCard>>> {

        public static final ListToLiveDataMapper instance = new ListToLiveDataMapper();

        public ListToLiveDataMapper() { super(1); }

        @Override
        public final LiveData<List<NewsCard>> invoke(
                List<NewsCard> list
        ) {
            Intrinsics.checkNotNullParameter(list, "list");
            // setValue runs synchronously, so the returned LiveData already holds the list when
            // switchMap starts observing it. It must run on the main thread, which is where
            // switchMap invokes this mapper.
            MutableLiveData liveData = new MutableLiveData();
            liveData.setValue(list);
            return liveData;
        }
    }

}
