package app.goal.allcourses

import com.dornerio.tbapp.models.tb_super.tag_stats.TagStats

internal class TagItemProviderAlt(
    private val tags: List<TagStats>
) : (Int) -> Any? {
    // The item is looked up, but every item has the same (null) content type.
    override fun invoke(index: Int): Any? {
        // Throws IndexOutOfBoundsException for an index outside `tags`.
        tags[index]
        return null
    }

}
