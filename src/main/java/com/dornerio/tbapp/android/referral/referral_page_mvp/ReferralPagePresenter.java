/*
 * Drives the referral page: start launches three background loads for images, leaderboard and
 * terms, and each success stores its result in a LiveData the screen observes while each failure
 * may show an error or no-network state. Code redemption reports its outcome through a separate
 * LiveData. A bus event carrying referral data is pushed straight to the view. The active flag
 * gates every error the presenter shows, and stop clears the shared disposables.
 */
package com.dornerio.tbapp.android.referral.referral_page_mvp;

import androidx.lifecycle.MutableLiveData;

import app.context.ContextHolder;

import com.dornerio.tbapp.models.events.EventGsonReferralsResponse;
import com.dornerio.tbapp.models.leaderboard.LeaderBoardResponse;
import com.dornerio.tbapp.models.leaderboard.ReferralImages;
import com.dornerio.tbapp.models.referral.allReferrals.ReferralData;
import com.dornerio.tbapp.model.referral.tnc.ReferralTnc;
import com.dornerio.tbapp.models.testbookSelect.response.EmptyResponse;
import com.dornerio.tbapp.repo.repositories.StudentRepo;

import de.greenrobot.event.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.CompositeDisposable;

import crash.CrashReporter;

import de.greenrobot.event.SubscriberExceptionEvent;

import logging.Logger;

public class ReferralPagePresenter implements ReferralPageMVPContract.PresenterContract {

    public ReferralPageMVPContract.ReferralView view;
    public ReferralPageMVPContract.ReferralDataSource dataSource;
    public MutableLiveData<LeaderBoardResponse> leaderBoardLiveData = new MutableLiveData<>();
    public StudentRepo studentRepo = new StudentRepo();
    /**
     * Holds the load subscriptions so stop() can cancel them together; clear() leaves the
     * container usable for a later start.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    public MutableLiveData<ReferralTnc> tncLiveData = new MutableLiveData<>();
    public MutableLiveData<ReferralImages> imagesLiveData = new MutableLiveData<>();
    /**
     * Starts as null, meaning no redemption result yet.
     */
    public MutableLiveData<Boolean> codeStatusLiveData = new MutableLiveData<>(null);
    public ContextHolder analytics;
    /**
     * While false, error and no-network states are not shown.
     */
    public boolean active;

    public ReferralPagePresenter(ReferralPageMVPContract.ReferralView view, ReferralPageMVPContract.ReferralDataSource dataSource, ContextHolder analytics) {
        this.view = view;
        this.dataSource = dataSource;
        this.analytics = analytics;
        // Binds the view to this presenter before anything else runs.
        view.setPresenter(this);

        // The logger reports through the view only while active; an error shows the generic error,
        // and a close shows the error or the no-network state depending on connectivity.
        logger = new Logger("ReferralPagePresenter",3) {
            @Override
            public void onOpen() { }

            @Override
            public void onMessage(int priority, String msg) { }

            @Override
            public void onError(int priority, String msg) {
                if(active) view.showError();
            }

            @Override
            public void onClose() {
                if(active) {
                    if(dataSource.isConnected())
                        view.showError();
                    else
                        view.showNoNetworkState();
                }
            }

            @Override
            public void onProgress(int priority, int tag) {  }
        };

    }

