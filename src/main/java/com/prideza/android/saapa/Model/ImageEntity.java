/*
 * Holds up to four images, each as a name and a byte array in matching numbered slots, and can be
 * put into a Parcel. Only the four names go through the parcel: writeToParcel and the parcel
 * constructor skip the byte arrays, so a copy rebuilt from a parcel has all four images null.
 */
package com.prideza.android.saapa.Model;

import android.os.Parcel;
import android.os.Parcelable;

public class ImageEntity implements Parcelable{
    private String imageName1;
    private String imageName2;
    private String imageName3;
    private String imageName4;
    /**
     * image1 pairs with imageName1, and so on for slots 2 to 4. Nothing ties a name to its bytes
     * beyond the shared number.
     */
    private byte[] image1;
    private byte[] image2;
    private byte[] image3;
    private byte[] image4;

    public ImageEntity(){
        super();

    }

    /**
     * Returns the stored array itself, so changes a caller makes to it show up in this object.
     */
    public byte[] getImage1() {
        return image1;
    }

    public byte[] getImage2() {
        return image2;
    }

    public byte[] getImage3() {
        return image3;
    }

    public byte[] getImage4() {
        return image4;
    }

    public String getImageName1() {
        return imageName1;
    }

    public String getImageName2() {
        return imageName2;
    }

    public String getImageName3() {
        return imageName3;
    }

    public String getImageName4() {
        return imageName4;
    }

    public void setImage1(byte[] image1) {
        this.image1 = image1;
    }

    public void setImage2(byte[] image2) {
        this.image2 = image2;
    }

    public void setImage3(byte[] image3) {
        this.image3 = image3;
    }

    public void setImage4(byte[] image4) {
        this.image4 = image4;
    }

    public void setImageName1(String imageName1) {
        this.imageName1 = imageName1;
    }

    public void setImageName2(String imageName2) {
        this.imageName2 = imageName2;
    }

    public void setImageName3(String imageName3) {
        this.imageName3 = imageName3;
    }

    public void setImageName4(String imageName4) {
        this.imageName4 = imageName4;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.imageName1);
        dest.writeString(this.imageName2);
        dest.writeString(this.imageName3);
        dest.writeString(this.imageName4);
    }

    /**
     * Reads the four names in the order writeToParcel wrote them. Reordering either side would
     * swap names between slots.
     */
    protected ImageEntity(Parcel in) {
        this.imageName1 = in.readString();
        this.imageName2 = in.readString();
        this.imageName3 = in.readString();
        this.imageName4 = in.readString();
    }

    /**
     * Used by Android to rebuild an ImageEntity, or an array of them, from a parcel.
     */
    public static final Creator<ImageEntity> CREATOR = new Creator<ImageEntity>() {
        @Override
        public ImageEntity createFromParcel(Parcel source) {
            return new ImageEntity(source);
        }

        @Override
        public ImageEntity[] newArray(int size) {
            return new ImageEntity[size];
        }
    };
}
