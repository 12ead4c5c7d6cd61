/*
 * Holds one document type: a description, how many images may be attached, and an order type, each
 * set through a setter after the no-argument constructor. Being Parcelable, an instance can travel
 * in an Android Bundle or Intent. CREATOR rebuilds it through the Parcel constructor, which must
 * read the three values in exactly the order writeToParcel writes them.
 */
package com.prideza.android.saapa.Model;

import android.os.Parcel;
import android.os.Parcelable;

public class DocumentTypeEntity implements Parcelable {

    private String documentTypeDescription;
    private int numberOfAllowedImages;
    private int orderType;

    public DocumentTypeEntity() {
    }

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


    /**
     * Android finds this static field by its name when unparcelling. newArray only allocates an
     * array of nulls of the requested size.
     */
    public static final Parcelable.Creator<DocumentTypeEntity> CREATOR = new Parcelable.Creator<DocumentTypeEntity>() {
        @Override
        public DocumentTypeEntity createFromParcel(Parcel in) {
            return new DocumentTypeEntity(in);
        }

        @Override
        public DocumentTypeEntity[] newArray(int size) {
            return new DocumentTypeEntity[size];
        }
    };

    // Restores the fields in the order written by writeToParcel
    public DocumentTypeEntity(Parcel parcel) {
        documentTypeDescription = parcel.readString();
        numberOfAllowedImages = parcel.readInt();
        orderType = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order (string, int, int) is what the Parcel constructor depends on, so a new
        // field must go at the same position in both places.
        dest.writeString(documentTypeDescription);
        dest.writeInt(numberOfAllowedImages);
        dest.writeInt(orderType);
    }
}
