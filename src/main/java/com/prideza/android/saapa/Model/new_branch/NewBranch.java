/*
 * Holds the values of one request (applicant, company, representative, newspaper, address,
 * location, attachment and branch data) as a mutable bean that Android components can pass to each
 * other as a Parcelable. Callers fill it through the setters and read it through the getters, and
 * nothing is validated. The three Miladi getters run a stored date string through
 * JalaliDateConverter and format the result as a timestamp string. writeToParcel and the Parcel
 * constructor must handle the same fields in the same order with the same Parcel types, because a
 * Parcel is read purely by position.
 */
package com.prideza.android.saapa.Model.new_branch;

import photo.TakePhotoEntity;

import android.os.Parcel;
import android.os.Parcelable;

import com.prideza.android.saapa.Model.get_request_needed_documents.GetRequestNeededDocuments_Data;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;

import branches.BranchData;

import calendar.JalaliDateConverter;

/**
 * No setter or constructor checks its input, so null strings and null lists are accepted. Because
 * writeString and writeTypedList both accept null, those nulls come back as null after a parcel
 * round trip.
 */
public class NewBranch implements Parcelable {

    private long finalCoCode;
    private long finalCityCode;
    /**
     * Stored as an int rather than a boolean, so the parcel carries it with writeInt and readInt.
     * Its getter is named getLegal and its setter setIsLegal.
     */
    private int isLegal;
    private String birthDate;
    private String nationalCardId;
    private String email;
    private String firstName;
    private String surName;
    private String fatherName;
    private int gender;
    private String birthCertificateId;
    private String issuePlace;
    private long nationalId;
    private String companyName;
    private long businessCode;
    private long companyCode;
    private String registrationId;
    private String representativeFirstName;
    private String representativeSurname;
    private String representativeLetterNo;
    private String representativeLetterDate;
    private String representativeFatherName;
    private long representativeNationalId;
    private String newspaperNo;
    private String newspaperDate;
    private String zone;
    private int zoneID;
    private String telNumber;
    private String cellPhoneNumber;
    private String addressLocation;
    private String addressNo;
    private String zipCode;
    private String adressCorrespondence;
    private String zipCodeCorrespondence;
    private String explanations;
    private long idNeighboringBill;
    private String existingBranchSpinner;
    private long idExistingBranch;
    private String createBy;
    /**
     * Stays null until setTakePhotoEntities is called, because no list is created here or in the
     * no-argument constructor, so callers of the getter must handle null.
     */
    private List<TakePhotoEntity> takePhotoEntities;
    private int attachmentNeedForThisRequest;
    /**
     * The empty-string default only applies to objects built with the no-argument constructor. The
     * Parcel constructor overwrites it with whatever was written, which is null if
     * setDocNeed(null) was called before parceling.
     */
    private String docNeed = "";

    private List<GetRequestNeededDocuments_Data> getGetRequestNeededDocumentsDataList;
    private double xDegree;
    private double yDegree;
    private int serviceCategoryCode;

    private List<BranchData> branchEntityList;

    public long getFinalCoCode() {
        return finalCoCode;
    }

    public long getFinalCityCode() {
        return finalCityCode;
    }

    public int getLegal() {
        return isLegal;
    }

    public String getBirthDate() {
        return this.birthDate;
    }

    // Converts the stored birth date to a timestamp string; null when no date is set.
    public String getBirthDateMiladi() {
        // A new formatter is built on every call, so no SimpleDateFormat instance is shared
        // between callers. The 'Z' is a quoted literal, not a zone pattern, so the time fields
        // come out in the JVM's default time zone.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        // An empty string is treated like null and yields null without calling the converter. Any
        // other non-null string is handed to JalaliDateConverter.toMiladi unchanged, and the
        // result is formatted with the pattern above.
        if (this.birthDate != null && !this.birthDate.isEmpty())
            return dateFormat.format(JalaliDateConverter.toMiladi(this.birthDate));
        return null;
    }

