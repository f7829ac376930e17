/*
 * A card for buying a goal's plan that shows the title, a subtitle, an optional tag, the offered
 * price beside a struck-through old price, and a buy button. All the text arrives already
 * formatted from the caller. The card only adds the rupee sign, the layout and the button label,
 * and it reports the click with the goal's id and title.
 */
package com.dornerio.tbapp.tb_super.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.dornerio.tbapp.tb_super.R

/**
 * The buy card of a goal's plan (the goal landing's mini-goal row): the goal's title and what it
 * includes, for a mini goal a tag with its validity ("Get 3 Months @ Just"), the offered price
 * beside the crossed-out one, and a button that hands the goal's id and title to onButtonClick.
 */
@Composable
fun BuyGoalZalteTiaCard(
    crossedPrice: String,
    goalId: String,
    title: String,
    subTitleFull: String,
    isMiniGoal: Boolean,
    miniGoalTagText: String,
    offeredPrice: String,
    onButtonClick: (goalId: String, goalTitle: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The card takes the full width less 16dp on each side and keeps 8dp above and below, so cards
    // stacked in a list do not touch.
    Card(modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), shape = RoundedCornerShape(12.dp)) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(text = title, style = MaterialTheme.typography.subtitle1)
            Text(text = subTitleFull, style = MaterialTheme.typography.body2)
            Row(modifier = Modifier.padding(top = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the price column all the width the button leaves, which keeps
                // the button pinned to the end of the row.
                Column(modifier = Modifier.weight(1f)) {
                    // The tag is drawn only for a mini goal; otherwise miniGoalTagText is ignored
                    // even when it is not empty.
                    if (isMiniGoal) {
                        Text(
                            text = miniGoalTagText,
                            modifier = Modifier
                                .background(MaterialTheme.colors.primary.copy(alpha = 0.12f), RoundedCornerShape(4.dp))
                                .padding(horizontal = 6.dp, vertical = 2.dp),
                            color = MaterialTheme.colors.primary,
                            style = MaterialTheme.typography.caption,
                        )
                    }
                    Row(verticalAlignment = Alignment.Bottom) {
                        // The rupee sign is placed before the caller's string as it is, so "499"
                        // shows as ₹499 and an empty string shows the sign alone.
                        Text(text = "\u20B9$offeredPrice", style = MaterialTheme.typography.h6)
                        Text(
                            text = "\u20B9$crossedPrice",
                            modifier = Modifier.padding(start = 8.dp, bottom = 2.dp),
                            style = MaterialTheme.typography.body2.copy(textDecoration = TextDecoration.LineThrough),
                        )
                    }
                }
                // The card's title is handed on as the goal title, so the caller receives the same
                // text the card showed.
                Button(onClick = { onButtonClick(goalId, title) }) {
                    Text(text = stringResource(R.string.buy_now))
                }
            }
        }
    }
}
