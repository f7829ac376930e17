/*
 * Maps this module's data-binding layouts, as resource ids and as root-view tags, to the binding
 * classes that wrap them. A layout resource id is first turned into a local key through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then compares the view's tag with that layout's tag
 * strings, choosing one binding class per resource-folder variant such as "layout" or
 * "layout-land". getLayoutId does the reverse lookup from tag to resource id through
 * InnerLayoutIdLookup, and convertBrIdToString serves the single stored name. collectDependencies
 * names the other mappers for layouts outside these tables, and all tables are filled once in
 * static initializers and only read by the methods here.
 */
package com.dornerio.tbapp.livechat_module;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import livechat.databinding.ChatTroubleshootBottomSheetBinding;
import livechat.ChatTroubleshootBottomSheetLandBinding;
import livechat.databinding.HandshakeRetryAltBinding;
import livechat.databinding.HandshakeRetryBinding;
import livechat.ItemChatAdminTextBinding;
import livechat.ItemChatDoubtViewBinding;
import livechat.ItemChatEmojiBinding;
import livechat.ItemChatPinnedTextMessageBinding;
import livechat.ItemChatTextBinding;
import livechat.ItemEmojiBinding;
import livechat.LayoutEmojisLivechatBinding;
import livechat.LayoutFirebaseHandshakeRetryBinding;
import livechat.LayoutTypeChatBinding;
import livechat.LayoutTypeChatLandBinding;
import livechat.databinding.LiveChatAltBinding;
import livechat.databinding.LiveChatBinding;
import livechat.LiveChatMessageReportedDialogBinding;
import livechat.LiveClassMessegesActionBinding;
import livechat.databinding.ProfileMessageBinding;
import livechat.ReplayChatFragmentBinding;
import livechat.ReportChatDialogFragmentBinding;
import livechat.databinding.ReportDialogBinding;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
    /**
     * Local keys start at 1 because SparseIntArray.get returns 0 for an absent key, which
     * getDataBinder treats as "not handled here"; each key must stay unique and above zero, and
     * must match a case in the switch.
     */
    private static final int LAYOUT_BLOCKUSERDIALOG = 1;
    private static final int LAYOUT_CHATITEM = 2;
    private static final int LAYOUT_CHATTROUBLESHOOTBOTTOMSHEETDIALOGFRAGMENT = 3;
    private static final int LAYOUT_ITEMCHATADMINTEXT = 4;
    private static final int LAYOUT_ITEMCHATDOUBTVIEW = 5;
    private static final int LAYOUT_ITEMCHATEMOJI = 6;
    private static final int LAYOUT_ITEMCHATPINNEDTEXTMESSAGE = 7;
    private static final int LAYOUT_ITEMCHATTEXT = 8;
    private static final int LAYOUT_ITEMEMOJI = 9;
    private static final int LAYOUT_LAYOUTEMOJISLIVECHAT = 10;
    private static final int LAYOUT_LAYOUTFIREBASEHANDSHAKERETRY = 11;
    private static final int LAYOUT_LAYOUTTYPECHAT = 12;
    private static final int LAYOUT_LAYOUTTYPEFOCUSMODE = 13;
    private static final int LAYOUT_LIVECHATFRAGMENT = 14;
    private static final int LAYOUT_LIVECHATMESSAGEREPORTEDDIALOG = 15;
    private static final int LAYOUT_LIVECLASSMESSEGESACTION = 16;
    private static final int LAYOUT_REPLAYCHATFRAGMENT = 17;
    private static final int LAYOUT_REPORTCHATDIALOGFRAGMENT = 18;

    /**
     * The capacity of 18 matches the 18 entries put below; it only sizes the initial storage, and
     * the array grows if more are added.
     */
    public static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(18);

    static {
        // Each layout resource id from this module's R class maps to exactly one local key,
        // including layouts that have several folder variants.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerio.tbapp.livechat_module.R.layout.block_user_dialog, LAYOUT_BLOCKUSERDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerio.tbapp.livechat_module.R.layout.chat_item, LAYOUT_CHATITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerio.tbapp.livechat_module.R.layout.chat_troubleshoot_bottomsheet_dialogfragment, LAYOUT_CHATTROUBLESHOOTBOTTOMSHEETDIALOGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerio.tbapp.livechat_module.R.layout.item_chat_admin_text, LAYOUT_ITEMCHATADMINTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerio.tbapp.livechat_module.R.layout.item_chat_doubt_view, LAYOUT_ITEMCHATDOUBTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerio.tbapp.livechat_module.R.layout.item_chat_emoji, LAYOUT_ITEMCHATEMOJI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerio.tbapp.livechat_module.R.layout.item_chat_pinned_text_message, LAYOUT_ITEMCHATPINNEDTEXTMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerio.tbapp.livechat_module.R.layout.item_chat_text, LAYOUT_ITEMCHATTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerio.tbapp.livechat_module.R.layout.item_emoji, LAYOUT_ITEMEMOJI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerio.tbapp.livechat_module.R.layout.layout_emojis_livechat, LAYOUT_LAYOUTEMOJISLIVECHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerio.tbapp.livechat_module.R.layout.layout_firebase_handshake_retry, LAYOUT_LAYOUTFIREBASEHANDSHAKERETRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerio.tbapp.livechat_module.R.layout.layout_type_chat, LAYOUT_LAYOUTTYPECHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerio.tbapp.livechat_module.R.layout.layout_type_focus_mode, LAYOUT_LAYOUTTYPEFOCUSMODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerio.tbapp.livechat_module.R.layout.live_chat_fragment, LAYOUT_LIVECHATFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerio.tbapp.livechat_module.R.layout.live_chat_message_reported_dialog, LAYOUT_LIVECHATMESSAGEREPORTEDDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerio.tbapp.livechat_module.R.layout.live_class_messeges_action, LAYOUT_LIVECLASSMESSEGESACTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerio.tbapp.livechat_module.R.layout.replay_chat_fragment, LAYOUT_REPLAYCHATFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerio.tbapp.livechat_module.R.layout.report_chat_dialog_fragment, LAYOUT_REPORTCHATDIALOGFRAGMENT);
    }

    @Override
    public java.util.List<androidx.databinding.DataBinderMapper> collectDependencies() {
        // The capacity of 4 equals the number of mappers added; a new list and new mapper
        // instances are built on every call.
        java.util.ArrayList<androidx.databinding.DataBinderMapper> result = new java.util.ArrayList<androidx.databinding.DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.dornerio.tbapp.base_course.DataBinderMapperImpl());
        result.add(new com.dornerio.tbapp.repo.DataBinderMapperImpl());
        result.add(new com.dornerio.tbapp.ui.DataBinderMapperImpl());
        return result;
    }

    /**
     * For a layout id absent from the table this returns null and builds nothing. For a known id,
     * the view's tag must be set and must equal one of that layout's tag strings, or the method
     * throws.
     */
    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId) {
        // An unknown id yields 0, which fails the > 0 test and falls through to the final return
        // null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag records which folder variant inflated the view, and it is the only thing
            // used to pick between the binding classes of a layout.
            final Object tag = view.getTag();
            if(tag == null) {
                // For a known layout, a missing tag is an error rather than a null result.
                throw new RuntimeException("view must have a tag");
            }
            // Every case either returns a binding or throws, so a key that is in the table never
            // reaches the final return null.
            switch(localizedLayoutId) {
                case  LAYOUT_BLOCKUSERDIALOG: {
                    // Tags and binding classes pair exactly as written: the block_user_dialog tag
                    // yields a ReportDialogBinding.
                    if ("layout/block_user_dialog_0".equals(tag)) {
                        return new ReportDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for block_user_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_CHATITEM: {
                    if ("layout/chat_item_0".equals(tag)) {
                        // The chat_item tag yields a ProfileMessageBinding.
                        return new ProfileMessageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for chat_item is invalid. Received: " + tag);
                }
                case  LAYOUT_CHATTROUBLESHOOTBOTTOMSHEETDIALOGFRAGMENT: {
                    // Two variants share this layout id. The landscape tag is tested first, but
                    // the two strings differ, so the order of the tests does not change the
                    // result. Example: a root tagged
                    // "layout-land/chat_troubleshoot_bottomsheet_dialogfragment_0" gets
                    // ChatTroubleshootBottomSheetLandBinding.
                    if ("layout-land/chat_troubleshoot_bottomsheet_dialogfragment_0".equals(tag)) {
                        return new ChatTroubleshootBottomSheetLandBinding(component, view);
                    }
                    if ("layout/chat_troubleshoot_bottomsheet_dialogfragment_0".equals(tag)) {
                        return new ChatTroubleshootBottomSheetBinding(component, view);
                    }
                    // Any other tag, including one with a suffix other than _0, is rejected, and
                    // the received tag is put in the message.
                    throw new IllegalArgumentException("The tag for chat_troubleshoot_bottomsheet_dialogfragment is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCHATADMINTEXT: {
                    if ("layout/item_chat_admin_text_0".equals(tag)) {
                        return new ItemChatAdminTextBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_chat_admin_text is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCHATDOUBTVIEW: {
                    if ("layout/item_chat_doubt_view_0".equals(tag)) {
                        return new ItemChatDoubtViewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_chat_doubt_view is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCHATEMOJI: {
                    if ("layout/item_chat_emoji_0".equals(tag)) {
                        return new ItemChatEmojiBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_chat_emoji is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCHATPINNEDTEXTMESSAGE: {
                    if ("layout/item_chat_pinned_text_message_0".equals(tag)) {
                        return new ItemChatPinnedTextMessageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_chat_pinned_text_message is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCHATTEXT: {
                    if ("layout/item_chat_text_0".equals(tag)) {
                        return new ItemChatTextBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_chat_text is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMEMOJI: {
                    if ("layout/item_emoji_0".equals(tag)) {
                        return new ItemEmojiBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_emoji is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTEMOJISLIVECHAT: {
                    if ("layout/layout_emojis_livechat_0".equals(tag)) {
                        return new LayoutEmojisLivechatBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_emojis_livechat is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTFIREBASEHANDSHAKERETRY: {
                    if ("layout/layout_firebase_handshake_retry_0".equals(tag)) {
                        return new LayoutFirebaseHandshakeRetryBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_firebase_handshake_retry is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTTYPECHAT: {
                    // Here the portrait tag is tested before the landscape one; each maps to its
                    // own binding class.
                    if ("layout/layout_type_chat_0".equals(tag)) {
                        return new LayoutTypeChatBinding(component, view);
                    }
                    if ("layout-land/layout_type_chat_0".equals(tag)) {
                        return new LayoutTypeChatLandBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_type_chat is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTTYPEFOCUSMODE: {
                    // Portrait layout_type_focus_mode views get HandshakeRetryBinding, and
                    // landscape ones HandshakeRetryAltBinding.
                    if ("layout/layout_type_focus_mode_0".equals(tag)) {
                        return new HandshakeRetryBinding(component, view);
                    }
                    if ("layout-land/layout_type_focus_mode_0".equals(tag)) {
                        return new HandshakeRetryAltBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_type_focus_mode is invalid. Received: " + tag);
                }
                case  LAYOUT_LIVECHATFRAGMENT: {
                    // Landscape live_chat_fragment views get LiveChatAltBinding, and portrait ones
                    // LiveChatBinding.
                    if ("layout-land/live_chat_fragment_0".equals(tag)) {
                        return new LiveChatAltBinding(component, view);
                    }
                    if ("layout/live_chat_fragment_0".equals(tag)) {
                        return new LiveChatBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for live_chat_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_LIVECHATMESSAGEREPORTEDDIALOG: {
                    if ("layout/live_chat_message_reported_dialog_0".equals(tag)) {
                        return new LiveChatMessageReportedDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for live_chat_message_reported_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_LIVECLASSMESSEGESACTION: {
                    if ("layout/live_class_messeges_action_0".equals(tag)) {
                        return new LiveClassMessegesActionBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for live_class_messeges_action is invalid. Received: " + tag);
                }
                case  LAYOUT_REPLAYCHATFRAGMENT: {
                    if ("layout/replay_chat_fragment_0".equals(tag)) {
                        return new ReplayChatFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for replay_chat_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_REPORTCHATDIALOGFRAGMENT: {
                    if ("layout/report_chat_dialog_fragment_0".equals(tag)) {
                        return new ReportChatDialogFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for report_chat_dialog_fragment is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id has no local key.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below is read only
        // from a non-empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked, and only to require that it is set.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Once the tag check passes, this returns null whether or not the layout id is known, so
        // no binding is built from a view array.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same value as an unknown tag, so callers can treat 0 as "no
        // layout".
        if (tag == null) {
            return 0;
        }
        // The portrait and landscape tags of one layout map to the same resource id:
        // "layout-land/live_chat_fragment_0" and "layout/live_chat_fragment_0" both give
        // R.layout.live_chat_fragment.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The Integer is unboxed only after the null check, so a missing key returns 0 instead of
        // throwing.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * The keys must equal the tag strings tested in getDataBinder character for character, or a
     * tag would resolve here but be rejected there.
     */
    public static class InnerLayoutIdLookup {
        /**
         * HashMap rounds the capacity of 22 up to 32 buckets, so at the default load factor of
         * 0.75 the threshold is 24 and the 22 tags fit without a resize.
         */
        public static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(22);

        static {
            // There are four more keys than layouts because four layouts have both a "layout" and
            // a "layout-land" tag: 22 tags against 18 layout ids.
            sKeys.put("layout/block_user_dialog_0", com.dornerio.tbapp.livechat_module.R.layout.block_user_dialog);
            sKeys.put("layout/chat_item_0", com.dornerio.tbapp.livechat_module.R.layout.chat_item);
            sKeys.put("layout-land/chat_troubleshoot_bottomsheet_dialogfragment_0", com.dornerio.tbapp.livechat_module.R.layout.chat_troubleshoot_bottomsheet_dialogfragment);
            sKeys.put("layout/chat_troubleshoot_bottomsheet_dialogfragment_0", com.dornerio.tbapp.livechat_module.R.layout.chat_troubleshoot_bottomsheet_dialogfragment);
            sKeys.put("layout/item_chat_admin_text_0", com.dornerio.tbapp.livechat_module.R.layout.item_chat_admin_text);
            sKeys.put("layout/item_chat_doubt_view_0", com.dornerio.tbapp.livechat_module.R.layout.item_chat_doubt_view);
            sKeys.put("layout/item_chat_emoji_0", com.dornerio.tbapp.livechat_module.R.layout.item_chat_emoji);
            sKeys.put("layout/item_chat_pinned_text_message_0", com.dornerio.tbapp.livechat_module.R.layout.item_chat_pinned_text_message);
            sKeys.put("layout/item_chat_text_0", com.dornerio.tbapp.livechat_module.R.layout.item_chat_text);
            sKeys.put("layout/item_emoji_0", com.dornerio.tbapp.livechat_module.R.layout.item_emoji);
            sKeys.put("layout/layout_emojis_livechat_0", com.dornerio.tbapp.livechat_module.R.layout.layout_emojis_livechat);
            sKeys.put("layout/layout_firebase_handshake_retry_0", com.dornerio.tbapp.livechat_module.R.layout.layout_firebase_handshake_retry);
            sKeys.put("layout/layout_type_chat_0", com.dornerio.tbapp.livechat_module.R.layout.layout_type_chat);
            sKeys.put("layout-land/layout_type_chat_0", com.dornerio.tbapp.livechat_module.R.layout.layout_type_chat);
            sKeys.put("layout/layout_type_focus_mode_0", com.dornerio.tbapp.livechat_module.R.layout.layout_type_focus_mode);
            sKeys.put("layout-land/layout_type_focus_mode_0", com.dornerio.tbapp.livechat_module.R.layout.layout_type_focus_mode);
            sKeys.put("layout-land/live_chat_fragment_0", com.dornerio.tbapp.livechat_module.R.layout.live_chat_fragment);
            sKeys.put("layout/live_chat_fragment_0", com.dornerio.tbapp.livechat_module.R.layout.live_chat_fragment);
            sKeys.put("layout/live_chat_message_reported_dialog_0", com.dornerio.tbapp.livechat_module.R.layout.live_chat_message_reported_dialog);
            sKeys.put("layout/live_class_messeges_action_0", com.dornerio.tbapp.livechat_module.R.layout.live_class_messeges_action);
            sKeys.put("layout/replay_chat_fragment_0", com.dornerio.tbapp.livechat_module.R.layout.replay_chat_fragment);
            sKeys.put("layout/report_chat_dialog_fragment_0", com.dornerio.tbapp.livechat_module.R.layout.report_chat_dialog_fragment);
        }
    }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id that was not stored, so only 0 yields a name here.
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerBrLookup {
    /**
     * The capacity of 1 matches the one entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0, named "_all", is the only id this table can convert.
      sKeys.put(0, "_all");
    }
  }
}
