/*
 * Describes one document entry: an integer type code, the content held as a string, and the file's
 * extension and name. Gson maps each from its annotated key, and all four are nullable, so missing
 * keys give null.
 */
package com.prideza.android.saapa.Model.new_branch;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NewBranch_Documents2 implements Serializable {
    @SerializedName("document_type")
    private Integer documentType;

    /**
     * Held as one String, so the whole content stays in memory with this object and goes into any
     * serialized copy of it.
     */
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
