/*
 * One entry of the documents array in SaveDocumentCall, holding a document type number, the file
 * content, its extension and its name as JSON fields. Being Serializable, an instance can also go
 * through Java serialization, such as Android Intent extras.
 */
package com.prideza.android.saapa.Model.save_document;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SaveDocument_Documents implements Serializable {

    @SerializedName("document_type")
    private Integer documentType;

    @SerializedName("file_content")
    private String fileContent;

    @SerializedName("file_ext")
    private String fileExt;

    @SerializedName("file_name")
    private String fileName;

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
