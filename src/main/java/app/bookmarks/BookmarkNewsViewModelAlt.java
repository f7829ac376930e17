/*
 * Publishes the repository's bookmarked news list as LiveData and sends bookmark changes for a
 * note as an RxJava Single. Each emitted list passes through switchMap and is rewrapped by a
 * shared mapper into a new MutableLiveData. toggleNoteBookmark runs the repository call on the io
 * scheduler and observes it on the Android main thread. Its subscription is kept in a
 * CompositeDisposable, which onCleared clears once the view model is discarded.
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

public final class BookmarkNewsViewModelAlt extends ViewModel {

    public final BookmarksRepository bookmarksRepository;
    /**
     * Collects the toggle subscriptions so that onCleared can dispose all of them at once, and no
     * callback runs after clearing.
     */
    public final CompositeDisposable disposables;

    public BookmarkNewsViewModelAlt(BookmarksRepository bookmarksRepository) {
        Intrinsics.checkNotNullParameter(bookmarksRepository, "bookmarksRepository");
        this.bookmarksRepository = bookmarksRepository;
        this.disposables = new CompositeDisposable();
    }

    public final LiveData<List<NewsCard>> getBookmarkedNews() {
        // A new switchMap LiveData is created per call. Every list the repository emits swaps in
        // the mapper's LiveData as the current source, so observers only see the newest list.
        return Transformations.switchMap(
                bookmarksRepository.getBookmarkedNews(),
                ListToLiveDataMapperAlt.instance
        );
    }

    public final void toggleNoteBookmark(
            String noteId,
            boolean bookmark
    ) {
        Intrinsics.checkNotNullParameter(noteId, "noteId");
        // Work starts on the io scheduler, and observeOn hands onSuccess and onError back to the
        // main thread.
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
        // clear, unlike dispose, disposes the subscriptions while keeping the container open for
        // later additions.
        disposables.clear();
    }

    private static final class ListToLiveDataMapperAlt extends Lambda<LiveData<List<NewsCard>>> implements Function1<List<NewsCard>, LiveData<List<NewsCard>>> {

        public static final ListToLiveDataMapperAlt instance = new ListToLiveDataMapperAlt();

        public ListToLiveDataMapperAlt() { super(1); }

        @Override
        public final LiveData<List<NewsCard>> invoke(
                List<NewsCard> list
        ) {
            Intrinsics.checkNotNullParameter(list, "list");
            MutableLiveData liveData = new MutableLiveData();
            // The value is set synchronously on the main thread, where switchMap calls this
            // mapper, so the LiveData carries the list as soon as switchMap observes it.
            liveData.setValue(list);
            return liveData;
        }
    }

}
