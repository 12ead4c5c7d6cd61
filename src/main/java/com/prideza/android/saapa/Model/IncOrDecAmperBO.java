/*
 * Plain holder that gathers into one object a bill identifier, comments, a mobile number, a
 * numeric order type, a list of photo entities and a list of image URIs. It implements neither
 * Serializable nor Parcelable.
 */
package com.prideza.android.saapa.Model;

import photo.TakePhotoEntity;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class IncOrDecAmperBO {

    /**
     * Primitive long, so it reads 0 until setBillIdenifer runs.
     */
    private long billIdenifer;
    private String comments;
    private String mobileNumber;
    private int orderType;
    /**
     * Package-private, unlike the other fields, so classes in this package can reach it without
     * the getter.
     */
    List<TakePhotoEntity> takePhotoEntityList;
    private ArrayList<Uri> uriImageList;


    public IncOrDecAmperBO(){
        super();
    }

    public long getBillIdenifer() {
        return billIdenifer;
    }

    public String getComments() {
        return comments;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public int getOrderType() {
        return orderType;
    }

    public List<TakePhotoEntity> getTakePhotoEntityList() {
        return takePhotoEntityList;
    }

    public void setBillIdenifer(long billIdenifer) {
        this.billIdenifer = billIdenifer;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setTakePhotoEntityList(List<TakePhotoEntity> takePhotoEntityList) {
        this.takePhotoEntityList = takePhotoEntityList;
    }

    /**
     * Returns the held list itself, so edits made through it change this object's list.
     */
    public ArrayList<Uri> getUriImageList() {
        return uriImageList;
    }

    public void setUriImageList(ArrayList<Uri> uriImageList) {
        this.uriImageList = uriImageList;
    }
}
