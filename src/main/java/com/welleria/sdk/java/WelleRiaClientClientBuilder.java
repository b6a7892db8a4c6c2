package com.welleria.sdk.java;

import com.amazonaws.Protocol;
import com.amazonaws.annotation.NotThreadSafe;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.auth.Signer;
import com.amazonaws.client.AwsSyncClientParams;
import com.amazonaws.opensdk.internal.config.ApiGatewayClientConfigurationFactory;
import com.amazonaws.opensdk.protect.client.SdkSyncClientBuilder;
import com.amazonaws.util.RuntimeHttpUtils;

import java.net.URI;

/**
 * Setters mutate this instance, so configure and build from a single thread.
 */
@NotThreadSafe
public final class WelleRiaClientClientBuilder extends
        SdkSyncClientBuilder<WelleRiaClientClientBuilder, WelleRiaClient> {

    /**
     * Used when no endpoint is configured; requests go over HTTPS.
     */
    private static final URI DEFAULT_ENDPOINT = RuntimeHttpUtils.toUri("api.welleria.com", Protocol.HTTPS);

    /**
     * Region used for request signing when setIamRegion is never called.
     */
    private static final String DEFAULT_REGION = "eu-west-1";

    /**
     * This constructor should not normally be used directly, instead use static factory method
     * {@link WelleRiaClient#builder()}.
     */
    WelleRiaClientClientBuilder() {
        // The API Gateway configuration factory supplies the default client settings for this
        // service.
        super(new ApiGatewayClientConfigurationFactory());
    }

    /**
     * The optional API key to use for requests made by this client.
     */
    @Override
    public void setApiKey(String apiKey) {
        // Overridden only to expose the inherited setter publicly; the fluent apiKey method
        // delegates here.
        super.setApiKey(apiKey);
    }

    /**
     * @see #setApiKey(String)
     */
    public WelleRiaClientClientBuilder apiKey(String apiKey) {
        // Delegating to the setter keeps the fluent and bean-style paths identical.
        setApiKey(apiKey);
        return this;
    }

    /**
     * The optional credentials to use for requests made by this client.
     */
    @Override
    public void setIamCredentials(AWSCredentialsProvider iamCredentials) {
        // Overridden to expose the inherited setter; the credentials are used for IAM signing of
        // requests.
        super.setIamCredentials(iamCredentials);
    }

    /**
     * @see #setIamCredentials(AWSCredentialsProvider)
     */
    public WelleRiaClientClientBuilder iamCredentials(AWSCredentialsProvider iamCredentials) {
        setIamCredentials(iamCredentials);
        return this;
    }

    /**
     * The optional region to sign requests made by this client.
     */
    @Override
    public void setIamRegion(String iamRegion) {
        // Overridden to expose the inherited setter; when it is unset, defaultRegion supplies the
        // signing region.
        super.setIamRegion(iamRegion);
    }

    /**
     * @see #setIamRegion(String)
     */
    public WelleRiaClientClientBuilder iamRegion(String iamRegion) {
        setIamRegion(iamRegion);
        return this;
    }

    @Override
    protected WelleRiaClient build(AwsSyncClientParams clientParams) {
        // Called by the base builder once the configuration has been assembled into client params.
        return new WelleRiaClientClient(clientParams);
    }

    @Override
    protected URI defaultEndpoint() {
        return DEFAULT_ENDPOINT;
    }

    @Override
    protected String defaultRegion() {
        return DEFAULT_REGION;
    }

    @Override
    protected Signer defaultIamSigner() {
        // A new signer is created on each call instead of being cached.
        return signerFactory().createSigner();
    }
}
