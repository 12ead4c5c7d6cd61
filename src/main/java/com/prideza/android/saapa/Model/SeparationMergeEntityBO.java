/*
 * Holds form text values, a flag and a list of image Uris, and supports Java serialization. The
 * Uri list is marked transient and saved by custom writeObject and readObject methods. Those
 * methods write it as a list of strings after the default fields and read it back the same way. A
 * null list stays null, and null entries inside the list survive the round trip.
 */
package com.prideza.android.saapa.Model;

import android.net.Uri;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;

public class SeparationMergeEntityBO implements Serializable {

    /* attributes */
    private String billIDNumber;

    private String name;

    private String tariffType;

    private String voltage;

    private String ampere;

    private String phase;

    private String kiloWatt;

    private String explanations;

    /**
     * Transient, so default serialization skips it. The custom writeObject and readObject below
     * are the only path by which it is saved and restored.
     */
    private transient ArrayList<Uri> uriImageList;

    /**
     * Primitive, so it starts as false and is written and read by the default serialization calls.
     */
    private boolean isSeparationOrMerge;

    /* methods */
    public SeparationMergeEntityBO(String billIDNumber) {
        this.billIDNumber = billIDNumber;
    }

    /**
     * Leaves every String null, the Uri list null and the flag false.
     */
    public SeparationMergeEntityBO() {
    }

    public String getAmpere() {
        return ampere;
    }

    public String getBillIDNumber() {
        return billIDNumber;
    }

    public String getExplanations() {
        return explanations;
    }

    public String getKiloWatt() {
        return kiloWatt;
    }

    public String getName() {
        return name;
    }

    public String getPhase() {
        return phase;
    }

    public String getTariffType() {
        return tariffType;
    }

    /**
     * Returns the stored list itself rather than a copy.
     */
    public ArrayList<Uri> getUriImageList() {
        return uriImageList;
    }

    public String getVoltage() {
        return voltage;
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

    public void setUriImageList(ArrayList<Uri> uriImageList) {
        this.uriImageList = uriImageList;
    }

    public void setVoltage(String voltage) {
        this.voltage = voltage;
    }

    /**
     * Writes the default fields first, then one extra object: either null or an ArrayList of
     * strings.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        // Stays null when the list is null, so reading it back gives null rather than an empty
        // list; an empty list comes back empty.
        ArrayList<String> uriStrings = null;
        if (uriImageList != null) {
            uriStrings = new ArrayList<>();
            for (Uri uri : uriImageList) {
                // Null elements are written as null strings so that positions are kept: a list of
                // three Uris with a null in the middle is written as three strings with a null in
                // the middle.
                uriStrings.add(uri == null ? null : uri.toString());
            }
        }
        out.writeObject(uriStrings);
    }

    @SuppressWarnings("unchecked")
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        ArrayList<String> uriStrings = (ArrayList<String>) in.readObject();
        if (uriStrings != null) {
            uriImageList = new ArrayList<>();
            for (String uriString : uriStrings) {
                // Uri.parse rebuilds each Uri from its toString text, and null entries are
                // restored as null.
                uriImageList.add(uriString == null ? null : Uri.parse(uriString));
            }
        }
    }
}
