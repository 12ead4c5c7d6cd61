/*
 * Gson-mapped document attached to a message: the JSON keys doc_content and file_ext fill the two
 * string fields. It is Serializable so it can travel inside the Serializable RequestMessageEntity
 * that lists it.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MessageDocEntity implements Serializable{

    @SerializedName("doc_content")
    private String docContent;
    @SerializedName("file_ext")
    private String fileExt;

    public String getDocContent() {
        return docContent;
    }

    public String getFileExt() {
        return fileExt;
    }

    public void setDocContent(String docContent) {
        this.docContent = docContent;
    }

    public void setFileExt(String fileExt) {
        this.fileExt = fileExt;
    }
}
