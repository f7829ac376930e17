/*
 * Replay version of the row click. It reports UserClickInfo(userId, id) to the holder's listener,
 * taking the message id from getId(). It skips messages where getSelfUser() or isBlocked() is
 * true, and messages missing either id.
 */
package app.livechat;

import chatclick.UserClickInfo;

import com.dornerio.tbapp.models.ixbeVex.offlineReplay.chats.ReplayMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReplayUserClick extends Lambda<Unit> implements Function0<Unit> {
    public final ReplayMessage message;
    public final ChatDoubtViewHolder holder;

    public ReplayUserClick(ReplayMessage replayChat, ChatDoubtViewHolder chatDoubtViewHolder) {
        super(0);
        this.message = replayChat;
        this.holder = chatDoubtViewHolder;
    }

    @Override
    public Unit invoke() {

        if (!this.message.getSelfUser() && !this.message.isBlocked()) {
            String userId = this.message.getUserId();
            UserClickInfo userClickInfo = null;
            if (userId != null) {
                String id = this.message.getId();
                // Both ids must be non-null, or nothing is sent.
                userClickInfo = id != null ? new UserClickInfo(userId, id) : null;
            }

            if (userClickInfo != null) {
                this.holder.getListener().onChatTextClick(userClickInfo);
            }
        }

        return Unit.INSTANCE;

    }
}
