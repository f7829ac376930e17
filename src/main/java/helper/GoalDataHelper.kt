package helper

/** Helper the goal landing screen keeps for its goal data. */
class GoalDataHelper
