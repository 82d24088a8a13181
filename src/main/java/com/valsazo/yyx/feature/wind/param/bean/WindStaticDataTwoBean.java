/*
 * Plain data holder for one project's wind speed settings, with a getter and setter for each field
 * and no logic of its own. Only id is a String, and the other fields are primitive ints and
 * doubles, so any field that is never set reads back as 0 or 0.0 rather than null.
 */
package com.valsazo.yyx.feature.wind.param.bean;

public class WindStaticDataTwoBean {
    /**
     * The id is text while projectId is an int, so the two cannot be compared directly.
     */
    private String id ;
    //记录状态码
    private int dr;
    //工程id
    private int projectId;
    //基本速度
    private double baseSpeed;
    //参考速度
    private double referenceSpeed;
    //静不稳速度
    private double staticInstabilitySpeed;
    //涡激共振速度
    private double vortexResonanceSpeed;
    //颤振速度
    private double flutterSpeed;
    //驰振速度
    private double gallopingSpeed;
    //采样间隔
    private int basicInterval;
    //桥梁走向
    private int bridgeDirection;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getDr() {
        return dr;
    }

    public void setDr(int dr) {
        this.dr = dr;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    /**
     * Returns a primitive double, so an unset speed and a real speed of 0.0 look the same.
     */
    public double getBaseSpeed() {
        return baseSpeed;
    }

    public void setBaseSpeed(double baseSpeed) {
        this.baseSpeed = baseSpeed;
    }

    public double getReferenceSpeed() {
        return referenceSpeed;
    }

    public void setReferenceSpeed(double referenceSpeed) {
        this.referenceSpeed = referenceSpeed;
    }

    public double getStaticInstabilitySpeed() {
        return staticInstabilitySpeed;
    }

    public void setStaticInstabilitySpeed(double staticInstabilitySpeed) {
        this.staticInstabilitySpeed = staticInstabilitySpeed;
    }

    public double getVortexResonanceSpeed() {
        return vortexResonanceSpeed;
    }

    public void setVortexResonanceSpeed(double vortexResonanceSpeed) {
        this.vortexResonanceSpeed = vortexResonanceSpeed;
    }

    public double getFlutterSpeed() {
        return flutterSpeed;
    }

    public void setFlutterSpeed(double flutterSpeed) {
        this.flutterSpeed = flutterSpeed;
    }

    public double getGallopingSpeed() {
        return gallopingSpeed;
    }

    public void setGallopingSpeed(double gallopingSpeed) {
        this.gallopingSpeed = gallopingSpeed;
    }

    /**
     * Stored as a plain int, and its unit is set by whatever code fills it.
     */
    public int getBasicInterval() {
        return basicInterval;
    }

    public void setBasicInterval(int basicInterval) {
        this.basicInterval = basicInterval;
    }

    public int getBridgeDirection() {
        return bridgeDirection;
    }

    /**
     * No range check is applied, so any int value, negative ones included, is stored as given.
     */
    public void setBridgeDirection(int bridgeDirection) {
        this.bridgeDirection = bridgeDirection;
    }
}
