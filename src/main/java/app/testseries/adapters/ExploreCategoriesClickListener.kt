package app.testseries.adapters

/**
 * Told which exam target (category) was tapped in the explore categories list.
 */
interface ExploreCategoriesClickListener {
    fun onTargetClicked(targetId: String, targetTitle: String)
}
