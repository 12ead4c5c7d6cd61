package com.prideza.android.saapa.util;

/**
 * Order types of the service orders (ebills/AddServiceOrder), also their request types in the
 * follow-up list.
 */
public final class OrderConstants {
    /** Bill check. */
    public static final Integer ORDER_TYPE = 6;
    public static final Integer CHANGE_TARIFF = 7;
    public static final Integer SETTLEMENT = 8;

    private OrderConstants() {
    }
}
