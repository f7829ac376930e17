package app.testseries.repo.model

/**
 * A combined section of tabs: each tab's items keyed by the string resource of its title.
 */
data class SectionItems(
    val lists: Map<Int, List<Any>>,
)
