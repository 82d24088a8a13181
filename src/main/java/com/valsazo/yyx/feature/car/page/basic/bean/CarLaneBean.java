/*
 * Holds a list of lanes, each with a name and a count. The class has getters only, so any field
 * nobody filled reads as null.
 */
package com.valsazo.yyx.feature.car.page.basic.bean;

import java.util.List;

/**
 * Vehicle counts per lane; counts are Strings as received.
 */
public class CarLaneBean {

    private List<Lane> data;

    public List<Lane> getData() {
        return data;
    }

    public static class Lane {
        private String laneName;
        private String count;

        public String getLaneName() {
            return laneName;
        }

        /**
         * The count comes back as text; callers must parse it before doing arithmetic.
         */
        public String getCount() {
            return count;
        }
    }
}
