/*
 * Wraps one Data object that groups seven Count holders, one per weight range, each carrying its
 * count as a String.
 */
package com.valsazo.yyx.feature.car.page.basic.bean;

/**
 * Vehicle counts per weight range in kilograms, up to 4500, 16000, 25000, 31000, 49000, 62000
 * and above.
 */
public class CarWeightBean {

    private Data data;

    /**
     * Returns null when data was never filled; callers should check it before reading a range.
     */
    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * Each range is its own Count object, so a missing range reads as null rather than as a
         * zero count.
         */
        private Count lte4500;
        private Count lte16000;
        private Count lte25000;
        private Count lte31000;
        private Count lte49000;
        private Count lte62000;
        private Count gt62000;

        /**
         * Each range getter returns the Count as stored, which may be null; the number inside it
         * is still text.
         */
        public Count getLte4500() {
            return lte4500;
        }

        public Count getLte16000() {
            return lte16000;
        }

        public Count getLte25000() {
            return lte25000;
        }

        public Count getLte31000() {
            return lte31000;
        }

        public Count getLte49000() {
            return lte49000;
        }

        public Count getLte62000() {
            return lte62000;
        }

        public Count getGt62000() {
            return gt62000;
        }
    }

    /**
     * All seven ranges share this wrapper type; getCount returns null when the count is absent.
     */
    public static class Count {
        private String count;

        public String getCount() {
            return count;
        }
    }
}
