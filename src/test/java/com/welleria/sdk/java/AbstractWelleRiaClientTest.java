/*
 * Checks that AbstractWelleRiaClient lets an anonymous subclass override just one operation. The
 * overridden getStyles returns the exact object given, while getResult, left alone, throws
 * UnsupportedOperationException.
 */
package com.welleria.sdk.java;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.welleria.sdk.java.model.GetResultRequest;
import com.welleria.sdk.java.model.GetStylesRequest;
import com.welleria.sdk.java.model.GetStylesResult;
import org.junit.Test;

public class AbstractWelleRiaClientTest {

    @Test
    public void answersThroughOverridesAndRefusesTheRest() {
        GetStylesResult styles = new GetStylesResult();
        WelleRiaClient mock = new AbstractWelleRiaClient() {
            @Override
            public GetStylesResult getStyles(GetStylesRequest getStylesRequest) {
                return styles;
            }
        };

        assertSame(styles, mock.getStyles(new GetStylesRequest()));
        // getResult is not overridden, so the base class's refusal is what the assertion expects.
        assertThrows(UnsupportedOperationException.class, () -> mock.getResult(new GetResultRequest()));
    }
}
