/*
 * Search request for branch data, sent as JSON through Gson. It carries a search_mobile flag, a
 * mobile number, several identifying strings (serial number, file serial number, subscription id,
 * phase, city code), a company code and a search type. Only searchMobile is a primitive, so it is
 * the one key that always appears; the other fields stay null until set and Gson's default
 * settings drop them.
 */
package com.prideza.android.saapa.Model.search_branch_data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SearchBranchDataCall implements Serializable {

    @SerializedName("search_mobile")
    private boolean searchMobile;

    @SerializedName("mobile_number")
    private String mobileNumber;

    @SerializedName("serial_number")
    private String serialNumber ;

    @SerializedName("file_serial_number")
    private String fileSerialNumber;

    @SerializedName("subscription_id")
    private String subscriptionId;

    @SerializedName("phase")
    private String phase ;

    @SerializedName("city_code")
    private String cityCode ;

    @SerializedName("co_code")
    private Long companyCode;

    @SerializedName("search_type")
    private Integer searchType;

    public String getCityCode() {
        return cityCode;
    }

    public Long getCompanyCode() {
        return companyCode;
    }

    public String getFileSerialNumber() {
        return fileSerialNumber;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getPhase() {
        return phase;
    }

    public Integer getSearchType() {
        return searchType;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public boolean isSearchMobile() {
        return searchMobile;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCompanyCode(Long companyCode) {
        this.companyCode = companyCode;
    }

    public void setFileSerialNumber(String fileSerialNumber) {
        this.fileSerialNumber = fileSerialNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setPhase(String phase) {
        this.phase = phase;
    }

    public void setSearchMobile(boolean searchMobile) {
        this.searchMobile = searchMobile;
    }

    public void setSearchType(Integer searchType) {
        this.searchType = searchType;
    }

    public void setSerialNumber(String serialNumber) {
       this.serialNumber = serialNumber;
    }

    public void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }
}
