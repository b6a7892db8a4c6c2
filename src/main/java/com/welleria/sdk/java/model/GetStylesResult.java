package com.welleria.sdk.java.model;

import com.amazonaws.opensdk.BaseResult;

import java.io.Serializable;
import java.util.List;

/**
 * Result of listing the styles that an upload can choose from.
 */
public class GetStylesResult extends BaseResult implements Serializable {

    /**
     * The setter stores the caller's list itself. Null until set.
     */
    private List<Style> styles;

    public void setStyles(List<Style> styles) {
        this.styles = styles;
    }

    public List<Style> getStyles() {
        return this.styles;
    }

}
