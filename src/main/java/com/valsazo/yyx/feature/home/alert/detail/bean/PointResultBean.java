/*
 * Holds a point's id and name, a shared list of times, and one LineBean per physical quantity with
 * that quantity's id, name, unit and data rows.
 */
package com.valsazo.yyx.feature.home.alert.detail.bean;

import java.util.List;

/**
 * The series of one point: the sample times and, per physical quantity, rows of
 * [time, value, flag].
 */
public class PointResultBean {
    private String pointId;
    private String pointName;
    /**
     * times is kept separately from the rows in each datas list; nothing here checks that their
     * lengths agree.
     */
    private List<String> times;
    private List<LineBean> lineList;

    public String getPointId() {
        return pointId;
    }

    public String getPointName() {
        return pointName;
    }

    public List<String> getTimes() {
        return times;
    }

    public List<LineBean> getLineList() {
        return lineList;
    }

    public static class LineBean {
        private String phyId;
        private String phyName;
        private String unit;
        /**
         * Each inner list is one row of Strings; readers must convert the numeric entries
         * themselves.
         */
        private List<List<String>> datas;

        public String getPhyId() {
            return phyId;
        }

        public String getPhyName() {
            return phyName;
        }

        public String getUnit() {
            return unit;
        }

        public List<List<String>> getDatas() {
            return datas;
        }
    }
}
