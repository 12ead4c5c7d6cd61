/*
 * Serializable public-field holder of three COUNTER name strings, which start null, and three
 * ints, which start at 0.
 */
package com.prideza.android.saapa.Model;

import java.io.Serializable;

public class ProviderlDto implements Serializable {
    public String COUNTER_MODEL_NAME=null;
    public String COUNTER_TYPE_NAME=null;
    public String COUNTER_PHASES_NAME=null;
    public int COUNTER_VALID_DIGITS;
    public int COUNTER_TYPE;
    public int high_code;
}
