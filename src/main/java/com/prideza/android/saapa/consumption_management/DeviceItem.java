package com.prideza.android.saapa.consumption_management;

/**
 * A device of the consumption list: its name, how many there are, the hours it is used from and
 * to, and its power in watts.
 */
public class DeviceItem {
    final String name;
    final String count;
    final String fromHour;
    final String toHour;
    final String watts;

    public DeviceItem(String name, String count, String fromHour, String toHour, String watts) {
        this.name = name;
        this.count = count;
        this.fromHour = fromHour;
        this.toHour = toHour;
        this.watts = watts;
    }
}