    @Override
    public void applyCode(String code) {
        // Clears any earlier result first so observers can tell a new attempt from the last
        // outcome.
        codeStatusLiveData.setValue(null);
        // Work runs on the io scheduler and results come back on the main thread, which
        // LiveData.setValue requires.
        new CompositeDisposable().add(dataSource.redeemCode(code)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        response -> onCodeApplied(response),
                        e -> onCodeError(e)
                )
        );
    }

    public final void onCodeError(Throwable e) {
        codeStatusLiveData.setValue(false);
    }

    public final void onCodeApplied(EmptyResponse response) {
        // Publishes the server's success flag as the code status.
        codeStatusLiveData.setValue(response.getSuccess());
    }

    @Override
    public void stop() { disposables.clear(); }

    /**
     * Turns logging on or off under the simple name of ReferralData.
     */
    @Override
    public void setLogging(boolean logging) {
        if (logging) {
            logger.enable(ReferralData.class.getSimpleName());
        } else {
            logger.disable(ReferralData.class.getSimpleName());
        }
    }

    @Override
    public void start() {
        // The three loads start before the enabled check, so they run whether or not referral is
        // enabled.
        loadReferralImages();
        loadReferralDetails();
        loadTnc();

        active = true;

        // When the data source reports referral disabled, the view gets showLoading(true) and
        // start stops here; otherwise it gets showLoading(false).
        if(!dataSource.isReferralEnabled()) {
            view.showLoading(true);
            return;
        }

        view.showLoading(false);
    }

    /**
     * Assigned once in the constructor.
     */
    public Logger logger;

    // fethcing network response of leaderboard api
    public final void loadReferralDetails() {
        // Unlike code redemption, this request is added to the shared disposables.
        disposables
                .add(studentRepo.fetchLeaderBoard()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                                response -> onLeaderBoardLoaded(response),
                                e -> onReferralDataError(e)
                        )

                );
    }

    // fetching referral images
    public final void loadReferralImages() {

        Disposable disposable = dataSource.fetchReferralImages()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        response -> onImagesLoaded(response),
                        e -> onImagesError(e)
                );

        disposables.add(disposable);
    }

    // fetching terms and condition for referral page
    public final void loadTnc() {

        Disposable disposable = dataSource.fetchTnc()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        response -> onTncLoaded(response),
                        e -> onTncError(e)
                );

        disposables.add(disposable);
    }


    /**
     * greenrobot EventBus calls this on the main thread for each posted DataHolder. The view gets
     * the id, the data and the cashback first; a null or empty large image URL becomes
     * showImage(null), and any other value is passed as is.
     */
    public void onEventMainThread(EventGsonReferralsResponse.DataHolder data) {

        view.showReferralId(data.referrals.id);
        view.showReferralData(data);

        view.showCashback(data.cashbackAmount);

        if (data.largeImageUrl == null || data.largeImageUrl.equals("")) {
            view.showImage(null);
            return ;
        }

        view.showImage(data.largeImageUrl);

    }

    @Override
    public MutableLiveData<LeaderBoardResponse> getLeaderBoardData() {
        return leaderBoardLiveData;
    }

    @Override
    public void unregisterEvents() {
        // Checked first so calling this twice, or before registering, does nothing.
        if(EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    /**
     * register event of receiving bus messages
     */
    @Override
    public void registerEvents() {
        // Guarded because EventBus throws when an already registered subscriber registers again.
        if(!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public int getUserState() {
        int state = dataSource.getUserState();

        // Any value other than 1 or 2 maps to 0; e.g. a source state of 5 or -1 returns 0.
        if(state == 1 || state == 2)
            return state;

        return 0;
    }

    @Override
    public void setActive(boolean isActive) {
        active = isActive;
    }

    @Override
    public MutableLiveData<Boolean> getCodeStatus() {
        return codeStatusLiveData;
    }

    /**
     * Each load failure goes through showLoadError, so all three share the same gating and
     * connectivity check.
     */
    public final void onReferralDataError(Throwable e) {
        showLoadError();
    }

    public final void onLeaderBoardLoaded(LeaderBoardResponse response) {
        leaderBoardLiveData.setValue(response);
    }

    public final void onImagesError(Throwable e) {
        showLoadError();
    }

    @Override
    public MutableLiveData<ReferralTnc> getTncLiveData() {
        return tncLiveData;
    }


    public final void onImagesLoaded(ReferralImages response) {
        imagesLiveData.setValue(response);
    }

    @Override
    public MutableLiveData<ReferralImages> getImagesLiveData() {
        return imagesLiveData;
    }

    @Override
    public boolean isPromoActive() {
        return dataSource.isReferralActive();
    }

    public final void onTncError(Throwable e) {
        showLoadError();
    }

    private void showLoadError() {
        // Does nothing while inactive; otherwise an online device gets the generic error and an
        // offline one the no-network state.
        if(active) {
            if(dataSource.isConnected())
                view.showError();
            else
                view.showNoNetworkState();
        }
    }

    public final void onTncLoaded(ReferralTnc response) {
        tncLiveData.setValue(response);
    }

    /**
     * EventBus posts this event when a subscriber method throws; the throwable is logged to the
     * crash reporter.
     */
    public void onEvent(SubscriberExceptionEvent event) {
        CrashReporter.getInstance().logException(event.throwable);
    }
}
