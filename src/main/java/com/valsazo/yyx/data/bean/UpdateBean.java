/*
 * Holds an update check's result: the lastVersion flag, plus the version name, download URL and
 * description text. All of these can only be read here.
 */
package com.valsazo.yyx.data.bean;

public class UpdateBean {
    private boolean lastVersion;
    private String versionName;
    private String downloadUrl;
    private String description;

    public boolean isLastVersion() {
        return lastVersion;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getDescription() {
        return description;
    }
}
