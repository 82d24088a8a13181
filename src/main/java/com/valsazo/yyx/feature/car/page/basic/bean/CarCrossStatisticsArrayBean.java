package com.valsazo.yyx.feature.car.page.basic.bean;

import java.util.List;

/**
 * Cross-section statistics as arrays: per named entry, the count of each lane.
 */
public class CarCrossStatisticsArrayBean {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String name;
        private List<CarLaneBean.Lane> modelData;

        public String getName() {
            return name;
        }

        public List<CarLaneBean.Lane> getModelData() {
            return modelData;
        }
    }
}
