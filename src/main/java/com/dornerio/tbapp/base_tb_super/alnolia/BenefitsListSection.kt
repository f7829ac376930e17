/*
 * Renders a titled, rounded card listing every SuperBenefit in the given list, one
 * SuperBenefitsCard per entry, in list order. The section is invoked inside a LazyItemScope, so
 * the heading and the card are emitted within a single lazy item. Dividers separate the entries,
 * and the final entry gets none.
 */
package com.dornerio.tbapp.base_tb_super.alnolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import com.dornerio.tbapp.models.pageScreen.SuperBenefit
import com.dornerio.tbapp.ui.sectionTitle
import app.plans.knowmore.SuperBenefitsCard
import java.util.ArrayList

class BenefitsListSection(
    private val benefits: ArrayList<SuperBenefit>
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        item.run {
            sectionTitle(
                title = "What will you get",
                horizontalPadding = 18.dp
            )
            // Modifier order matters here: the horizontal padding comes before the clip, so the
            // 16dp gap sits outside the rounded surface. The vertical padding comes after the
            // background, so it adds inner space inside the coloured card.
            Box(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .clip(RoundedCornerShape(5.dp))
                    .background(color = MaterialTheme.colors.surface)
                    .padding(vertical = 16.dp)
                    .wrapContentHeight()
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // showDivider is false only at the last index. With three benefits, dividers
                    // follow indices 0 and 1 but not 2. An empty list leaves a card holding only
                    // its 32dp of vertical padding.
                    benefits.forEachIndexed { index, item ->
                        SuperBenefitsCard(
                            benefit = item,
                            overviewIsActive = true,
                            showDivider = index != benefits.size - 1
                        )
                    }
                }
            }
        }
    }
}
