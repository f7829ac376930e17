/*
 * Loads the list of downloaded courses and tracks which one the user picked.
 * fetchDownloadedCourses first emits a Loading result. It then subscribes to the repository's
 * Single on the io scheduler and reports Success or Error on the main thread through the same
 * result event. Course clicks arrive through CourseClickListener and are published as
 * selectedCourseId, and onCleared disposes the subscriptions.
 */
package app.offline.downloads;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dornerio.tbapp.models.courses.DownloadedCourses;
import com.dornerio.tbapp.network.RequestResult;
import com.dornerio.tbapp.repo.repositories.VideoDownloadRepo;
import com.dornerio.tbapp.repo.util.SingleLiveEvent;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public final class DownloadViewModel extends ViewModel implements CourseClickListener {
    public final VideoDownloadRepo repository;
    public MutableLiveData<String> selectedCourseId;
    public SingleLiveEvent<RequestResult<Object>> result;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public DownloadViewModel(Application application, VideoDownloadRepo videoDownloadRepo) {
        this.repository = videoDownloadRepo;
        this.selectedCourseId = new MutableLiveData<>();
        this.result = new SingleLiveEvent<>();
    }

    public final SingleLiveEvent<RequestResult<Object>> getResult() {
        return this.result;
    }

    public final MutableLiveData<String> getSelectedCourseId() {
        return this.selectedCourseId;
    }

    public final void fetchDownloadedCourses() {
        // This is set synchronously, so the method must be called on the main thread; observers
        // see Loading before any Success or Error.
        this.result.setValue(new RequestResult.Loading(""));

        Single<List<DownloadedCourses>> downloadedCourses = this.repository.getDownloadedCourses();

        Single<List<DownloadedCourses>> scheduledCourses = downloadedCourses.subscribeOn(io.reactivex.schedulers.Schedulers.io());
        Single<List<DownloadedCourses>> observedCourses = scheduledCourses.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

        this.disposables.add(observedCourses.subscribe(list -> postSuccess(list), throwable -> postError((Throwable) throwable)));
    }

    public final void postSuccess(Object obj) {
        // setValue works here because observeOn in fetchDownloadedCourses delivers both outcomes
        // on the main thread.
        this.result.setValue(new RequestResult.Success(obj));
    }

    public final void postError(Throwable th2) {
        this.result.setValue(new RequestResult.Error(th2));
    }

    @Override
    public void onCourseClick(String courseId) {
        // setValue notifies observers even when the same id is set again, so clicking one course
        // twice emits twice.
        this.selectedCourseId.setValue(courseId);
    }

    @Override
    protected void onCleared() {
        this.disposables.clear();
        super.onCleared();
    }
}
