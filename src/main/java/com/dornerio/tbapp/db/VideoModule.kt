/*
 * Room entity for the videoModules table: a row ties a user, class and module to a list of video
 * progress entries, their update time, and optional lesson and parent references.
 */
package com.dornerio.tbapp.db

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dornerio.tbapp.models.misc.VideoProgress

@Entity(tableName = "videoModules")
@Keep
class VideoModule(
        updatedTs: Long,
        videoProgressList: ArrayList<VideoProgress>,
        classId: String,
        userId: String,
        moduleId: String,
        lessonId: String?,
        parentId: String?,
        parentType: String?
) {

    /**
     * Left at 0, Room assigns a new row id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id = 0
    var updatedTs = updatedTs
    var videoProgressList = videoProgressList
    var classId = classId
    var userId = userId
    var moduleId = moduleId
    var lessonId = lessonId
    var parentId = parentId
    var parentType = parentType
}
