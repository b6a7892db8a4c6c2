package com.welleria.sdk.java.model;

import java.io.Serializable;

/**
 * State of a submission, and the url of the finished image.
 */
public class Result implements Serializable {

    /**
     * The example treats "finished" and "error" as final and keeps polling on any other value.
     */
    private String status;

    private String url;

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return this.status;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return this.url;
    }

}
