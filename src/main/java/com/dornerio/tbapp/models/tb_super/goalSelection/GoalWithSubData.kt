package com.dornerio.tbapp.models.tb_super.goalSelection

/**
 * quataTec may be null, so callers must handle a null list as well as an empty one.
 */
data class GoalWithSubData (val quataTec: List<GoalCard>?)
