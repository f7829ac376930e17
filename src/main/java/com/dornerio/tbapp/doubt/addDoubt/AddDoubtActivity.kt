/*
 * Hosts the add-doubt flow. start() packs an AddDoubtStartExtras into the intent; onCreate unpacks
 * it into fields and forwards each value under AddDoubtFragment's keys when adding that fragment
 * to the container. Back presses are gated by a boolean in private SharedPreferences: until
 * setExitClicked(true) is stored, the fragment's handleBackClicked decides what happens. Once the
 * flag is set, the preferences are cleared and the activity closes normally. readStartExtras must
 * run before init, because init copies the fields it fills.
 */
package com.dornerio.tbapp.doubt.addDoubt

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.fragment.util.ActivityFragmentUtils
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.doubt.R
import com.dornerio.tbapp.models.bundles.activities.DoubtGoalBundle

class AddDoubtActivity : BaseActivity() {
    companion object Launcher {
        /**
         * The same key is used to write the extras in start and to read them in readStartExtras.
         */
        val START_EXTRAS_KEY = "start_extras"

        fun start(context: Context, startExtras: AddDoubtStartExtras) {
            val intent = Intent(context, AddDoubtActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable(START_EXTRAS_KEY, startExtras)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    /**
     * Parcelable is implemented by hand, so the write order in writeToParcel and the read order in
     * createFromParcel must stay identical.
     */
    @Keep
    data class AddDoubtStartExtras(
        var entityId: String = "",
        var subjectId: String = "",
        var isPremiumCourse: Boolean = false,
        var courseName: String = "",
        var isExamScreen: Boolean = false,
        var doubtGoalBundle: DoubtGoalBundle? = null,
        val isForMentorshipPlatform: Boolean = false
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Booleans are written as ints, 1 for true and 0 for false. Adding or reordering a field
         * needs the matching change in createFromParcel.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(entityId)
            out.writeString(subjectId)
            out.writeInt(if (isPremiumCourse) 1 else 0)
            out.writeString(courseName)
            out.writeInt(if (isExamScreen) 1 else 0)
            out.writeParcelable(doubtGoalBundle, flags)
            out.writeInt(if (isForMentorshipPlatform) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<AddDoubtStartExtras> {
            /**
             * The !! reads rely on writeToParcel always writing the non-null String fields; any
             * nonzero int reads back as true.
             */
            override fun createFromParcel(parcel: Parcel): AddDoubtStartExtras {
                return AddDoubtStartExtras(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readParcelable(AddDoubtStartExtras::class.java.classLoader),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<AddDoubtStartExtras?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * This preferences file holds only the exit flag, and it is wiped when exit is confirmed.
     */
    private val sharedPrefName = "add_doubt_shared_pref"
    private lateinit var sharedPrefEditor: SharedPreferences.Editor
    private lateinit var addDoubtSharedPref: SharedPreferences
    private val exitClickedKey = "is_exit_clicked"
    private var isPremiumCourse: Boolean = false
    private var isExamScreen: Boolean = false
    private var doubtGoalBundle: DoubtGoalBundle? = null
    private var isForMentorshipPlatform: Boolean = false

    private var entityId = ""
    private var subjectId = ""
    private var courseName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.add_doubt_activity)
        readStartExtras()
        init()
    }

    private fun readStartExtras() {
        intent?.let {
            // API 33 and later use the typed getParcelableExtra; older versions use the untyped
            // one.
            val extras: AddDoubtStartExtras? =   if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableExtra(START_EXTRAS_KEY, AddDoubtStartExtras::class.java)
            } else {
                it.getParcelableExtra(START_EXTRAS_KEY)
            }
            // With no extras, every field keeps its default: empty strings, false and a null goal
            // bundle.
            extras?.let {
                this.entityId = extras.entityId
                this.subjectId = extras.subjectId
                this.isPremiumCourse = extras.isPremiumCourse
                this.isExamScreen = extras.isExamScreen
                this.courseName = extras.courseName
                this.doubtGoalBundle = extras.doubtGoalBundle
                this.isForMentorshipPlatform = extras.isForMentorshipPlatform
            }
        }
    }

    private fun init() {
        // A single editor is created here and reused by setExitClicked and onBackPressed; commit()
        // writes synchronously.
        addDoubtSharedPref = getSharedPreferences(sharedPrefName, MODE_PRIVATE)
        sharedPrefEditor = addDoubtSharedPref.edit()
        val data = Bundle()
        data.putString(AddDoubtFragment.entityIdKey, entityId)
        data.putString(AddDoubtFragment.subjectIdKey, subjectId)
        data.putString(AddDoubtFragment.courseNameKey, courseName)
        data.putBoolean(AddDoubtFragment.isPremiumCourseKey, isPremiumCourse)
        data.putBoolean(AddDoubtFragment.isExamScreenKey, isExamScreen)
        data.putParcelable(AddDoubtFragment.doubtGoalBundleKey, doubtGoalBundle)
        data.putBoolean(AddDoubtFragment.isForMentorshipPlatformKey, isForMentorshipPlatform)
        val addDoubtFragment = AddDoubtFragment.newInstance(data)
        // The fragment is added only when the container is empty, so a recreated activity whose
        // fragment was restored does not get a second copy. In that case the instance built above
        // is simply discarded.
        if (supportFragmentManager.findFragmentById(R.id.container) as AddDoubtFragment? == null) {
            ActivityFragmentUtils.addFragment(this, R.id.container, addDoubtFragment)
        }
    }

    override fun onBackPressed() {
        if (isExitClicked()) {
            // Clearing removes the exit flag, so the next launch starts again from false.
            sharedPrefEditor.clear().commit()
            super.onBackPressed()
        } else {
            // Until exit is confirmed, the fragment handles the back press
            val addDoubtFragment = supportFragmentManager.fragments[0] as AddDoubtFragment
            addDoubtFragment.handleBackClicked()
        }
    }

    /**
     * This is public so code outside the activity can record that exit was confirmed; the next
     * back press then closes the activity.
     */
    fun setExitClicked(exitClicked: Boolean) {
        sharedPrefEditor.putBoolean(exitClickedKey, exitClicked).commit()
    }

    /**
     * Returns false when the flag has never been written.
     */
    private fun isExitClicked(): Boolean {
        return addDoubtSharedPref.getBoolean(exitClickedKey, false)
    }
}
