/*
 * Plain data holder for a customer's page settings: domain, names, logo and background image
 * paths, record number and a protocol switch. Each field has a getter and a setter that store and
 * return values as given, with no checks or conversion. Strings stay null and showProtocol stays 0
 * until set. UserCustomInfo holds the same fields plus dr and showQrcode.
 */
package com.valsazo.yyx.data.bean;

public class PageCustomizeBean {

    /**
     * Kept as a String, so no date parsing or format check happens here.
     */
    private String createTime;

    /**
     * // 域名前缀
     * domainPrefix
     */
    /**
     * // 客户名称
     * customName
     */
    /**
     * // 平台名称
     * platformName
     */
    /**
     * // 技术支持
     * technicalSupport
     */
    /**
     * // 平台logo路径
     * platformLogoPath
     */
    /**
     * // 网站logo路径
     * websiteLogoPath
     */
    /**
     * // 登陆背景显示路径
     * loginBackgroundPath
     */
    /**
     * // 头部导航栏背景路径
     * navigationBarPath
     */
    /**
     * // 备案号
     * recordNumber
     */
    /**
     * // 域名后台访问地址
     * domain
     */
    /**
     * // 是否开启底部协议
     * showProtocol
     */


    private String id;

    /**
     * Stored as given; no URL check or trailing-slash handling is done.
     */
    private String domain;

    private String domainPrefix;

    private String customName;

    private String platformName;

    private String technicalSupport;

    private String platformLogoPath;

    private String websiteLogoPath;

    private String loginBackgroundPath;

    /**
     * Held apart from loginBackgroundPath, so the two can point to different images.
     */
    private String mobileLoginBackgroundPath;

    private String navigationBarPath;

    private String recordNumber;

    /**
     * An int rather than a boolean; nothing in this class maps its values, and it reads 0 when
     * never set.
     */
    private int showProtocol;

    /**
     * Accessors follow the bean pattern, so serializers that work by getter and setter names can
     * read and fill every field.
     */
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getDomainPrefix() {
        return domainPrefix;
    }

    public void setDomainPrefix(String domainPrefix) {
        this.domainPrefix = domainPrefix;
    }

    public String getCustomName() {
        return customName;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    public String getPlatformName() {
        return platformName;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public String getTechnicalSupport() {
        return technicalSupport;
    }

    public void setTechnicalSupport(String technicalSupport) {
        this.technicalSupport = technicalSupport;
    }

    public String getPlatformLogoPath() {
        return platformLogoPath;
    }

    public void setPlatformLogoPath(String platformLogoPath) {
        this.platformLogoPath = platformLogoPath;
    }

    public String getWebsiteLogoPath() {
        return websiteLogoPath;
    }

    public void setWebsiteLogoPath(String websiteLogoPath) {
        this.websiteLogoPath = websiteLogoPath;
    }

    public String getLoginBackgroundPath() {
        return loginBackgroundPath;
    }

    public String getMobileLoginBackgroundPath() {
        return mobileLoginBackgroundPath;
    }

    public void setMobileLoginBackgroundPath(String mobileLoginBackgroundPath) {
        this.mobileLoginBackgroundPath = mobileLoginBackgroundPath;
    }

    /**
     * Pairs with getLoginBackgroundPath above; the two sit apart in the file but act on the same
     * field.
     */
    public void setLoginBackgroundPath(String loginBackgroundPath) {
        this.loginBackgroundPath = loginBackgroundPath;
    }

    public String getNavigationBarPath() {
        return navigationBarPath;
    }

    public void setNavigationBarPath(String navigationBarPath) {
        this.navigationBarPath = navigationBarPath;
    }

    public String getRecordNumber() {
        return recordNumber;
    }

    public void setRecordNumber(String recordNumber) {
        this.recordNumber = recordNumber;
    }

    public int getShowProtocol() {
        return showProtocol;
    }

    /**
     * Any int is accepted; no range is enforced.
     */
    public void setShowProtocol(int showProtocol) {
        this.showProtocol = showProtocol;
    }
}
