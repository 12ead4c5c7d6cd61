/*
 * Carries the values of a new-branch request as a mutable bean that Android can pass between
 * components as a Parcelable. Callers fill it through the setters and read it back through the
 * getters. Three getters turn stored Jalali date strings into Gregorian timestamp strings using
 * JalaliDateConverter.toMiladi and a SimpleDateFormat. Parcelling runs through writeToParcel on
 * the sending side, and through CREATOR, which calls the Parcel constructor, on the receiving
 * side. Those two methods must handle each field in the same order and with the same Parcel type,
 * because a Parcel stores no field names.
 */
package com.prideza.android.saapa.Model.new_branch;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import calendar.JalaliDateConverter;

public class NewBranchBO implements Parcelable {
    //*** region Fields
    private int isLegal;
    private String firstName;
    private String lastName;
    private String identifier;
    private String nationalNumber;
    private String dateOfBirth;
    private String fatherName;
    private String placeOfIssue;
    private int gender;
    private String companyName;
    private String nationalId;
    private String registrationNumber;
    private String companyRepresentative;
    private String companyRepresentativeId;
    private String fatherNameRepresentative;
    private String introductionLetterDate;
    private String introductionLetterId;
    private String officialJournalDate;
    private String officialJournalNumber;
    private String companyCode;
    private String zone;
    private int zoneID;
    private String telNumber;
    private String cellPhoneNumber;
    private String addressLocation;
    private String zipCode;
    private String adressCorrespondence;
    private String zipCodeCorrespondence;
    private String email;
    private String explanations;
    /**
     * Defaults to 0 until set, as idExistingBranch does; both travel through writeLong and
     * readLong.
     */
    private long idNeighboringBill;
    private String existingBranchSpinner;
    private long idExistingBranch;
    /**
     * Parcelled as a typed list of Uri. A null list comes back as null, and an empty list comes
     * back as an empty ArrayList.
     */
    private ArrayList<Uri> uriImageList;
    private int serviceCategoryCode;
    private String createBy;
    /**
     * Starts as the empty string only for objects built with the no-argument constructor. The
     * Parcel constructor replaces it with whatever was read, which is null if null was written.
     */
    private String docNeed = "";
    private int attachmentNeedForThisRequest;
    /**
     * Primitive coordinates, so unset values read as 0.0 rather than null.
     */
    private double xDegree;
    private double yDegree;
    /**
     * Boxed so it can be null; writeValue and readValue tag the type, so null stays null after
     * parcelling.
     */
    private Long businessCode;

    //*** endregion

    public String getAddressLocation() {
        return addressLocation;
    }

    public String getAdressCorrespondence() {
        return adressCorrespondence;
    }

    public int getAttachmentNeedForThisRequest() {
        return attachmentNeedForThisRequest;
    }

    // Converts the stored Persian date to a Gregorian ISO-8601 timestamp
    public String getBirthDateMiladi() {
        // Returns null when dateOfBirth is null or empty. Otherwise it formats whatever
        // JalaliDateConverter.toMiladi yields, in the device's default locale and time zone. The Z
        // pattern prints the offset without a colon, e.g. +0330.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
        if (dateOfBirth != null) {
            if (!dateOfBirth.isEmpty()) {
                return df.format(JalaliDateConverter.toMiladi(dateOfBirth));
            }
        }

        return null;
    }

    public Long getBusinessCode() {
        return businessCode;
    }

