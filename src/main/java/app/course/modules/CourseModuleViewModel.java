/*
 * Holds the state for a course's module list screen. loadModules fetches the list from the
 * repository off the main thread and posts the outcome into resultLiveData as a Success or Error
 * result. A module click stores the clicked bundle and pushes its click tag into clickTag for
 * observers. Every load subscription goes into one CompositeDisposable that onCleared empties, so
 * loads still pending stop delivering once the model is cleared. The remaining listener callbacks
 * are either empty or forwarded to the listener's static defaults.
 */
package app.course.modules;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.dornerio.tbapp.models.bundles.LessonSubModuleClickedBundle;
import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle;
import com.dornerio.tbapp.models.viewType.ModuleListViewType;
import com.dornerio.tbapp.network.RequestResult;
import com.dornerio.tbapp.repo.repositories.VideoDownloadRepo;

import app.basecourse.LessonSubModuleClickListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import ui.course.listener.CourseHomeListener;

public final class CourseModuleViewModel extends AndroidViewModel implements CourseHomeListener, LessonSubModuleClickListener {
    public MutableLiveData<String> clickTag;
    public final VideoDownloadRepo repository;
    /**
     * Starts as an empty bundle and is replaced on each module click. getSelvoLiaLiveData returns
     * this plain bundle object rather than LiveData.
     */
    public SelvoLiaModuleBundle selvoLiaBundle = new SelvoLiaModuleBundle();
    /**
     * Gets one Success or Error wrapper per finished load, so a failed load arrives here as a
     * value instead of being thrown.
     */
    public MutableLiveData<RequestResult<Object>> resultLiveData = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public CourseModuleViewModel(Application application, VideoDownloadRepo repo) {
        super(application);
        this.clickTag = new MutableLiveData<>();
        this.repository = repo;
    }

    public final MutableLiveData<String> getClickTag() {
        return this.clickTag;
    }

    public final SelvoLiaModuleBundle getSelvoLiaLiveData() {
        return this.selvoLiaBundle;
    }

    public final MutableLiveData<RequestResult<Object>> getResultLiveData() {
        return this.resultLiveData;
    }

    public final void loadModules(String courseId) {
        Observable<ModuleListViewType> moduleList = this.repository.getModuleList(courseId);
        // Subscribes on the io scheduler and delivers on the main thread.
        Observable<ModuleListViewType> observedModules = moduleList.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

        // The subscription is kept and disposed when this model is cleared.
        disposables.add(observedModules.subscribe(modules -> postSuccess(modules), throwable -> postError((Throwable) throwable)));
    }

    @Override
    protected void onCleared() {
        disposables.clear();
        super.onCleared();
    }

    /**
     * postValue can be called from any thread and the value reaches observers later on the main
     * thread; several quick posts may collapse into the latest one.
     */
    public final void postSuccess(Object obj) {
        this.resultLiveData.postValue(new RequestResult.Success(obj));
    }

    public final void postError(Throwable th2) {
        this.resultLiveData.postValue(new RequestResult.Error(th2));
    }

    @Override
    public void onPostStreakSeen(String seenUrl) {
        CourseHomeListener.CourseHomeListenerDefaults.onPostStreakSeenDefault(this, seenUrl);
    }

    @Override
    public void onLessonModuleClicked(LessonSubModuleClickedBundle lessonSubModuleClickedBundle) {
    }

    @Override
    public void onScheduleCtaClicked() {
    }

    @Override
    public void onModuleClicked(SelvoLiaModuleBundle selvoLiaDashboardModuleBundle) {
        // The bundle is stored before clickTag changes, so an observer reacting to the new tag can
        // read the matching bundle through getSelvoLiaLiveData. setValue here requires the main
        // thread.
        this.selvoLiaBundle = selvoLiaDashboardModuleBundle;
        this.clickTag.setValue(selvoLiaDashboardModuleBundle.getClickTag());
    }

    @Override
    public void onViewMoreItemViewTypeClicked() {
    }

    @Override
    public void scrollToAnalytics() {
        CourseHomeListener.CourseHomeListenerDefaults.onNoArgDefault(this);
    }
}
