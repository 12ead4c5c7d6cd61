/*
 * Collects the inputs of a separation or merge request in memory: identifying text, tariff and
 * electrical values, and a list of photo entities. It has no JSON annotations and implements
 * Serializable, so a whole instance can go through Java serialization. The one-argument
 * constructor sets only the bill ID, and every other field stays null until its setter runs.
 */
package com.prideza.android.saapa.Model;

import photo.TakePhotoEntity;

import java.io.Serializable;
import java.util.List;

public class SeparationMergeEntity implements Serializable {

    private String billIDNumber;
    private String name;
    private String explanations;
    private String tariffType;

    /**
     * Voltage, ampere, kilowatt and phase are stored as strings, so nothing here checks or
     * converts them as numbers.
     */
    private String voltage;
    private String ampere;
    private String kiloWatt;
    private String phase;
    private boolean isSeparationOrMerge;

    public String getBillIDNumber() {
        return billIDNumber;
    }

    public String getName() {
        return name;
    }

    public String getExplanations() {
        return explanations;
    }

    public String getAmpere() {
        return ampere;
    }

    public String getKiloWatt() {
        return kiloWatt;
    }

    public String getTariffType() {
        return tariffType;
    }

    public String getVoltage() {
        return voltage;
    }

    public String getPhase() {
        return phase;
    }

    public void setAmpere(String ampere) {
        this.ampere = ampere;
    }

    public void setBillIDNumber(String billIDNumber) {
        this.billIDNumber = billIDNumber;
    }

    public void setExplanations(String explanations) {
        this.explanations = explanations;
    }

    public void setKiloWatt(String kiloWatt) {
        this.kiloWatt = kiloWatt;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhase(String phase) {
        this.phase = phase;
    }

    public void setTariffType(String tariffType) {
        this.tariffType = tariffType;
    }

    public void setVoltage(String voltage) {
        this.voltage = voltage;
    }

    /**
     * Package-private, unlike the other fields. Java serialization of this object succeeds only if
     * every element in the list is itself serializable at runtime.
     */
    List<TakePhotoEntity> takePhotoEntityList;

    public List<TakePhotoEntity> getTakePhotoEntityList() {
        return takePhotoEntityList;
    }

    public void setTakePhotoEntityList(List<TakePhotoEntity> takePhotoEntityList) {
        this.takePhotoEntityList = takePhotoEntityList;
    }

    public SeparationMergeEntity(String billIDNumber){

        this.billIDNumber=billIDNumber;

    }

    public SeparationMergeEntity(){}
}
