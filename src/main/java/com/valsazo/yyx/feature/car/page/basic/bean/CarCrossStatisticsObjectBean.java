/*
 * Holds a time string and a list of named entries, each of which carries one ModelData with twenty
 * counter fields. Every value is a String stored exactly as set: nothing is parsed, checked or
 * defaulted, so each field starts null and callers must null-check and convert the strings
 * themselves. ModelData combines the six axleN field names of CarStyleBean.Data with the seven
 * lte/gt field names of CarSpeedBean.Data, and adds seven more lte/gt fields of its own. The three
 * classes share no type.
 */
package com.valsazo.yyx.feature.car.page.basic.bean;

import java.util.List;

public class CarCrossStatisticsObjectBean {

    /**
     * dataTime is a plain string with no format checked or enforced here.
     */
    private String dataTime;
    /**
     * Null until setData is called; nothing here creates an empty list.
     */
    private List<Data> data;

    public String getDataTime() {
        return dataTime;
    }

    public void setDataTime(String dataTime) {
        this.dataTime = dataTime;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing through the result changes
     * this bean.
     */
    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * One named entry; name and modelData are set independently and either may be null.
     */
    public static class Data {

        private ModelData modelData;
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public ModelData getModelData() {
            return modelData;
        }

        public void setModelData(ModelData modelData) {
            this.modelData = modelData;
        }

        /**
         * None of the twenty fields is derived from another and no total is kept. Any sum across
         * the axle fields or the lte/gt fields must be computed by the caller after parsing each
         * string.
         */
        public static class ModelData {

            /**
             * The six axleN fields, the same names as in CarStyleBean.Data.
             */
            private String axleFour;
            private String axleFive;
            private String axleSeven;
            private String axleSix;
            private String axleThree;
            private String axleTwo;
            /**
             * gt120 and lte60 to lte120 repeat CarSpeedBean.Data's seven fields; gt62000 and
             * lte4500 to lte62000 exist only in this class.
             */
            private String gt120;
            private String gt62000;
            private String lte100;
            private String lte110;
            private String lte120;
            private String lte16000;
            private String lte25000;
            private String lte31000;
            private String lte4500;
            private String lte49000;
            private String lte60;
            private String lte62000;
            private String lte80;
            private String lte90;

            /**
             * The accessors run from axleTwo upward, then the lte4500 to gt62000 group, then lte60
             * to gt120, which is not the order of the field declarations; a new field needs its
             * own getter and setter pair.
             */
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

            public String getLte4500() {
                return lte4500;
            }

            public void setLte4500(String lte4500) {
                this.lte4500 = lte4500;
            }

            public String getLte16000() {
                return lte16000;
            }

            public void setLte16000(String lte16000) {
                this.lte16000 = lte16000;
            }

            public String getLte25000() {
                return lte25000;
            }

            public void setLte25000(String lte25000) {
                this.lte25000 = lte25000;
            }

            public String getLte31000() {
                return lte31000;
            }

            public void setLte31000(String lte31000) {
                this.lte31000 = lte31000;
            }

            public String getLte49000() {
                return lte49000;
            }

            public void setLte49000(String lte49000) {
                this.lte49000 = lte49000;
            }

            public String getLte62000() {
                return lte62000;
            }

            public void setLte62000(String lte62000) {
                this.lte62000 = lte62000;
            }

            public String getGt62000() {
                return gt62000;
            }

            public void setGt62000(String gt62000) {
                this.gt62000 = gt62000;
            }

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
}
