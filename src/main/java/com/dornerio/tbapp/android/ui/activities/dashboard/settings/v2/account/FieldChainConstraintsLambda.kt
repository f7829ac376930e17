package com.dornerio.tbapp.android.ui.activities.dashboard.settings.v2.account

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/** Places the target after the reference's end, aligned with the reference's top and bottom. */
class FieldChainConstraintsLambda(private val reference: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
  /**
   * Linking both top and bottom to the reference centres the target vertically against it, 2 dp
   * after its end.
   */
  override fun invoke(scope: ConstrainScope) {
    scope.run {
      start.linkTo(reference.end, margin = 2.dp)
      top.linkTo(reference.top)
      bottom.linkTo(reference.bottom)
    }
  }
}
