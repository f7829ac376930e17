package com.dornerio.tbapp.android.ui.activities.dashboard.settings.v2.account

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/** Positions the target view below the provided reference anchor with a fixed top margin. */
class ReferenceConstraintsLambda(private val reference: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
  /**
   * Keeps the target's start aligned with the reference's start, 12 dp below its bottom.
   */
  override fun invoke(scope: ConstrainScope) {
    scope.run {
      start.linkTo(reference.start)
      top.linkTo(reference.bottom, margin = 12.dp)
    }
  }
}
