/*
 * Applies the same branching as StatusBadgeConstraints but takes its references as startRef and
 * endRef. Any status other than NA links one anchor to startRef with 8 dp, and NA links it to
 * endRef with 12 dp.
 */
package app.liveclass.card

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dornerio.tbapp.masterclass.v2.models.MasterclassUILessonItem
import kotlin.jvm.internal.Lambda

class StatusBadgeConstraintsAlt(
    val lessonItem: MasterclassUILessonItem,
    val startRef: ConstrainedLayoutReference,
    val endRef: ConstrainedLayoutReference
) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        if (lessonItem.streamStatus != MasterclassUILessonItem.StreamStatus.NA) {
            constrainAs.g().linkTo(startRef.b(), 8.dp)
        } else {
            constrainAs.g().linkTo(endRef.b(), 12.dp)
        }
        // This link does not depend on stream status and always uses 12 dp to the scope's f()
        // reference.
        constrainAs.i().linkTo(constrainAs.f().e(), 12.dp)
    }
}
