/*
 * Empty target for the data object, so Gson keeps none of its contents.
 */
package com.prideza.android.saapa.Model.rate_request;

public class RateRequest_Data {
}
