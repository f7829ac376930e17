/*
 * Room type converters that turn model objects and lists into JSON strings and back, all through
 * the shared Gson from GsonProvider. For item view types, writing picks a TypeToken from the
 * object's runtime class. Reading parses the JSON twice: first into a generic map to read its
 * "type" field, then into the matching class. List converters use anonymous TypeToken subclasses
 * so that Gson keeps the element type, which a plain class literal would lose.
 */
package com.dornerio.tbapp.database.typeConverters

import androidx.room.TypeConverter
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import com.dornerio.tbapp.models.dnd.DoubtChapterItem
import com.dornerio.tbapp.models.misc.VideoProgress
import com.dornerio.tbapp.models.selvoLia.ClassProgressModuleList
import com.dornerio.tbapp.models.selvoLia.LastActivity
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.DoubtClassItemViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.LiveClassItemViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.VideoLessonItemViewType
import com.dornerio.tbapp.models.selvoLia.download.VideoLicenseResponse
import com.dornerio.tbapp.models.stateHandling.course.response.LiveQuestionInfo
import java.util.ArrayList
import app.gson.GsonProvider

class DataTypeConverter {

    @TypeConverter
    fun itemViewTypeToJson(any: Any): String {

        // The default token is VideoLessonItemViewType. Only DoubtClassItemViewType and
        // LiveClassItemViewType switch it, so any other class is written with the video lesson
        // token.
        var type = (object: TypeToken<VideoLessonItemViewType>() {}).type
        when (any){
            is DoubtClassItemViewType->{ type = (object :TypeToken<DoubtClassItemViewType>(){}).type}
            is LiveClassItemViewType->{ type = (object :TypeToken<LiveClassItemViewType>(){}).type}
        }
        return GsonProvider.INSTANCE.gson.toJson(any,type)
    }

    @TypeConverter
    fun parseItemViewType(string: String): Any {

        var type = (object: TypeToken<Any>() {}).type
        // A JSON object comes back as a LinkedTreeMap. Any other JSON, such as an array, makes the
        // cast below throw ClassCastException.
        val objType = GsonProvider.INSTANCE.gson.fromJson<Any>(string, type)

        // Read the "type" discriminator first, then parse again into the matching item view type
        when ((objType as LinkedTreeMap<*, *>).get("type")) {
            "Doubt Class"->{ type = (object :TypeToken<DoubtClassItemViewType>(){}).type}
            "Live Class"->{ type = (object :TypeToken<LiveClassItemViewType>(){}).type}
            "Video"->{ type = (object :TypeToken<VideoLessonItemViewType>(){}).type}
            else -> {}
        }

        // If "type" is missing or unknown, the token is still Any, so this second parse returns
        // the same generic map as the first.
        return GsonProvider.INSTANCE.gson.fromJson(string, type)
    }

    @TypeConverter
    fun parseClassProgressModules(string: String): ArrayList<ClassProgressModuleList> {

        // The token says List, but Gson's default List builder makes an ArrayList, which is what
        // the declared return type needs.
        val type = (object:TypeToken<List<ClassProgressModuleList>>(){}).type
        return GsonProvider.INSTANCE.gson.fromJson(string, type)

    }

    @TypeConverter
    fun parseDoubtChapters(string: String?): ArrayList<DoubtChapterItem>? {

        val type = (object:TypeToken<List<DoubtChapterItem>>(){}).type
        // A null column value goes in as a null string, and Gson returns null for it, so null
        // survives the round trip.
        return GsonProvider.INSTANCE.gson.fromJson(string, type)

    }

    @TypeConverter
    fun parseStringList(string: String): ArrayList<String> {

        val type = (object:TypeToken<ArrayList<String>>(){}).type
        return GsonProvider.INSTANCE.gson.fromJson(string, type)

    }

    @TypeConverter
    fun parseVideoProgressList(string: String): ArrayList<VideoProgress> {

        val type = (object:TypeToken<List<VideoProgress>>(){}).type
        return GsonProvider.INSTANCE.gson.fromJson(string, type)
    }

    @TypeConverter
    fun parseLiveQuestionInfoList(string: String): List<LiveQuestionInfo> {

        val type = (object:TypeToken<List<LiveQuestionInfo>>(){}).type
        return GsonProvider.INSTANCE.gson.fromJson(string, type)
    }

    @TypeConverter
    fun classProgressModulesToJson(classProgressModuleList: ArrayList<ClassProgressModuleList?>): String {
        return GsonProvider.INSTANCE.gson.toJson(classProgressModuleList)
    }

    @TypeConverter
    fun doubtChaptersToJson(doubtChapterList: ArrayList<DoubtChapterItem?>?): String {
        // Gson writes a null list as the text "null", and parseDoubtChapters reads that text back
        // as null.
        return GsonProvider.INSTANCE.gson.toJson(doubtChapterList)
    }

    @TypeConverter
    fun lastActivityToJson(lastActivity: LastActivity): String {
        return GsonProvider.INSTANCE.gson.toJson(lastActivity)
    }

    @TypeConverter
    fun videoLicenseResponseToJson(response: VideoLicenseResponse?): String {
        // A null response is stored as the text "null", and parseVideoLicenseResponse turns that
        // back into null.
        return GsonProvider.INSTANCE.gson.toJson(response)
    }

    @TypeConverter
    fun stringListToJson(listOfString: List<String>): String {
        return GsonProvider.INSTANCE.gson.toJson(listOfString)
    }

    @TypeConverter
    fun liveQuestionInfoListToJson(liveQuestionInfoList: List<LiveQuestionInfo>): String {
        return GsonProvider.INSTANCE.gson.toJson(liveQuestionInfoList)
    }

    @TypeConverter
    fun parseLastActivity(string: String): LastActivity {
        // A class literal is enough here because LastActivity is not generic, unlike the list
        // converters.
        return GsonProvider.INSTANCE.gson.fromJson(string, LastActivity::class.java)
    }

    @TypeConverter
    fun parseVideoLicenseResponse(string: String): VideoLicenseResponse? {
        return GsonProvider.INSTANCE.gson.fromJson(string, VideoLicenseResponse::class.java)
    }

    @TypeConverter
    fun videoProgressListToJson(videoProgressList: ArrayList<VideoProgress>): String {
        return GsonProvider.INSTANCE.gson.toJson(videoProgressList)
    }

}
