/*
 * Sets flag to true whenever the redirection state holds a non-null model; a null model leaves
 * flag as it is, and nothing here resets it.
 */
package obredex.coursepage

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.dornerio.tbapp.models.tb_super.postPurchase.course.CourseRedirectionModel

fun CourseRedirectionEffect(
    redirection: State<CourseRedirectionModel?>,
    flag: MutableState<Boolean>
) =
    when (getRedirectionModel(redirection)) {
        null -> {}
        else -> setBooleanValue(flag, true)
    }
