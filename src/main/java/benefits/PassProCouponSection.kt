/*
 * Renders the Pass Pro pitch from optional page data and skips each text whose value is null, so
 * null data gives an empty padded column.
 */
package benefits

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dornerio.tbapp.models.pageScreen.PassesPageData

/**
 * The body of the Pass Pro pitch: the page title, the exam count line when asked for, and each
 * benefit with its subtitle.
 */
@Composable
fun PassProCouponSection(data: PassesPageData?, showSubtitle: Boolean) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp)) {
        data?.title?.let { Text(text = it, fontSize = 18.sp, fontWeight = FontWeight.Bold) }
        // The exam count line appears only when showSubtitle is true and examCountInfo is present.
        if (showSubtitle) {
            data?.examCountInfo?.let { Text(text = it, modifier = Modifier.padding(top = 4.dp)) }
        }
        // Each benefit gets its own column, 16 dp below the previous block, with its title and
        // subtitle each shown only when present.
        data?.benefits?.forEach { benefit ->
            Column(modifier = Modifier.padding(top = 16.dp)) {
                benefit.title?.let { Text(text = it, fontWeight = FontWeight.Medium) }
                benefit.subtitle?.let { Text(text = it, fontSize = 12.sp) }
            }
        }
    }
}
