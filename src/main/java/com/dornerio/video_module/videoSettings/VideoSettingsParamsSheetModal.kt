/*
 * Shows a bottom sheet listing choices for one setting, either playback speed or quality, selected
 * by an int type stored in the arguments. newInstance stores the type together with the current
 * value, as a float for speed, or as an int plus the resolution list for quality. onViewCreated
 * reads these back, builds label/value option pairs and hands them, with the current value, type
 * and listener, to VideoSettingsAdapter in a vertical RecyclerView. Speed options come from
 * VideoPlaybackController; quality options are Auto followed by one entry per resolution.
 */
package com.dornerio.video_module.videoSettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import videosettings.VideoSettingsAdapter
import videosettings.VideoSettingsListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dornerio.tbapp.base.BaseBottomSheetDialogFragment
import com.dornerio.video_module.R
import com.google.android.material.R as MaterialR
import com.dornerio.video_module.VideoPlaybackController

class VideoSettingsParamsSheetModal : BaseBottomSheetDialogFragment() {
    /**
     * Label/value pairs given to the adapter, replaced in onViewCreated according to settingType.
     */
    var options: ArrayList<Pair<String, Number>> = ArrayList()
    private var settingsListener: VideoSettingsListener? = null
    /**
     * Null when the fragment has no arguments; -1 means the type key is absent.
     */
    private var settingType: Int? = -1
    /**
     * Assigned only for the speed and quality types; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentSettingValue: Number
    /**
     * Assigned only for the quality type.
     */
    lateinit var resolutionList: ArrayList<Int>

    companion object {
        @JvmStatic
        fun getSettingsKey(): String {
            return KEY_SETTINGS
        }
        @JvmStatic
        fun getCurrentValueKey(): String {
            return KEY_CURRENT_VALUE
        }
        @JvmStatic
        fun getSpeedType(): Int {
            return SETTING_TYPE_SPEED
        }
        @JvmStatic
        fun getQualityType(): Int {
            return SETTING_TYPE_QUALITY
        }

        @JvmStatic
        fun getListKey():String{
            return KEY_LIST
        }

        // For any type other than speed or quality, only the type itself is stored.
        fun newInstance(type: Int,currentValue:Number,list:ArrayList<Int>?): VideoSettingsParamsSheetModal {
            return VideoSettingsParamsSheetModal().apply {
                arguments = Bundle().apply {
                    putInt(KEY_SETTINGS, type)
                    // The stored type of the current value follows the setting: speed 1.25 becomes
                    // float 1.25f, quality 720 becomes int 720, and toInt truncates, so 720.9
                    // would also give 720.
                    if(type == SETTING_TYPE_SPEED)
                    {
                        putFloat(KEY_CURRENT_VALUE,currentValue.toFloat())
                    }
                    else
                    {
                        if(type == SETTING_TYPE_QUALITY)
                        {
                            putInt(KEY_CURRENT_VALUE,currentValue.toInt())
                            putIntegerArrayList(KEY_LIST,list)
                        }
                    }
                }
            }
        }

        const val KEY_SETTINGS: String = "settings"
        const val KEY_CURRENT_VALUE: String = "currentValue"
        const val KEY_LIST: String = "list"
        const val SETTING_TYPE_SPEED: Int = 0
        const val SETTING_TYPE_QUALITY: Int = 1
    }


    /**
     * Held only in a field, not restored after recreation; the adapter receives whatever is set by
     * the time onViewCreated runs.
     */
    fun setSettingsListener(settingsListener: VideoSettingsListener) {
        this.settingsListener = settingsListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_sheet_video_settings, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // -1 is the fallback when the key is missing, and null means there are no arguments at
        // all.
        settingType = arguments?.getInt(getSettingsKey(), -1)
        if (settingType != null && settingType == getQualityType()) {
            // The !! cannot fail here, since a non-null settingType already implies arguments
            // exist; a missing value defaults to 0.
            currentSettingValue = arguments?.getInt(getCurrentValueKey(), 0)!!
            // A missing list becomes an empty list, so only the Auto option is offered.
            resolutionList = arguments?.getIntegerArrayList(getListKey())?: ArrayList()
        } else if (settingType != null && settingType == getSpeedType()) {
            currentSettingValue = arguments?.getFloat(getCurrentValueKey(), 0f)!!
        }

        if (settingType != null && settingType == getSpeedType()) {
            options = VideoPlaybackController.getPlaybackSpeedList() as ArrayList<Pair<String, Number>>
        } else if (settingType != null && settingType == getQualityType()) {
            options = buildQualityOptions(resolutionList)
        }

        val mRecyclerView : RecyclerView = view.findViewById(R.id.playback_speed_group)
        mRecyclerView.layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
        // settingType!! throws when the fragment has no arguments.
        mRecyclerView.adapter = VideoSettingsAdapter(context,options,currentSettingValue,settingType!!,settingsListener)
        view.viewTreeObserver.addOnGlobalLayoutListener{expandBottomSheet()}
    }

    private fun expandBottomSheet() {
        val dialog = dialog as BottomSheetDialog
        val container = dialog.findViewById<FrameLayout>(MaterialR.id.design_bottom_sheet)
        val behavior = BottomSheetBehavior.from(container!!)
        behavior.T0(BottomSheetBehavior.STATE_EXPANDED)
        behavior.O0(0)
    }

    /**
     * Auto comes first with VideoPlaybackController.UNSET_INDEX as its value, then resolutions in
     * list order with duplicates kept, e.g. [480, 1080] gives Auto, ("480p", 480), ("1080p",
     * 1080).
     */
    private fun buildQualityOptions(resolutionList : ArrayList<Int>) : ArrayList<Pair<String, Number>>{
        val options = ArrayList<Pair<String, Number>>()
        options += Pair("Auto", VideoPlaybackController.UNSET_INDEX)
        for (i in 0 until resolutionList.size){
            val resText = resolutionList[i].toString() + "p"
            val resValue = resolutionList[i]
            val resOption = Pair(resText, resValue)
            options += resOption
        }
        return options
    }
}
