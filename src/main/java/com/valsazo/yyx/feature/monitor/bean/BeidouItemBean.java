/*
 * Holds a point's name and position together with a nested BdParamBean of device readings. On the
 * outer class, the point name and the parameter block can be replaced through setters, while the
 * position is read-only. Inside BdParamBean, deviceId, groupName, code and type have getters only.
 * Score, lon, lat, alt, voltage, temp and satelliteNum have setters, so newer values can overwrite
 * them in place without replacing the whole block.
 */
package com.valsazo.yyx.feature.monitor.bean;

/**
 * A Beidou point of a group; its device's live values arrive over STOMP into bdParam.
 */
public class BeidouItemBean {
    private String pointName;
    private String pointPosition;
    /**
     * Not initialized here, so it is null until it is set or filled from outside; callers reading
     * its fields must check it first.
     */
    private BdParamBean bdParam;

    public String getPointName() {
        return pointName;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public String getPointPosition() {
        return pointPosition;
    }

    public BdParamBean getBdParam() {
        return bdParam;
    }

    public void setBdParam(BdParamBean bdParam) {
        this.bdParam = bdParam;
    }

    /**
     * Static nested, so instances exist without an outer bean and can be swapped in through
     * setBdParam.
     */
    public static class BdParamBean {
        private String deviceId;
        private String groupName;
        private String code;
        /**
         * type is the only numeric field and stays 0 when absent. All readings below are strings
         * and are kept as received, without parsing.
         */
        private int type;
        private String score;
        private String lon;
        private String lat;
        private String alt;
        private String voltage;
        private String temp;
        private String satelliteNum;

        public String getDeviceId() {
            return deviceId;
        }

        public String getGroupName() {
            return groupName;
        }

        public String getCode() {
            return code;
        }

        public int getType() {
            return type;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getLon() {
            return lon;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getAlt() {
            return alt;
        }

        public void setAlt(String alt) {
            this.alt = alt;
        }

        public String getVoltage() {
            return voltage;
        }

        public void setVoltage(String voltage) {
            this.voltage = voltage;
        }

        public String getTemp() {
            return temp;
        }

        public void setTemp(String temp) {
            this.temp = temp;
        }

        public String getSatelliteNum() {
            return satelliteNum;
        }

        public void setSatelliteNum(String satelliteNum) {
            this.satelliteNum = satelliteNum;
        }
    }
}
