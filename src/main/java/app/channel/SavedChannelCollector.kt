/*
 * Drains SavedModule.savedChannel one event at a time and opens the screen that matches the
 * payload's runtime type: a course or masterclass video, a lessons explorer, a blog post or notes.
 * The first member of each event is cast to Context, and the second selects the branch. Payloads
 * of other types are passed over without effect. The for loop suspends while the channel is empty
 * and ends only once the channel is closed and drained.
 */
package app.channel

import android.content.Context
import com.dornerio.tbapp.android.blog.BlogPostActivity
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.lessons.LessonsExploreActivity
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.notes.IxbeVexNotesActivity
import com.dornerio.tbapp.android.ui.activities.courseVideo.CourseVideoActivity
import com.dornerio.tbapp.models.params.BlogPostActivityParams
import com.dornerio.tbapp.models.params.CourseVideoActivityParams
import com.dornerio.tbapp.models.params.LessonExploreActivityParams
import com.dornerio.tbapp.models.params.IxbeVexNotesActivityParams
import com.dornerio.tbapp.saved_module.saved_notes.SavedModule

/**
 * Receives the saved module's channel events and opens the saved
 * video, lessons, blog post or notes.
 */
internal class SavedChannelCollector(
) {
    suspend fun collect() {
        for (channelData in SavedModule.savedChannel) {
            // Every branch casts this with as Context, so a null or non-Context first member
            // throws out of collect and ends the loop.
            val context = channelData.first
            when (val data = channelData.second) {
                is CourseVideoActivityParams -> {
                    // Only "course" and "class" parents open by module or lesson ID. Any other
                    // parent type, including null, goes through startMasterclassLesson with the parent type
                    // passed along.
                    if (data.parentType == "course" || data.parentType == "class") {
                        // Both a null and an empty lessonId count as missing. Without one, the
                        // video opens at module level; with one, startLessonVideo opens that
                        // lesson.
                        if (data.lessonId.isNullOrEmpty()) {
                            // The five nulls fill positional arguments that this path leaves
                            // empty; isDalteVia goes by name.
                            CourseVideoActivity.startCourseVideo(
                                context as Context,
                                data.courseId,
                                data.moduleId,
                                false,
                                null,
                                null,
                                null,
                                null,
                                null,
                                isDalteVia = data.isDalteVia,
                            )
                        } else {
                            CourseVideoActivity.startLessonVideo(
                                context as Context,
                                data.courseId,
                                data.moduleId,
                                data.lessonId,
                                null,
                                isDalteVia = data.isDalteVia
                            )
                        }
                    } else {
                        // Here moduleId comes before courseId, the reverse of the two calls above,
                        // and parentType is forwarded even when it is null.
                        CourseVideoActivity.startMasterclassLesson(
                            context as Context,
                            data.moduleId,
                            data.courseId,
                            data.parentType,
                            data.lessonId,
                            null,
                            isDalteVia = data.isDalteVia,
                        )
                    }
                }

                is LessonExploreActivityParams -> {
                    // Only the exact strings "galveVan" and "masterClassSeries" pick a special
                    // launch. Any other entityType, including null, falls to launchCourse.
                    when (data.entityType) {
                        "galveVan" -> {
                            // This is the only launch that carries category, screen and the
                            // isSaved flag.
                            LessonsExploreActivity.launchFromGalveVan(
                                context as Context,
                                data.courseId,
                                data.moduleId,
                                data.className,
                                data.category,
                                data.screen,
                                isSaved = data.isSaved
                            )
                        }
                        "masterClassSeries" -> {
                            // This launch passes an empty string in the fifth position and takes
                            // isSkillCourse by name; category and screen are not forwarded.
                            LessonsExploreActivity.launchFromMasterClass(
                                context as Context,
                                data.courseId,
                                data.moduleId,
                                data.className,
                                "",
                                isSkillCourse = data.isSkillCourse,
                            )
                        }
                        else -> {
                            // The fallback passes only the two IDs and the two flags positionally,
                            // so className is dropped.
                            LessonsExploreActivity.launchCourse(
                                context as Context,
                                data.courseId,
                                data.moduleId,
                                data.isSkillCourse,
                                data.isDalteVia
                            )
                        }
                    }

                }

                is BlogPostActivityParams -> {
                    // The whole params object is handed over unchanged.
                    BlogPostActivity.start(
                        context as Context,
                        data
                    )
                }

                is IxbeVexNotesActivityParams -> {
                    // A null parentType or parentId becomes an empty string before the call, and
                    // the third argument is always empty. moduleName and the named values pass
                    // through as received.
                    IxbeVexNotesActivity.startNotesFromExam(
                        context as Context,
                        data.moduleId,
                        "",
                        data.parentType ?: "",
                        data.parentId ?: "",
                        data.moduleName,
                        isFromLesson = data.isFromLesson,
                        goalId = data.goalId,
                        goalTitle = data.goalTitle,
                        screen = data.screen,
                        isSuper = data.isSuper,
                    )
                }
            }
        }
    }
}
