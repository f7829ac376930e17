/*
 * Maps resource events from CourseModule.channel to screens: a model whose type name is ALL opens
 * the vault, any other ResourceEntityModel opens the course resource screen with its type name,
 * course id and name, and other payloads are ignored.
 */
package app.channel

import com.dornerio.tbapp.android.courseResource.ui.activity.CourseResourceActivity
import com.dornerio.tbapp.android.navdrawer.vault.VaultActivity
import com.dornerio.tbapp.models.courseResource.ResourceEntityModel
import course.CourseModule

internal object LegacyHolderModuleChannelHandler {
    suspend fun handle() {
        for (courseModuleLaunchEvent in CourseModule.channel) {
            val context = courseModuleLaunchEvent.first as? android.content.Context
            val model = courseModuleLaunchEvent.second as? ResourceEntityModel
            // Branch order matters: the ALL check must come first, since the non-null branch would
            // also match it.
            when {
                model?.type?.name == "ALL" -> {
                    VaultActivity.start(context!!)
                }

                model != null -> {
                    CourseResourceActivity.start(
                        context!!,
                        model.type.name,
                        model.courseId,
                        model.courseName
                    )
                }
            }
        }
    }
}
