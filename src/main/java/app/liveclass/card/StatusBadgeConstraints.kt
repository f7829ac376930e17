/*
 * Builds a constraint block whose anchor depends on the lesson item's stream status. Any status
 * other than NA attaches one anchor of the item to lessonNumberRef with 8 dp. NA attaches it to
 * titleRef with 12 dp instead.
 */
package app.liveclass.card

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dornerio.tbapp.masterclass.v2.models.MasterclassUILessonItem
import kotlin.jvm.internal.Lambda

class StatusBadgeConstraints(
    val masterclassUILessonItem: MasterclassUILessonItem,
    val lessonNumberRef: ConstrainedLayoutReference,
    val titleRef: ConstrainedLayoutReference
) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        if (masterclassUILessonItem.streamStatus != MasterclassUILessonItem.StreamStatus.NA) {
            constrainAs.g().linkTo(lessonNumberRef.b(), 8.dp)
        } else {
            constrainAs.g().linkTo(titleRef.b(), 12.dp)
        }
        // This link is made in both cases, always with 12 dp to the scope's own f() reference, so
        // only the first link varies with stream status.
        constrainAs.i().linkTo(constrainAs.f().e(), 12.dp)
    }
}
