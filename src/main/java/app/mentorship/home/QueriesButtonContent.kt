/*
 * Draws the extendable Queries floating button, whose look depends on sheetVisible. When it is
 * true, the horizontal padding grows from 16 to 24 dp, the hamburger icon is used and
 * showHamburger is set. Every click sends HomeAction2.Queries to onQueriesClick, and the button
 * never changes sheetVisible itself.
 */
package app.mentorship.home

import home.HomeAction2
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dornerio.tbapp.resource_module.R
import ui.components.ExtendableFAB

class QueriesButtonContent(
  private val onQueriesClick: (HomeAction2) -> Unit,
  private val sheetVisible: MutableState<Boolean>
) {
  @Composable
  operator fun invoke() {
    // Reading sheetVisible.value during composition subscribes the button, so a change made
    // elsewhere recomposes it with the new padding and icon.
    ExtendableFAB(
      modifier =
      Modifier.padding(
        start = 0.dp,
        top = 0.dp,
        end = 0.dp,
        bottom = 20.dp
      ),
      padding =
      PaddingValues(
        horizontal = (if (sheetVisible.value) 24 else 16).dp,
        vertical = 12.dp
      ),
      text = stringResource(id = R.string.queries),
      painter =
      painterResource(
        id =
        if (sheetVisible.value) {
          R.drawable.ic_doubts_hamburger
        } else {
          R.drawable.ic_doubt_ques_outlined_24_dp
        }
      ),
      showHamburger = sheetVisible.value,
      onExtendableFabClick = { onQueriesClick(HomeAction2.Queries) }
    )
  }
}
