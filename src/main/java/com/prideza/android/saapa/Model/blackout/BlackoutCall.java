/*
 * Gathers the values for one blackout-related submission into a single object that Gson turns into
 * JSON, each field under the key named in its annotation. There is no constructor with arguments,
 * so every field starts null and is filled only through its setter. A caller sets just the fields
 * its form needs. The getters hand back stored values unchanged, and nothing here checks formats,
 * ranges or which fields belong together.
 */
package com.prideza.android.saapa.Model.blackout;

import com.google.gson.annotations.SerializedName;

public class BlackoutCall {

    /**
     * first_name, last_name and national_code are separate keys from req_mobile and
     * req_national_code below. Each is written on its own, and nothing here keeps the two sets
     * consistent.
     */
    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("national_code")
    private String nationalCode;

    @SerializedName("req_mobile")
    private String reqMobile;

    @SerializedName("req_national_code")
    private String reqNationalCode;

    /**
     * phone and mobile are separate keys, so setting one leaves the other null in the output.
     */
    @SerializedName("phone")
    private String phone;

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("address")
    private String address;


    /**
     * Theft date and time are two separate strings and are never parsed here. Whatever format the
     * caller builds is sent exactly as set.
     */
    @SerializedName("theft_date")
    private String theftDate;

    @SerializedName("theft_time")
    private String theftTime;

    /**
     * The damage fields keep the JSON key spelling as their Java names. Their accessors therefore
     * read getDamage_date, setDamage_desc and so on, unlike the camelCase accessors of the other
     * fields.
     */
    @SerializedName("damage_date")
    private String damage_date;

    @SerializedName("damage_time")
    private String damage_time;

    @SerializedName("damage_desc")
    private String damage_desc;

    /**
     * theft_desc sits apart from the other theft fields but is an ordinary string with its own
     * accessors.
     */
    @SerializedName("theft_desc")
    private String theftDesc;

    /**
     * account_name, sheba, card_num and bank are independent strings. None is checked against
     * another, so a caller can send any subset.
     */
    @SerializedName("account_name")
    private String accountName;

    @SerializedName("sheba")
    private String sheba;

    /**
     * Because the value is stored as text rather than a number, any leading zeros are kept exactly
     * as set.
     */
    @SerializedName("card_num")
    private String cardNum;

    @SerializedName("co_name")
    private String coName;

    @SerializedName("legal_status")
    private String legalStatus;

    /**
     * file_name, attach and file_ext are three unrelated strings. Nothing ties the extension to
     * the name, so the caller sets each one.
     */
    @SerializedName("file_name")
    private String fileName;

    @SerializedName("attach")
    private String attach;

    @SerializedName("file_ext")
    private String fileExt;

    /**
     * letter_image is a plain String like attach, so anything stored here must already be text
     * before setLetterImage is called.
     */
    @SerializedName("letter_image")
    private String letterImage;



    /**
     * A boxed Double lets an unset coordinate stay null, and under Gson's defaults a null is left
     * out of the JSON rather than sent as 0.0. Code that unboxes getLongitude() into a double
     * throws when it is null.
     */
    @SerializedName("longitude")
    private Double longitude;
    /**
     * Latitude is set independently of longitude. One can be null while the other holds a value,
     * and nothing here prevents that.
     */
    @SerializedName("latitude")
    private Double latitude;
    @SerializedName("comment")
    private String comment;
    @SerializedName("bank")
    private String bank;
    /**
     * The letter_ fields are all plain strings. letter_date is text like the other dates, so no
     * date parsing or checking happens here.
     */
    @SerializedName("letter_to")
    private String letterTo;
    @SerializedName("letter_from")
    private String letterFrom;
    @SerializedName("letter_no")
    private String letterNo;
    @SerializedName("letter_date")
    private String letterDate;
    @SerializedName("letter_subject")
    private String letterSubject;
    /**
     * damages_list is a single String, not a collection. If there are several entries, the caller
     * must join them into this one value first.
     */
    @SerializedName("damages_list")
    private String damagesList;
    @SerializedName("letter_summary")
    private String letterSummary;
    /**
     * bill_id uses the same key name as the field in BlackoutsReportCall, but the two objects are
     * set independently.
     */
    @SerializedName("bill_id")
    private String billId;



