package com.dornerio.tbapp.models.tb_super.search

import androidx.annotation.Keep

/**
 * The "can't find your goal" row shown when a goal search has no results.
 */
@Keep
class CantFindGoal
