/*
 * One meter offer, parsed by Gson from each element of the counters array: company and
 * manufacturer codes and names, model, phase, digit count, price, guarantee, image and link text,
 * a number and a voltage type. Every numeric key is read into a long and every text key into a
 * String, with no checks or conversions between them. Missing keys leave numbers at 0 and strings
 * null, so a zero price may mean either a sent 0 or an absent key.
 */
package com.prideza.android.saapa.Model.buy_meter;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BuyMeter_Data_Counters implements Serializable {

    /**
     * The co_code key also appears in BuyMeterCartCall and CalcSaapaBillCall_SubscriberData.
     */
    @SerializedName("co_code")
    private long coCode;

    @SerializedName("manufacture_id")
    private long manufactureId;

    @SerializedName("manufacture_name")
    private String manufactureName;

    /**
     * Uses the same model_id key as BuyMeterCart_Cart, whose entries carry a model id in the cart
     * request.
     */
    @SerializedName("model_id")
    private long modelId;

    @SerializedName("model_name")
    private String modelName;

    @SerializedName("phase")
    private long phase;

    @SerializedName("meter_model")
    private long meterModel;

    @SerializedName("digit_number")
    private long digitNumber;

    /**
     * Held as a whole number in a long, so a JSON value with a fraction such as 12.5 fails to
     * parse instead of being rounded.
     */
    @SerializedName("price")
    private long price;

    @SerializedName("comments")
    private String comments;

    @SerializedName("guarantee_time")
    private long guaranteeTime;

    /**
     * Both meter_uri and meter_image stay as plain strings; nothing here loads or validates them.
     */
    @SerializedName("meter_uri")
    private String meterUri;

    @SerializedName("meter_image")
    private String meterImage;

    @SerializedName("number")
    private long number;

    /**
     * Stored as a numeric code; the class holds no mapping from code to voltage.
     */
    @SerializedName("voltage_type")
    private long voltageType;

    public long getCoCode() {
        return coCode;
    }

    public String getComments() {
        return comments;
    }

    public long getDigitNumber() {
        return digitNumber;
    }

    public long getGuaranteeTime() {
        return guaranteeTime;
    }

    public long getManufactureId() {
        return manufactureId;
    }

    public String getManufactureName() {
        return manufactureName;
    }

    public String getMeterImage() {
        return meterImage;
    }

    public long getMeterModel() {
        return meterModel;
    }

    public String getMeterUri() {
        return meterUri;
    }

    public long getModelId() {
        return modelId;
    }

    public String getModelName() {
        return modelName;
    }

    public long getNumber() {
        return number;
    }

    public long getPhase() {
        return phase;
    }

    public long getPrice() {
        return price;
    }

    public long getVoltageType() {
        return voltageType;
    }

    public void setCoCode(long coCode) {
        this.coCode = coCode;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setDigitNumber(long digitNumber) {
        this.digitNumber = digitNumber;
    }

    public void setGuaranteeTime(long guaranteeTime) {
        this.guaranteeTime = guaranteeTime;
    }

    public void setManufactureId(long manufactureId) {
        this.manufactureId = manufactureId;
    }

    public void setManufactureName(String manufactureName) {
        this.manufactureName = manufactureName;
    }

    public void setMeterImage(String meterImage) {
        this.meterImage = meterImage;
    }

    public void setMeterModel(long meterModel) {
        this.meterModel = meterModel;
    }

    public void setMeterUri(String meterUri) {
        this.meterUri = meterUri;
    }

    public void setModelId(long modelId) {
        this.modelId = modelId;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setNumber(long number) {
        this.number = number;
    }

    public void setPhase(long phase) {
        this.phase = phase;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public void setVoltageType(long voltageType) {
        this.voltageType = voltageType;
    }
}
