/*
 * Wraps the Retrofit referral API in one shared repository that callers reach through obtain().
 * Most methods hand back the service's RxJava Singles unchanged. The referral card request instead
 * suspends on the IO dispatcher until it finishes. The card and page requests also add the
 * referral id stored in AppPreferences.
 */
package com.dornerio.tbapp.repo.repositories

import app.api2.ReferralApi
import app.config.AppPreferences
import com.dornerio.tbapp.models.referral.Conversion
import com.dornerio.tbapp.models.referral.ReferredUserResponse
import com.dornerio.tbapp.models.referral.referralCard.ReferralCardResponse
import com.dornerio.tbapp.network.BaseRepo
import io.reactivex.Single
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

class ReferralsRepo : BaseRepo() {

    private val service = getRetrofit().create(ReferralApi::class.java)

    fun postConversion(conversion: Conversion): Single<ResponseBody> {
        // Only the conversion's sid reaches the service; its other fields are not sent.
        val userId = conversion.sid
        return service.remindReferrals(userId)
    }

    suspend fun getReferralCard(cardCategoryKey: String?, categoryKey: String?, key: String?, removePadding: Boolean = false) = withContext(ioDispatcher) {
        val response = async { service.getReferralCardComponent(cardCategoryKey, categoryKey, key, AppPreferences.getReferralId(), removePadding, "", "") }
        response.await()
    }

    fun getReferralPage(referralCardCategoryKey: String?, childCat: String?, pageType: String): Single<ReferralCardResponse> {
        return service.getReferralCard(referralCardCategoryKey, childCat, pageType, AppPreferences.getReferralId())
    }

    fun getReferredUsers(): Single<ReferredUserResponse> {
        return service.referrals
    }

    companion object {
        @Volatile
        private var instance: ReferralsRepo? = null

        /**
         * Double-checked locking: the volatile field skips the lock once it is set, and the second
         * check inside the lock stops two threads from each building an instance.
         */
        fun obtain(): ReferralsRepo {
            return instance ?: synchronized(this) {
                instance ?: ReferralsRepo().also { instance = it }
            }
        }
    }
}
