package com.valsazo.yyx.feature.project.projectedit.bean;

/**
 * The answer to a file upload: the id of the stored file, which links it to a project.
 */
public class FileReturnBean {
    private String id;

    public String getId() {
        return id;
    }
}
