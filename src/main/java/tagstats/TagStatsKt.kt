package tagstats

import com.dornerio.tbapp.models.tb_super.tag_stats.TagStatsModel

/**
 * Returns a copy of the list in which only the entry with the given tag id is selected.
 */
fun List<TagStatsModel>.selectTagStat(tagStatsModel: TagStatsModel): List<TagStatsModel> {
    // Entries are matched by tagId, so every entry sharing that id becomes a selected copy of the
    // argument, not of itself.
    return this.toMutableList().apply {
        forEachIndexed { index, item ->
            if(item.tagId == tagStatsModel.tagId){
                this[index] = tagStatsModel.copy(
                    isSelected = true
                )
            }else {
                this[index] = this[index].copy(
                    isSelected = false
                )
            }
        }
    }
}