    public String getAccountName() {
        return accountName;
    }

    public String getAddress() {
        return address;
    }

    public String getAttach() {
        return attach;
    }

    public String getBank() {
        return bank;
    }

    public String getBillId() {
        return billId;
    }

    public String getCardNum() {
        return cardNum;
    }

    public String getCoName() {
        return coName;
    }

    public String getComment() {
        return comment;
    }

    /**
     * Accessor names follow the underscored field names, so callers must use this exact spelling.
     */
    public String getDamage_date() {
        return damage_date;
    }

    public String getDamage_desc() {
        return damage_desc;
    }

    public String getDamage_time() {
        return damage_time;
    }

    public String getDamagesList() {
        return damagesList;
    }

    public String getFileExt() {
        return fileExt;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public Double getLatitude() {
        return latitude;
    }

    public String getLegalStatus() {
        return legalStatus;
    }

    public String getLetterDate() {
        return letterDate;
    }

    public String getLetterFrom() {
        return letterFrom;
    }

    public String getLetterImage() {
        return letterImage;
    }

    public String getLetterNo() {
        return letterNo;
    }

    public String getLetterSubject() {
        return letterSubject;
    }

    public String getLetterSummary() {
        return letterSummary;
    }

    public String getLetterTo() {
        return letterTo;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNationalCode() {
        return nationalCode;
    }

    public String getPhone() {
        return phone;
    }

    public String getReqMobile() {
        return reqMobile;
    }

    public String getReqNationalCode() {
        return reqNationalCode;
    }

    public String getSheba() {
        return sheba;
    }

    public String getTheftDate() {
        return theftDate;
    }

    public String getTheftDesc() {
        return theftDesc;
    }

    public String getTheftTime() {
        return theftTime;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAttach(String attach) {
        this.attach = attach;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public void setCoName(String coName) {
        this.coName = coName;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setDamage_date(String damage_date) {
        this.damage_date = damage_date;
    }

    public void setDamage_desc(String damage_desc) {
        this.damage_desc = damage_desc;
    }

    public void setDamage_time(String damage_time) {
        this.damage_time = damage_time;
    }

    public void setDamagesList(String damagesList) {
        this.damagesList = damagesList;
    }

    public void setFileExt(String fileExt) {
        this.fileExt = fileExt;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * Passing null clears the coordinate. Under Gson's defaults the latitude key is then omitted
     * from the JSON.
     */
    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLegalStatus(String legalStatus) {
        this.legalStatus = legalStatus;
    }

    public void setLetterDate(String letterDate) {
        this.letterDate = letterDate;
    }

    public void setLetterFrom(String letterFrom) {
        this.letterFrom = letterFrom;
    }

    public void setLetterImage(String letterImage) {
        this.letterImage = letterImage;
    }

    public void setLetterNo(String letterNo) {
        this.letterNo = letterNo;
    }

    public void setLetterSubject(String letterSubject) {
        this.letterSubject = letterSubject;
    }

    public void setLetterSummary(String letterSummary) {
        this.letterSummary = letterSummary;
    }

    public void setLetterTo(String letterTo) {
        this.letterTo = letterTo;
    }

    /**
     * Passing null clears the coordinate, just as setLatitude does for latitude.
     */
    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setReqMobile(String reqMobile) {
        this.reqMobile = reqMobile;
    }

    public void setReqNationalCode(String reqNationalCode) {
        this.reqNationalCode = reqNationalCode;
    }

    public void setSheba(String sheba) {
        this.sheba = sheba;
    }

    public void setTheftDate(String theftDate) {
        this.theftDate = theftDate;
    }

    public void setTheftDesc(String theftDesc) {
        this.theftDesc = theftDesc;
    }

    public void setTheftTime(String theftTime) {
        this.theftTime = theftTime;
    }
}
