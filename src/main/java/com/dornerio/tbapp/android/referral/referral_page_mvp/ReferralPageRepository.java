/*
 * Supplies referral data from stored preferences and a Retrofit API. The flags and user state are
 * read from AppPreferences, while terms and images are fetched by building a sheet request string
 * whose file id depends on the app package name.
 */
package com.dornerio.tbapp.android.referral.referral_page_mvp;

import android.content.Context;
import android.text.TextUtils;

import app.config.AppPreferences;
import app.errors.NetworkUtils;

import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.models.leaderboard.ReferralImages;
import com.dornerio.tbapp.model.referral.tnc.ReferralTnc;
import com.dornerio.tbapp.models.testbookSelect.response.EmptyResponse;
import com.dornerio.tbapp.network.BaseRepo;

import io.reactivex.Single;

import java.lang.ref.WeakReference;

import api.ReferralApi;

public class ReferralPageRepository extends BaseRepo implements ReferralPageMVPContract.ReferralDataSource {

    /**
     * Held weakly so the repository does not keep the context alive; get() returns null once the
     * context is collected.
     */
    public WeakReference<Context> contextRef;
    public ReferralApi api;

    public ReferralPageRepository(Context context) {
        contextRef = new WeakReference<>(context);
        // The API proxy is built once from the base repo's Retrofit instance.
        api = getRetrofit().create(ReferralApi.class);
    }

    @Override
    public boolean isReferralActive() {
        return AppPreferences.isReferralActive();
    }

    @Override
    public boolean isReferralEnabled() {
        // Enabled means a non-empty refer code is stored; null and empty both count as disabled.
        return !TextUtils.isEmpty(AppPreferences.getReferCode());
    }

    // returns 0 without a stored mobile, otherwise 2 or 1 depending on the stored user flag
    @Override
    public int getUserState() {
        int state = 0;

        if (AppPreferences.getMobile() != null) {
            // A stored mobile with the paid flag false gives 2; with it true, 1.
            if (!AppPreferences.isPaidUser()) {
                state = 2;
            } else {
                state = 1;
            }
        }

        return state;
    }

    @Override
    public Single<ReferralTnc> fetchTnc() {

        String BASE_URL = "https://sheets-service.example/getSheetJSON?";
        String MODEL = "id=",
                MAIN_FILE = "MAIN_SHEET_ID",
                ALT_FILE = "ALT_SHEET_ID";

        // The main file id is chosen when the package check passes, the alternate one otherwise.
        String GID = LibsCommon.isTestbookPackage(this.contextRef.get().getApplicationContext().getPackageName()) ? MAIN_FILE : ALT_FILE;

        String bodyexcelGID = "&gid=",
                EXCEL_GID = "1063717217";

        String CACHE = "&cache=true";

        // Joined in order: base, id parameter, file id, gid parameter with its fixed value, then
        // the cache flag.
        String id = BASE_URL + MODEL + GID + bodyexcelGID + EXCEL_GID + CACHE;


        return api.fetchTncSheet(id);

    }

    @Override
    public Single<ReferralImages> fetchReferralImages() {

        String BASE_URL = "https://sheets-service.example/";
        String MODEL = "getSheetJSON?",
                MAIN_FILE = "id=MAIN_SHEET_ID",
                ALT_FILE = "id=ALT_SHEET_ID";

        String GID = LibsCommon.isTestbookPackage(this.contextRef.get().getApplicationContext().getPackageName()) ? MAIN_FILE : ALT_FILE;

        String bodyexcelGID = "&gid=",
                EXCEL_GID = "1153837741";

        // Unlike fetchTnc, this request asks for clearCache, and the id= prefix is part of the
        // file strings here.
        String CACHE = "&clearCache=true";

        String id = BASE_URL + MODEL + GID + bodyexcelGID + EXCEL_GID + CACHE;

        return api.fetchImagesSheet(id);
    }

    @Override
    public boolean isConnected() {
        // Connectivity is checked against the weakly held context.
        return NetworkUtils.INSTANCE.isOnline(contextRef.get());
    }

    @Override
    public Single<EmptyResponse> redeemCode(String code) {
        return api.redeemCode(code);
    }
}
