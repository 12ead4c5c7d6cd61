/*
 * Holds one order line's electrical details as nullable boxed numbers or strings, with no
 * defaults. Because it extends NewBranchOrderList, each instance also carries its own inherited
 * List of NewBranchOrderBO, which starts empty. It is Serializable through that parent, so
 * serializing one item also writes whatever its list holds.
 */
package com.prideza.android.saapa.Model.new_branch;

public class NewBranchOrderBO extends NewBranchOrderList {
    /**
     * Unboxing any of these fields while it is still null, for example into a double or an int,
     * throws NullPointerException.
     */
    private Double contractdemand;
    private String amper;
    private Integer phase;
    private Integer voltagetype;
    private Integer tarifftype;
    private String existbillidentifier;
    private Integer serviceno;
    private Integer orderdetailtype;

    public String getAmper() {
        return amper;
    }

    public Double getContractdemand() {
        return contractdemand;
    }

    public String getExistbillidentifier() {
        return existbillidentifier;
    }

    public Integer getOrderdetailtype() {
        return orderdetailtype;
    }

    public Integer getPhase() {
        return phase;
    }

    public Integer getServiceno() {
        return serviceno;
    }

    public Integer getTarifftype() {
        return tarifftype;
    }

    public Integer getVoltagetype() {
        return voltagetype;
    }

    public void setAmper(String amper) {
        this.amper = amper;
    }

    public void setContractdemand(Double contractdemand) {
        this.contractdemand = contractdemand;
    }

    public void setExistbillidentifier(String existbillidentifier) {
        this.existbillidentifier = existbillidentifier;
    }

    public void setOrderdetailtype(Integer orderdetailtype) {
        this.orderdetailtype = orderdetailtype;
    }

    public void setPhase(Integer phase) {
        this.phase = phase;
    }

    public void setServiceno(Integer serviceno) {
        this.serviceno = serviceno;
    }

    public void setTarifftype(Integer tarifftype) {
        this.tarifftype = tarifftype;
    }

    public void setVoltagetype(Integer voltagetype) {
        this.voltagetype = voltagetype;
    }
}
