/*
 * Holds a dataTime string, a carCount string and one Data object with six axleN strings, axleTwo
 * to axleSeven. Every value stays a string exactly as set, nothing is parsed, and each one starts
 * null.
 */
package com.valsazo.yyx.feature.car.page.basic.bean;

public class CarStyleBean {

    private String dataTime;
    /**
     * carCount is stored apart from Data and is never compared with or computed from the axle
     * fields, so it need not equal their sum.
     */
    private String carCount;
    private Data data;

    public String getDataTime() {
        return dataTime;
    }

    public void setDataTime(String dataTime) {
        this.dataTime = dataTime;
    }

    public String getCarCount() {
        return carCount;
    }

    public void setCarCount(String carCount) {
        this.carCount = carCount;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Uses the same six axle field names as CarCrossStatisticsObjectBean's ModelData; the getters
     * run from axleTwo to axleSeven rather than in declaration order.
     */
    public static class Data {

        private String axleFive;
        private String axleFour;
        private String axleSeven;
        private String axleSix;
        private String axleThree;
        private String axleTwo;

        public String getAxleTwo() {
            return axleTwo;
        }

        public void setAxleTwo(String axleTwo) {
            this.axleTwo = axleTwo;
        }

        public String getAxleThree() {
            return axleThree;
        }

        public void setAxleThree(String axleThree) {
            this.axleThree = axleThree;
        }

        public String getAxleFour() {
            return axleFour;
        }

        public void setAxleFour(String axleFour) {
            this.axleFour = axleFour;
        }

        public String getAxleFive() {
            return axleFive;
        }

        public void setAxleFive(String axleFive) {
            this.axleFive = axleFive;
        }

        public String getAxleSix() {
            return axleSix;
        }

        public void setAxleSix(String axleSix) {
            this.axleSix = axleSix;
        }

        public String getAxleSeven() {
            return axleSeven;
        }

        public void setAxleSeven(String axleSeven) {
            this.axleSeven = axleSeven;
        }
    }
}
