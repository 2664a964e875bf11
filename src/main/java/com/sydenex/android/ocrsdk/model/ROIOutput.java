/*
 * Pairs an int coordinate array with a paperboard type string; the array is returned as stored, so
 * edits through it reach every holder.
 */
package com.sydenex.android.ocrsdk.model;

public class ROIOutput {

    int[] coOrdinate;
    String paperboardType;

    public ROIOutput(int[] coOrdinate, String paperboardType) {
        this.coOrdinate = coOrdinate;
        this.paperboardType = paperboardType;
    }

    public int[] getCoOrdinate() {
        return coOrdinate;
    }

    public String getPaperboardType() {
        return paperboardType;
    }
}
