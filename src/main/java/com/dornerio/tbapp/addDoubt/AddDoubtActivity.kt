/*
 * Hosts the add-doubt screen. start() packs entityId and subjectId into a Parcelable extras
 * bundle, and onCreate reads them back and passes them to AddDoubtFragment as arguments. The
 * fragment is added to the container only when the container holds none. A boolean flag in private
 * shared preferences controls the back button. Until the flag is set, back is handed to the
 * fragment's onCloseClick. Once it is set, the preferences are cleared and the activity closes.
 * readStartExtras must run before init, or the fragment gets empty ids.
 */
package com.dornerio.tbapp.addDoubt

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.dornerio.tbapp.R
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.util.FragmentHelper

class AddDoubtActivity : BaseActivity() {
    private val prefsName = "add_doubt_shared_pref"
    private val exitClickedKey = "is_exit_clicked"
    private var entityId = ""
    private var subjectId = ""

    @Keep
    data class AddDoubtStartExtras(
        var entityId: String = "",
        var subjectId: String = ""
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(entityId)
            parcel.writeString(subjectId)
        }

        class ExtrasCreator : Parcelable.Creator<AddDoubtStartExtras> {
            /**
             * Reads in the same order writeToParcel writes, entityId then subjectId; a null string
             * fails the non-null assertion.
             */
            override fun createFromParcel(src: Parcel) = AddDoubtStartExtras(src.readString()!!, src.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<AddDoubtStartExtras>(size)
        }

        companion object {
            @JvmField
            val CREATOR = ExtrasCreator()
        }
    }

    lateinit var addDoubtSharedPref: SharedPreferences
    lateinit var sharedPrefEditor: SharedPreferences.Editor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.add_doubt_activity)
        readStartExtras()
        init()
    }

    private fun readStartExtras() {
        intent?.extras?.let { bundle ->
            val startExtras = bundle.getParcelable<AddDoubtStartExtras>(getExtrasKey())
            startExtras?.let {
                entityId = startExtras.entityId.orEmpty()
                subjectId = startExtras.subjectId.orEmpty()
            }
        }
    }

    private fun init() {
        addDoubtSharedPref = getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        // One editor is kept for the activity's lifetime; setExitClicked and onBackPressed both
        // write through it, so init must run before either.
        sharedPrefEditor = addDoubtSharedPref.edit()
        var args = Bundle().apply { putString(AddDoubtFragment.entityIdKey, entityId); putString(AddDoubtFragment.subjectIdKey, subjectId) }
        val fragment = AddDoubtFragment.newInstance(args)
        // After recreation the fragment manager restores the old fragment, so this check stops a
        // duplicate from being added and the new instance goes unused.
        if (supportFragmentManager.findFragmentById(R.id.container) as AddDoubtFragment? == null) {
            FragmentHelper.addFragment(this, R.id.container, fragment)
        }
    }

    fun isExitClicked(): Boolean {
        return addDoubtSharedPref.getBoolean(exitClickedKey, false)
    }

    fun setExitClicked(isClicked: Boolean) {
        sharedPrefEditor.apply {
            putBoolean(exitClickedKey, isClicked)
            // commit() writes synchronously, so a back press right after sees the new value.
            commit()
        }
    }

    override fun onBackPressed() {
        if (isExitClicked()) {
            // clear() empties the whole preferences file, so the exit flag reads false again on
            // the next launch.
            sharedPrefEditor.clear()
            sharedPrefEditor.commit()
            super.onBackPressed()
        } else
            (supportFragmentManager.fragments[0] as AddDoubtFragment).onCloseClick()
    }

    companion object {
        private val extrasKey = "start_extras"

        fun getExtrasKey() = extrasKey

        fun start(context: Context, startExtras: AddDoubtStartExtras) {
            Intent(context, AddDoubtActivity::class.java).also {
                val bundle = Bundle()
                bundle.putParcelable(getExtrasKey(), startExtras)
                it.putExtras(bundle)
                context.startActivity(it)
            }
        }
    }
}
