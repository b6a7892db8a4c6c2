/*
 * Holds the Result read from a submission lookup; getResult returns null until setResult has been
 * called.
 */
package com.welleria.sdk.java.model;

import com.amazonaws.opensdk.BaseResult;

import java.io.Serializable;

/**
 * Result of looking up a submission.
 */
public class GetResultResult extends BaseResult implements Serializable {

    private Result result;

    public void setResult(Result result) {
        this.result = result;
    }

    public Result getResult() {
        return this.result;
    }

}
