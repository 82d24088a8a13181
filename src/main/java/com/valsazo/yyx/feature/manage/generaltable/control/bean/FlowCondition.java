/*
 * Describes one editable flow-adjustment rule, bound to a list row through data binding. The
 * setters for the stage name, the direction name and the switch state also write the matching
 * coded fields: level, liuliangType and status. The view therefore only sets names or the boolean,
 * and the codes follow. A name that is not recognised leaves the earlier code unchanged. For a new
 * rule that code stays 0, the int default, which the settings screen treats as unfilled.
 */
package com.valsazo.yyx.feature.manage.generaltable.control.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * @desc 流量调节规则类
 */
public class FlowCondition extends BaseObservable {

    /**
     * 触发条件
     */
    private String condition;
    /**
     * 所属阶段
     * 1:升温
     * -1:降温
     */
    private int level;
    /**
     * Display text for the stage; setting it is the usual way level gets a non-zero value.
     */
    private String levelName;
    /**
     * 调节流量
     */
    private String liuLiang;
    /**
     * 流量调节状态（on/off）
     */
    private String status;
    /**
     * Switch state for the view; setting it rewrites status, but setting status directly does not
     * update this flag.
     */
    private boolean statusValue;
    private String type;
    /**
     * 流量阶段
     * 1:递增
     * -1:递减
     */
    private int liuliangType;

    /**
     * Display text for the flow direction; setting it is how liuliangType gets a non-zero value.
     */
    private String liuliangTypeName;


    @Bindable
    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    @Bindable
    public String getLiuLiang() {
        return liuLiang;
    }

    public void setLiuLiang(String liuLiang) {
        this.liuLiang = liuLiang;
    }

    @Bindable
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getLiuliangType() {
        return liuliangType;
    }

    public void setLiuliangType(int liuliangType) {
        this.liuliangType = liuliangType;
    }

    @Bindable
    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
        // Only the two exact stage labels map to a code: 升温阶段 gives 1 and 降温阶段 gives -1. Any other
        // text, including null, keeps the previous level.
        if ("升温阶段".equals(levelName)) {
            setLevel(1);
        } else if ("降温阶段".equals(levelName)) {
            setLevel(-1);
        }
    }

    @Bindable
    public String getLiuliangTypeName() {
        return liuliangTypeName;
    }

    public void setLiuliangTypeName(String liuliangTypeName) {
        this.liuliangTypeName = liuliangTypeName;
        // 递增 gives 1 and 递减 gives -1. Other text, or null, keeps the previous liuliangType, which
        // validation rejects while it is still 0.
        if ("递增".equals(liuliangTypeName)) {
            setLiuliangType(1);
        } else if ("递减".equals(liuliangTypeName)) {
            setLiuliangType(-1);
        }
    }

    @Bindable
    public boolean isStatusValue() {
        return statusValue;
    }

    public void setStatusValue(boolean statusValue) {
        this.statusValue = statusValue;
        // true stores "on" and false stores "off", the two status strings this class uses.
        if (statusValue) {
            setStatus("on");
        } else {
            setStatus("off");
        }
    }

    @Override
    public String toString() {
        // Leaves out levelName, liuliangTypeName and statusValue, since each is mirrored by a
        // coded field that is printed.
        return "FlowCondition{" +
                "condition='" + condition + '\'' +
                ", level=" + level +
                ", liuLiang=" + liuLiang +
                ", status='" + status + '\'' +
                ", type='" + type + '\'' +
                ", liuliangType=" + liuliangType +
                '}';
    }
}
