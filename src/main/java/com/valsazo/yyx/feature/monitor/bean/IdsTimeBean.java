package com.valsazo.yyx.feature.monitor.bean;

import java.util.List;

/**
 * A time slot of stored raw data and the ids of the records in it.
 */
public class IdsTimeBean {
    private String time;
    private List<IdBean> ids;

    public String getTime() {
        return time;
    }

    public List<IdBean> getIds() {
        return ids;
    }

    public static class IdBean {
        private String _id;

        public String get_id() {
            return _id;
        }
    }
}
