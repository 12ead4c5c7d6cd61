/*
 * One document entry from the ticket reply. Gson fills the raw fields, and getCreatedAt reformats
 * the stored timestamp for display.
 */
package com.prideza.android.saapa.Model.get_document_ticket;

import com.google.gson.annotations.SerializedName;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import calendar.JalaliDateConverter;

public class GetDocumentTicket_Data {
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("file_content")
    private String fileContent;
    @SerializedName("file_ext")
    private String fileExt;
    @SerializedName("file_name")
    private String fileName;
    @SerializedName("is_staff_document")
    private Boolean isStaffDocument;

    /**
     * Parses createdAt with the pattern yyyy-MM-dd'T'HH:mm:ss, converts that Date with
     * JalaliDateConverter.toJalali, then appends a space and the HH:mm time. Parsing and
     * formatting both use the default time zone, so "2020-05-01T14:30:00" ends in " 14:30".
     * DateFormat.parse reads only the leading part it needs, so text after the seconds is ignored.
     */
    public String getCreatedAt() {

        String finalDate = "";
        try {
            JalaliDateConverter persianCalendar = new JalaliDateConverter();
            DateFormat dateFormatGregorianTime = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            Date date = dateFormatGregorianTime.parse(createdAt);

            SimpleDateFormat HHmm = new SimpleDateFormat("HH:mm");
            String HHmmString = HHmm.format(date);

            finalDate = JalaliDateConverter.toJalali(date).concat(" ");
            finalDate = finalDate.concat(HHmmString);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return finalDate;
    }

    public String getFileContent() {
        return fileContent;
    }

    public String getFileExt() {
        return fileExt;
    }

    public String getFileName() {
        return fileName;
    }

    public Boolean getStaffDocument() {
        return isStaffDocument;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setFileContent(String fileContent) {
        this.fileContent = fileContent;
    }

    public void setFileExt(String fileExt) {
        this.fileExt = fileExt;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setStaffDocument(Boolean staffDocument) {
        isStaffDocument = staffDocument;
    }
}
