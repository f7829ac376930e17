package goaltab

/**
 * What a goal landing tab (GoalDrariRoListFragment) tells its host: the title for the toolbar, the
 * goal the tab shows, and a way to close the subscription sheet it may have open.
 */
interface GoalTabContract {
    val toolbarTitle: String
    val tabGoalId: String
    fun dismissBottomSheet()
}
