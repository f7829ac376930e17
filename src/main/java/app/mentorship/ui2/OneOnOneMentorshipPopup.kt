/*
 * Shows a popup with rounded top corners that invites a user to book one-on-one mentor sessions,
 * and picks one of three layouts from the counts of sessions done and sessions in total.
 * getSessionState turns the counts into EXHAUSTED, NEW_USER or REVISITING. The composable then
 * branches on that state for the headings, for a chip whose text comes from getSessionsLeftCTA,
 * and for the button label. Clicking the steps card flips an expanded flag and animates a rotation
 * value that only the REVISITING arrow reads. The button tells the caller whether the popup was in
 * a bookable state.
 */
package app.mentorship.ui2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.dornerio.tbapp.resource_module.R
import com.dornerio.ui_kit.extensions.noRippleClickable
import components.PrimaryButton
import kotlinx.coroutines.launch
import theme.cardBackgroundColor
import theme.chipBackgroundColor
import theme.descriptionStyle
import theme.headingStyle
import theme.highlightStyle
import theme.secondaryTextColor
import theme.subtitleStyle

@Composable
fun OneOnOneMentorshipPopup(
    userName: String,
    sessionsDone: Int,
    sessionsTotal: Int,
    onClick: (isGoToMentorship: Boolean) -> Unit
) {


    // remember has no keys, so the state is worked out on first composition and kept while the
    // popup stays composed, even if later calls pass other counts.
    val state = remember {
        getSessionState(sessionsTotal, sessionsDone)
    }
    val coroutineScope = rememberCoroutineScope()
    // Rotation is in degrees: 0 while collapsed and 180 while expanded. animateTo suspends, so the
    // click handler runs it in coroutineScope.
    val rotation = remember { Animatable(initialValue = 0f) }

    // The steps card's click toggles this flag. Together with NEW_USER, it decides the
    // AnimatedVisibility below.
    var expanded by remember { mutableStateOf(false) }

    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentSize(),
        shape = RoundedCornerShape(
            topStart = 14.dp,
            topEnd = 14.dp
        )
    ) {
        Column(horizontalAlignment = if (state == FeedbackUserState.EXHAUSTED) Alignment.CenterHorizontally else Alignment.Start) {
            if (state == FeedbackUserState.EXHAUSTED) {

                // The EXHAUSTED branch shows only these two texts, with no greeting, image, chip
                // or steps card.
                Text(
                    text = stringResource(id = R.string.sessions_exhausted),
                    modifier = Modifier.padding(start = 40.dp, top = 24.dp, end = 40.dp, bottom = 8.dp),
                    color = MaterialTheme.colors.onSurface,
                    style = headingStyle
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = stringResource(id = R.string.sessions_exhausted_desc),
                    modifier = Modifier.padding(horizontal = 40.dp, vertical = 8.dp),
                    color = MaterialTheme.colors.secondaryTextColor,
                    style = descriptionStyle
                )
            } else {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // A weight of 1f makes the text column take all the width the fixed 80dp image
                    // leaves over.
                    Column(
                        modifier = Modifier
                            .weight(weight = 1f, fill = true)
                            .padding(start = 16.dp, top = 40.dp)
                    ) {
                        // REVISITING formats a resource string with userName. NEW_USER gets a
                        // literal greeting built in code.
                        Text(
                            text = if (state == FeedbackUserState.REVISITING) stringResource(
                                id = R.string.welcome_back_text,
                                userName

                            ) else "Hi $userName!",
                            color = MaterialTheme.colors.secondaryTextColor,
                            style = highlightStyle
                        )
                        Spacer(modifier = Modifier.height(8.dp))

                        Text(
                            text = if (state == FeedbackUserState.REVISITING) stringResource(id = R.string.book_another_session_ques) else stringResource(
                                id = R.string.book_your_first_mentor_session
                            ),
                            color = MaterialTheme.colors.onSurface,
                            style = subtitleStyle
                        )
                    }

                    Image(
                        painter = painterResource(id = R.drawable.ic_mentorship_asset),
                        contentDescription = "illustration",
                        modifier = Modifier
                            .padding(top = 40.dp, end = 24.dp)
                            .size(80.dp),
                        contentScale = ContentScale.Fit
                    )
                }

                // ConstraintLayout lets the chip overlap the card. The card's top is tied to the
                // chip's top with a 16dp margin, and the card's 36dp top padding keeps its heading
                // clear of the chip.
                ConstraintLayout(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = 32.dp,
                            start = 16.dp,
                            end = 16.dp
                        )
                ) {
                    // steps is the chip, image is the steps card and imageArray is the arrow icon.
                    val (steps, image, imageArray) = createRefs()

                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentSize()
                            .noRippleClickable {
                                // The flag flips before the launch, so the first click animates to
                                // 180 and the next one back to 0. A click during a running
                                // animation starts a new animateTo, and the new call takes over
                                // from the old one.
                                expanded = !expanded
                                coroutineScope.launch {
                                    rotation.animateTo(
                                        targetValue = if (expanded) 180f else 0f,
                                        animationSpec = tween(durationMillis = 350, easing = FastOutSlowInEasing)
                                    )
                                }
                            }
                            .background(
                                color = MaterialTheme.colors.cardBackgroundColor,
                                shape = RoundedCornerShape(17.5.dp)
                            )
                            .padding(start = 16.dp, top = 36.dp, end = 16.dp, bottom = 24.dp)
                            .constrainAs(image) {
                                // Starting 16dp below the chip's top puts the chip over the card's
                                // upper edge instead of above it.
                                top.linkTo(steps.top, margin = 16.dp)
                                start.linkTo(parent.start)
                            }
                    ) {
                        Text(
                            text = stringResource(R.string.steps_to_book_your_session),
                            color = MaterialTheme.colors.onSurface,
                            style = headingStyle
                        )
                        AnimatedVisibility(visible = expanded || state == FeedbackUserState.NEW_USER) {
                        }
                    }

                    // The chip is declared after the card, so it is drawn on top of the card where
                    // the two overlap.
                    Text(
                        text = getSessionsLeftCTA(sessionsTotal, sessionsDone, state),
                        modifier = Modifier
                            .background(color = chipBackgroundColor, shape = RoundedCornerShape(17.5.dp))
                            .padding(horizontal = 16.dp, vertical = 6.dp)
                            .constrainAs(steps) {
                                top.linkTo(parent.top)
                                start.linkTo(parent.start)
                            },
                        color = Color.White,
                        style = highlightStyle
                    )

                    // Only REVISITING gets the arrow. Reading rotation.value here makes the icon
                    // follow each frame of the animation.
                    if (state == FeedbackUserState.REVISITING) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_down_arrow),
                            contentDescription = "drop down arrow",
                            modifier = Modifier
                                .constrainAs(imageArray) {
                                    // The arrow sits 28dp below the chip's bottom, inside the
                                    // card's right side.
                                    top.linkTo(steps.bottom, margin = 28.dp)
                                    end.linkTo(parent.end, margin = 20.dp)
                                }
                                .rotate(rotation.value)
                        )
                    }
                }
            }


            // EXHAUSTED gets an acknowledgement label. Every other state gets the booking label.
            val buttonText = if (state == FeedbackUserState.EXHAUSTED)
                stringResource(id = R.string.okay_got_it)
            else stringResource(id = R.string.book_my_session)

            // onClick receives false for EXHAUSTED and true otherwise. The state is the remembered
            // one, so it matches what the popup is showing.
            PrimaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                text = buttonText,
                verticalPadding = if (state == FeedbackUserState.EXHAUSTED) 12.dp else 8.dp,
                onClick = {
                    onClick.invoke(state != FeedbackUserState.EXHAUSTED)
                }
            )

        }

    }
}

