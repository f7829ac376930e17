package app.config

import com.dornerio.tbapp.models.tb_super.goalpage.Goal

/**
 * The goal the student is currently on, shared by the whole process; set when a goal page loads,
 * cleared on logout.
 */
object GoalRepository {
    private var goal: Goal? = null

    fun getGoal(): Goal? = goal

    fun getCurrentGoal(): Goal? = goal

    fun saveGoal(goal: Goal?) {
        this.goal = goal
    }

    fun clear() {
        goal = null
    }
}
