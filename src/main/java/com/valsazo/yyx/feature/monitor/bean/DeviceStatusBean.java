/*
 * Holds a device with its project, parent, name, code, gather status, last collection time,
 * manufacturer id and ProductBean. It nests further DeviceStatusBean instances in two places, the
 * devices list and map.modules. The structure is recursive, so each child may carry its own
 * devices or map in turn. Only dtu has a setter; every other field is filled from outside the
 * class.
 */
package com.valsazo.yyx.feature.monitor.bean;

import com.valsazo.yyx.feature.project.devicedetail.bean.ProductBean;

import java.io.Serializable;
import java.util.List;

/**
 * A device and its state: a DTU at the top (parentId "-1" or null) with its modules in devices, or
 * under map.modules.
 */
public class DeviceStatusBean implements Serializable {
    private String id;
    private String projectId;
    private String parentId;
    private String deviceName;
    private String deviceCode;
    private int gatherStatus;
    private String lastCollectTime;
    private String manuId;
    private ProductBean product;
    private List<DeviceStatusBean> devices;
    private MapBean map;
    /**
     * The only writable field, letting a caller attach a DeviceListItemBean to this entry after it
     * has been built.
     */
    private DeviceListItemBean dtu;

    public String getId() {
        return id;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getParentId() {
        return parentId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public int getGatherStatus() {
        return gatherStatus;
    }

    public String getLastCollectTime() {
        return lastCollectTime;
    }

    public String getManuId() {
        return manuId;
    }

    public ProductBean getProduct() {
        return product;
    }

    public List<DeviceStatusBean> getDevices() {
        return devices;
    }

    public MapBean getMap() {
        return map;
    }

    public DeviceListItemBean getDtu() {
        return dtu;
    }

    public void setDtu(DeviceListItemBean dtu) {
        this.dtu = dtu;
    }

    /**
     * The text of the DTU pick list.
     */
    @Override
    public String toString() {
        // Joins name and code with one space: name "A" and code "01" give "A 01". An unset field
        // prints as "null".
        return deviceName + " " + deviceCode;
    }

    /**
     * Wrapper for the modules list; getModules returns null when no modules came with the data.
     */
    public static class MapBean implements Serializable {
        private List<DeviceStatusBean> modules;

        public List<DeviceStatusBean> getModules() {
            return modules;
        }
    }
}
