/*
 * Describes one file as four Gson-mapped fields: a numeric type code, the content as a string, an
 * extension and a name. Nothing ties the extension or name to the content, and each field stays
 * null when its key is missing.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NewBranch_Documents2 implements Serializable {

    /**
     * Boxed Integer, so an absent document_type stays null instead of reading as 0.
     */
    @SerializedName("document_type")
    private Integer documentType ;
    @SerializedName("file_content")
    private String fileContent ;
    @SerializedName("file_ext")
    private String fileExt ;
    @SerializedName("file_name")
    private String fileName ;

    public Integer getDocumentType() {
        return documentType;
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

    public void setDocumentType(Integer documentType) {
        this.documentType = documentType;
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
}
