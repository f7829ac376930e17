@file:JvmName("ElitePostPurchaseDivider")

package components

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The short vertical divider that follows the goal title in the Pass Elite post-purchase header
 * (ElitePostPurchaseHeaderKt): a 1 dp line, 16 dp tall, in Material's divider colour.
 */
@Composable
fun divider(modifier: Modifier = Modifier) {
    Divider(modifier.height(16.dp).width(1.dp))
}
