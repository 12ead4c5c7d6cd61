package com.prideza.android.saapa.Model;

/**
 * The constructor takes the description first and the id second, the reverse of BusinessBO. The
 * differing types make a swapped call fail to compile.
 */
public class CompanyBO {
    /* Attributes */
    private String companyCodeDescription;
    private Long companyCodeId;

    /* methods */
    public CompanyBO(String companyCodeDescription, Long companyCodeId) {
        this.companyCodeDescription = companyCodeDescription;
        this.companyCodeId = companyCodeId;
    }

    public String getCompanyCodeDescription() {
        return companyCodeDescription;
    }

    public Long getCompanyCodeId() {
        return companyCodeId;
    }

    public void setCompanyCodeDescription(String companyCodeDescription) {
        this.companyCodeDescription = companyCodeDescription;
    }

    public void setCompanyCodeId(Long companyCodeId) {
        this.companyCodeId = companyCodeId;
    }
}
