/*
 * Bottom sheet that lists the options for one playback setting, either speed or quality, and
 * passes the current value to the list adapter. newInstance writes the setting type and current
 * value into the arguments, storing the value as a Float for speed and an Int for quality.
 * onViewCreated reads them back with the same types, loads the matching option list from
 * LivestreamPlayer and hands everything to SettingsOptionsAdapter.
 */
package com.dornerio.tbapp.android.liveCourses.liveCoursesModules.videoModule.videoSettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.LivestreamPlayer

class VideoSettingsParamsSheetModal : BottomSheetDialogFragment() {
    companion object {
        private const val KEY_CURRENT_VALUE = "currentValue"
        private const val KEY_SETTINGS_TYPE = "settings"
        private const val TYPE_SPEED = 0
        private const val TYPE_QUALITY = 1

        /**
         * Exposes the argument keys and type codes so other code can read or build the same
         * arguments.
         */
        fun getKeyCurrentValue(): String {
            return KEY_CURRENT_VALUE
        }

        fun getKeySettingsType(): String {
            return KEY_SETTINGS_TYPE
        }

        fun getTypeSpeed(): Int {
            return TYPE_SPEED
        }

        fun getTypeQuality(): Int {
            return TYPE_QUALITY
        }

        fun newInstance(settingsType: Int, currentValue: Number) =
            VideoSettingsParamsSheetModal()
                .apply {
                    arguments = Bundle().apply {
                        putInt(
                            getKeySettingsType(),
                            settingsType
                        )
                        // Any type other than speed or quality stores no current value at all.
                        if (settingsType == getTypeSpeed()) {
                            putFloat(
                                getKeyCurrentValue(),
                                currentValue.toFloat()
                            )
                        } else if (settingsType == getTypeQuality()) {
                            putInt(
                                getKeyCurrentValue(),
                                currentValue.toInt()
                            )
                        }
                    }
                }
    }

    /**
     * Starts at -1, the same fallback used when the arguments lack a type, meaning neither speed
     * nor quality.
     */
    private var settingType: Int? = -1
    private var settingOptions: ArrayList<Pair<String, Number>> = ArrayList()
    lateinit var currentSettingValue: Number

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.bottom_sheet_video_settings, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments, settingType becomes null. Then, as with any type other than speed or
        // quality, currentSettingValue is never set, and reading it for the adapter throws
        // UninitializedPropertyAccessException.
        settingType = arguments?.getInt(
            getKeySettingsType(),
            -1
        )
        // The value is read back with the type it was written with; getFloat on an Int entry would
        // return the 0F default instead.
        if (settingType == getTypeQuality()) {
            this.currentSettingValue =
                arguments?.getInt(
                    getKeyCurrentValue(),
                    0
                )!!
        } else if (settingType == getTypeSpeed()) {
            this.currentSettingValue =
                arguments?.getFloat(
                    getKeyCurrentValue(),
                    0F
                )!!
        }

        // The cast needs the player's list to be an ArrayList at runtime, or a ClassCastException
        // is thrown here.
        if (settingType == getTypeSpeed()) {
            settingOptions =
                LivestreamPlayer.getPlaybackSpeedList() as ArrayList<Pair<String, Number>>
        } else if (settingType == getTypeQuality()) {
            settingOptions =
                LivestreamPlayer.getPlaybackQualityList() as ArrayList<Pair<String, Number>>
        }

        val recyclerView = view.findViewById<RecyclerView>(R.id.playback_speed_group)
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView.adapter =
            SettingsOptionsAdapter(
                context,
                settingOptions,
                currentSettingValue,
                settingType!!
            )

        // Same expand-and-zero-peek step as the settings summary sheet, run on each layout pass.
        view.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val dialog = dialog as BottomSheetDialog
                val bottomSheetInternal: FrameLayout =
                    dialog.findViewById(R.id.design_bottom_sheet)!!
                val behavior = BottomSheetBehavior.from(bottomSheetInternal)

                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.peekHeight = 0
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
