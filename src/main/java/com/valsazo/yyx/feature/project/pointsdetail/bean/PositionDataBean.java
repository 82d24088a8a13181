package com.valsazo.yyx.feature.project.pointsdetail.bean;

/**
 * One position of the project's tree bar; nothing reads its members yet.
 */
public class PositionDataBean {
}
