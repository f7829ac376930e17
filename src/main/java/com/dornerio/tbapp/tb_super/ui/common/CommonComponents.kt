package com.dornerio.tbapp.tb_super.ui.common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dornerio.tbapp.android.courses.allCourses.model.Coupon
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.ComponentClickedData
import com.dornerio.tbapp.models.tb_super.goalpage.AlnoLia
import com.dornerio.tbapp.models.tb_super.goalpage.GoalBottomStickyData
import com.dornerio.tbapp.resource_module.R

/**
 * The purchase card laid over a goal page for a student who has not bought the goal: the plan's
 * title and price, and a button that hands the goal, with the goal's best coupon code (empty when
 * there is none) and whether the plan can be paid in EMIs, to onButtonClick. cardData (the goal's
 * bottom sticky strip) carries nothing the card reads; screen names the page the card is on.
 */
@Composable
fun GarriRexCard(
    cardData: GoalBottomStickyData?,
    alnoLia: AlnoLia,
    screen: String,
    coupon: Coupon?,
    onButtonClick: (ComponentClickedData) -> Unit,
) {
    Card(modifier = Modifier.fillMaxWidth()) {
        Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                Text(text = alnoLia.title, style = MaterialTheme.typography.subtitle1)
                Text(text = "\u20B9${alnoLia.cost}", style = MaterialTheme.typography.body2)
            }
            Button(onClick = {
                onButtonClick(
                    ComponentClickedData(
                        alnoLia.goalId,
                        alnoLia.goalTitle,
                        couponCode = coupon?.code.orEmpty(),
                        toggleEMIButton = alnoLia.isEmiAvailable == true,
                    )
                )
            }) {
                Text(text = stringResource(R.string.enroll_now))
            }
        }
    }
}

/**
 * A strip with a line of description and, after it, a call-to-action button labelled ctaText that
 * calls onClick (the landing page's brochure strip: "Includes everything you need ..." and
 * "Download Brochure").
 */
@Composable
fun DescriptionCTAComposable(description: String?, ctaText: String?, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = description.orEmpty(), modifier = Modifier.weight(1f), style = MaterialTheme.typography.body2)
        TextButton(onClick = onClick) {
            Text(text = ctaText.orEmpty())
        }
    }
}
