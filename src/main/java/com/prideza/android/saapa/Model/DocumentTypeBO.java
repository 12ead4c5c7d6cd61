/*
 * Holds a document type description, an allowed-image count and an order type code, and lets
 * Android pass it between components as a Parcelable. writeToParcel writes the three fields, and
 * the Parcel constructor reads them back in the same order; CREATOR calls that constructor when
 * unparceling.
 */
package com.prideza.android.saapa.Model;

import android.os.Parcel;
import android.os.Parcelable;

public class DocumentTypeBO implements Parcelable{

    /** It is the description of the document type **/
    private String documentTypeDescription;

    /** It is the number of allowed images **/
    private int numberOfAllowedImages;

    /** It is the code of the order type **/
    private int orderType;


    public String getDocumentTypeDescription() {
        return documentTypeDescription;
    }

    public int getNumberOfAllowedImages() {
        return numberOfAllowedImages;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setDocumentTypeDescription(String documentTypeDescription) {
        this.documentTypeDescription = documentTypeDescription;
    }

    public void setNumberOfAllowedImages(int numberOfAllowedImages) {
        this.numberOfAllowedImages = numberOfAllowedImages;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }


    /** Static Class Creator for Parcelable interface **/
    public static final Creator<DocumentTypeBO> CREATOR = new Creator<DocumentTypeBO>() {
        // Android looks up this factory by the public static field name CREATOR; createFromParcel
        // hands the Parcel to the constructor below.
        @Override
        public DocumentTypeBO createFromParcel(Parcel in) {
            return new DocumentTypeBO(in);
        }

        @Override
        public DocumentTypeBO[] newArray(int size) {
            return new DocumentTypeBO[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is string, int, int, and the constructor reads in that same order; a Parcel
        // stores no field names, so a mismatch shifts every later value.
        dest.writeString(this.documentTypeDescription);
        dest.writeInt(this.numberOfAllowedImages);
        dest.writeInt(this.orderType);

    }

    /** Constructor for Parcelable interface **/
    protected DocumentTypeBO(Parcel in) {
        this.documentTypeDescription = in.readString();
        this.numberOfAllowedImages = in.readInt();
        this.orderType = in.readInt();
    }

    public DocumentTypeBO() {
    }
}
