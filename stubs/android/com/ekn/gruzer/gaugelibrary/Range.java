/*
 * Stand-in for simple-gauge-android's Range (com.ekn.gruzer.gaugelibrary; the library is not
 * served by Maven Central): one coloured band of a gauge, from one value to another.
 */
package com.ekn.gruzer.gaugelibrary;

public class Range {
    private int color;
    private double from;
    private double to;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public double getFrom() {
        return from;
    }

    public void setFrom(double from) {
        this.from = from;
    }

    public double getTo() {
        return to;
    }

    public void setTo(double to) {
        this.to = to;
    }
}
