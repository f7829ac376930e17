/*
 * Loads one page of mentorship notifications and turns each entry into a display model with a
 * relative posting time. invoke asks the repository for the page, filtered by mentor and category,
 * and uses it only when success is true. It then drops entries with a null or blank id and formats
 * each posting time. An unsuccessful or missing response, or any exception, makes invoke return
 * null.
 */
package mentorship.usecase

import com.dornerio.tbapp.libs.DateUtil
import com.dornerio.tbapp.mentorship.data.repo.MentorshipRepoImpl
import com.dornerio.tbapp.mentorship.domain.models.notifications.MentorshipNotificationModel
import com.dornerio.tbapp.mentorship.domain.models.notifications.NotificationCategoryMapper
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

class NotificationsUseCase(
    private val repo: MentorshipRepoImpl,
) {

    companion object {}

    suspend operator fun invoke(
        assignMentor: String?,
        catId: String?,
        page: Int,
        limit: Int
    ): List<MentorshipNotificationModel>? {
        return try {
            coroutineScope {

                // Null mentor and category become empty strings. takeIf discards any response
                // whose success is false or null, which makes the block return null.
                val notifications = repo.getAllMentorshipNotifications(assignMentor ?: "", catId ?: "", page, limit)?.takeIf {
                    it.success == true
                }?.data
                // Adds a fixed 200 ms pause after every fetch, before the mapping starts.
                delay(200)
                // A successful response without a notification list yields an empty list
                notifications?.let { data ->
                    data.notifications
                        ?.filter {
                            it.id.isNullOrBlank().not()
                        }?.map {
                            val time = DateUtil.companion.formatTimeAgo(it.postedOn, false)
                            // The category comes from the requested catId, not from the entry
                            // itself, so every model in a page shares the same category.
                            MentorshipNotificationModel(
                                id = it.id,
                                imgUrl = it.imgUrl,
                                title = it.title,
                                postedOn = if (!time.isNullOrBlank()) {
                                    // Any text containing "seconds" becomes "Just Now", and other
                                    // text gets " ago" appended, so a value like "5 minutes" shows
                                    // as "5 minutes ago". Null or blank text gives an empty
                                    // string.
                                    if (time.contains("seconds")) "Just Now" else "$time ago"
                                } else {
                                    ""
                                },
                                detail = it.detail,
                                category = NotificationCategoryMapper.parse(catId),
                                subjectId = it.subjectId,
                                taskId = it.taskId
                            )
                        } ?: emptyList()
                }
            }
        } catch (e: Exception) {
            e.message
            // An exception from the fetch, the delay or the mapping gives the same null result as
            // an unsuccessful response.
            null
        }
    }

}
