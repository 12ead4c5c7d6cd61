/*
 * One required-document row, read from JSON by Gson and passed between Android components as a
 * Parcelable. The parcel constructor must read fields in the same order writeToParcel writes them:
 * the int code, then the string text, then a byte flag.
 */
package com.prideza.android.saapa.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GetRequestNeededDocuments_Data implements Parcelable {

    @SerializedName("order_doc_code")
    private int orderDocCode;

    @SerializedName("order_doc")
    private String orderDoc;

    /**
     * Gson maps is_mandatory onto this boolean field, and the accessor pair for it is isMandatory
     * and setMandatory.
     */
    @SerializedName("is_mandatory")
    private boolean isMandatory;

    public GetRequestNeededDocuments_Data(){

    }


    public String getOrderDoc() {
        return orderDoc;
    }

    public int getOrderDocCode() {
        return orderDocCode;
    }

    public boolean isMandatory() {
        return isMandatory;
    }

    public void setMandatory(boolean mandatory) {
        isMandatory = mandatory;
    }

    public void setOrderDoc(String orderDoc) {
        this.orderDoc = orderDoc;
    }

    public void setOrderDocCode(int orderDocCode) {
        this.orderDocCode = orderDocCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.orderDocCode);
        dest.writeString(this.orderDoc);
        // The boolean is stored as a byte: 1 for true and 0 for false.
        dest.writeByte((byte) (this.isMandatory ? 1 : 0));
    }

    protected GetRequestNeededDocuments_Data(Parcel in) {
        this.orderDocCode = in.readInt();
        this.orderDoc = in.readString();
        // Any non-zero byte reads back as true.
        this.isMandatory = in.readByte() != 0;
    }

    /**
     * Android calls this factory to rebuild instances and arrays from a parcel.
     */
    public static final Creator<GetRequestNeededDocuments_Data> CREATOR = new Creator<GetRequestNeededDocuments_Data>() {
        @Override
        public GetRequestNeededDocuments_Data createFromParcel(Parcel source) {
            return new GetRequestNeededDocuments_Data(source);
        }

        @Override
        public GetRequestNeededDocuments_Data[] newArray(int size) {
            return new GetRequestNeededDocuments_Data[size];
        }
    };
}
