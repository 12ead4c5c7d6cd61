/*
 * Pairs a boxed Long code with its description text. Both fields are set through the constructor
 * and changed through the setters.
 */
package com.prideza.android.saapa.Model;

public class BusinessBO {
    /* attributes */
    private Long businessCodeId;
    private String businessCodeDescription;

    /* methods */
    public BusinessBO(Long businessCodeId, String businessCodeDescription) {
        this.businessCodeId = businessCodeId;
        this.businessCodeDescription = businessCodeDescription;
    }

    public String getBusinessCodeDescription() {
        return businessCodeDescription;
    }

    /**
     * The constructor does no null check, so this can return null, and unboxing that result fails.
     */
    public Long getBusinessCodeId() {
        return businessCodeId;
    }

    public void setBusinessCodeDescription(String businessCodeDescription) {
        this.businessCodeDescription = businessCodeDescription;
    }

    public void setBusinessCodeId(Long businessCodeId) {
        this.businessCodeId = businessCodeId;
    }
}
