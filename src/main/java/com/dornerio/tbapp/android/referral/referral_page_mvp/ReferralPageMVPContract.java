/*
 * Defines the three roles of the referral page: a data source that reads flags and stored state
 * and fetches images, terms and code redemption as Single results; a view that draws referral
 * data, loading, error and no-network states; and a presenter that loads data into LiveData,
 * tracks whether it is active and registers for bus events.
 */
package com.dornerio.tbapp.android.referral.referral_page_mvp;

import androidx.lifecycle.MutableLiveData;

import com.dornerio.tbapp.base.BaseMVPContract;
import com.dornerio.tbapp.models.events.EventGsonReferralsResponse;
import com.dornerio.tbapp.models.leaderboard.LeaderBoardResponse;
import com.dornerio.tbapp.models.leaderboard.ReferralImages;
import com.dornerio.tbapp.model.referral.tnc.ReferralTnc;
import com.dornerio.tbapp.models.testbookSelect.response.EmptyResponse;

import io.reactivex.Single;

public class ReferralPageMVPContract {

    public interface ReferralDataSource {

        boolean isReferralActive();

        boolean isReferralEnabled();

        // returns 0, 1 or 2 depending on the stored user state
        int getUserState();

        Single<ReferralImages> fetchReferralImages();

        Single<ReferralTnc> fetchTnc();

        boolean isConnected();

        Single<EmptyResponse> redeemCode(String code);

    }

    public interface ReferralView extends BaseMVPContract.PresenterAware<PresenterContract> {

        void showReferralData(EventGsonReferralsResponse.DataHolder data);

        void showReferralId(String id);

        void showLoading(boolean show);

        void showError();

        void showImage(String url);

        void showCashback(int amount);

        void hideLoading();

        void showNoNetworkState();

    }

    public interface PresenterContract extends BaseMVPContract.Presenter {

        boolean isPromoActive();

        void setActive(boolean isActive);

        // returns 0, 1 or 2 depending on the stored user state
        int getUserState();

        void registerEvents();

        void unregisterEvents();

        MutableLiveData<ReferralImages> getImagesLiveData();

        MutableLiveData<ReferralTnc> getTncLiveData();

        MutableLiveData<LeaderBoardResponse> getLeaderBoardData();

        /**
         * Carries the result of applyCode; the presenter in this code posts null while pending,
         * false on error and the response's success flag otherwise.
         */
        MutableLiveData<Boolean> getCodeStatus();

        void applyCode(String code);

        void setLogging(boolean logging);


    }

}
