/*
 * One item of a message's data list, filled by Gson: title, text, date, document id, type, source
 * and action, plus nested docs and meters lists. The nested docSource and userAction interfaces
 * give Integer codes for the document source and the user's action, for example FILE 1 or REJECT
 * 50.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestMessageEntity implements Serializable {

    @SerializedName("date")
    private String date;
    @SerializedName("doc_action")
    private Integer docAction;
    @SerializedName("doc_id")
    private String docId;
    @SerializedName("doc_source")
    private Integer docSource;
    @SerializedName("doc_type")
    private Integer docType;
    /**
     * Starts as the empty string, so it stays empty rather than null when the JSON has no text
     * key.
     */
    @SerializedName("text")
    private String text = "";
    @SerializedName("title")
    private String title;

    public Integer getUserActionInApp() {
        return userActionInApp;
    }

    public void setUserActionInApp(Integer userActionInApp) {
        this.userActionInApp = userActionInApp;
    }

    private Integer userActionInApp;

    public interface docSource {
        Integer FILE = 1;
        Integer LINK = 2;
        Integer WEBService = 3;
    }

    /**
     * The codes are not contiguous (1 to 4, then 50, 51 and 99), so treat them as discrete values
     * and compare them with equals.
     */
    public interface userAction {
        Integer SIGNATURE = 1;
        Integer ACCEPT = 2;
        Integer JAHATETELA = 3;
        Integer RONEVESHT = 4;
        Integer REJECT = 50;
        Integer SIGNATURE_WITH_USER = 51;
        Integer NO_Action = 99;
    }

    @SerializedName("docs")
    private List<MessageDocEntity> messageDocEntities;
    /**
     * MessageMeterEntity is package-private, so code outside this package can call
     * getMessageMeterEntities but cannot name the element type.
     */
    @SerializedName("meters")
    private List<MessageMeterEntity> messageMeterEntities;

    public String getDate() {
        return date;
    }

    public Integer getDocAction() {
        return docAction;
    }

    public String getDocId() {
        return docId;
    }

    public Integer getDocSource() {
        return docSource;
    }

    public Integer getDocType() {
        return docType;
    }

    public List<MessageDocEntity> getMessageDocEntities() {
        return messageDocEntities;
    }

    public List<MessageMeterEntity> getMessageMeterEntities() {
        return messageMeterEntities;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDocAction(Integer docAction) {
        this.docAction = docAction;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public void setDocSource(Integer docSource) {
        this.docSource = docSource;
    }

    public void setDocType(Integer docType) {
        this.docType = docType;
    }

    public void setMessageDocEntities(List<MessageDocEntity> messageDocEntities) {
        this.messageDocEntities = messageDocEntities;
    }

    public void setMessageMeterEntities(List<MessageMeterEntity> messageMeterEntities) {
        this.messageMeterEntities = messageMeterEntities;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }


}
