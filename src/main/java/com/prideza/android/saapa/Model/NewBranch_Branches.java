/*
 * Holds one branch entry of a new-branch payload, binding each snake_case JSON key to a field
 * through Gson's @SerializedName. Its plain getters and setters do no validation. Every numeric
 * field is boxed (Long or Double), so a key missing from parsed JSON leaves the field null rather
 * than 0. With Gson's default settings, a null field is left out when the object is serialized.
 * Implementing Serializable lets an instance go through Java serialization.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NewBranch_Branches implements Serializable {

    /**
     * Double rather than Long, like contract_demand, so fractional values are kept; a JSON integer
     * such as 25 parses into 25.0.
     */
    @SerializedName("allowed_power")
    private Double allowedPower;
    @SerializedName("amper")
    private Long amper;
    @SerializedName("branch_type")
    private Long branchType;
    @SerializedName("connection_type")
    private Long connectionType;
    @SerializedName("contract_demand")
    private Double contractDemand;
    /**
     * Kept as raw text with no date parsing or format check, so whatever string the JSON carries
     * is stored unchanged.
     */
    @SerializedName("license_expire_date")
    private String licenseExpireDate;
    @SerializedName("phase")
    private Long phase;
    @SerializedName("population")
    private Long population;
    @SerializedName("residence_type")
    private Long residenceType;
    @SerializedName("row_no")
    private Long rowNo;
    @SerializedName("service_no")
    private Long serviceNo;
    @SerializedName("tariff_fk")
    private Long tariffFk;
    @SerializedName("tariff_type")
    private Long tariffType;
    @SerializedName("voltage_type")
    private Long voltageType;

    /**
     * Returns the boxed value as stored. If allowed_power was absent, assigning the result to a
     * primitive double throws NullPointerException on unboxing, and the same holds for every
     * getter here.
     */
    public Double getAllowedPower() {
        return allowedPower;
    }

    public Long getAmper() {
        return amper;
    }

    public Long getBranchType() {
        return branchType;
    }

    public Long getConnectionType() {
        return connectionType;
    }

    public Double getContractDemand() {
        return contractDemand;
    }

    public String getLicenseExpireDate() {
        return licenseExpireDate;
    }

    public Long getPhase() {
        return phase;
    }

    public Long getPopulation() {
        return population;
    }

    public Long getResidenceType() {
        return residenceType;
    }

    public Long getRowNo() {
        return rowNo;
    }

    public Long getServiceNo() {
        return serviceNo;
    }

    public Long getTariffFk() {
        return tariffFk;
    }

    public Long getTariffType() {
        return tariffType;
    }

    public Long getVoltageType() {
        return voltageType;
    }

    /**
     * Setters accept null. Under Gson's default settings a null value drops the key from the
     * serialized output instead of sending 0.
     */
    public void setAllowedPower(Double allowedPower) {
        this.allowedPower = allowedPower;
    }

    public void setAmper(Long amper) {
        this.amper = amper;
    }

    public void setBranchType(Long branchType) {
        this.branchType = branchType;
    }

    public void setConnectionType(Long connectionType) {
        this.connectionType = connectionType;
    }

    public void setContractDemand(Double contractDemand) {
        this.contractDemand = contractDemand;
    }

    public void setLicenseExpireDate(String licenseExpireDate) {
        this.licenseExpireDate = licenseExpireDate;
    }

    public void setPhase(Long phase) {
        this.phase = phase;
    }

    public void setPopulation(Long population) {
        this.population = population;
    }

    public void setResidenceType(Long residenceType) {
        this.residenceType = residenceType;
    }

    public void setRowNo(Long rowNo) {
        this.rowNo = rowNo;
    }

    public void setServiceNo(Long serviceNo) {
        this.serviceNo = serviceNo;
    }

    public void setTariffFk(Long tariffFk) {
        this.tariffFk = tariffFk;
    }

    public void setTariffType(Long tariffType) {
        this.tariffType = tariffType;
    }

    public void setVoltageType(Long voltageType) {
        this.voltageType = voltageType;
    }
}
