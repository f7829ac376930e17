package sectionselect

/**
 * Told which section of a test was picked: its id and its place in the section list.
 */
interface SectionClickListener {
    fun onSectionSelected(sectionId: String, index: Int)
}
