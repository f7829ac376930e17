/*
 * Binds one doubt row: a sender avatar, a "Doubt | name" title above the message text, and an
 * optional attached image. A live Chat takes the path bind → bindIfParticipant → bindChat, which
 * looks up the sender in ChatsRepo's members map and then calls bindSenderAvatar, loadDoubtImage
 * and setDoubtText. A ReplayMessage goes through bindReplay, which uses the member info carried on
 * the message, so it needs no repository. Both paths finish by attaching debounced click handlers
 * to the image and to the whole row, and these report to the shared ChatActionListener.
 */
package app.livechat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.selvolia.dashboard.ChatsRepo;

import app.ui.dimens.ViewClickUtils;

import com.bumptech.glide.request.RequestOptions;
import com.dornerio.tbapp.livechat_module.liveChat.ChatActionListener;
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.videoModule.chats.models.firebase.Chat;
import com.dornerio.tbapp.models.ixbeVex.model.Member;
import com.dornerio.tbapp.models.ixbeVex.offlineReplay.chats.ReplayMessage;
import com.dornerio.tbapp.resource_module.R;

import livechat.databinding.ItemChatDoubtBinding;

import app.fragment.util.ImageLoader;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.errors.NetworkUtils;

public final class ChatDoubtViewHolder extends RecyclerView.ViewHolder {
    public final ItemChatDoubtBinding binding;
    /**
     * Reached through getListener() by each of the four click handler classes, which capture this
     * holder rather than the listener itself.
     */
    public final ChatActionListener listener;
    public final String className;

    public ChatDoubtViewHolder(ItemChatDoubtBinding itemBinding, ChatActionListener liveChatItemClickListener) {
        super(itemBinding.getRoot());
        Intrinsics.checkNotNullParameter(itemBinding, "binding");
        Intrinsics.checkNotNullParameter(liveChatItemClickListener, "liveChatItemClickListener");
        this.binding = itemBinding;
        this.listener = liveChatItemClickListener;
        this.className = ChatDoubtViewHolder.class.getSimpleName();
    }

    /**
     * Content is bound and executePendingBindings is run before any handler is attached. Each
     * handler captures this particular _chat, so every bind installs new handlers for the new
     * message.
     */
    public final void bind(Context context, ChatsRepo chatsRepo, Chat _chat) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(chatsRepo, "chatsRepo");
        Intrinsics.checkNotNullParameter(_chat, "chat");
        // A chat whose role is neither empty nor "participant" binds nothing here, yet it still
        // gets the click handlers below.
        bindIfParticipant(context, chatsRepo, _chat, binding);
        binding.executePendingBindings();