    public String getCellPhoneNumber() {
        return cellPhoneNumber;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyRepresentative() {
        return companyRepresentative;
    }

    public String getCompanyRepresentativeId() {
        return companyRepresentativeId;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getDocNeed() {
        return docNeed;
    }

    public String getEmail() {
        return email;
    }

    public String getExistingBranchSpinner() {
        return existingBranchSpinner;
    }

    public String getExplanations() {
        return explanations;
    }

    public String getFatherName() {
        return fatherName;
    }

    public String getFatherNameRepresentative() {
        return fatherNameRepresentative;
    }

    public String getFirstName() {
        return firstName;
    }

    public int getGender() {
        return gender;
    }

    public long getIdExistingBranch() {
        return idExistingBranch;
    }

    public long getIdNeighboringBill() {
        return idNeighboringBill;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getIntroductionLetterDate() {
        return introductionLetterDate;
    }

    // "-1" marks a missing introduction letter date
    public String getIntroductionLetterDateMiladi() {
        // A new formatter per call means no SimpleDateFormat instance, which is not thread-safe,
        // is shared between callers.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
        // The else pairs with the inner if. Null and "-1" give null, and every other value,
        // including "", goes to JalaliDateConverter.toMiladi.
        if (introductionLetterDate != null) if (introductionLetterDate.equals("-1")) return null;
        else {
            return df.format(JalaliDateConverter.toMiladi(introductionLetterDate));
        }

        // Reached only when introductionLetterDate is null, since both non-null branches above
        // return.
        return null;
    }

    public String getIntroductionLetterId() {
        return introductionLetterId;
    }

    public int getIsLegal() {
        return isLegal;
    }

    public String getLastName() {
        return lastName;
    }

    public String getNationalId() {
        return nationalId;
    }

    public String getNationalNumber() {
        return nationalNumber;
    }

    public String getOfficialJournalDate() {
        return officialJournalDate;
    }

    /**
     * Uses the same guard as getBirthDateMiladi, so null or "" gives null. Unlike the letter date,
     * "-1" gets no special case here and is handed to toMiladi like any other text.
     */
    public String getOfficialJournalDateMiladi() {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
        if (officialJournalDate != null) {
            if (!officialJournalDate.isEmpty()) {
                return df.format(JalaliDateConverter.toMiladi(officialJournalDate));
            }
        }

        return null;
    }

    public String getOfficialJournalNumber() {
        return officialJournalNumber;
    }

    public String getPlaceOfIssue() {
        return placeOfIssue;
    }

    public String getRegistrationNumber() {
        return registrationNumber;
    }

    public int getServiceCategoryCode() {
        return serviceCategoryCode;
    }

    public String getTelNumber() {
        return telNumber;
    }

    /**
     * Returns the stored list itself, so a caller's additions or removals change this object's
     * list.
     */
    public ArrayList<Uri> getUriImageList() {
        return uriImageList;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getZipCodeCorrespondence() {
        return zipCodeCorrespondence;
    }

    public String getZone() {
        return zone;
    }

    public int getZoneID() {
        return zoneID;
    }

    public double getxDegree() {
        return xDegree;
    }

    public double getyDegree() {
        return yDegree;
    }

    //*** region Setter
    public void setAddressLocation(String addressLocation) {
        this.addressLocation = addressLocation;
    }


    public void setAdressCorrespondence(String adressCorrespondence) {
        this.adressCorrespondence = adressCorrespondence;
    }

    public void setAttachmentNeedForThisRequest(int attachmentNeedForThisRequest) {
        this.attachmentNeedForThisRequest = attachmentNeedForThisRequest;
    }

    public void setBusinessCode(Long businessCode) {
        this.businessCode = businessCode;
    }

    public void setCellPhoneNumber(String cellPhoneNumber) {
        this.cellPhoneNumber = cellPhoneNumber;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyRepresentative(String companyRepresentative) {
        this.companyRepresentative = companyRepresentative;
    }

    public void setCompanyRepresentativeId(String companyRepresentativeId) {
        this.companyRepresentativeId = companyRepresentativeId;
    }

    /**
     * Stores the text unchanged; nothing is converted or checked until getBirthDateMiladi runs.
     */
    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setDocNeed(String docNeed) {
        this.docNeed = docNeed;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExistingBranchSpinner(String existingBranchSpinner) {
        this.existingBranchSpinner = existingBranchSpinner;
    }

    public void setExplanations(String explanations) {
        this.explanations = explanations;
    }

    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    public void setFatherNameRepresentative(String fatherNameRepresentative) {
        this.fatherNameRepresentative = fatherNameRepresentative;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setIdExistingBranch(long idExistingBranch) {
        this.idExistingBranch = idExistingBranch;
    }

    public void setIdNeighboringBill(long idNeighboringBill) {
        this.idNeighboringBill = idNeighboringBill;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    /**
     * Storing "-1" makes getIntroductionLetterDateMiladi return null, but storing an empty string
     * does not.
     */
    public void setIntroductionLetterDate(String introductionLetterDate) {
        this.introductionLetterDate = introductionLetterDate;
    }

    public void setIntroductionLetterId(String introductionLetterId) {
        this.introductionLetterId = introductionLetterId;
    }

    public void setIsLegal(int isLegal) {
        this.isLegal = isLegal;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setNationalId(String nationalId) {
        this.nationalId = nationalId;
    }

    public void setNationalNumber(String nationalNumber) {
        this.nationalNumber = nationalNumber;
    }

    /**
     * Null or "" makes getOfficialJournalDateMiladi return null.
     */
    public void setOfficialJournalDate(String officialJournalDate) {
        this.officialJournalDate = officialJournalDate;
    }

    public void setOfficialJournalNumber(String officialJournalNumber) {
        this.officialJournalNumber = officialJournalNumber;
    }

    public void setPlaceOfIssue(String placeOfIssue) {
        this.placeOfIssue = placeOfIssue;
    }

    public void setRegistrationNumber(String registrationNumber) {
        this.registrationNumber = registrationNumber;
    }

    public void setServiceCategoryCode(int serviceCategoryCode) {
        this.serviceCategoryCode = serviceCategoryCode;
    }

    public void setTelNumber(String telNumber) {
        this.telNumber = telNumber;
    }

    /**
     * Keeps the caller's list reference, so later changes made through either reference are
     * shared.
     */
    public void setUriImageList(ArrayList<Uri> uriImageList) {
        this.uriImageList = uriImageList;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public void setZipCodeCorrespondence(String zipCodeCorrespondence) {
        this.zipCodeCorrespondence = zipCodeCorrespondence;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    public void setZoneID(int zoneID) {
        this.zoneID = zoneID;
    }

    public void setxDegree(double xDegree) {
        this.xDegree = xDegree;
    }

    public void setyDegree(double yDegree) {
        this.yDegree = yDegree;
    }

    //*** region Parcel
    @Override
    public int describeContents() {
        // 0 declares that the parcelled content holds no file descriptors.
        return 0;
    }

    /**
     * The flags argument i is ignored. Any field added, removed or reordered here must change the
     * same way in the Parcel constructor, or every later read picks up the wrong value.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.isLegal);
        parcel.writeString(this.firstName);
        parcel.writeString(this.lastName);
        parcel.writeString(this.identifier);
        parcel.writeString(this.nationalNumber);
        // Parcelled as the raw Jalali text, not the converted timestamp.
        parcel.writeString(this.dateOfBirth);
        parcel.writeString(this.fatherName);
        parcel.writeString(this.placeOfIssue);
        parcel.writeInt(this.gender);
        parcel.writeString(this.companyName);
        parcel.writeString(this.nationalId);
        parcel.writeString(this.registrationNumber);
        parcel.writeString(this.companyRepresentative);
        parcel.writeString(this.companyRepresentativeId);
        parcel.writeString(this.fatherNameRepresentative);
        parcel.writeString(this.introductionLetterDate);
        parcel.writeString(this.introductionLetterId);
        parcel.writeString(this.officialJournalDate);
        parcel.writeString(this.officialJournalNumber);
        parcel.writeString(this.companyCode);
        parcel.writeString(this.zone);
        parcel.writeInt(this.zoneID);
        parcel.writeString(this.telNumber);
        parcel.writeString(this.cellPhoneNumber);
        parcel.writeString(this.addressLocation);
        parcel.writeString(this.zipCode);
        parcel.writeString(this.adressCorrespondence);
        parcel.writeString(this.zipCodeCorrespondence);
        parcel.writeString(this.email);
        parcel.writeString(this.explanations);
        parcel.writeLong(this.idNeighboringBill);
        parcel.writeString(this.existingBranchSpinner);
        parcel.writeLong(this.idExistingBranch);
        // Writes the list size followed by each Uri, or a null marker for a null list;
        // createTypedArrayList(Uri.CREATOR) reads it back.
        parcel.writeTypedList(this.uriImageList);
        parcel.writeInt(this.serviceCategoryCode);
        parcel.writeString(this.createBy);
        parcel.writeString(this.docNeed);
        parcel.writeInt(this.attachmentNeedForThisRequest);
        parcel.writeDouble(this.xDegree);
        parcel.writeDouble(this.yDegree);
        // writeValue adds a type tag, which lets a null businessCode be written; writeLong would
        // need an unboxed value.
        parcel.writeValue(this.businessCode);
    }

    /**
     * Android looks up this public static field to rebuild objects from a Parcel, and
     * createFromParcel delegates to the Parcel constructor.
     */
    public static final Creator<NewBranchBO> CREATOR = new Creator<NewBranchBO>() {
        @Override
        public NewBranchBO createFromParcel(Parcel parcel) {
            return new NewBranchBO(parcel);
        }

        @Override
        public NewBranchBO[] newArray(int i) {
            // Only allocates the array; every slot starts null.
            return new NewBranchBO[i];
        }
    };

    /**
     * Leaves references null, numbers at 0 and docNeed as the empty string.
     */
    public NewBranchBO() {

    }

    /**
     * Reads the values back in exactly the order and types that writeToParcel used; a mismatch
     * shifts every field after it.
     */
    public NewBranchBO(Parcel parcel) {
        this.isLegal = parcel.readInt();
        this.firstName = parcel.readString();
        this.lastName = parcel.readString();
        this.identifier = parcel.readString();
        this.nationalNumber = parcel.readString();
        this.dateOfBirth = parcel.readString();
        this.fatherName = parcel.readString();
        this.placeOfIssue = parcel.readString();
        this.gender = parcel.readInt();
        this.companyName = parcel.readString();
        this.nationalId = parcel.readString();
        this.registrationNumber = parcel.readString();
        this.companyRepresentative = parcel.readString();
        this.companyRepresentativeId = parcel.readString();
        this.fatherNameRepresentative = parcel.readString();
        this.introductionLetterDate = parcel.readString();
        this.introductionLetterId = parcel.readString();
        this.officialJournalDate = parcel.readString();
        this.officialJournalNumber = parcel.readString();
        this.companyCode = parcel.readString();
        this.zone = parcel.readString();
        this.zoneID = parcel.readInt();
        this.telNumber = parcel.readString();
        this.cellPhoneNumber = parcel.readString();
        this.addressLocation = parcel.readString();
        this.zipCode = parcel.readString();
        this.adressCorrespondence = parcel.readString();
        this.zipCodeCorrespondence = parcel.readString();
        this.email = parcel.readString();
        this.explanations = parcel.readString();
        this.idNeighboringBill = parcel.readLong();
        this.existingBranchSpinner = parcel.readString();
        this.idExistingBranch = parcel.readLong();
        // Null if a null list was written, otherwise a new ArrayList built through Uri.CREATOR.
        this.uriImageList = parcel.createTypedArrayList(Uri.CREATOR);
        this.serviceCategoryCode = parcel.readInt();
        this.createBy = parcel.readString();
        this.docNeed = parcel.readString();
        this.attachmentNeedForThisRequest = parcel.readInt();
        this.xDegree = parcel.readDouble();
        this.yDegree = parcel.readDouble();
        // readValue returns an Object that must be cast; the class loader argument resolves the
        // tagged type.
        this.businessCode = (Long) parcel.readValue(Long.class.getClassLoader());
    }
    //*** endregion
}
