/*
 * Gson-mapped description of one meter listed in a message: amper, phase, voltage type, model and
 * manufacturer ids, quantity, contract demand and a comment, each bound to a snake_case JSON key
 * by @SerializedName. The class is package-private, so only code in this package, such as
 * RequestMessageEntity's meters list, can name it, while Gson still fills it by reflection. Every
 * numeric field is boxed, so a key missing from the JSON leaves null rather than zero, and callers
 * must check before unboxing.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

class MessageMeterEntity implements Serializable{

    @SerializedName("amper")
    private Integer amper;
    @SerializedName("comment")
    private String comment;
    /**
     * Double, so a fractional contract_demand from the JSON keeps its fraction.
     */
    @SerializedName("contract_demand")
    private Double contractDemand;
    @SerializedName("manufacture_id")
    private Integer manufactureId;
    /**
     * The field and its accessors keep the meter_model_fk spelling of the JSON key. It is a
     * separate value from modelId, which reads model_id.
     */
    @SerializedName("meter_model_fk")
    private Integer meter_modelFk;
    @SerializedName("model_id")
    private Integer modelId;
    @SerializedName("phase")
    private Integer phase;
    @SerializedName("qty")
    private Integer qty;
    @SerializedName("voltage_type")
    private Integer voltageType;

    public MessageMeterEntity() {
    }

    public Integer getAmper() {
        return amper;
    }

    public String getComment() {
        return comment;
    }

    public Double getContractDemand() {
        return contractDemand;
    }

    public Integer getManufactureId() {
        return manufactureId;
    }

    public Integer getMeter_modelFk() {
        return meter_modelFk;
    }

    public Integer getModelId() {
        return modelId;
    }

    public Integer getPhase() {
        return phase;
    }

    public Integer getQty() {
        return qty;
    }

    public Integer getVoltageType() {
        return voltageType;
    }

    public void setAmper(Integer amper) {
        this.amper = amper;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setContractDemand(Double contractDemand) {
        this.contractDemand = contractDemand;
    }

    public void setManufactureId(Integer manufactureId) {
        this.manufactureId = manufactureId;
    }

    public void setMeter_modelFk(Integer meter_modelFk) {
        this.meter_modelFk = meter_modelFk;
    }

    public void setModelId(Integer modelId) {
        this.modelId = modelId;
    }

    public void setPhase(Integer phase) {
        this.phase = phase;
    }

    public void setQty(Integer qty) {
        this.qty = qty;
    }

    public void setVoltageType(Integer voltageType) {
        this.voltageType = voltageType;
    }
}