        AppCompatImageView appCompatImageView = binding.imgDoubtPreview;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.imgDoubtPreview");
        // A tap on the preview sends the chat's dbtImg URL. A tap on the root, handled just below,
        // reports the sender instead.
        ViewClickUtils.setDebouncedClickListener(appCompatImageView, 0L, new DoubtImageClick(_chat, this), 1, null);

        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        ViewClickUtils.setDebouncedClickListener(root, 0L, new DoubtUserClick(_chat, this), 1, null);
    }

    public final ChatActionListener getListener() {
        return this.listener;
    }

    /**
     * For example, the name "tutor1" gives the title "Doubt | tutor1", and the text is set
     * unchanged.
     */
    public final void setDoubtText(String name, String text) {
        binding.messageTV.setText(text);
        binding.doubtTitleTV.setText("Doubt | " + name);
    }

    /**
     * There are three states. A null URL hides the image, its container and the unavailable view.
     * A URL while online loads the image and shows it with its container. A URL while offline
     * hides both and shows the unavailable view. Connectivity is checked only at bind time, so the
     * row does not update when the network returns.
     */
    public final void loadDoubtImage(String imageUrl, ItemChatDoubtBinding binding) {
        if (imageUrl != null) {
            boolean isOnline = NetworkUtils.isOnline(binding.getRoot().getContext());

            if (isOnline) {
                final AppCompatImageView appCompatImageView = binding.imgDoubtPreview;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.imgDoubtPreview");
                ImageLoader.loadImage$default(appCompatImageView, imageUrl, null, null, null, false, 30, null);
                binding.imgDoubtPreview.setVisibility(View.VISIBLE);
                binding.doubtImageContainer.setVisibility(View.VISIBLE);
                binding.imageUnavailableView.setVisibility(View.GONE);
            } else {
                binding.imgDoubtPreview.setVisibility(View.GONE);
                binding.doubtImageContainer.setVisibility(View.GONE);
                binding.imageUnavailableView.setVisibility(View.VISIBLE);
            }
        } else {
            binding.doubtImageContainer.setVisibility(View.GONE);
            binding.imgDoubtPreview.setVisibility(View.GONE);
            binding.imageUnavailableView.setVisibility(View.GONE);
        }
    }

    public final void bindIfParticipant(Context context, ChatsRepo chatsRepo, Chat chat, ItemChatDoubtBinding binding) {
        // The role test is case-sensitive, so "Participant" does not match. TextUtils.isEmpty
        // treats a null role as empty, so a null role counts as a participant.
        if (TextUtils.isEmpty(chat.getRole()) || StringsKt.equals$default(chat.getRole(), "participant", false, 2, null)) {
            bindChat(context, chatsRepo, chat, binding);
        }
    }

    /**
     * Skips the ChatsRepo lookup because the replay carries its own Member. The avatar loads only
     * when that member info is present.
     */
    public final void bindReplay(ReplayMessage replayChat) {
        Intrinsics.checkNotNullParameter(replayChat, "replayChat");

        Member info = replayChat.getMemberInfo();
        if (info != null) {
            String image = info.getImage();
            ImageView imageView = binding.userIV;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.userIV");
            loadAvatar(image, imageView);
        }

        String userName = replayChat.getUserName();
        boolean userNameIsEmpty = userName == null || userName.length() == 0;

        // Use the replay's user name when no member info is attached, otherwise the member's name
        String name = null;
        if (!userNameIsEmpty && replayChat.getMemberInfo() == null) {
            name = replayChat.getUserName();
        } else if (replayChat.getMemberInfo() != null) {
            Member memberInfo = replayChat.getMemberInfo();
            boolean userModalNameIsEmpty = memberInfo == null || (memberInfo.getName() == null) || memberInfo.getName().length() == 0;
            if (!userModalNameIsEmpty) {
                Member memberInfo2 = replayChat.getMemberInfo();
                name = memberInfo2 == null ? null : memberInfo2.getName();
            }
        }
        // The title and message change only when both a name and text exist. Otherwise they keep
        // whatever was set before.
        if (name != null) {
            String text = replayChat.getText();
            if (text != null) {
                setDoubtText(name, text);
            }
        }

        String dbtImg = replayChat.getDbtImg();
        if (dbtImg != null) {
            loadDoubtImage(dbtImg, binding);
        }

        final AppCompatImageView appCompatImageView = binding.imgDoubtPreview;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.imgDoubtPreview");
        // ReplayUserClick reads the message id from getId(), whereas the live path reads get_id().
        ViewClickUtils.setDebouncedClickListener(appCompatImageView, 0L, new ReplayImageClick(replayChat, this), 1, null);

        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        ViewClickUtils.setDebouncedClickListener(root, 0L, new ReplayUserClick(replayChat, this), 1, null);
    }

    /**
     * The options refer to the added-user drawable twice and are passed on to ImageLoader. A null
     * url makes no request, so the view keeps its current image.
     */
    public final void loadAvatar(String url, ImageView iv) {
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.W(R.drawable.ic_group_pass_added_user);
        requestOptions.j(R.drawable.ic_group_pass_added_user);
        requestOptions.d();
        if (url != null) {
            ImageLoader.loadImage$default(iv, url, null, null, requestOptions, false, 22, null);
        }
    }

    /**
     * A known member with a null image loads nothing. A null member, meaning an unknown sender,
     * gets the added-user drawable loaded directly rather than through a URL.
     */
    public final void bindSenderAvatar(Member member, ItemChatDoubtBinding itemChatTextBinding) {
        if (member != null) {
            String image = member.getImage();
            if (image != null) {
                ImageView imageView = itemChatTextBinding.userIV;
                Intrinsics.checkNotNullExpressionValue(imageView, "itemChatTextBinding.userIV");
                loadAvatar(image, imageView);
            }
        } else {
            Drawable drawable = ContextCompat.getDrawable(itemChatTextBinding.userIV.getContext(), R.drawable.ic_group_pass_added_user);
            if (drawable != null) {
                ImageView imageView2 = itemChatTextBinding.userIV;
                Intrinsics.checkNotNullExpressionValue(imageView2, "itemChatTextBinding.userIV");
                ImageLoader.loadDrawable$default(imageView2, drawable, null, 2, null);
            }
        }
    }

    /**
     * A null userId returns before any view is touched.
     */
    public final void bindChat(Context context, ChatsRepo chatsRepo, Chat chat, ItemChatDoubtBinding binding) {
        String userId = chat.getUserId();
        if (userId == null) {
            return;
        }
        // A key can be present but map to null. bindSenderAvatar then treats the sender as
        // unknown, and the title is skipped because the name is null.
        if (chatsRepo.getMembersMap().containsKey(userId)) {
            Member member = (Member) chatsRepo.getMembersMap().get(userId);
            bindSenderAvatar(member, binding);

            String dbtImg = chat.getDbtImg();
            if (dbtImg != null) {
                loadDoubtImage(dbtImg, binding);
            }

            String name = member == null ? null : member.getName();
            if (name != null) {
                String text = chat.getText();
                if (text != null) {
                    setDoubtText(name, text);
                }
            }
        } else {
            // A sender missing from the map only has the avatar reset. The title, message and
            // image are left unchanged.
            bindSenderAvatar(null, binding);
        }
    }
}
