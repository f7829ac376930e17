/*
 * Defines the actions the mentorship screens can emit, each an immutable value class implementing
 * the MentorshipActions marker interface. All but NoPayloadAction carry the data their handler
 * needs: an attachment item, a booking payload, doubt-dialog ids, file-reader inputs, NPS params,
 * a subtask with its params and callback, or a chat link. Each of those overrides equals and
 * hashCode over all of its fields, so actions with equal payloads compare equal and hash alike.
 * NoPayloadAction keeps identity equality and is reached through its shared INSTANCE.
 */
package com.dornerio.tbapp.mentorship.presentation.uiActions;

import booksession.BookSessionData;

import com.dornerio.tbapp.mentorship.domain.models.common.SubjectTaskAttachmentItem;
import com.dornerio.tbapp.mentorship.domain.models.subTask.MentorshipSubTaskCardData;
import com.dornerio.tbapp.models.mentorship.misc.MentorshipSubtaskParams;
import com.dornerio.tbapp.models.nps.NPSStartParams;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.Unit;

public interface MentorshipActions {

    /**
     * Carries the attachment or file resource to open; the item is required, and equality and
     * hashing both delegate to it.
     */
    public static final class OpenAttachmentsOrFileResources implements MentorshipActions {
        public final SubjectTaskAttachmentItem item;

        public OpenAttachmentsOrFileResources(SubjectTaskAttachmentItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            this.item = item;
        }

        public final SubjectTaskAttachmentItem getItem() {
            return this.item;
        }

        @Override
        public boolean equals(Object other) {
            // Identity shortcut; every equals in this interface starts this way before comparing
            // fields.
            if (this == other) {
                return true;
            }
            // instanceof also rejects null, so equals(null) returns false.
            if (!(other instanceof OpenAttachmentsOrFileResources)) {
                return false;
            }
            OpenAttachmentsOrFileResources openAttachmentsOrFileResources = (OpenAttachmentsOrFileResources) other;
            if (!Intrinsics.areEqual(this.item, openAttachmentsOrFileResources.item)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.item.hashCode();
        }

        @Override
        public String toString() {
            return "OpenAttachmentsOrFileResources(item=" + this.item + ")";
        }
    }

    /**
     * Carries the booking payload for the web view; its toString prints BookSessionInWebView
     * without the Open prefix, so search logs for that text.
     */
    public static final class OpenBookSessionInWebView implements MentorshipActions {
        public final BookSessionData payload;

        /**
         * Rejects a null payload at construction, so getPayload never returns null.
         */
        public OpenBookSessionInWebView(BookSessionData payload) {
            Intrinsics.checkNotNullParameter(payload, "payload");
            this.payload = payload;
        }

        public final BookSessionData getPayload() {
            return this.payload;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OpenBookSessionInWebView)) {
                return false;
            }
            OpenBookSessionInWebView openBookSessionInWebView = (OpenBookSessionInWebView) other;
            if (!Intrinsics.areEqual(this.payload, openBookSessionInWebView.payload)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.payload.hashCode();
        }

        @Override
        public String toString() {
            return "BookSessionInWebView(payload=" + this.payload + ")";
        }
    }

    /**
     * Both ids may be null, so the action can be built with either or both missing.
     */
    public static final class OpenDoubtsDialog implements MentorshipActions {
        public final String subjectId;
        public final String taskId;

        /**
         * Passes mask 3, with bits 1 and 2 set, so the constructor below replaces both arguments
         * with null.
         */
        public OpenDoubtsDialog() {
            this(null, null, 3, null);
        }

        public OpenDoubtsDialog(String subjectId, String taskId) {
            this.subjectId = subjectId;
            this.taskId = taskId;
        }

        /**
         * Default-argument entry: bit 1 of mask forces subjectId to null and bit 2 forces taskId
         * to null, whatever was passed; e.g. mask 2 with subjectId "s" and taskId "t" gives
         * subjectId "s" and taskId null.
         */
        public OpenDoubtsDialog(String subjectId, String taskId, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? null : subjectId, (mask & 2) != 0 ? null : taskId);
        }

        public final String getSubjectId() {
            return this.subjectId;
        }

