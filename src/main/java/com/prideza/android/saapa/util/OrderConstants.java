package com.prideza.android.saapa.util;

/**
 * Order types of the service orders (ebills/AddServiceOrder), also their request types in the
 * follow-up list, and of the requests that change a branch (ebills/NewOrderInfo, with each bill id).
 */
public final class OrderConstants {
    /** Bill check. */
    public static final Integer ORDER_TYPE = 6;
    public static final Integer CHANGE_TARIFF = 7;
    public static final Integer SETTLEMENT = 8;
    public static final Integer NEW_BRANCH_ORDER_TYPE = 1;
    public static final Integer ADDITION_ORDER_TYPE = 3;
    public static final Integer REDUCTION_ORDER_TYPE = 4;
    public static final Integer MERGE_ORDER_TYPE = 5;
    public static final Integer SEPARATION_ORDER_TYPE = 9;

    private OrderConstants() {
    }
}
