/*
 * A bottom sheet that receives the screen, goal, user's name, session counts and scheduling link
 * as fragment arguments. newInstance writes them into a Bundle under the companion's keys.
 * prepareContent reads the same keys back into the public fields. The keys are shared constants,
 * so a value written under one key is always read back under the same key.
 */
package com.dornerio.tbapp.tb_super.postPurchase.mentorship

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.dornerio.ui_kit.base.BaseComposeBottomSheetDialogFragment

/**
 * The one-on-one mentorship sheet of the purchased goal dashboard. It carries the screen, the goal,
 * the user's name, the sessions done and allowed and the scheduling link it was opened with.
 */
class GenericComposeBottomSheetFragment : BaseComposeBottomSheetDialogFragment() {

    /**
     * These fields hold their defaults until prepareContent copies the arguments into them, so
     * anything read earlier sees "", false or 0.
     */
    var screen: String = ""
    var goalId: String = ""
    var goalTitle: String = ""
    var fromPitch: Boolean = false
    var isPurchased: Boolean = false
    var userName: String = ""
    var sessionsDone: Int = 0
    var maxAllowedSessions: Int = 0
    var schedulingLink: String = ""

    override fun prepareContent() {
        // With no arguments at all, every field keeps its default. A missing key reads as "" for
        // strings and as false or 0 for the booleans and counts.
        arguments?.let {
            screen = it.getString(SCREEN) ?: ""
            goalId = it.getString(GOAL_ID) ?: ""
            goalTitle = it.getString(GOAL_TITLE) ?: ""
            fromPitch = it.getBoolean(FROM_PITCH)
            isPurchased = it.getBoolean(IS_PURCHASED)
            userName = it.getString(USER_NAME) ?: ""
            sessionsDone = it.getInt(SESSIONS_DONE)
            maxAllowedSessions = it.getInt(MAX_ALLOWED_SESSIONS)
            schedulingLink = it.getString(SCHEDULING_LINK) ?: ""
        }
    }

    @Composable
    override fun SetupUI() {
    }

    /**
     * Each key is used once in newInstance and once in prepareContent; renaming one in only one
     * place would make that value read back as its default.
     */
    companion object {
        const val SCREEN = "screen"
        const val GOAL_ID = "goal_id"
        const val GOAL_TITLE = "goal_title"
        const val FROM_PITCH = "from_pitch"
        const val IS_PURCHASED = "is_purchased"
        const val USER_NAME = "user_name"
        const val SESSIONS_DONE = "sessions_done"
        const val MAX_ALLOWED_SESSIONS = "max_allowed_sessions"
        const val SCHEDULING_LINK = "scheduling_link"

        /**
         * The values go into the fragment's arguments instead of straight into the fields, because
         * the framework restores arguments when it recreates the fragment and would lose plain
         * fields. prepareContent then fills the fields again from those arguments.
         */
        fun newInstance(
            screen: String,
            goalId: String,
            goalTitle: String,
            fromPitch: Boolean,
            isPurchased: Boolean,
            userName: String,
            sessionsDone: Int,
            maxAllowedSessions: Int,
            schedulingLink: String
        ): GenericComposeBottomSheetFragment {
            return GenericComposeBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putString(SCREEN, screen)
                    putString(GOAL_ID, goalId)
                    putString(GOAL_TITLE, goalTitle)
                    putBoolean(FROM_PITCH, fromPitch)
                    putBoolean(IS_PURCHASED, isPurchased)
                    putString(USER_NAME, userName)
                    putInt(SESSIONS_DONE, sessionsDone)
                    putInt(MAX_ALLOWED_SESSIONS, maxAllowedSessions)
                    putString(SCHEDULING_LINK, schedulingLink)
                }
            }
        }
    }
}
