/*
 * Shows a titled horizontal pager of workshop cards and turns each button tap into an analytics
 * event and, for an unregistered workshop, an enroll callback. The pager's count and keys read
 * uiData each time they are used, so the pages follow the list passed in. Each page resolves its
 * call-to-action string once and uses it both as the button label and as the tracked click text.
 * The JvmName gives Java callers the class WorkshopPager.
 */
@file:JvmName("WorkshopPager")

package app.workshop.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.analytics.clicks.ClickAttributes
import app.analytics.clicks.WorkshopClickEvent
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.models.scholarshipTest.workshop.WorkshopLandingUiModel
import com.dornerio.tbapp.resource_module.R

/**
 * The "workshops for you" row: one page a workshop (name, date and time, speaker) with its call
 * to action. A tap is tracked for the screen; a workshop the student is not registered for is
 * handed to enrollWorkshop (parent id, workshop id, registered).
 */
@Composable
fun WorkshopHorizontalPager(
    uiData: List<WorkshopLandingUiModel>,
    screen: String,
    enrollWorkshop: (String, String, Boolean) -> Unit
) {
    val context = LocalContext.current
    // The count is a lambda reading uiData.size, so a list that grows or shrinks on recomposition
    // changes the page count.
    val pagerState = rememberPagerState(pageCount = { uiData.size })
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 32.dp)) {
        Text(text = stringResource(R.string.workshops_for_you), modifier = Modifier.padding(horizontal = 16.dp))
        // Keys are "id:" plus the workshop id; getOrNull keeps an index past the end of the list
        // from throwing and gives "id:null" instead.
        HorizontalPager(
            state = pagerState,
            contentPadding = PaddingValues(16.dp),
            pageSpacing = 8.dp,
            key = { "id:" + uiData.getOrNull(it)?.workshopId }
        ) { page ->
            val workshop = uiData[page]
            // Resolved once per page so the label shown and the clickText reported are the same
            // string.
            val cta = stringResource(workshop.ctaResource)
            Column(modifier = Modifier.fillMaxWidth()) {
                Text(text = workshop.workshopName)
                Text(text = "${workshop.date} ${workshop.time}")
                Text(text = workshop.aboutTheSpeaker.name)
                Button(
                    onClick = {
                        val events = workshop.eventsData
                        Analytics.trackEvent(
                            WorkshopClickEvent(
                                ClickAttributes(
                                    workshop.workshopId, workshop.workshopName, "", "", cta,
                                    events?.targetId.orEmpty(), events?.targetName.orEmpty(), screen
                                )
                            ),
                            context
                        )
                        if (!workshop.isRegistered) {
                            // Only reached when isRegistered is false, so the third argument is
                            // always false here; a registered workshop's tap is still tracked but
                            // not enrolled.
                            enrollWorkshop(workshop.parentId, workshop.workshopId, workshop.isRegistered)
                        }
                    },
                    modifier = Modifier.fillMaxWidth().padding(top = 8.dp)
                ) {
                    Text(text = cta)
                }
            }
        }
    }
}
