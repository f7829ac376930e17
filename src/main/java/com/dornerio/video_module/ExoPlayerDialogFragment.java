/*
 * Shows a video player inside a themed dialog by hosting an ExoPlayerFragment in a child fragment
 * container. Companion.newInstance stores the caller's bundle as the fragment arguments, and
 * onCreateView inflates the binding. onViewCreated then reads the player bundle from those
 * arguments, wires the close button and adds a child player built from the same arguments. The
 * binding field is shared between onCreateView and the click wiring, so bindClickListeners depends
 * on onCreateView having run first. Closing pops the child back stack and dismisses; dismissal
 * then passes 1 to ActivityFragmentUtils.setScreenOrientation on the host activity.
 */
package com.dornerio.video_module;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.dornerio.tbapp.base.BaseDialogFragment;
import com.dornerio.video_module.videoPlayer.SimpleExoBundle;

import app.video.binding.ExoPlayerDialogBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.fragment.util.ActivityFragmentUtils;

public final class ExoPlayerDialogFragment extends BaseDialogFragment {
    /**
     * Static factory holder; callers create the dialog through Companion.newInstance so that it
     * carries its arguments.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Assigned in onCreateView; reading it before that throws an uninitialized-property exception.
     */
    public ExoPlayerDialogBinding binding;
    public SimpleExoBundle playerBundle;
    /**
     * Child player created in addPlayerFragment from this dialog's arguments. It stays null when
     * the dialog has no arguments.
     */
    public ExoPlayerFragment playerFragment;

    public final void loadPlayerBundle() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Android 13 (TIRAMISU) and later use the class-typed getParcelable overload, and
            // older versions use the untyped one. A missing key leaves playerBundle unchanged.
            SimpleExoBundle simpleExoBundle = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? (SimpleExoBundle) arguments.getParcelable("video_player_bundle_new", SimpleExoBundle.class) : arguments.getParcelable("video_player_bundle_new");
            if (simpleExoBundle != null) {
                this.playerBundle = simpleExoBundle;
            }
        }
    }

    public final void addPlayerFragment() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Passes the whole argument bundle on, so the child player reads the same keys this
            // dialog was given.
            this.playerFragment = ExoPlayerFragment.Factory.newInstance(arguments);
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            if (transaction != null) {
                int containerId = R.id.exo_player_FCV;
                ExoPlayerFragment exoPlayerFragment = this.playerFragment;
                Intrinsics.checkNotNull(exoPlayerFragment);
                // Replaces whatever sits in exo_player_FCV and tags the new child
                // "exo_player_dialog_fragment". The transaction is not added to the back stack,
                // and commit runs asynchronously.
                FragmentTransaction replaced = transaction.replace(containerId, exoPlayerFragment, "exo_player_dialog_fragment");
                if (replaced != null) {
                    replaced.commit();
                }
            }
        }
    }

    /**
     * Close action: pops the child fragment back stack first, then dismisses the dialog, which
     * leads to onDismiss.
     */
    public static final void onCloseClick(ExoPlayerDialogFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getChildFragmentManager().popBackStack();
        this$0.dismiss();
    }

    public final void bindClickListeners() {
        ExoPlayerDialogBinding exoPlayerDialogBinding = this.binding;
        if (exoPlayerDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            exoPlayerDialogBinding = null;
        }
        // Routes the close click through the static onCloseClick, with this fragment as its
        // receiver.
        exoPlayerDialogBinding.imageView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                ExoPlayerDialogFragment.onCloseClick(ExoPlayerDialogFragment.this, view);
            }
        });
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog onCreateDialog = super.onCreateDialog(savedInstanceState);
        Intrinsics.checkNotNullExpressionValue(onCreateDialog, "super.onCreateDialog(savedInstanceState)");
        if (onCreateDialog.getWindow() != null) {
            Window window = onCreateDialog.getWindow();
            if (window != null) {
                // Paints the dialog window with the listprimary_black color. requireActivity
                // throws if the fragment is not attached to an activity.
                window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(requireActivity(), com.dornerio.tbapp.resource_module.R.color.listprimary_black)));
            }
        }
        return onCreateDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment machinery adds the returned root view to
        // the dialog itself.
        ExoPlayerDialogBinding inflate = ExoPlayerDialogBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        return inflate.getRoot();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Skipped when the fragment is detached and getActivity returns null. The orientation
            // call runs before the superclass dismiss handling.
            ActivityFragmentUtils.setScreenOrientation(activity, 1);
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // bindClickListeners needs the binding from onCreateView. addPlayerFragment needs the
        // exo_player_FCV container in this fragment's inflated view.
        loadPlayerBundle();
        bindClickListeners();
        addPlayerFragment();
    }

    @Override
    public int getTheme() {
        // Supplies the ExoDialogTheme style from the resource module as this dialog's theme.
        return com.dornerio.tbapp.resource_module.R.style.ExoDialogTheme;
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Throws on a null bundle, then stores the bundle as arguments, which the fragment manager
         * keeps across recreation. loadPlayerBundle and addPlayerFragment both read from these
         * arguments.
         */
        public final ExoPlayerDialogFragment newInstance(Bundle bundleExtra) {
            Intrinsics.checkNotNullParameter(bundleExtra, "bundleExtra");
            ExoPlayerDialogFragment exoPlayerDialogFragment = new ExoPlayerDialogFragment();
            exoPlayerDialogFragment.setArguments(bundleExtra);
            return exoPlayerDialogFragment;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
