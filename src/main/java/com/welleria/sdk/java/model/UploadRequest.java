/*
 * Carries the upload body: an encoded image string, its size, a partner id and a style id, each of
 * which may be null. Plain setters and fluent variants fill the fields, and no value is checked or
 * converted here. equals and hashCode walk all four fields in the same order, so equal objects
 * hash alike. marshall hands this object and the protocol marshaller to the shared
 * UploadRequestMarshaller instance for serialization.
 */
package com.welleria.sdk.java.model;

import com.amazonaws.annotation.SdkInternalApi;
import com.amazonaws.protocol.ProtocolMarshaller;
import com.amazonaws.protocol.StructuredPojo;
import com.welleria.sdk.java.model.transform.UploadRequestMarshaller;

import java.io.Serializable;

public class UploadRequest implements Serializable, Cloneable, StructuredPojo {

    /**
     * Stored exactly as given; this class does no encoding or decoding of the image.
     */
    private String imageBase64Encoded;

    /**
     * Boxed so that null can mean unset; nothing here checks it against the length of the image
     * string.
     */
    private Integer imageSize;

    private String partnerId;

    private String styleId;

    public void setImageBase64Encoded(String imageBase64Encoded) {
        this.imageBase64Encoded = imageBase64Encoded;
    }

    public String getImageBase64Encoded() {
        return this.imageBase64Encoded;
    }

    /**
     * Returns this so that all four fields can be set in one chained expression.
     */
    public UploadRequest imageBase64Encoded(String imageBase64Encoded) {
        setImageBase64Encoded(imageBase64Encoded);
        return this;
    }

    public void setImageSize(Integer imageSize) {
        this.imageSize = imageSize;
    }

    public Integer getImageSize() {
        return this.imageSize;
    }

    public UploadRequest imageSize(Integer imageSize) {
        setImageSize(imageSize);
        return this;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getPartnerId() {
        return this.partnerId;
    }

    public UploadRequest partnerId(String partnerId) {
        setPartnerId(partnerId);
        return this;
    }

    public void setStyleId(String styleId) {
        this.styleId = styleId;
    }

    public String getStyleId() {
        return this.styleId;
    }

    public UploadRequest styleId(String styleId) {
        setStyleId(styleId);
        return this;
    }

    /**
     * Returns a string representation of this object; useful for testing and debugging.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        // Each of the first three fields adds a trailing comma when present, so with only
        // imageSize set to 5 the result is "{ImageSize: 5,}".
        if (getImageBase64Encoded() != null)
            sb.append("ImageBase64Encoded: ").append(getImageBase64Encoded()).append(",");
        if (getImageSize() != null)
            sb.append("ImageSize: ").append(getImageSize()).append(",");
        if (getPartnerId() != null)
            sb.append("PartnerId: ").append(getPartnerId()).append(",");
        // StyleId, being last, gets no comma.
        if (getStyleId() != null)
            sb.append("StyleId: ").append(getStyleId());
        sb.append("}");
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;

        if (!(obj instanceof UploadRequest))
            return false;
        UploadRequest other = (UploadRequest) obj;
        // XOR on the null checks rejects the case where exactly one side is null, before equals is
        // called on a non-null value.
        if (other.getImageBase64Encoded() == null ^ this.getImageBase64Encoded() == null)
            return false;
        if (other.getImageBase64Encoded() != null
                && other.getImageBase64Encoded().equals(this.getImageBase64Encoded()) == false)
            return false;
        if (other.getImageSize() == null ^ this.getImageSize() == null)
            return false;
        // Integer.equals compares values, so two separate Integer objects holding 5 count as
        // equal.
        if (other.getImageSize() != null
                && other.getImageSize().equals(this.getImageSize()) == false)
            return false;
        if (other.getPartnerId() == null ^ this.getPartnerId() == null)
            return false;
        if (other.getPartnerId() != null
                && other.getPartnerId().equals(this.getPartnerId()) == false)
            return false;
        if (other.getStyleId() == null ^ this.getStyleId() == null)
            return false;
        if (other.getStyleId() != null
                && other.getStyleId().equals(this.getStyleId()) == false)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int hashCode = 1;

        // Standard 31-multiplier fold over the fields in declaration order; with every field null
        // the steps give 31, 961, 29791 and then 923521, and larger values simply wrap in int
        // arithmetic.
        hashCode = prime
                * hashCode
                + ((getImageBase64Encoded() == null) ? 0 : getImageBase64Encoded().hashCode());
        hashCode = prime * hashCode + ((getImageSize() == null) ? 0 : getImageSize().hashCode());
        hashCode = prime * hashCode + ((getPartnerId() == null) ? 0 : getPartnerId().hashCode());
        hashCode = prime * hashCode + ((getStyleId() == null) ? 0 : getStyleId().hashCode());

        return hashCode;
    }

    @Override
    public UploadRequest clone() {
        try {
            // Object.clone makes a shallow field-by-field copy, and the strings and Integer it
            // shares are immutable.
            return (UploadRequest) super.clone();
        } catch (CloneNotSupportedException e) {
            // Object.clone throws this only for classes that are not Cloneable, so wrapping it
            // keeps clone free of a checked exception.
            throw new IllegalStateException(
                    "Got a CloneNotSupportedException from Object.clone() " + "even though we're Cloneable!", e);
        }
    }

    @SdkInternalApi
    @Override
    public void marshall(ProtocolMarshaller protocolMarshaller) {
        // The marshaller singleton does the actual field writing; this method only passes itself
        // along.
        UploadRequestMarshaller.getInstance().marshall(this, protocolMarshaller);
    }

}
