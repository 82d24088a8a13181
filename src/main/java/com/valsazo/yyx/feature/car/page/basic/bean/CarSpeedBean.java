/*
 * Holds one dataTime string and one Data object whose seven fields, lte60 to lte120 and gt120, are
 * strings stored exactly as set, with no parsing or validation. Every field starts null, so
 * callers must check getData() and then each getter before converting a value.
 */
package com.valsazo.yyx.feature.car.page.basic.bean;

public class CarSpeedBean {

    private Data data;
    private String dataTime;

    public String getDataTime() {
        return dataTime;
    }

    public void setDataTime(String dataTime) {
        this.dataTime = dataTime;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Its field names match seven of the fields in CarCrossStatisticsObjectBean's ModelData, but
     * the two classes are separate and share no type.
     */
    public static class Data {

        private String gt120;
        private String lte100;
        private String lte110;
        private String lte120;
        private String lte60;
        private String lte80;
        private String lte90;

        public String getLte60() {
            return lte60;
        }

        public void setLte60(String lte60) {
            this.lte60 = lte60;
        }

        public String getLte80() {
            return lte80;
        }

        public void setLte80(String lte80) {
            this.lte80 = lte80;
        }

        public String getLte90() {
            return lte90;
        }

        public void setLte90(String lte90) {
            this.lte90 = lte90;
        }

        public String getLte100() {
            return lte100;
        }

        public void setLte100(String lte100) {
            this.lte100 = lte100;
        }

        public String getLte110() {
            return lte110;
        }

        public void setLte110(String lte110) {
            this.lte110 = lte110;
        }

        public String getLte120() {
            return lte120;
        }

        public void setLte120(String lte120) {
            this.lte120 = lte120;
        }

        public String getGt120() {
            return gt120;
        }

        public void setGt120(String gt120) {
            this.gt120 = gt120;
        }
    }
}
