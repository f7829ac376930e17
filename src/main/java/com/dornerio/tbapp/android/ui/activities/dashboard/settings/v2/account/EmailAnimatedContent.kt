/*
 * Shows an email verification block inside a constraint layout: an email field, a one-time-code
 * field that slides in once a code has been sent, an error line, and a row with cancel and
 * get/resend actions. All input and status values live in the state objects passed to the
 * constructor, so the caller owns them; this class reads them while composing and writes them from
 * event handlers. Sending and verifying go through the settings view model. The code reads
 * otpSentState, resendCounter and otpFieldState but never writes them, so their changes come from
 * outside. invoke runs inside an AnimatedVisibility content lambda, and the column is placed
 * through emailRef in the given ConstraintLayout scope.
 */
package com.dornerio.tbapp.android.ui.activities.dashboard.settings.v2.account

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.dornerio.tbapp.android.ui.activities.dashboard.settings.v2.viewModels.SettingsViewModel
import com.dornerio.tbapp.resource_module.R
import com.dornerio.ui_kit.extensions.noRippleClickable
import placeholder.PlaceholderData
import theme.actionTextStyle
import theme.disabledActionColor
import theme.errorColor
import theme.errorTextStyle
import theme.fieldIndicatorColor
import theme.fieldTextStyle
import theme.otpFieldTextStyle
import theme.textCursorColor
import validation.isValidEmail

/**
 * emailValidState holds true when the typed address was rejected by the format check; it drives
 * isError, the red colours and the error line. requester focuses the email field and requester1
 * the code field. cancelState is only ever set to false here.
 */
