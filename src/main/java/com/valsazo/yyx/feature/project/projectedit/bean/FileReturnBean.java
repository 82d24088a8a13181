package com.valsazo.yyx.feature.project.projectedit.bean;

/**
 * The answer to a file upload; nothing reads its members yet.
 */
public class FileReturnBean {
}
