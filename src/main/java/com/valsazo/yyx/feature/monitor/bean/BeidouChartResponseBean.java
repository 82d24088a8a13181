/*
 * Holds one chart response as two item lists: origin is plotted as the first series and line as
 * the second, paired with origin items by phyId.
 */
package com.valsazo.yyx.feature.monitor.bean;

import java.util.List;

public class BeidouChartResponseBean {

    private List<BeidouChartItemBean> origin;
    private List<BeidouChartItemBean> line;

    public List<BeidouChartItemBean> getOrigin() {
        return origin;
    }

    public void setOrigin(List<BeidouChartItemBean> origin) {
        this.origin = origin;
    }

    public List<BeidouChartItemBean> getLine() {
        return line;
    }

    public void setLine(List<BeidouChartItemBean> line) {
        this.line = line;
    }
}
