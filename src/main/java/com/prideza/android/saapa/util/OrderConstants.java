package com.prideza.android.saapa.util;

/** Order types of the requests that change a branch, as sent with each bill id of the request. */
public final class OrderConstants {
    public static final Integer ADDITION_ORDER_TYPE = 3;
    public static final Integer REDUCTION_ORDER_TYPE = 4;
    public static final Integer MERGE_ORDER_TYPE = 5;
    public static final Integer SEPARATION_ORDER_TYPE = 6;

    private OrderConstants() {
    }
}
