// Stand-in for the Java-side forms of a few Compose Material members that the decompiled answer-card
// composables (app.qna.answercard) call under obfuscated names javac cannot name: Material's
// Icon(painter, contentDescription) with modifier and tint at their defaults (Icon-ww6aTOc, called
// as r0.RowKt...(painter, description, null, 0L, composer, changed, 12)); each hands on to the real member.
@file:JvmName("AnswerCardValues")

package composeui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

// Icon(painter, contentDescription) with modifier and tint left at their defaults.
@Composable
fun icon(painter: Painter, contentDescription: String?) = Icon(painter, contentDescription)
