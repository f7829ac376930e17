/*
 * Models one doubt entry in two ways: Gson fills it from JSON through the SerializedName keys, and
 * Android passes it between components as a Parcelable. writeToParcel writes the fields in a fixed
 * order, and CREATOR.createFromParcel reads them back in exactly that order, so the two must
 * always change together. Nullable booleans, ints and nested parcelables carry a leading presence
 * flag, while strings rely on writeString's own null handling. The body fields after pageType use
 * writeValue or plain ints. firstElement, lastElement and score reset to defaults after a round
 * trip.
 */
package com.dornerio.tbapp.allDoubts

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.dornerio.tbapp.android.selvoLia.subjectFilter.SubjectFilter

@Keep
data class DoubtsItem(
        @SerializedName("bestAnswerExists") val bestAnswerExists: Boolean? = false,
        @SerializedName("answered") val answered: Boolean? = false,
        @SerializedName("isPinned") val isPinned: Boolean? = false,
        @SerializedName("entityType") val entityType: String? = "",
        @SerializedName("isArchived") val isArchived: Boolean? = false,
        @SerializedName("upVotes") var upVotes: Int? = 0,
        @SerializedName("entityId") val entityId: String? = "",
        @SerializedName("subjectId") val subjectId: String? = "",
        @SerializedName("liked") var liked: Boolean = false,
        @SerializedName("sid") val sid: String? = "",
        @SerializedName("isSolved") val isSolved: Boolean? = false,
        @SerializedName("client") val client: String? = "",
        @SerializedName("details") val details: Details?,
        @SerializedName("answersCount") val answersCount: Int? = 0,
        @SerializedName("_id") val Id: String? = "",
        @SerializedName("user") val user: User?,
        @SerializedName("on") val on: String? = "",
        @SerializedName("addedToMyDoubt") var addedToMyDoubt: Boolean? = false,
        @SerializedName("tags") var doubtTag: ArrayList<DoubtTag>,
        var subjectFilter: SubjectFilter? = null,
        var pageType: String = ""
) : Cloneable,
        Parcelable {
    /**
     * Properties declared in the body are outside the data-class constructor, so equals, hashCode,
     * toString and copy() ignore them; copy() leaves them at their defaults.
     */
    @SerializedName("isSimilarDoubt") var isSimilarDoubt: Boolean? = false
    @SerializedName("requiresReview") var requiresReview: Boolean = false
    @SerializedName("modStatus") var modStatus: String? = null
    @SerializedName("maSubjectName") var maSubjectName: String? = null
    @SerializedName("qNum") var qNum: Int? = null
    // Position marks and search score of a similar-doubt hit; not parcelled.
    var firstElement: Boolean = false
    var lastElement: Boolean = false
    var score: Float? = null

    /**
     * Object.clone makes a shallow copy of every field, body properties included, so doubtTag,
     * details, user and subjectFilter are shared with the original; callers must cast the Any
     * result.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable value is preceded by a presence flag (1 = present, 0 = null)
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For example, true writes 1 then 1, false writes 1 then 0, and null writes a single 0
        // that the reader uses to skip the value.
        if(bestAnswerExists!=null) {
            dest.writeInt(1)
            dest.writeInt(if (bestAnswerExists) 1 else 0)
        } else{
            dest.writeInt(0)
        }

        if(answered!=null) {
            dest.writeInt(1)
            dest.writeInt(if (answered) 1 else 0)
        } else{
            dest.writeInt(0)
        }

        if(isPinned!=null) {
            dest.writeInt(1)
            dest.writeInt(if (isPinned) 1 else 0)
        } else{
            dest.writeInt(0)
        }

        // writeString records null itself and readString returns it, so strings need no separate
        // flag.
        dest.writeString(entityType)

        if(isArchived!=null) {
            dest.writeInt(1)
            dest.writeInt(if (isArchived) 1 else 0)
        } else{
            dest.writeInt(0)
        }

        if(upVotes!=null) {
            dest.writeInt(1)
            // The !! is needed because upVotes is a var, so the null check above cannot smart-cast
            // it.
            dest.writeInt(upVotes!!)
        } else{
            dest.writeInt(0)
        }

        dest.writeString(entityId)
        dest.writeString(subjectId)
        // liked is non-nullable, so it is one int with no flag.
        dest.writeInt(if (liked) 1 else 0)
        dest.writeString(sid)

        if(isSolved!=null) {
            dest.writeInt(1)
            dest.writeInt(if (isSolved) 1 else 0)
        } else{
            dest.writeInt(0)
        }

        dest.writeString(client)

        if(details!=null) {
            dest.writeInt(1)
            // The nested object writes inline into the same parcel, so Details' reader must
            // consume exactly what this writes or every later field is read out of step.
            details.writeToParcel(dest, 0)
        }else{
            dest.writeInt(0)
        }

        if(answersCount!=null) {
            dest.writeInt(1)
            dest.writeInt(answersCount!!)
        } else{
            dest.writeInt(0)
        }

        dest.writeString(Id)

        if(user!=null) {
            dest.writeInt(1)
            user.writeToParcel(dest, 0)
        }else{
            dest.writeInt(0)
        }

        dest.writeString(on)

        if(addedToMyDoubt!=null) {
            dest.writeInt(1)
            dest.writeInt(if (addedToMyDoubt!!) 1 else 0)
        } else{
            dest.writeInt(0)
        }

        // Writes the tag count first, then each tag record; two tags give 2 followed by two
        // records, which the reader uses to size and fill its list.
        dest.writeInt(doubtTag.size)

        for(i in 0 until doubtTag.size){
            doubtTag[i].writeToParcel(dest,0)
        }

        if(subjectFilter!=null) {
            dest.writeInt(1)
            subjectFilter!!.writeToParcel(dest, 0)
        }else{
            dest.writeInt(0)
        }

        // The reader applies !! to this value when it builds the item.
        dest.writeString(pageType)

        // writeValue stores a type tag with the value, so a null Boolean or Int survives without a
        // manual flag; readValue below uses the class loader to decode it.
        dest.writeValue(isSimilarDoubt)
        dest.writeInt(if (requiresReview) 1 else 0)
        dest.writeString(modStatus)
        dest.writeString(maSubjectName)
        dest.writeValue(qNum)

    }

    /**
     * Android finds the creator through a static CREATOR field, which naming the companion object
     * CREATOR provides.
     */
    companion object CREATOR : Parcelable.Creator<DoubtsItem> {

        override fun createFromParcel(parcel: Parcel): DoubtsItem {

            var bestAnswerExists:Boolean?=null
            // A non-zero flag means a value int follows; zero leaves the property null.
            var b1=parcel.readInt()

            if(b1!=0) {
                bestAnswerExists = parcel.readInt()!=0
            }

            var answered:Boolean?=null
            var b2=parcel.readInt()

            if(b2!=0) {
                answered = parcel.readInt()!=0
            }

            var isPinned:Boolean?=null
            var b3=parcel.readInt()

            if(b3!=0) {
                isPinned = parcel.readInt()!=0
            }

            var entityType = parcel.readString()

            var isArchived:Boolean?=null
            var b4=parcel.readInt()

            if(b4!=0) {
                isArchived = parcel.readInt()!=0
            }

            var upVotes: Int? =null
            var b5=parcel.readInt()

            if(b5!=0) {
                upVotes = parcel.readInt()
            }

            var entityId = parcel.readString()
            var subjectId = parcel.readString()
            var liked = parcel.readInt()!=0
            var sid = parcel.readString()

            var isSolved:Boolean?=null
            var b6=parcel.readInt()

            if(b6!=0) {
                isSolved = parcel.readInt()!=0
            }

            var client = parcel.readString()

            var details:Details?=null
            var b7=parcel.readInt()

            if(b7!=0) {
                details = Details.CREATOR.createFromParcel(parcel)
            }

            var answersCount:Int?=null
            var b8=parcel.readInt()

            if(b8!=0) {
                answersCount = parcel.readInt()
            }

            var Id = parcel.readString()

            var user:User?=null
            var b9=parcel.readInt()

            if(b9!=0) {
                user = User.CREATOR.createFromParcel(parcel)
            }

            var on = parcel.readString()

            var addedToMyDoubt:Boolean?=null
            var b10=parcel.readInt()

            if(b10!=0) {
                addedToMyDoubt = parcel.readInt()!=0
            }


            // This is the tag count, not the list; a negative count would make the ArrayList
            // capacity constructor throw.
            var doubtTag = parcel.readInt()
            val doubtsTags = ArrayList<DoubtTag>(doubtTag)

            for(i in 0 until doubtTag){
                doubtsTags.add(DoubtTag.CREATOR.createFromParcel(parcel))
            }


            var subjectFilter:SubjectFilter?=null
            var b11=parcel.readInt()

            if(b11!=0) {
                subjectFilter = SubjectFilter.CREATOR.createFromParcel(parcel)
            }


            var pageType = parcel.readString()

            // Arguments are positional in constructor order; pageType!! throws if the parcel held
            // a null string there.
            val item = DoubtsItem(bestAnswerExists,answered,isPinned,entityType,isArchived,upVotes,entityId,subjectId,liked,sid,isSolved,client,details,answersCount,Id,user,on,addedToMyDoubt,doubtsTags,subjectFilter,pageType!!)

            // Body properties are restored after construction, in the same order as the last five
            // writes in writeToParcel.
            item.isSimilarDoubt = parcel.readValue(DoubtsItem::class.java.classLoader) as Boolean?
            item.requiresReview = parcel.readInt()!=0
            item.modStatus = parcel.readString()
            item.maSubjectName = parcel.readString()
            item.qNum = parcel.readValue(DoubtsItem::class.java.classLoader) as Int?

            return item

        }


        /**
         * Supplies typed arrays when a parcel holds an array of items.
         */
        override fun newArray(size: Int): Array<DoubtsItem?> {
            return arrayOfNulls(size)
        }
    }
}