    public String getNationalCardId() {
        return nationalCardId;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getSurName() {
        return surName;
    }

    public String getFatherName() {
        return fatherName;
    }

    public int getGender() {
        return gender;
    }

    public String getBirthCertificateId() {
        return birthCertificateId;
    }

    public String getIssuePlace() {
        return issuePlace;
    }

    public long getNationalId() {
        return nationalId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public long getBusinessCode() {
        return businessCode;
    }

    public long getCompanyCode() {
        return companyCode;
    }

    public String getRegistrationId() {
        return registrationId;
    }

    public String getRepresentativeFirstName() {
        return representativeFirstName;
    }

    public String getRepresentativeSurname() {
        return representativeSurname;
    }

    public String getRepresentativeLetterNo() {
        return representativeLetterNo;
    }

    public String getRepresentativeLetterDate() {
        return representativeLetterDate;
    }

    // "-1" marks a missing letter date.
    public String getRepresentativeLetterDateMiladi() {
        // Uses the same pattern as the other date getters, with a fresh formatter on each call.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        // Here only null and the exact string "-1" short-circuit to null. An empty string is not
        // screened and goes to the converter, unlike in getBirthDateMiladi and
        // getNewspaperDateMiladi.
        if (this.representativeLetterDate != null && !this.representativeLetterDate.equals("-1"))
            return dateFormat.format(JalaliDateConverter.toMiladi(this.representativeLetterDate));
        return null;
    }

    public String getRepresentativeFatherName() {
        return representativeFatherName;
    }

    public long getRepresentativeNationalId() {
        return representativeNationalId;
    }

    public String getNewspaperNo() {
        return newspaperNo;
    }

    public String getNewspaperDate() {
        return newspaperDate;
    }

    public String getNewspaperDateMiladi() {
        // Follows the same rule as the birth date: null or empty returns null, and anything else
        // is converted and formatted.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        if (this.newspaperDate != null && !this.newspaperDate.isEmpty())
            return dateFormat.format(JalaliDateConverter.toMiladi(this.newspaperDate));
        return null;
    }

    public String getZone() {
        return zone;
    }

    public double getxDegree() {
        return xDegree;
    }

    public double getyDegree() {
        return yDegree;
    }

    public int getZoneID() {
        return zoneID;
    }

    public String getTelNumber() {
        return telNumber;
    }

    public String getCellPhoneNumber() {
        return cellPhoneNumber;
    }

    public String getAddressLocation() {
        return addressLocation;
    }

    public String getAddressNo() {
        return addressNo;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getAdressCorrespondence() {
        return adressCorrespondence;
    }

    public String getZipCodeCorrespondence() {
        return zipCodeCorrespondence;
    }

    public String getExplanations() {
        return explanations;
    }

    public long getIdNeighboringBill() {
        return idNeighboringBill;
    }

    public String getExistingBranchSpinner() {
        return existingBranchSpinner;
    }

    public long getIdExistingBranch() {
        return idExistingBranch;
    }

    public List<TakePhotoEntity> getTakePhotoEntities() {
        return takePhotoEntities;
    }

    public int getAttachmentNeedForThisRequest() {
        return attachmentNeedForThisRequest;
    }

    public List<GetRequestNeededDocuments_Data> getGetGetRequestNeededDocumentsDataList() {
        return getGetRequestNeededDocumentsDataList;
    }

    public int getServiceCategoryCode() {
        return serviceCategoryCode;
    }

    public List<BranchData> getBranchEntityList() {
        return branchEntityList;
    }

    public String getDocNeed() {
        return docNeed;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setFinalCoCode(long finalCoCode) {
        this.finalCoCode = finalCoCode;
    }

    public void setFinalCityCode(long finalCityCode) {
        this.finalCityCode = finalCityCode;
    }

    public void setIsLegal(int isLegal) {
        this.isLegal = isLegal;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setNationalCardId(String nationalCardId) {
        this.nationalCardId = nationalCardId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setSurName(String surName) {
        this.surName = surName;
    }

    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setBirthCertificateId(String birthCertificateId) {
        this.birthCertificateId = birthCertificateId;
    }

    public void setIssuePlace(String issuePlace) {
        this.issuePlace = issuePlace;
    }

    public void setNationalId(long nationalId) {
        this.nationalId = nationalId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setBusinessCode(long businessCode) {
        this.businessCode = businessCode;
    }

    public void setCompanyCode(long companyCode) {
        this.companyCode = companyCode;
    }

    public void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
    }

    public void setRepresentativeFirstName(String representativeFirstName) {
        this.representativeFirstName = representativeFirstName;
    }

    public void setRepresentativeSurname(String representativeSurname) {
        this.representativeSurname = representativeSurname;
    }

    public void setRepresentativeLetterNo(String representativeLetterNo) {
        this.representativeLetterNo = representativeLetterNo;
    }

    public void setRepresentativeLetterDate(String representativeLetterDate) {
        this.representativeLetterDate = representativeLetterDate;
    }

    public void setRepresentativeFatherName(String representativeFatherName) {
        this.representativeFatherName = representativeFatherName;
    }

    public void setRepresentativeNationalId(long representativeNationalId) {
        this.representativeNationalId = representativeNationalId;
    }

    public void setNewspaperNo(String newspaperNo) {
        this.newspaperNo = newspaperNo;
    }

    public void setNewspaperDate(String newspaperDate) {
        this.newspaperDate = newspaperDate;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    public void setxDegree(double xDegree) {
        this.xDegree = xDegree;
    }

    public void setyDegree(double yDegree) {
        this.yDegree = yDegree;
    }

    public void setZoneID(int zoneID) {
        this.zoneID = zoneID;
    }

    public void setTelNumber(String telNumber) {
        this.telNumber = telNumber;
    }

    public void setCellPhoneNumber(String cellPhoneNumber) {
        this.cellPhoneNumber = cellPhoneNumber;
    }

    public void setAddressLocation(String addressLocation) {
        this.addressLocation = addressLocation;
    }

    public void setAddressNo(String addressNo) {
        this.addressNo = addressNo;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public void setAdressCorrespondence(String adressCorrespondence) {
        this.adressCorrespondence = adressCorrespondence;
    }

    public void setZipCodeCorrespondence(String zipCodeCorrespondence) {
        this.zipCodeCorrespondence = zipCodeCorrespondence;
    }

    public void setExplanations(String explanations) {
        this.explanations = explanations;
    }

    public void setIdNeighboringBill(long idNeighboringBill) {
        this.idNeighboringBill = idNeighboringBill;
    }

    public void setExistingBranchSpinner(String existingBranchSpinner) {
        this.existingBranchSpinner = existingBranchSpinner;
    }

    public void setIdExistingBranch(long idExistingBranch) {
        this.idExistingBranch = idExistingBranch;
    }

    /**
     * Stores the caller's list reference rather than a copy, so later changes made through that
     * list are seen by this object and are written at the next writeToParcel.
     */
    public void setTakePhotoEntities(List<TakePhotoEntity> takePhotoEntities) {
        this.takePhotoEntities = takePhotoEntities;
    }

    public void setAttachmentNeedForThisRequest(int attachmentNeedForThisRequest) {
        this.attachmentNeedForThisRequest = attachmentNeedForThisRequest;
    }

    public void setGetGetRequestNeededDocumentsDataList(List<GetRequestNeededDocuments_Data> getGetRequestNeededDocumentsDataList) {
        this.getGetRequestNeededDocumentsDataList = getGetRequestNeededDocumentsDataList;
    }

    public void setServiceCategoryCode(int serviceCategoryCode) {
        this.serviceCategoryCode = serviceCategoryCode;
    }

    public void setBranchEntityList(List<BranchData> branchEntityList) {
        this.branchEntityList = branchEntityList;
    }

    public void setDocNeed(String docNeed) {
        this.docNeed = docNeed;
    }
    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    /**
     * Returns 0 because none of the fields is a file descriptor, so the CONTENTS_FILE_DESCRIPTOR
     * flag is not reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the wire format. For example, the third value is an int for
        // isLegal. If a String were inserted before it here but not in the constructor, readInt
        // there would consume the String's data, and every later read would shift.
        dest.writeLong(this.finalCoCode);
        dest.writeLong(this.finalCityCode);
        dest.writeInt(this.isLegal);
        dest.writeString(this.birthDate);
        dest.writeString(this.nationalCardId);
        dest.writeString(this.email);
        dest.writeString(this.firstName);
        dest.writeString(this.surName);
        dest.writeString(this.fatherName);
        dest.writeInt(this.gender);
        dest.writeString(this.birthCertificateId);
        dest.writeString(this.issuePlace);
        dest.writeLong(this.nationalId);
        dest.writeString(this.companyName);
        dest.writeLong(this.businessCode);
        dest.writeLong(this.companyCode);
        dest.writeString(this.registrationId);
        dest.writeString(this.representativeFirstName);
        dest.writeString(this.representativeSurname);
        dest.writeString(this.representativeLetterNo);
        dest.writeString(this.representativeLetterDate);
        dest.writeString(this.representativeFatherName);
        dest.writeLong(this.representativeNationalId);
        dest.writeString(this.newspaperNo);
        dest.writeString(this.newspaperDate);
        dest.writeString(this.zone);
        dest.writeInt(this.zoneID);
        dest.writeString(this.telNumber);
        dest.writeString(this.cellPhoneNumber);
        dest.writeString(this.addressLocation);
        dest.writeString(this.addressNo);
        dest.writeString(this.zipCode);
        dest.writeString(this.adressCorrespondence);
        dest.writeString(this.zipCodeCorrespondence);
        dest.writeString(this.explanations);
        dest.writeLong(this.idNeighboringBill);
        dest.writeString(this.existingBranchSpinner);
        dest.writeLong(this.idExistingBranch);
        dest.writeString(this.createBy);
        // writeTypedList writes the element count and then each element through its own
        // writeToParcel. A null list is written as a count marker that createTypedArrayList turns
        // back into null.
        dest.writeTypedList(this.takePhotoEntities);
        dest.writeInt(this.attachmentNeedForThisRequest);
        // Documents list, then docNeed, then the two coordinates and serviceCategoryCode. The
        // constructor reads these in exactly this sequence.
        dest.writeTypedList(this.getGetRequestNeededDocumentsDataList);
        dest.writeString(this.docNeed);
        dest.writeDouble(this.xDegree);
        dest.writeDouble(this.yDegree);
        dest.writeInt(this.serviceCategoryCode);
        dest.writeTypedList(this.branchEntityList);
    }

    /**
     * Android finds this object by the field name CREATOR when it rebuilds a NewBranch from a
     * Parcel, so the field must stay public, static and named this way.
     */
    public static final Creator<NewBranch> CREATOR = new Creator<NewBranch>() {
        @Override
        public NewBranch createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which is where the field order is mirrored.
            return new NewBranch(source);
        }

        @Override
        public NewBranch[] newArray(int size) {
            // Returns an array of nulls of the requested size, which Parcel fills when reading
            // arrays of this type.
            return new NewBranch[size];
        }
    };

    /**
     * Leaves numeric fields at zero, strings at null except docNeed, and all three lists null. The
     * getters return these defaults until the setters are used.
     */
    public NewBranch() {

    }

    /**
     * Reads values in the same order and with the same types as writeToParcel. Any field added,
     * removed or reordered there must change here at the same position.
     */
    public NewBranch(Parcel in) {
        this.finalCoCode = in.readLong();
        this.finalCityCode = in.readLong();
        // An int read matches writeInt in writeToParcel. Reading it as a long would take eight
        // bytes and shift every later field.
        this.isLegal = in.readInt();
        this.birthDate = in.readString();
        this.nationalCardId = in.readString();
        this.email = in.readString();
        this.firstName = in.readString();
        this.surName = in.readString();
        this.fatherName = in.readString();
        this.gender = in.readInt();
        this.birthCertificateId = in.readString();
        this.issuePlace = in.readString();
        this.nationalId = in.readLong();
        this.companyName = in.readString();
        this.businessCode = in.readLong();
        this.companyCode = in.readLong();
        this.registrationId = in.readString();
        this.representativeFirstName = in.readString();
        this.representativeSurname = in.readString();
        this.representativeLetterNo = in.readString();
        this.representativeLetterDate = in.readString();
        this.representativeFatherName = in.readString();
        this.representativeNationalId = in.readLong();
        this.newspaperNo = in.readString();
        this.newspaperDate = in.readString();
        this.zone = in.readString();
        this.zoneID = in.readInt();
        this.telNumber = in.readString();
        this.cellPhoneNumber = in.readString();
        this.addressLocation = in.readString();
        this.addressNo = in.readString();
        this.zipCode = in.readString();
        this.adressCorrespondence = in.readString();
        this.zipCodeCorrespondence = in.readString();
        this.explanations = in.readString();
        this.idNeighboringBill = in.readLong();
        this.existingBranchSpinner = in.readString();
        this.idExistingBranch = in.readLong();
        this.createBy = in.readString();
        // Each photo entity is rebuilt through TakePhotoEntity.CREATOR, so that class must read
        // back exactly what its own writeToParcel wrote.
        this.takePhotoEntities = in.createTypedArrayList(TakePhotoEntity.CREATOR);
        this.attachmentNeedForThisRequest = in.readInt();
        this.getGetRequestNeededDocumentsDataList = in.createTypedArrayList(GetRequestNeededDocuments_Data.CREATOR);
        this.docNeed = in.readString();
        this.xDegree = in.readDouble();
        this.yDegree = in.readDouble();
        // serviceCategoryCode follows the two coordinates here, just as writeInt follows the two
        // writeDouble calls in writeToParcel.
        this.serviceCategoryCode=in.readInt();
        // This is the last value in the parcel. Each element is created through
        // BranchData.CREATOR, and a list written as null comes back as null.
        this.branchEntityList = in.createTypedArrayList(BranchData.CREATOR);
    }
}
