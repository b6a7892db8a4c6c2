/*
 * A styles request that carries no parameters. It chooses the IAM signer and narrows
 * sdkRequestConfig so the call returns this type for chaining.
 */
package com.welleria.sdk.java.model;

import com.amazonaws.auth.RequestSigner;
import com.amazonaws.opensdk.BaseRequest;
import com.amazonaws.opensdk.SdkRequestConfig;
import com.amazonaws.opensdk.protect.auth.IamRequestSigner;
import com.amazonaws.opensdk.protect.auth.RequestSignerAware;

import java.io.Serializable;

/**
 * Request for the list of styles; it has no fields.
 */
public class GetStylesRequest extends BaseRequest
        implements Serializable, Cloneable, RequestSignerAware {

    @Override
    public Class<? extends RequestSigner> signerType() {
        // Requests of this type are signed with AWS Signature V4 from the client's IAM
        // credentials.
        return IamRequestSigner.class;
    }

    @Override
    public GetStylesRequest sdkRequestConfig(SdkRequestConfig sdkRequestConfig) {
        super.sdkRequestConfig(sdkRequestConfig);
        return this;
    }

}
