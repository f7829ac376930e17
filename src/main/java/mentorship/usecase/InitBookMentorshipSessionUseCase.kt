/*
 * Starts a mentorship session booking and turns its outcome into a flow of request results for the
 * caller to collect. The flow first emits a loading state, then awaits the repository's booking
 * call and emits a success payload or an error. The success payload combines the booking id from
 * the response with the mentee's name, mobile and email read from app preferences.
 */
package mentorship.usecase

import app.config.AppPreferences
import com.dornerio.tbapp.mentorship.data.models.MentorInitSessionPayload
import com.dornerio.tbapp.mentorship.data.repo.MentorshipRepoImpl
import com.dornerio.tbapp.network.RequestResult
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class InitBookMentorshipSessionUseCase(
    private val repo: MentorshipRepoImpl
) {
    companion object {}

    /**
     * The returned flow is cold, so nothing runs until it is collected.
     */
    suspend fun initSession(
        sessionId: String,
        mentorId: String,
    ): Flow<RequestResult<MentorInitSessionPayload>> = flow {
        emit(RequestResult.Loading(null))

        coroutineScope {
            // The booking request starts before the mentor id is checked, so it runs even when the
            // check below fails.
            val initResult = try {
                async { repo.initMentorshipSessionBooking(sessionId) }
            } catch (e: Exception) {
                null
            }

            // A blank mentor id emits an error instead of a payload.
            if (mentorId.isBlank()) {
                emit(RequestResult.Error(Exception("Invalid parameters")))
                return@coroutineScope
            }

            val initResponse = initResult?.await()
            // A success needs both a true success flag and non-null data; a missing response, a
            // false flag or null data all take the error branch.
            if (initResponse?.success == true && initResponse.data != null) {
                val studentName = AppPreferences.getName()
                val mobile = AppPreferences.getMobile()
                val email = AppPreferences.getEmail()
                val bookingId = initResponse.data?.bookingId.orEmpty()
                val payload = MentorInitSessionPayload(
                    email = email,
                    menteeName = studentName,
                    mentorName = mentorId,
                    mobile = mobile,
                    tbBookingId = bookingId
                )
                emit(RequestResult.Success(payload))
            } else {
                // The error message comes from the response and may be empty.
                val message = initResponse?.message.orEmpty()
                emit(RequestResult.Error(Exception(message)))
            }
        }
    }.catch {
        emit(RequestResult.Error(it))
    }
}