/**
 * The checks run in order, so the exhausted check wins over the zero check. For total 3: done 0
 * gives NEW_USER, done 1 gives REVISITING, and done 3 or 5 gives EXHAUSTED. For total 0 and done
 * 0, the result is EXHAUSTED, not NEW_USER.
 */
fun getSessionState(totalSessions: Int, sessionsDone: Int): FeedbackUserState {
    return when {
        sessionsDone >= totalSessions -> {
            FeedbackUserState.EXHAUSTED
        }
        sessionsDone == 0 -> {
            FeedbackUserState.NEW_USER
        }
        else -> {
            FeedbackUserState.REVISITING
        }
    }
}

@Composable
fun getSessionsLeftCTA(totalSessions: Int, sessionsDone: Int, state: FeedbackUserState): AnnotatedString {
    return when (state) {
        FeedbackUserState.NEW_USER -> {
            buildAnnotatedString {
                // For total 3 this builds "You have 3 sessions available". The spaces around the
                // bold number supply the word gaps, so the plain appends carry no spaces of their
                // own.
                append("You have")
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(" $totalSessions ")
                }
                append(totalSessions.pluralizeSession() + " available")
            }
        }
        FeedbackUserState.REVISITING -> {
            buildAnnotatedString {
                // For total 4 and done 1 this builds "1 session done | 3 sessions left" with both
                // counts in bold. The left count is the difference total minus done, worked out
                // again here.
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    append("$sessionsDone ")
                }
                append(sessionsDone.pluralizeSession() + " done |")
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(" ${totalSessions - sessionsDone} ")
                }
                append((totalSessions - sessionsDone).pluralizeSession() + " left")
            }
        }
        else -> {
            // This branch covers EXHAUSTED and shows only a resource string, with no counts.
            buildAnnotatedString {
                append(stringResource(id = R.string.exhaused_all_sessions))
            }
        }
    }
}

/**
 * Counts of 1 or less give "session" and 2 or more give "sessions". So 0 reads "0 session", and a
 * negative count is singular too.
 */
fun Int.pluralizeSession(): String = if (this <= 1) "session" else "sessions"
