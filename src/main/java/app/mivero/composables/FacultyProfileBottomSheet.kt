/*
 * Shows an educator's profile in a bottom sheet, with a centred close button above a bio section.
 * The bio section appears only once the view model's UI state holds a faculty bio. Loading starts
 * from a LaunchedEffect, and the state is collected with lifecycle awareness. Follow taps go to
 * the view model, while intro and buy-now actions go to the caller's callbacks.
 */
package app.mivero.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.educator.bio.EducatorBioSection
import app.educator.bio.TabSelection
import app.educator.profile.EducatorProfileViewModel

@Composable
fun FacultyProfileBottomSheet(
    educatorId: String?,
    courseId: String?,
    viewModel: EducatorProfileViewModel,
    onClickWatchIntro: (String) -> Unit,
    onBuyNowClick: (String, String) -> Unit,
    onCloseClick: () -> Unit,
) {

    // Keyed on educatorId only, so the fetch reruns when the id changes but not when courseId
    // alone changes. A null id fetches nothing.
    LaunchedEffect(educatorId) {
        educatorId?.let { viewModel.fetchEducatorProfile(educatorId, courseId) }
    }

    val context = LocalContext.current
    // Collects uiStateFlow only while the lifecycle is at least STARTED, and recomposes on each
    // new state.
    val uiState = viewModel.uiStateFlow.collectAsStateWithLifecycle().value

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // A 26 dp circle with the surface colour at 70% alpha. The 4 dp icon padding leaves an 18
        // dp close glyph, and the icon has no content description.
        Box(
            modifier = Modifier
                .size(26.dp)
                .align(Alignment.CenterHorizontally)
                .clip(CircleShape)
                .background(MaterialTheme.colors.surface.copy(alpha = 0.7f))
                .clickable { onCloseClick.invoke() },
        ) {
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(4.dp),
                tint = MaterialTheme.colors.onSurface
            )
        }

        // Nothing below the close button renders until facultyBio is non-null.
        uiState.facultyBio?.let {
            EducatorBioSection(
                facultyProfile = it,
                purchaseState = uiState.purchaseState,
                goalMeta = uiState.goalMeta,
                modifier = Modifier
                    .padding(16.dp)
                    .clip(RoundedCornerShape(14.dp)),
                onFollowClick = { isFollowed ->
                    educatorId?.let { viewModel.followEducator(isFollowed, educatorId) }
                },
                tabSelection = TabSelection.Unselected,
                onClickWatchIntro = onClickWatchIntro,
                onBuyNowClick = onBuyNowClick
            )
        }
    }
}
