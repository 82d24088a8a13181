/*
 * Models a project: its type, location, three company contacts, its pictures, and weather and
 * device counts attached later. Java serialization writes every non-transient field, so any object
 * placed in weather or deviceStatusStatistics must itself be serializable, or passing the project
 * between screens fails at run time. The nested UnitBean and DisksBean are Serializable for the
 * same reason, while ResourceDiskBean is not and is sent on its own.
 */
package com.valsazo.yyx.data.bean;

import android.net.Uri;

import com.valsazo.yyx.feature.tmp.main.model.DeviceStatusStatistics;
import com.valsazo.yyx.feature.tmp.main.model.Weather;

import java.io.File;
import java.io.Serializable;
import java.util.List;

/**
 * A project as the server sends it. It travels between screens as a Serializable extra; weather
 * and device counts are filled in by the home screen after loading.
 */
public class NewProjectBean implements Serializable {
    /**
     * id has a getter but no setter, so it is filled only from outside this class's methods.
     */
    private String id;
    private String name;
    private String type;
    private String typeName;
    private String installType;
    private String position;
    /**
     * Coordinates are kept as text; StringUtils.isRightLatitude can check them, so "91" fails and
     * "-45.5" passes.
     */
    private String latitude;
    private String longitude;
    private UnitBean designUnit;
    private UnitBean constructionUnit;
    private UnitBean detectionUnit;
    /**
     * This is null until it is set, so loops over getDisks() need a null check.
     */
    private List<DisksBean> disks;
    /**
     * Both values stay null until their setters are called after loading.
     */
    private Weather weather;
    private DeviceStatusStatistics deviceStatusStatistics;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getInstallType() {
        return installType;
    }

    public void setInstallType(String installType) {
        this.installType = installType;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public UnitBean getDesignUnit() {
        return designUnit;
    }

    public void setDesignUnit(UnitBean designUnit) {
        this.designUnit = designUnit;
    }

    public UnitBean getConstructionUnit() {
        return constructionUnit;
    }

    public void setConstructionUnit(UnitBean constructionUnit) {
        this.constructionUnit = constructionUnit;
    }

    public UnitBean getDetectionUnit() {
        return detectionUnit;
    }

    public void setDetectionUnit(UnitBean detectionUnit) {
        this.detectionUnit = detectionUnit;
    }

    public List<DisksBean> getDisks() {
        return disks;
    }

    public void setDisks(List<DisksBean> disks) {
        this.disks = disks;
    }

    public Weather getWeather() {
        return weather;
    }

    public void setWeather(Weather weather) {
        this.weather = weather;
    }

    public DeviceStatusStatistics getDeviceStatusStatistics() {
        return deviceStatusStatistics;
    }

    public void setDeviceStatusStatistics(DeviceStatusStatistics deviceStatusStatistics) {
        this.deviceStatusStatistics = deviceStatusStatistics;
    }

    /**
     * A design, construction or monitoring company and its contact.
     */
    public static class UnitBean implements Serializable {
        /**
         * The class is static, so serializing it does not drag in an outer project object.
         */
        private String name;
        private String phone;
        private String phoneName;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPhoneName() {
            return phoneName;
        }

        public void setPhoneName(String phoneName) {
            this.phoneName = phoneName;
        }
    }

    /**
     * A picture of the project: on the server (id, location, thumbnail) or, before upload, a local
     * file (localPath).
     */
    public static class DisksBean implements Serializable {
        private String id;
        private String name;
        private String location;
        private String thumbnail;
        /**
         * A file path on the device, set only for a picture that has not been uploaded yet.
         */
        private String localPath;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        /**
         * thumbnail has no setter, so it is filled only from outside this class's methods.
         */
        public String getThumbnail() {
            return thumbnail;
        }

        public String getLocalPath() {
            return localPath;
        }

        public void setLocalPath(String localPath) {
            this.localPath = localPath;
        }

        public Uri getUri() {
            return localPath == null ? null : Uri.fromFile(new File(localPath));
        }
    }

    /**
     * Links an uploaded picture to its project.
     */
    public static class ResourceDiskBean {
        /**
         * This class has setters only and is not Serializable; it is built to be sent, not read
         * back.
         */
        private String projectId;
        private String diskId;

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public void setDiskId(String diskId) {
            this.diskId = diskId;
        }
    }
}
