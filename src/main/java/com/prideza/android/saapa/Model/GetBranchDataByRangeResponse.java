/*
 * A Serializable class with no fields, so deserializing JSON into it keeps none of the values.
 */
package com.prideza.android.saapa.Model;

import java.io.Serializable;

public class GetBranchDataByRangeResponse implements Serializable {
}
