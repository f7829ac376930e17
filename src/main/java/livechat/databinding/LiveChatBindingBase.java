/*
 * Abstract base for the live chat screen binding. It stores the views and child bindings its
 * subclasses pass in, gives several of them a second name, and looks up further views under the
 * root. Both subclasses use the same argument order, so each field's value depends only on which
 * slot a subclass casts into that position. The alias fields point at the same objects as their
 * primary fields, and the lookups run after super, on the view passed in.
 */
package livechat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mmin18.widget.RealtimeBlurView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.dornerio.tbapp.livechat_module.R;

public abstract class LiveChatBindingBase extends ViewDataBinding {

    /**
     * Holds the first view argument, which both subclasses fill from the adminBlockedCL slot.
     */
    public final ConstraintLayout rootLayout;

    public final AppCompatImageView firstIcon;

    public final AppCompatImageView secondIcon;

    public final ConstraintLayout bannedLayout;

    public final View bannedShadowView;

    public final View blockedChatView;

    public final ImageView blockedIcon;

    public final TextView blockedSupportText;

    public final TextView blockedText;

    public final ConstraintLayout blurContainer;

    public final RealtimeBlurView blurView;

    public final ConstraintLayout chatContainer;

    public final RecyclerView chatMessagesList;

    public final CoordinatorLayout coordinatorRoot;

    /**
     * Child binding for the chat type include, also reachable as chatUI.
     */
    public final ChatTypeBinding chatTypeBinding;

    public final View dimView;

    public final ExtendedFloatingActionButton fabScrollDown;

    /**
     * Filled from slot 5 of the subclass's mapped array.
     */
    public final HandshakeRetryBindingBase handshakeRetryBinding;

    /**
     * Filled from slot 6 of the subclass's mapped array; retryInclude holds the same object.
     */
    public final FocusModeBinding focusModeBinding;

    public final ConstraintLayout liveChatEmptyStateLayout;

    public final ConstraintLayout liveChatEndLayout;

    public final ProgressBar progressBar;

    /**
     * The pinned message include's binding, also exposed as pinnedTextMessageCL.
     */
    public final AttemptsChipsViewHolder pinnedMessageBinding;

    /**
     * warningText, infoText and footerText come from the textView14, textView15 and textView23
     * slots.
     */
    public final TextView warningText;

    public final TextView infoText;

    public final TextView footerText;

    // The names the chat screen (LiveChatFragment) reads the same views by.
    public final RecyclerView chatsRv;
    public final ChatTypeBinding chatUI;
    public final FocusModeBinding retryInclude;
    public final AttemptsChipsViewHolder pinnedTextMessageCL;
    public final ExtendedFloatingActionButton scrollToLatestFab;
    public final ConstraintLayout emptyStateView;
    public final ConstraintLayout chatEndedView;

    // Views of the chat screen that no slot binds, looked up under the root.
    public final View topBar;
    public final View pollContainer;
    public final View chatPausedView;
    public final View chatOverlay;
    public final View chatOverlayBackground;
    public final View keyboardDismissView;
    public final ChatDisabledBinding chatDisabledInclude;

    public LiveChatBindingBase(Object obj, View view, int i11, ConstraintLayout adminBlockedCL,
         AppCompatImageView imageView1, AppCompatImageView imageView2, ConstraintLayout bannedCL,
         View bannedShadowV, View blockedchatui, ImageView blockedIV, TextView blockedsupporttv, TextView blockedtv,
         ConstraintLayout blurLayout, RealtimeBlurView blurV, ConstraintLayout chatConsLayout, RecyclerView chatmessagesRv,
         CoordinatorLayout coordinatorLayout, ChatTypeBinding chatTypeV, View dimV, ExtendedFloatingActionButton fabbtn,
         HandshakeRetryBindingBase handshakeRetryLayout, FocusModeBinding focusModeV, ConstraintLayout livechatemptystateCl,
         ConstraintLayout liveChatEndLayout, ProgressBar progressBar, AttemptsChipsViewHolder pinnedMessageBinding,
         TextView warningBannerText, TextView infoBannerText, TextView footerMessageText) {
        super(obj, view, i11);
        this.rootLayout = adminBlockedCL;
        this.firstIcon = imageView1;
        this.secondIcon = imageView2;
        this.bannedLayout = bannedCL;
        this.bannedShadowView = bannedShadowV;
        this.blockedChatView = blockedchatui;
        this.blockedIcon = blockedIV;
        this.blockedSupportText = blockedsupporttv;
        this.blockedText = blockedtv;
        this.blurContainer = blurLayout;
        this.blurView = blurV;
        this.chatContainer = chatConsLayout;
        this.chatMessagesList = chatmessagesRv;
        this.coordinatorRoot = coordinatorLayout;
        this.chatTypeBinding = chatTypeV;
        this.dimView = dimV;
        this.fabScrollDown = fabbtn;
        this.handshakeRetryBinding = handshakeRetryLayout;
        this.focusModeBinding = focusModeV;
        this.liveChatEmptyStateLayout = livechatemptystateCl;
        this.liveChatEndLayout = liveChatEndLayout;
        this.progressBar = progressBar;
        this.pinnedMessageBinding = pinnedMessageBinding;
        this.warningText = warningBannerText;
        this.infoText = infoBannerText;
        this.footerText = footerMessageText;
        // Each alias is assigned from the same parameter as its primary field, so, for example,
        // chatsRv and chatMessagesList are one RecyclerView.
        this.chatsRv = chatmessagesRv;
        this.chatUI = chatTypeV;
        this.scrollToLatestFab = fabbtn;
        this.emptyStateView = livechatemptystateCl;
        this.chatEndedView = liveChatEndLayout;
        this.pinnedTextMessageCL = pinnedMessageBinding;
        // Slot 6, typed FocusModeBinding, holds the handshake-retry include.
        this.retryInclude = focusModeV;
        // findViewById returns null when no view under the root has the ID, so any of these fields
        // can be null.
        this.topBar = view.findViewById(R.id.topBar);
        this.pollContainer = view.findViewById(R.id.pollContainer);
        this.chatPausedView = view.findViewById(R.id.chatPausedView);
        this.chatOverlay = view.findViewById(R.id.chatOverlay);
        this.chatOverlayBackground = view.findViewById(R.id.chatOverlayBackground);
        this.keyboardDismissView = view.findViewById(R.id.keyboardDismissView);
        // The lookup result is passed to ChatDisabledBinding unchanged, including null when no
        // view has that ID.
        this.chatDisabledInclude = new ChatDisabledBinding(view.findViewById(R.id.chatDisabledInclude));
    }
}
