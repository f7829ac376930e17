package mentorship.navigation

import android.net.Uri
import app.gson.GsonProvider
import com.dornerio.tbapp.models.mentorship.misc.MentorshipSubtaskParams

/**
 * The routes MentorshipNavActions navigates to, built on the patterns the graph registers
 * (MentorshipRoute), in the graph's order: Root is the start destination and Ongoing the
 * onboarding; the companion fills each pattern's arguments (URL-encoded, the subtask params as
 * the JSON that MentorshipSubtaskParamsType parses).
 */
sealed class MentorshipScreen(val route: String) {
    object Root : MentorshipScreen(MentorshipRoute.Home.route)
    object Ongoing : MentorshipScreen(MentorshipRoute.Shared.route)

    companion object {
        fun tabRoute(): String = MentorshipRoute.Goal.route

        fun detailsRoute(): String = MentorshipRoute.GoalInfo.route

        fun homeRoute(): String = MentorshipRoute.GoalActions.route

        fun subtaskRoute(selectedTab: Int?): String = MentorshipRoute.Tabs.route.replace("{selectedTab}", "$selectedTab")

        fun taskRoute(selectedTab: Int?): String = MentorshipRoute.AllTasks.route.replace("{selectedTab}", "$selectedTab")

        fun subtopicRoute(subjectId: String, subjectName: String?): String =
            MentorshipRoute.Subject.route.replace("{subjectId}", Uri.encode(subjectId))
                .replace("{subjectName}", "${Uri.encode(subjectName)}")

        fun taskTopicRoute(taskId: String, taskName: String?): String =
            MentorshipRoute.Task.route.replace("{taskId}", Uri.encode(taskId))
                .replace("{taskName}", "${Uri.encode(taskName)}")

        fun subtaskDetailRoute(params: MentorshipSubtaskParams): String =
            MentorshipRoute.SubtaskSubmission.route
                .replace("{subtaskParams}", Uri.encode(GsonProvider.INSTANCE.getGson().toJson(params)))

        fun subtaskParamsRoute(params: MentorshipSubtaskParams): String =
            MentorshipRoute.Subtask.route
                .replace("{subtaskParams}", Uri.encode(GsonProvider.INSTANCE.getGson().toJson(params)))
    }
}
