/*
 * Builds the mentorship home screen as a flow of states that fill in step by step. It emits
 * Loading, then an empty Success, then starts four fetches at once. It awaits them in a fixed
 * order: tasks, announcements, subjects, then the notification count. After each result it emits a
 * new copy of the state, so a slow early fetch holds back later emissions even if those finished
 * first. When asked, it adds NPS form parameters after a one-second pause, and any exception
 * thrown upstream becomes a single Error emission.
 */
package mentorship.usecase

import com.dornerio.tbapp.mentorship.data.repo.MentorshipRepoImpl
import com.dornerio.tbapp.mentorship.domain.models.cardUiData.MentorshipSubjectCardData
import com.dornerio.tbapp.models.common.ActionResult
import com.dornerio.tbapp.network.RequestResult
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.supervisorScope
import mentorship.home.ui2.MentorshipHomeState

class GetMentorshipHomePageUseCase (
    private val repo: MentorshipRepoImpl,
    private val notificationCheckUseCase: UnreadNotificationCountUseCase,
    private val getGlobalAnnouncementUseCase: GetMentorshipGlobalAnnouncementUseCase,
    private val getHomeTaskOverviewUseCase: HomeTasksOverviewUseCase,
    private val getMentorshipSubjectsUseCase: GetMentorshipSubjectsUseCase,
) {
    companion object{
        const val MAX_ITEMS = 8

    }

    /**
     * A null userId reaches the task and announcement use cases unchanged, while the subject,
     * notification and NPS calls receive an empty string instead.
     */
    operator fun invoke(userId: String? ,showNPS: Boolean) : Flow<RequestResult<MentorshipHomeState>> {
        return flow {
            emit(RequestResult.Loading(MentorshipHomeState.Loading))
            supervisorScope {

                // Starts from empty task data so the screen gets a Success it can render before
                // any fetch returns; every later step replaces this via copy.
                var state: MentorshipHomeState.Success = MentorshipHomeState.Success(
                    tasksOverviewData = getHomeTaskOverviewUseCase.emptyTasksData()
                )
                emit(RequestResult.Success(state))

                // All four fetches run at the same time inside supervisorScope, so one failing
                // child does not cancel the others. Awaiting a failed one still rethrows its
                // error, which ends the flow through catch.
                val notificationCount = async { notificationCheckUseCase.fetchUnreadCount(userId.orEmpty())}
                val announcementsData = async {getGlobalAnnouncementUseCase.fetchGlobalAnnouncement(userId)}
                val taskOverviewData = async { getHomeTaskOverviewUseCase(userId) }
                val subjectsData = async { getMentorshipSubjectsUseCase(userId.orEmpty()) }

                state = state.copy(tasksOverviewData = taskOverviewData.await())
                emit(RequestResult.Success(state))

                announcementsData.await()?.let {
                    state = state.copy(announcementData = it)
                    emit(RequestResult.Success(state))
                }



                // A null or empty subject list leaves both subject lists as they were and emits
                // nothing for this step.
                subjectsData.await()?.let {
                    if (it.isNotEmpty()) {
                        var flagOngoing = false
                        val ongoingCards = arrayListOf<MentorshipSubjectCardData>()

                        var flagUpcoming = false
                        val upcomingCards = arrayListOf<MentorshipSubjectCardData>()

                        // Keeps the first three ONGOING and first three UPCOMING subjects in list
                        // order and ignores other statuses; for example, statuses O,O,U,O,O give
                        // ongoing of the first three O's and upcoming of one.
                        for(subjectData in it) {
                            if(subjectData.status == MentorshipSubjectCardData.SubjectStatus.ONGOING) {
                                //if max 3 ongoing already accumulated, don't add any more
                                if(ongoingCards.size < 3) {
                                    ongoingCards.add(subjectData)
                                }
                                //mark ongoing as full once 3 are accumulated
                                if( ongoingCards.size == 3) {
                                    flagOngoing = true
                                }
                            }
                            // max 3 upcoming
                            else if(subjectData.status == MentorshipSubjectCardData.SubjectStatus.UPCOMING) {
                                if(upcomingCards.size < 3) {
                                    upcomingCards.add(subjectData)
                                }
                                if(upcomingCards.size == 3) {
                                    flagUpcoming = true
                                }
                            }

                            if(flagOngoing && flagUpcoming) {
                                continue
                            }
                        }

                        state = state.copy(
                            ongoingSubjects = ongoingCards,
                            upcomingSubjects = upcomingCards
                        )
                        emit(RequestResult.Success(state))

                    }
                }





                // The count arrives as a flow, and the whole collection must finish before the NPS
                // step below can run. Each Success emits an updated flag, while errors are dropped
                // silently.
                notificationCount.await().collect{ result ->
                    when(result) {
                        is ActionResult.Error -> {

                        }
                        is ActionResult.Success -> {
                            state = state.copy(hasNewNotifications = result.data)
                            emit(RequestResult.Success(state))
                        }
                    }
                }

                // Without NPS the flow completes here, right after the notification collection
                // ends.
                if (!showNPS) return@supervisorScope

                delay(1000)
                // The async is awaited at once, so this runs in sequence; a null result adds
                // nothing.
                val npsParams = async { repo.getNpsFeedbackFormForMentorship(userId.orEmpty()) }.await()

                if (npsParams != null) {
                    state = state.copy(npsStartParams = npsParams)
                    emit(RequestResult.Success(state))
                }
            }
        }.catch { throwable ->
            throwable.message
            // Only exceptions from the builder above are caught here, so the Error arrives after
            // any Success states already emitted.
            emit(RequestResult.Error(throwable))
        }
    }
}
