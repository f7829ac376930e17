/*
 * Handles the password step of login. onCreateView inflates the layout, stores the binding and
 * wires listeners. The binding must be set before getBinding or setupListeners run, or access
 * throws. A valid password, entered from the button or the keyboard's done action, goes to the
 * view model with the email or number from the earlier login response. An invalid one shows the
 * error, disables the button and starts live validation. The forgot-password link posts a
 * cancelled event instead.
 */
package com.dornerio.tbapp.ui.v2.login.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fragment.util.StringFormatUtils;
import databinding.LoginPasswordBinding;
import app.login.binding.UserInfoBinding;
import app.ui.dimens.ViewClickUtils;

import com.dornerio.tbapp.base.utils.KeyboardUtils;
import com.dornerio.tbapp.login.R;
import com.dornerio.tbapp.models.login.LoginDetails;
import com.dornerio.tbapp.models.login.LoginDetailsResponse;
import com.dornerio.tbapp.ui.com.testbook.tbapp.ui.v2.login.fragments.BaseLoginVerificationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import login.viewmodels.LoginViewModel;

import event.Event;

public final class LoginPasswordFragment extends BaseLoginVerificationFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Set in onCreateView. Reads go through getBinding, which throws while this is still null.
     */
    public LoginPasswordBinding binding;
    public static final int PASSWORD_LENGTH = 8;

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final @NonNull LoginPasswordFragment newInstance() {
            return new LoginPasswordFragment();
        }
    }

    public final void setupListeners() {
        LoginPasswordBinding viewBinding = getBinding();

        UserInfoBinding userInfoBindingBinding = viewBinding.includeUserInfo;
        Intrinsics.checkNotNullExpressionValue(userInfoBindingBinding, "includeUserInfo");
        // Fills the included user-info section before any click handler can fire.
        bindUserInfo(userInfoBindingBinding);

        Button loginBtn = viewBinding.loginBtn;
        Intrinsics.checkNotNullExpressionValue(loginBtn, "loginBtn");

        ViewClickUtils.setDebouncedClickListener$default(loginBtn, 0L, new Function0<Unit>() {
                public Unit invoke() {
                    {
                        // The text is read at click time. String.valueOf turns a null text into
                        // the string "null" instead of throwing.
                        String password = String.valueOf(viewBinding.passwordEt.getText());

                        if (StringFormatUtils.isValidPassword(password)) {
                            viewBinding.errorText.setVisibility(View.GONE);
                            LoginDetailsResponse response = getLoginResponse();

                            // The request is sent only when both the response and its login
                            // details exist. Otherwise nothing is submitted, yet the keyboard
                            // still hides.
                            if (response != null) {
                                LoginDetails loginDetails = response.getLoginDetails();
                                if (loginDetails != null) {
                                    getViewModel().getUserLoggedInWithPassword(loginDetails.getEmailOrNumber(), password);
                                }
                            }

                            KeyboardUtils.hideKeyboardFromActivity(requireActivity());
                        } else {
                            viewBinding.errorText.setVisibility(View.VISIBLE);
                            // The button stays disabled until the watcher installed next sees a
                            // valid password.
                            viewBinding.loginBtn.setEnabled(false);
                            setupPasswordField();
                        }

                    }

                    return Unit.INSTANCE;
                }
              },
            1, null);

        TextView forgotPasswordTv = viewBinding.forgotPasswordTv;
        Intrinsics.checkNotNullExpressionValue(forgotPasswordTv, "forgotPasswordTv");
        ViewClickUtils.setDebouncedClickListener$default(forgotPasswordTv, 0L, new Function0<Unit>() {
            public Unit invoke() {
                {
                    // Wrapping the cancel event in Event hands it to observers of the view model's
                    // event LiveData; nothing else happens here.
                    getViewModel().getEventLiveData().setValue(new Event<>(LoginViewModel.LoginEvent.CancelledEvent.INSTANCE));
                }

                return Unit.INSTANCE;
            }
        }, 1, null);

        viewBinding.passwordEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                boolean handled = false;

                // 6 is the IME done action. It goes through the login button's click path,
                // including validation, and consumes the event. Other actions return false so
                // default handling runs.
                if (actionId == 6) {
                    viewBinding.loginBtn.callOnClick();
                    handled = true;
                }

                return handled;
            }
        });
    }

    /**
     * Adds a watcher that checks the password again after each edit: the button is enabled and the
     * error hidden only while the password is valid. In this fragment it is called after an
     * invalid submit.
     */
    public final void setupPasswordField() {
        LoginPasswordBinding viewBinding = getBinding();
        TextView passwordEt = viewBinding.passwordEt;

        Intrinsics.checkNotNullExpressionValue(passwordEt, "passwordEt");
        passwordEt.addTextChangedListener((TextWatcher)(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                String password = String.valueOf(s);
                if (StringFormatUtils.isValidPassword(password)) {
                    viewBinding.loginBtn.setEnabled(true);
                    viewBinding.errorText.setVisibility(View.GONE);
                } else {
                    viewBinding.loginBtn.setEnabled(false);
                    viewBinding.errorText.setVisibility(View.VISIBLE);
                }

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        }));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Not attached here; the container only supplies layout parameters, and the returned root
        // is added later.
        ViewDataBinding inflate = DataBindingUtil.inflate(inflater, R.layout.fragment_login_password, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, R.layo\u2026ssword, container, false)");
        setBinding((LoginPasswordBinding) inflate);
        // Listeners are wired before the root is returned, so they exist before the view is shown.
        setupListeners();
        return getBinding().getRoot();
    }

    /**
     * When binding is null, the intrinsic throws an uninitialized-property exception, so the
     * trailing return null is never reached.
     */
    public final LoginPasswordBinding getBinding() {
        LoginPasswordBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final void setBinding(LoginPasswordBinding binding) {
        // The parameter check rejects null, so once set, binding stays non-null.
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }
}
