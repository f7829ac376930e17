package com.dornerio.tbapp.models.tb_super.goalpage

import androidx.annotation.Keep

/**
 * The bottom sticky strip of a goal page (goalProperties.bottomSticky). The screens pass it on
 * to the strip as it is; none of its fields is read in the app.
 */
@Keep
class GoalBottomStickyData
