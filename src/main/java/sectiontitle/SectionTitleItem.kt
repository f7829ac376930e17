package sectiontitle

import androidx.annotation.StringRes

/**
 * A list row that titles the section below it: a tag, a title and a "view all" action, each a
 * string resource, with what the action does.
 */
data class SectionTitleItem(
    @StringRes val tag: Int,
    @StringRes val title: Int,
    @StringRes val action: Int,
    val onViewAllClick: () -> Unit
)
