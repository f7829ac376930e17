/*
 * Groups the dashboard's network calls and sort orders as classes nested in DashboardRepository.
 * Most call classes take their arguments and a repository in the constructor, and their suspend
 * invoke makes one call to dashboardApi or testBookSelectRepo, so callers build the object and
 * then call it like a function. HamburgerApi works the other way round: it is a two-argument
 * callback that turns a response or an error into a HamburgerResult. Each comparator sorts items
 * in ascending order by one field.
 */
package com.dornerio.tbapp.repos

import app.config.AppPreferences
import app.talnevik.pitch.HamburgerResult
import com.dornerio.tbapp.models.common.appLinks.GetIDsFromSlugBody
import com.dornerio.tbapp.models.common.appLinks.OnGetIDSResponse
import com.dornerio.tbapp.models.dashboard.hamburger.HamburgerDataResponse
import com.dornerio.tbapp.models.dashboard.qab.QABDetails
import com.dornerio.tbapp.models.dashboard.userTargets.UserTargetDetails
import com.dornerio.tbapp.models.masterclassmodule.v2.masterclassLanding.PostClickEventBody
import com.dornerio.tbapp.models.misc.UIComponent
import com.dornerio.tbapp.models.tb_super.postPurchase.SuperRequestBundle
import com.dornerio.tbapp.repo.repositories.dependency.RepoUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import u11.n_2

class DashboardRepository {

    /**
     * Api Calls
     */
    class PdfDeeplinkFetch(val repository: DashboardRepository, val entityId: String, val entityType: String) {
        suspend operator fun invoke () = repository.dashboardApi.getPdfPromo(entityId,entityType)
    }

    class HamburgerApi(val onResult: (result: HamburgerResult) -> Unit, val repository: DashboardRepository) :
        Function2<n_2<HamburgerDataResponse>?, Throwable?, Unit> {

        /**
         * Checks response and error separately, so onResult fires twice if both are non-null, with
         * the response first, and never fires if both are null. If toResult returns null, the !!
         * throws NullPointerException.
         */
        private val handleResult = fun(response: n_2<HamburgerDataResponse>?, error: Throwable?) {
            response?.let {
                onResult(repository.toResult(response)!!)
            }

            error?.let {
                onResult(HamburgerResult.Failure(it))
            }
        }

        /**
         * Sends both arguments to handleResult, so this object can be passed wherever a (response,
         * error) -> Unit lambda is expected.
         */
        override fun invoke(p1: n_2<HamburgerDataResponse>?, p2: Throwable?) = handleResult(p1, p2)

    }

    class MyClassesFetch(val repository: DashboardRepository) {
        suspend operator fun invoke() = repository.testBookSelectRepo
            .getMyClasses(SuperRequestBundle(getLive = true))
    }

    class LiveMasterclassFetch(val repository: DashboardRepository) {
        /**
         * Asks for at most one live lesson, starting at offset 0. The target ids are read from
         * preferences each time invoke runs, so a change in the selected targets applies to the
         * next call.
         */
        suspend operator fun invoke() = repository.dashboardApi.getMasterclassLessons(
            type = "live", isLive = true, skip = 0, limit = 1,
            targetIds = AppPreferences.getAllSelectedTargetIds()
        )
    }

    class UserTargetsFetch(private val repository: DashboardRepository) {
        suspend operator fun invoke() = repository.dashboardApi.getUserTargetDetailsData()
    }

    class PrimaryGoalSubscribed {
        /**
         * Gives false when no primary goal id is stored; otherwise it gives the result of
         * RepoUtil.isGoalSubscribed for that id.
         */
        suspend operator fun invoke() = AppPreferences.getSuperPitchPrimaryGoalId()?.let { RepoUtil.isGoalSubscribed(it) } ?: false
    }

    class IdsFromSlugResult(
        private val label: String,
        private val repository: DashboardRepository,
        private val list: ArrayList<GetIDsFromSlugBody>,
        private val scope: CoroutineScope
    ) {
        suspend operator fun invoke(): OnGetIDSResponse {
            // The request runs in the caller's scope and is awaited at once, so invoke suspends
            // until it finishes, and await rethrows any exception the request raised.
            val responseData = scope.async {
                repository
                    .dashboardApi
                    .getIdsFromSlugs(list)
            }
            val response = responseData.await().data
            // The data is returned together with the label, so the caller can tell which lookup
            // this response answers.
            return OnGetIDSResponse(response, label)
        }

    }

    /**
     * Api Calls Continued!
     */

    class PostStickyClosed(val entityId: String, val entityName: String, val entityType: String, private val repository: DashboardRepository) {
        /**
         * Apart from the entity fields, every field of the click event is a fixed literal, so each
         * call reports the same source and page.
         */
        suspend operator fun invoke() = repository.dashboardApi.postEntityClick(
            analyticsBody = PostClickEventBody("", "mc-series-sticky", "Home", entityId, entityName, entityType)
        )
    }

    class PostFcmIdCall(private val repository: DashboardRepository, private val fcmId: String) {
        suspend operator fun invoke() = repository.dashboardApi.
        updateFcmId(fcmId)
    }


    /**
     * Comparators
     */

    class UserTargetEnrolledComparator : Comparator<UserTargetDetails> {
        override fun compare(a: UserTargetDetails, b: UserTargetDetails): Int {
            // compareValues puts null before any non-null value, then orders values ascending.
            return compareValues(a.isEnrolled, b.isEnrolled)
        }
    }

    class SequencesWeightComparator3 : Comparator<UIComponent> {
        override fun compare(a: UIComponent, b: UIComponent): Int {
            // The three weight comparators are identical, and each sorts by ascending weight with
            // null weights first.
            return compareValues(a.weight, b.weight)
        }
    }

    class SequencesWeightComparator1 : Comparator<UIComponent> {
        override fun compare(a: UIComponent, b: UIComponent): Int {
            return compareValues(a.weight, b.weight)
        }
    }

    class SequencesWeightComparator2 : Comparator<UIComponent> {
        override fun compare(a: UIComponent, b: UIComponent): Int {
            return compareValues(a.weight, b.weight)
        }
    }

    class QabOrderComparator : Comparator<QABDetails> {
        override fun compare(a: QABDetails, b: QABDetails): Int {
            // Sorts by ascending order, with null values first.
            return compareValues(a.order, b.order)
        }
    }

}
