/*
 * Click handler for a replayed doubt's image preview. It sends the captured ReplayMessage's dbtImg
 * URL to the holder's ChatActionListener and does nothing when that URL is null.
 */
package app.livechat;

import com.dornerio.tbapp.models.ixbeVex.offlineReplay.chats.ReplayMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReplayImageClick extends Lambda<Unit> implements Function0<Unit> {
    public final ReplayMessage message;
    public final ChatDoubtViewHolder holder;

    public ReplayImageClick(ReplayMessage replayChat, ChatDoubtViewHolder chatDoubtViewHolder) {
        super(0);
        this.message = replayChat;
        this.holder = chatDoubtViewHolder;
    }

    @Override
    public Unit invoke() {

        String dbtImg = this.message.getDbtImg();
        if (dbtImg != null) {
            this.holder.getListener().onDbtImageClick(dbtImg);
        }

        return Unit.INSTANCE;

    }
}
