/*
 * Declares no fields, so Gson skips every key inside the data object it is parsed from.
 */
package com.prideza.android.saapa.Model;

public class RateRequest_Data {
}
