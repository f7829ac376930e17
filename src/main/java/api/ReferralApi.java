package api;

import com.dornerio.tbapp.model.referral.tnc.ReferralTnc;
import com.dornerio.tbapp.models.leaderboard.ReferralImages;
import com.dornerio.tbapp.models.testbookSelect.response.EmptyResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Endpoints of the referral page: its terms and images come from sheets at full URLs, and a
 * referral code is redeemed for the signed-in student.
 */
public interface ReferralApi {

    @GET
    Single<ReferralTnc> fetchTncSheet(@Url String url);

    @GET
    Single<ReferralImages> fetchImagesSheet(@Url String url);

    @POST("api/v1/students/me/referrals/redeem")
    Single<EmptyResponse> redeemCode(@Query("code") String code);
}
