package com.dornerio.tbapp.android.liveCourses.liveCoursesModules.videoModule.chats.models.firebase;

import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.videoModule.chats.models.firebase.model.FirebaseOperationsConfig;
import com.dornerio.tbapp.models.misc.Student;

public class Chat extends FirebaseOperationsConfig {


    // Chat node param static vars

    // DOES NOT CHANGE
    public final static String ROLE_INSTRUCTOR = "instructor";
    public final static String ROLE_ADMIN = "admin";
    public final static String ROLE_PARTICIPANT = "participant";

    /*
    Attachment of msg
     */
    private  String attachmentURL;

    private String role;
    /*
    TEXT message
     */
    private String text;

    /*
    Short key for userId, takes precedence when set
     */
    private String uid;


    private Boolean isHidden=false;

    private Boolean isMuted=false;

    private Boolean isDeleted=false;

    private Long sentTimestamp;

    // server timestamp
    private Object createdOnServerTimestamp;

    // Short-key overrides, each one takes precedence over its full-name field when not null
    private Long st;

    private Boolean isD=false;

    private Boolean iH=false;

    private Boolean iM=false;

    private String r;

    private String t;



    /*
    Short key for parentId, takes precedence when set
     */
    private String pid;

    private String parentId;

    private String imgURL;

    /*
    Short key for createdOnServerTimestamp, takes precedence when set
     */
    private Object cot;



    private String userId;

    private Student student;

    private Boolean showAsHidden=false;

    /* Message id, used for equality */
    private String _id;

    @Override
    public boolean equals(Object obj) {
        // Equality rests only on _id; two chats with a null _id are never equal, not even an
        // instance to itself.
        if(obj instanceof Chat){
            Chat chat = (Chat) obj;
            if(chat.get_id()!=null && chat.get_id().equals(this.get_id()) ){
                return true;
            }
        }
        return false;
    }

    public String getAttachmentURL() {
        return attachmentURL;
    }

    public Object getCreatedOnServerTimestamp() {
        // Each short-key getter returns the short field when it is not null and falls back to the
        // full-name field otherwise.
        return cot==null?createdOnServerTimestamp:cot;
    }

    public String getImgURL() {
        return imgURL;
    }

    public Boolean getIsDeleted() {
        // isD, iH and iM start false rather than null, so unless something sets them to null these
        // getters return the short value and never reach isDeleted, isHidden or isMuted.
        return isD==null?isDeleted:isD;
    }

    public Boolean getIsHidden() {
        return iH==null?isHidden:iH;
    }

    public Boolean getIsMuted() {
        return iM==null?isMuted:iM;
    }

    public String getParentId() {
        return pid==null?parentId:pid;
    }

    public String getRole() {
        // Compare against ROLE_INSTRUCTOR, ROLE_ADMIN or ROLE_PARTICIPANT.
        return r==null?role:r;
    }

    public Long getSentTimestamp() {
        return st==null?sentTimestamp:st;
    }

    public Boolean getShowAsHidden() {
        return showAsHidden;
    }

    public Student getStudent() {
        return student;
    }

    public String getText() {
        return t==null?text:t;
    }

    public String getUserId() {
        return uid==null?userId:uid;
    }
    public String get_id() {
        return _id;
    }

    public void setAttachmentURL(String attachmentURL) {
        this.attachmentURL = attachmentURL;
    }

    public void setCreatedOnServerTimestamp(Object createdOnServerTimestamp) {
        // Setters write only the full-name fields, so a non-null short key still wins on read.
        this.createdOnServerTimestamp = createdOnServerTimestamp;
    }

    public void setImgURL(String imgURL) {
        this.imgURL = imgURL;
    }

    public void setIsHidden(Boolean isHidden) {
        this.isHidden = isHidden;
    }

    public void setIsMuted(Boolean isMuted) {
        this.isMuted = isMuted;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setSentTimestamp(Long sentTimestamp) {
        this.sentTimestamp = sentTimestamp;
    }

    public void setShowAsHidden(Boolean showAsHidden) {
        this.showAsHidden = showAsHidden;
    }

    public void setStudent(Student student) {
        this.student = student;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    @Override
    public String toString() {
        // Built from the getters, so it shows the resolved uid or userId and t or text.
        return "{" +
                "userId='" + getUserId() + '\'' +
                ", text='" + getText() + '\'' +
                '}';
    }
}
