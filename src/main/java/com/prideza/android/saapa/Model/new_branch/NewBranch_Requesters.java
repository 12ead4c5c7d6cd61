/*
 * Holds one requester's details as Gson maps them. These are personal fields (names, birth data,
 * ids, contact), company and newspaper fields, and a separate set of representative fields, each
 * bound to the snake_case key in its annotation. Most fields are boxed Long or String and read
 * null when their key is missing. Only gender and isLegal are primitive int; an absent key leaves
 * them at 0, which cannot be told apart from an explicit 0. The accessors store and return values
 * unchanged and validate nothing.
 */
package com.prideza.android.saapa.Model.new_branch;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NewBranch_Requesters implements Serializable {
    @SerializedName("birth_certificate_id")
    private Long birthCertificateId;

    /**
     * Dates here and in the newspaper and representative letter fields stay as raw strings; no
     * parsing or format check happens in this class.
     */
    @SerializedName("birth_date")
    private String birthDate;

    @SerializedName("business_code")
    private Long businessCode;

    @SerializedName("company_code")
    private Long companyCode;

    @SerializedName("company_name")
    private String companyName;

    @SerializedName("email")
    private String email;

    @SerializedName("father_name")
    private String fatherName;

    @SerializedName("first_name")
    private String firstName;

    /**
     * Primitive int, so this field is never null. It defaults to 0 when "gender" is missing, and
     * setGender accepts any int with no range check.
     */
    @SerializedName("gender")
    private int gender;

    /**
     * Typed int rather than boolean, so Gson expects a JSON number under "is_legal". A JSON
     * true/false here makes parsing fail with an exception instead of being converted.
     */
    @SerializedName("is_legal")
    private int isLegal;

    @SerializedName("issue_place")
    private String issuePlace;

    @SerializedName("mobile_number")
    private String mobileNumber;

    /**
     * String, while nationalId below is a Long. Leading zeros survive here but are dropped there,
     * so convert before comparing the two.
     */
    @SerializedName("national_card_id")
    private String nationalCardId;

    @SerializedName("national_id")
    private Long nationalId;

    @SerializedName("newspaper_date")
    private String newspaperDate;

    @SerializedName("newspaper_no")
    private String newspaperNo;

    @SerializedName("registration_id")
    private String registrationId;

    /**
     * Long, like NewBranch_Branches.rowNo. Nothing in this class checks that a branch with this
     * value exists, so compare with equals() when matching.
     */
    @SerializedName("related_branch_rowno")
    private Long relatedBranchRowno;

    /**
     * The representative fields form their own group, apart from the requester's names. Nothing
     * here requires them to be filled together or ties them to isLegal.
     */
    @SerializedName("representative_father_name")
    private String representativeFatherName;

    @SerializedName("representative_first_name")
    private String representativeFirstName;

    @SerializedName("representative_letter_date")
    private String representativeLetterDate;

    /**
     * The JSON key "representative_letterno" has no underscore before "no", unlike the Java name.
     * Only the annotation has to match the server's key.
     */
    @SerializedName("representative_letterno")
    private String representativeLetterNo;

    @SerializedName("representative_national_id")
    private Long representativeNationalId;

    @SerializedName("representative_surname")
    private String representativeSurname;

    /**
     * The Java name surName maps to the lowercase key "surname".
     */
    @SerializedName("surname")
    private String surName;

    public Long getBirthCertificateId() {
        return birthCertificateId;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public Long getBusinessCode() {
        return businessCode;
    }

    public Long getCompanyCode() {
        return companyCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getEmail() {
        return email;
    }

    public String getFatherName() {
        return fatherName;
    }

    public String getFirstName() {
        return firstName;
    }

    public int getGender() {
        return gender;
    }

    public String getIssuePlace() {
        return issuePlace;
    }

    /**
     * This accessor pair is named getLegal/setLegal, while the field is isLegal. Gson uses the
     * field directly, so renaming these methods does not change the JSON.
     */
    public int getLegal() {
        return isLegal;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getNationalCardId() {
        return nationalCardId;
    }

    public Long getNationalId() {
        return nationalId;
    }

    public String getNewspaperDate() {
        return newspaperDate;
    }

    public String getNewspaperNo() {
        return newspaperNo;
    }

    public String getRegistrationId() {
        return registrationId;
    }

    public Long getRelatedBranchRowno() {
        return relatedBranchRowno;
    }

    public String getRepresentativeFatherName() {
        return representativeFatherName;
    }

    public String getRepresentativeFirstName() {
        return representativeFirstName;
    }

    public String getRepresentativeLetterDate() {
        return representativeLetterDate;
    }

    public String getRepresentativeLetterNo() {
        return representativeLetterNo;
    }

    public Long getRepresentativeNationalId() {
        return representativeNationalId;
    }

    public String getRepresentativeSurname() {
        return representativeSurname;
    }

    public String getSurName() {
        return surName;
    }

    public void setBirthCertificateId(Long birthCertificateId) {
        this.birthCertificateId = birthCertificateId;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setBusinessCode(Long businessCode) {
        this.businessCode = businessCode;
    }

    public void setCompanyCode(Long companyCode) {
        this.companyCode = companyCode;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setIssuePlace(String issuePlace) {
        this.issuePlace = issuePlace;
    }

    public void setLegal(int legal) {
        isLegal = legal;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setNationalCardId(String nationalCardId) {
        this.nationalCardId = nationalCardId;
    }

    public void setNationalId(Long nationalId) {
        this.nationalId = nationalId;
    }

    public void setNewspaperDate(String newspaperDate) {
        this.newspaperDate = newspaperDate;
    }

    public void setNewspaperNo(String newspaperNo) {
        this.newspaperNo = newspaperNo;
    }

    public void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
    }

    public void setRelatedBranchRowno(Long relatedBranchRowno) {
        this.relatedBranchRowno = relatedBranchRowno;
    }

    public void setRepresentativeFatherName(String representativeFatherName) {
        this.representativeFatherName = representativeFatherName;
    }

    public void setRepresentativeFirstName(String representativeFirstName) {
        this.representativeFirstName = representativeFirstName;
    }

    public void setRepresentativeLetterDate(String representativeLetterDate) {
        this.representativeLetterDate = representativeLetterDate;
    }

    public void setRepresentativeLetterNo(String representativeLetterNo) {
        this.representativeLetterNo = representativeLetterNo;
    }

    public void setRepresentativeNationalId(Long representativeNationalId) {
        this.representativeNationalId = representativeNationalId;
    }

    public void setRepresentativeSurname(String representativeSurname) {
        this.representativeSurname = representativeSurname;
    }

    public void setSurName(String surName) {
        this.surName = surName;
    }
}
