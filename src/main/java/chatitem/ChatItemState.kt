package chatitem

import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.videoModule.chats.models.firebase.Chat

/** The data of a live-chat text row: the message it shows. */
class ChatItemState(val chat: Chat?)
