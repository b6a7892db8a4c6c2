package com.welleria.sdk.java.model;

import java.io.Serializable;

/**
 * One style an image can be transferred into: its id, as UploadRequest.styleId takes it, and its
 * readable title.
 */
public class Style implements Serializable {

    /**
     * Passed as an upload's styleId. In the tests, an id the service does not list is rejected
     * with HTTP 400.
     */
    private String id;

    private String title;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return this.id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return this.title;
    }

}
