/*
 * Wraps a Retrofit-built StudentApi client and offers student calls in two styles: RxJava Singles
 * for location, leaderboard, pass details and stats, and coroutine methods that take a
 * Continuation and return the API's result or suspension marker. Most methods pass their arguments
 * straight through. updateLocation chooses between two endpoints, fetchLeaderBoard sends a fixed
 * field-selection JSON, and pass details are mapped through UserPassIdentityMapper. The static
 * WithDefaults helper follows Kotlin's default-argument convention, where bits of the int mask
 * mark parameters that take their defaults.
 */
package com.dornerio.tbapp.repo.repositories;

import com.dornerio.tbapp.models.blockedDetails.blockedUserDetails.BlockedUserDetails;
import com.dornerio.tbapp.models.dashboard.StudentLocation;
import com.dornerio.tbapp.models.events.EventGsonStudent;
import com.dornerio.tbapp.models.events.UserPassDetailsData;
import com.dornerio.tbapp.models.events.UserStatsResponse;
import com.dornerio.tbapp.models.leaderboard.LeaderBoardResponse;
import com.dornerio.tbapp.models.testbookSelect.premium.TbSelectUserPremiumStatusResponse;
import com.dornerio.tbapp.android.ui.activities.jallaRix.models.AttemptedTestResponse;
import com.dornerio.tbapp.network.BaseRepo;

import app.api2.StudentApi;

import kotlin.coroutines.Continuation;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class StudentRepo extends BaseRepo {
    public final StudentApi service;

    public StudentRepo() {
        this.service = getRetrofit().create(StudentApi.class);
    }

    public Single<Object> updateLocation(StudentLocation studentLocation, String stateName) {
        Intrinsics.checkNotNullParameter(studentLocation, "studentLocation");
        Intrinsics.checkNotNullParameter(stateName, "stateName");
        // An empty stateName selects the endpoint that takes only lat, lng and timestamp; any
        // other string selects the one that also takes the state name.
        return Intrinsics.areEqual(stateName, "") ? this.service.updateStudentGps(studentLocation.getLat(), studentLocation.getLng(), studentLocation.getTimeStamp()) : this.service.updateStudentLocationState(studentLocation.getLat(), studentLocation.getLng(), studentLocation.getTimeStamp(), stateName);
    }

    public Object fetchJallaRix(
            long after, int limit, Continuation<? super AttemptedTestResponse> continuation) {
        return service.getLivePanelAttempted("", after, limit, continuation);
    }

    public Object fetchJallaRixFiltered(long after, boolean isObjective, String tag, int limit, Continuation<? super AttemptedTestResponse> continuation) {
        // The service takes limit before isObjective, so the argument order differs from this
        // method's parameter order.
        return service.getTestSubmissionsByTarget("",after, limit, isObjective, tag,continuation);
    }

    public Object fetchJallaRixSorted(long after, boolean isObjective, String sort, int limit, Continuation<? super AttemptedTestResponse> continuation) {
        // Same reordering as above, with limit passed before isObjective and sort last.
        return service.getTestSubmissionsByGoal("",after, limit,isObjective, sort,continuation);
    }

    public Object fetchBlockedUserDetails( String deviceId,
                                          Continuation<? super BlockedUserDetails> continuation) {
        return service.getStudentLoginState(deviceId,continuation);
    }

    public Single<LeaderBoardResponse> fetchLeaderBoard() {
        return this.service.getReferralLeaderboard(leaderBoardFieldSpec());
    }

    public String leaderBoardFieldSpec() {
        // Both leaderBoardDetails and studentDetails list the same seven field names, each mapped
        // to 1.
        return "{\"leaderBoardDetails\":{\"count\":1,\"name\":1,\"image\":1,\"point\":1,\"rank\":1,\"sid\":1,\"sum\":1},\"studentDetails\":{\"count\":1,\"name\":1,\"image\":1,\"point\":1,\"rank\":1,\"sid\":1,\"sum\":1}}";
    }

    public Single<UserPassDetailsData> fetchUserPassDetailsMapped() {
        Single<UserPassDetailsData> upstream = loadUserPassDetails();
        Function1 mapper = UserPassIdentityMapper.instance;
        // The identity mapper returns the upstream value unchanged, so this Single emits what
        // loadUserPassDetails emits.
        return upstream.map(response -> mapUserPassDetails(mapper, response));
    }

    public Single<UserPassDetailsData> loadUserPassDetails() {
        return this.service.getPassDetails();
    }

    public Single<UserStatsResponse> fetchUserStats() {
        return this.service.getDoubtStats();
    }

    public Object fetchPremiumStatus(boolean needLatestStatus, Continuation<? super TbSelectUserPremiumStatusResponse> continuation) {
        return service.getPremiumInfo(needLatestStatus, continuation);
    }

    public Object fetchEventStudent(Continuation<? super EventGsonStudent> continuation) {
        // Mask 1 marks the first parameter, passed here as null, to take its declared default.
        return StudentApi.StudentApiDefaults.getAsyncStudentWithDefaults(this.service, null, continuation, 1, null);
    }

    public Object fetchUserPassDetails(Continuation<? super UserPassDetailsData> continuation) {
        return StudentApi.StudentApiDefaults.getAsyncStudentPassWithDefaults(this.service, null, continuation, 1, null);
    }

    public static Object fetchPremiumStatusWithDefaults(StudentRepo studentRepo, boolean z, Continuation continuation, int i, Object obj) {
        // Example: i = 1 forces z to false whatever was passed, while i = 0 keeps the caller's z.
        if ((i & 1) != 0) {
            z = false;
        }
        return studentRepo.fetchPremiumStatus(z, continuation);
    }

    public static UserPassDetailsData mapUserPassDetails(Function1 mapper, Object response) {
        // The cast throws ClassCastException if the mapper returns something other than
        // UserPassDetailsData.
        return (UserPassDetailsData) mapper.invoke(response);
    }
}
