/*
 * One needed document, holding a code, a name and a mandatory flag. Gson fills it from the reply,
 * and it can be put into an Android Parcel, for example inside an Intent or Bundle. writeToParcel
 * stores it, and CREATOR rebuilds it through the Parcel constructor.
 */
package com.prideza.android.saapa.Model.get_request_needed_documents;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GetRequestNeededDocuments_Data implements Parcelable{

    public GetRequestNeededDocuments_Data() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: int, then string, then byte. Changing one
     * side without the other shifts every later value.
     */
    public GetRequestNeededDocuments_Data(Parcel in) {
        orderDocCode = in.readInt();
        orderDoc = in.readString();
        // The flag was stored as a byte of 1 or 0, so any nonzero byte reads back as mandatory.
        isMandatory  = in.readByte() != 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel. newArray
     * supplies typed arrays of the given size.
     */
    public static final Creator<GetRequestNeededDocuments_Data> CREATOR = new Creator<GetRequestNeededDocuments_Data>() {
        @Override
        public GetRequestNeededDocuments_Data createFromParcel(Parcel in) {
            return new GetRequestNeededDocuments_Data(in);
        }

        @Override
        public GetRequestNeededDocuments_Data[] newArray(int size) {
            return new GetRequestNeededDocuments_Data[size];
        }
    };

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

    /**
     * Where a field is declared does not matter to Gson or to the parcel code; the SerializedName
     * keys decide the JSON mapping.
     */
    @SerializedName("order_doc_code")
    private int orderDocCode;

    public void setOrderDoc(String orderDoc) {
        this.orderDoc = orderDoc;
    }

    public void setOrderDocCode(int orderDocCode) {
        this.orderDocCode = orderDocCode;
    }

    @SerializedName("order_doc")
    private String orderDoc;

    @SerializedName("is_mandatory")
    private boolean isMandatory;

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(orderDocCode);
        dest.writeString(orderDoc);
        // Stored as one byte, 1 for true and 0 for false, matching the read in the Parcel
        // constructor.
        dest.writeByte((byte) (isMandatory? 1 : 0));
    }
}
