/*
 * Describes one attached document: its content, name, extension, a staff flag and a creation time.
 * getCreatedAt builds a display string from created_at, combining a Jalali date with a 24-hour
 * clock time.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Date;

import calendar.JalaliDateConverter;

public class GetDocumentTicket_Data {

    @SerializedName("created_at")
    private String createdAt;

    /**
     * created_at carries no zone, so it is parsed in the device's default time zone. The result is
     * the JalaliDateConverter.toJalali output plus " HH:mm", for example "<result> 10:30". parse
     * ignores text after the seconds. Any failure, null included, returns "" rather than null.
     */
    public String getCreatedAt() {
        // These start empty so that any exception falls through to the empty-string return.
        String date = "";
        String time = "";
        try
        {

            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            Date dateFormat = format.parse(this.createdAt);
            // HH gives 24-hour hours. Both formatters use the default zone, so the clock time
            // matches the digits in created_at.
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            time = sdf.format(dateFormat);
            // The Date is converted after the time is formatted. Both use the same parsed instant,
            // so their order does not matter.
            date = JalaliDateConverter.toJalali(dateFormat);

            return date.concat(" ").concat(time);
        }
        catch (Exception e)
        {
            // The catch is for Exception, so a null createdAt, which makes parse throw, ends here
            // as well as a malformed one.
            e.printStackTrace();

        }
        return "";
    }

    /**
     * The content is kept as an opaque string. Decoding it is left to callers.
     */
    @SerializedName("file_content")
    private String fileContent;

    public String getFileContent() {
        return fileContent;
    }

    public String getFileExt() {
        return fileExt;
    }

    public String getFileName() {
        return fileName;
    }

    /**
     * The return type is boxed, so the result is null when is_staff_document was absent, and
     * unboxing it directly would throw.
     */
    public Boolean getStaffDocument() {
        return isStaffDocument;
    }

    @SerializedName("file_ext")
    private String fileExt;

    @SerializedName("file_name")
    private String fileName;

    @SerializedName("is_staff_document")
    private Boolean isStaffDocument;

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
