/*
 * Plain data holder for eleven averaged wind statistics, each stored as a String with a matching
 * getter and setter. No method converts, checks or computes anything, so any numeric use means
 * parsing the text at the call site. A field that was never set reads back as null.
 */
package com.valsazo.yyx.feature.wind.param.bean;

public class WindStaticDataOneBean {

    /**
     * Every field is a String, unlike the numeric fields in WindStaticDataTwoBean, so values keep
     * whatever text form they were given.
     */
    private String avgWindSpeed;
    private String avgWindDirection;
    private String avgWindAttackAngle;
    private String avgWindYawAngle;
    private String avgGustFactor;
    /**
     * The U, V and W variants are separate fields, each with its own accessor pair, and they are
     * not kept in step with each other.
     */
    private String avgPulseVarianceU;
    private String avgPulseVarianceV;
    private String avgPulseVarianceW;
    /**
     * The turbulence intensity fields follow the same U, V, W pattern as the pulse variance fields
     * above.
     */
    private String avgTurbulenceIntensityU;
    private String avgTurbulenceIntensityV;
    private String avgTurbulenceIntensityW;

    /**
     * Returns the stored text unchanged, or null if the setter was never called.
     */
    public String getAvgWindSpeed() {
        return avgWindSpeed;
    }

    /**
     * Accepts any String, including null or an empty string, with no format check.
     */
    public void setAvgWindSpeed(String avgWindSpeed) {
        this.avgWindSpeed = avgWindSpeed;
    }

    public String getAvgWindDirection() {
        return avgWindDirection;
    }

    public void setAvgWindDirection(String avgWindDirection) {
        this.avgWindDirection = avgWindDirection;
    }

    public String getAvgWindAttackAngle() {
        return avgWindAttackAngle;
    }

    public void setAvgWindAttackAngle(String avgWindAttackAngle) {
        this.avgWindAttackAngle = avgWindAttackAngle;
    }

    public String getAvgWindYawAngle() {
        return avgWindYawAngle;
    }

    public void setAvgWindYawAngle(String avgWindYawAngle) {
        this.avgWindYawAngle = avgWindYawAngle;
    }

    public String getAvgGustFactor() {
        return avgGustFactor;
    }

    public void setAvgGustFactor(String avgGustFactor) {
        this.avgGustFactor = avgGustFactor;
    }

    public String getAvgPulseVarianceU() {
        return avgPulseVarianceU;
    }

    public void setAvgPulseVarianceU(String avgPulseVarianceU) {
        this.avgPulseVarianceU = avgPulseVarianceU;
    }

    public String getAvgPulseVarianceV() {
        return avgPulseVarianceV;
    }

    public void setAvgPulseVarianceV(String avgPulseVarianceV) {
        this.avgPulseVarianceV = avgPulseVarianceV;
    }

    public String getAvgPulseVarianceW() {
        return avgPulseVarianceW;
    }

    public void setAvgPulseVarianceW(String avgPulseVarianceW) {
        this.avgPulseVarianceW = avgPulseVarianceW;
    }

    public String getAvgTurbulenceIntensityU() {
        return avgTurbulenceIntensityU;
    }

    public void setAvgTurbulenceIntensityU(String avgTurbulenceIntensityU) {
        this.avgTurbulenceIntensityU = avgTurbulenceIntensityU;
    }

    public String getAvgTurbulenceIntensityV() {
        return avgTurbulenceIntensityV;
    }

    public void setAvgTurbulenceIntensityV(String avgTurbulenceIntensityV) {
        this.avgTurbulenceIntensityV = avgTurbulenceIntensityV;
    }

    public String getAvgTurbulenceIntensityW() {
        return avgTurbulenceIntensityW;
    }

    /**
     * This is the last accessor pair; adding a statistic means adding another field with its own
     * getter and setter in the same way.
     */
    public void setAvgTurbulenceIntensityW(String avgTurbulenceIntensityW) {
        this.avgTurbulenceIntensityW = avgTurbulenceIntensityW;
    }
}
