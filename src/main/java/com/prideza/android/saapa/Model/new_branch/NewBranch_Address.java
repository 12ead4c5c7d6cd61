/*
 * Maps one address block to JSON keys for Gson: service fields, contact fields and a pair of
 * coordinates. Every field is a reference type, so unset values stay null, and default Gson output
 * leaves them out instead of sending 0 or empty text. It is Serializable, which lets an enclosing
 * Serializable object such as NewBranchCall carry it through Java serialization.
 */
package com.prideza.android.saapa.Model.new_branch;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NewBranch_Address implements Serializable
{
    @SerializedName("service_post_code")
    private String servicePostCode;
    @SerializedName("city_code")
    private String cityCode;
    @SerializedName("service_add")
    private String serviceAdd;
    @SerializedName("tel_number")
    private String telNumber;
    @SerializedName("fax_number")
    private String faxNumber;
    @SerializedName("contact_tel_number")
    private String contactTelNumber;
    @SerializedName("contact_fax_number")
    private String contactFaxNumber;
    @SerializedName("contact_add")
    private String contactAdd;
    /**
     * Unlike service_post_code, this is held as a Long, so leading zeros cannot survive: a code
     * entered as 0123 would be sent as 123. Non-digit text cannot be stored here.
     */
    @SerializedName("contact_post_code")
    private Long contactPostCode;
    @SerializedName("service_plak")
    private String servicePlak;
    /**
     * Boxed Double, unlike the primitive doubles in NewBranchBO, so missing coordinates are
     * omitted rather than sent as 0.0.
     */
    @SerializedName("x_degree")
    private Double xDegree;
    @SerializedName("y_degree")
    private Double yDegree;

    public String getCityCode()
    {
        return cityCode;
    }

    public String getContactAdd()
    {
        return contactAdd;
    }

    public String getContactFaxNumber()
    {
        return contactFaxNumber;
    }

    public Long getContactPostCode()
    {
        return contactPostCode;
    }

    public String getContactTelNumber()
    {
        return contactTelNumber;
    }

    public String getFaxNumber()
    {
        return faxNumber;
    }

    public String getServiceAdd()
    {
        return serviceAdd;
    }

    public String getServicePlak()
    {
        return servicePlak;
    }

    public String getServicePostCode()
    {
        return servicePostCode;
    }

    public String getTelNumber()
    {
        return telNumber;
    }

    /**
     * Assigning the result to a primitive double throws NullPointerException while it is null.
     */
    public Double getXDegree()
    {
        return xDegree;
    }

    public Double getYDegree()
    {
        return yDegree;
    }

    public void setCityCode(String cityCode)
    {
        this.cityCode = cityCode;
    }

    public void setContactAdd(String contactAdd)
    {
        this.contactAdd = contactAdd;
    }

    public void setContactFaxNumber(String contactFaxNumber)
    {
        this.contactFaxNumber = contactFaxNumber;
    }

    public void setContactPostCode(Long contactPostCode)
    {
        this.contactPostCode = contactPostCode;
    }

    public void setContactTelNumber(String contactTelNumber)
    {
        this.contactTelNumber = contactTelNumber;
    }

    public void setFaxNumber(String faxNumber)
    {
        this.faxNumber = faxNumber;
    }

    public void setServiceAdd(String serviceAdd)
    {
        this.serviceAdd = serviceAdd;
    }

    public void setServicePlak(String servicePlak)
    {
        this.servicePlak = servicePlak;
    }

    public void setServicePostCode(String servicePostCode)
    {
        this.servicePostCode = servicePostCode;
    }

    public void setTelNumber(String telNumber)
    {
        this.telNumber = telNumber;
    }

    public void setXDegree(Double xDegree)
    {
        this.xDegree = xDegree;
    }

    public void setYDegree(Double yDegree)
    {
        this.yDegree = yDegree;
    }
}