        public final String getTaskId() {
            return this.taskId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OpenDoubtsDialog)) {
                return false;
            }
            OpenDoubtsDialog openDoubtsDialog = (OpenDoubtsDialog) other;
            if (!Intrinsics.areEqual(this.subjectId, openDoubtsDialog.subjectId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.taskId, openDoubtsDialog.taskId)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String subjectId = this.subjectId;
            // Null ids hash as 0, so OpenDoubtsDialog(null, null) hashes to 0; otherwise it is
            // subjectId's hash times 31 plus taskId's hash, in step with the null-aware equals.
            int hashCode = (subjectId == null ? 0 : subjectId.hashCode()) * 31;
            String taskId = this.taskId;
            return hashCode + (taskId != null ? taskId.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "OpenDoubtsDialog(subjectId=" + this.subjectId + ", taskId=" + this.taskId + ")";
        }
    }

    /**
     * Carries the accepted input file types and the subtask id for the file reader; both are
     * required.
     */
    public static final class OpenFileReader implements MentorshipActions {
        public final List<String> inputFileTypes;
        public final String subtaskId;

        public OpenFileReader(List<String> inputFileTypes, String subtaskId) {
            // Both checks run before either field is set, so a null argument throws and no object
            // is returned.
            Intrinsics.checkNotNullParameter(inputFileTypes, "inputFileTypes");
            Intrinsics.checkNotNullParameter(subtaskId, "subtaskId");
            this.inputFileTypes = inputFileTypes;
            this.subtaskId = subtaskId;
        }

        public final List<String> getInputFileTypes() {
            return this.inputFileTypes;
        }

        public final String getSubtaskId() {
            return this.subtaskId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OpenFileReader)) {
                return false;
            }
            OpenFileReader openFileReader = (OpenFileReader) other;
            // List equality is element by element in order, so the same types listed in another
            // order give an unequal action.
            if (!Intrinsics.areEqual(this.inputFileTypes, openFileReader.inputFileTypes)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.subtaskId, openFileReader.subtaskId)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the list hash and id hash with multiplier 31; the list hash also depends on
            // element order, matching equals.
            return (this.inputFileTypes.hashCode() * 31) + this.subtaskId.hashCode();
        }

        @Override
        public String toString() {
            return "OpenFileReader(inputFileTypes=" + this.inputFileTypes + ", subtaskId=" + this.subtaskId + ")";
        }
    }

    /**
     * Carries the params for the mentorship NPS start; its toString spells the name
     * OpenMentorshipNPS.
     */
    public static final class OpenMentorshipNps implements MentorshipActions {
        public final NPSStartParams npsParams;

        public OpenMentorshipNps(NPSStartParams npsParams) {
            Intrinsics.checkNotNullParameter(npsParams, "npsParams");
            this.npsParams = npsParams;
        }

        public final NPSStartParams getNpsParams() {
            return this.npsParams;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OpenMentorshipNps)) {
                return false;
            }
            OpenMentorshipNps openMentorshipNps = (OpenMentorshipNps) other;
            if (!Intrinsics.areEqual(this.npsParams, openMentorshipNps.npsParams)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.npsParams.hashCode();
        }

        @Override
        public String toString() {
            return "OpenMentorshipNPS(npsParams=" + this.npsParams + ")";
        }
    }

    /**
     * Carries the subtask card, its params and an onOpened callback; all three are required.
     */
    public static final class OpenSubTask implements MentorshipActions {
        public final MentorshipSubTaskCardData subTask;
        public final MentorshipSubtaskParams subtaskParams;
        public final Function0<Unit> onOpened;

        public OpenSubTask(MentorshipSubTaskCardData subTask, MentorshipSubtaskParams subtaskParams, Function0<Unit> onOpened) {
            Intrinsics.checkNotNullParameter(subTask, "subTask");
            Intrinsics.checkNotNullParameter(subtaskParams, "subtaskParams");
            Intrinsics.checkNotNullParameter(onOpened, "onOpened");
            this.subTask = subTask;
            this.subtaskParams = subtaskParams;
            // onOpened is stored as given and only exposed through getOnOpened; nothing here
            // invokes it.
            this.onOpened = onOpened;
        }

        public final Function0<Unit> getOnOpened() {
            return this.onOpened;
        }

        public final MentorshipSubTaskCardData getSubTask() {
            return this.subTask;
        }

        public final MentorshipSubtaskParams getSubtaskParams() {
            return this.subtaskParams;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OpenSubTask)) {
                return false;
            }
            OpenSubTask openSubTask = (OpenSubTask) other;
            if (!Intrinsics.areEqual(this.subTask, openSubTask.subTask)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.subtaskParams, openSubTask.subtaskParams)) {
                return false;
            }
            // The callback is part of equality, so two actions with equal card and params still
            // differ unless their callbacks are equal; a lambda object that does not override
            // equals compares by identity.
            if (!Intrinsics.areEqual(this.onOpened, openSubTask.onOpened)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Mixes the three field hashes with multiplier 31 in field order, so the callback's
            // hash also changes the result.
            return (((this.subTask.hashCode() * 31) + this.subtaskParams.hashCode()) * 31) + this.onOpened.hashCode();
        }

        @Override
        public String toString() {
            return "OpenSubTask(subTask=" + this.subTask + ", subtaskParams=" + this.subtaskParams + ", onOpened=" + this.onOpened + ")";
        }
    }

    /**
     * Carries a chat link that may be null; the constructor does not check it.
     */
    public static final class OpenWhatsAppChat implements MentorshipActions {
        public final String waLink;

        public OpenWhatsAppChat(String waLink) {
            this.waLink = waLink;
        }

        public final String getWaLink() {
            return this.waLink;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OpenWhatsAppChat)) {
                return false;
            }
            OpenWhatsAppChat openWhatsAppChat = (OpenWhatsAppChat) other;
            if (!Intrinsics.areEqual(this.waLink, openWhatsAppChat.waLink)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String waLink = this.waLink;
            // A null link hashes to 0, consistent with Intrinsics.areEqual treating two nulls as
            // equal.
            if (waLink == null) {
                return 0;
            }
            return waLink.hashCode();
        }

        @Override
        public String toString() {
            return "OpenWhatsAppChat(waLink=" + this.waLink + ")";
        }
    }

    /**
     * Action with no data; it keeps Object's identity equals and hashCode, so only INSTANCE equals
     * itself and a newly constructed NoPayloadAction never equals it.
     */
    public static final class NoPayloadAction implements MentorshipActions {
        public static final NoPayloadAction INSTANCE = new NoPayloadAction();
    }
}
