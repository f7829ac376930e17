package com.dornerio.tbapp.models.tb_super.superCard

import app.json.annotations.c_2

/**
 * Wraps the "quataTec" list. The field is non-null, so an empty list stands for no cards.
 */
data class SuperCardData(
    @c_2("quataTec")
    val quataTec: List<GoalCard>
)
