package com.dornerio.tbapp.android.ui.activities.dashboard.settings.v2.account

import androidx.constraintlayout.compose.ConstrainScope

/** Links the element's start and top to the parent's start and top. */
val ParentStartTopConstraints: ConstrainScope.() -> Unit = {
  start.linkTo(parent.start)
  top.linkTo(parent.top)
}