class EmailAnimatedContent(
    private val scope: ConstraintLayoutScope,
    private val emailRef: ConstrainedLayoutReference,
    private val requester: FocusRequester,
    private val emailState: MutableState<String>,
    private val emailValidState: MutableState<Boolean>,
    private val model: SettingsViewModel,
    private val resendCounter: MutableIntState,
    private val emailIdHolder: PlaceholderData,
    private val otpSentState: MutableState<Boolean>,
    private val requester1: FocusRequester,
    private val otpErrorState: MutableState<Boolean>,
    private val otpState: MutableState<String>,
    private val otpFieldState: State<Boolean>,
    private val cancelState: MutableState<Boolean>,
) {

    /**
     * Takes the AnimatedVisibilityScope so it can be passed directly as AnimatedVisibility
     * content.
     */
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        with(scope) {
            // The labelled reference is needed because the parameter named scope shadows the
            // property; constrainAs resolves only through the ConstraintLayoutScope.
            with(this@EmailAnimatedContent.scope) {
                Column(
                    modifier = Modifier.fillMaxWidth().constrainAs(emailRef) {
                        // Only the top edge is linked; width comes from fillMaxWidth and height
                        // from the content.
                        top.linkTo(anchor = parent.top)
                    },
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Every keystroke clears the email error flag, so the message and red styling
                    // vanish as soon as the user edits. The bottom padding drops to 0 dp while the
                    // error is shown, so the error line sits closer to the field.
                    TextField(
                        value = emailState.value,
                        onValueChange = {
                            emailState.value = it
                            emailValidState.value = false
                        },
                        modifier = Modifier
                            .focusRequester(requester)
                            .fillMaxWidth()
                            .background(MaterialTheme.colors.n())
                            .padding(
                                top = 12.dp,
                                bottom = if (emailValidState.value) 0.dp else 12.dp,
                            ),
                        enabled = true,
                        textStyle = fieldTextStyle,
                        label = { Text(text = stringResource(R.string.email)) },
                        placeholder = { Text(text = emailIdHolder.toString()) },
                        isError = emailValidState.value,
                        keyboardActions = KeyboardActions(
                            onDone = {
                                if (resendCounter.intValue <= 0) {
                                    // The Done key does nothing while resendCounter is above zero,
                                    // whether or not a code was sent. For example, at 3 nothing
                                    // happens, and at 0 with a code already sent it resends to the
                                    // current text without checking its format again.
                                    if (otpSentState.value) {
                                        model.sendEmailOtp(emailState.value)
                                    } else if (isValidEmail(emailState.value)) {
                                        // The error is cleared before the request so a stale
                                        // message does not stay next to a valid address.
                                        emailValidState.value = false
                                        model.sendEmailOtp(emailState.value)
                                    } else {
                                        // A rejected address only raises the error flag; no
                                        // request is made.
                                        emailValidState.value = true
                                    }
                                }
                            },
                        ),
                        singleLine = true,
                        colors = TextFieldDefaults.textFieldColors(
                            textColor = if (emailValidState.value) {
                                // The typed text turns red while the address is marked invalid.
                                MaterialTheme.colors.errorColor
                            } else {
                                MaterialTheme.colors.i()
                            },
                            backgroundColor = Color.g(),
                            cursorColor = MaterialTheme.colors.textCursorColor,
                            focusedIndicatorColor = if (emailValidState.value) {
                                // The indicator turns red in both focus states, so the error stays
                                // visible after the field loses focus.
                                MaterialTheme.colors.errorColor
                            } else {
                                fieldIndicatorColor
                            },
                            unfocusedIndicatorColor = if (emailValidState.value) {
                                MaterialTheme.colors.errorColor
                            } else {
                                fieldIndicatorColor
                            },
                            errorIndicatorColor = MaterialTheme.colors.errorColor,
                        ),
                    )
                    // The code field appears, animated, only after otpSentState becomes true,
                    // which this class never sets itself.
                    AnimatedVisibility(visible = otpSentState.value) {
                        // Editing the code clears its error flag, and the bottom padding collapses
                        // while the error is shown. Done sends the current email and code to the
                        // view model with no local check of the code's length or content.
                        TextField(
                            value = otpState.value,
                            onValueChange = {
                                otpState.value = it
                                otpErrorState.value = false
                            },
                            modifier = Modifier
                                .focusRequester(requester1)
                                .fillMaxWidth()
                                .background(MaterialTheme.colors.n())
                                .padding(
                                    top = 12.dp,
                                    bottom = if (otpErrorState.value) 0.dp else 12.dp,
                                ),
                            enabled = true,
                            textStyle = otpFieldTextStyle,
                            label = { Text(text = stringResource(R.string.otp)) },
                            placeholder = { Text(text = stringResource(R.string.enter_otp)) },
                            trailingIcon = {
                                if (otpFieldState.value) {
                                    // The spinner shows while otpFieldState is true, without
                                    // disabling the field.
                                    CircularProgressIndicator()
                                }
                            },
                            isError = otpErrorState.value,
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.b()),
                            keyboardActions = KeyboardActions(
                                onDone = {
                                    model.verifyEmailOtp(emailState.value, otpState.value)
                                },
                            ),
                            singleLine = true,
                            colors = TextFieldDefaults.textFieldColors(
                                textColor = MaterialTheme.colors.i(),
                                backgroundColor = Color.g(),
                                cursorColor = MaterialTheme.colors.textCursorColor,
                                focusedIndicatorColor = fieldIndicatorColor,
                                unfocusedIndicatorColor = fieldIndicatorColor,
                                errorIndicatorColor = MaterialTheme.colors.errorColor,
                            ),
                        )
                    }
                    // One error line serves both fields.
                    if (emailValidState.value || otpErrorState.value) {
                        // When both flags are true, the invalid-format message wins over the
                        // incorrect-code one.
                        val message = if (emailValidState.value) {
                            R.string.invalid_email_format
                        } else {
                            R.string.verify_mobile_incorrect_otp
                        }
                        Text(
                            text = stringResource(message),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 4.dp),
                            color = MaterialTheme.colors.errorColor,
                            style = errorTextStyle,
                        )
                    }
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.f(),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Cancel only sets cancelState to false; it does not clear the typed
                        // email, code or error flags, and it has no ripple.
                        Text(
                            text = stringResource(R.string.cancel),
                            modifier = Modifier.noRippleClickable {
                                cancelState.value = false
                            },
                            color = MaterialTheme.colors.m(),
                            style = actionTextStyle,
                        )
                        // A thin 1 by 16 dp divider between the two actions, drawn at 24% opacity.
                        Spacer(
                            modifier = Modifier
                                .width(1.dp)
                                .height(16.dp)
                                .background(MaterialTheme.colors.i().copy(alpha = 0.24f)),
                        )
                        val otpText = if (otpSentState.value) {
                            // After a code has been sent, the label becomes the resend text plus
                            // the timer text for the current counter value.
                            stringResource(R.string.resend_otp) + formatResendTimer(resendCounter.intValue)
                        } else {
                            stringResource(R.string.get_otp)
                        }
                        // While the resend countdown is running the action is shown as disabled
                        val otpTextColor = if (otpSentState.value && resendCounter.intValue > 0) {
                            MaterialTheme.colors.disabledActionColor
                        } else {
                            MaterialTheme.colors.m()
                        }
                        // The action is clickable before any code is sent, or once the countdown
                        // has reached zero. For example, with a code sent and the counter at 10 it
                        // is disabled and greyed out. With no code sent and the counter at 10 it
                        // stays clickable, while the keyboard Done action is still blocked by its
                        // counter check.
                        Text(
                            text = otpText,
                            modifier = Modifier.clickable(
                                enabled = !otpSentState.value || resendCounter.intValue <= 0,
                            ) {
                                // Same branching as the keyboard Done handler: resend without
                                // validating once a code was sent, otherwise check the format
                                // first.
                                if (otpSentState.value) {
                                    model.sendEmailOtp(emailState.value)
                                } else if (isValidEmail(emailState.value)) {
                                    emailValidState.value = false
                                    model.sendEmailOtp(emailState.value)
                                } else {
                                    emailValidState.value = true
                                }
                            },
                            color = otpTextColor,
                            style = actionTextStyle,
                        )
                    }
                }
            }
        }
    }
}
