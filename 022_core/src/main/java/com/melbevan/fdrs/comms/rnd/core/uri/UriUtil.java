/*
 * Parses a string into a URI and returns null instead of throwing when the input is null or
 * malformed, logging at debug level for null and at error level for malformed input.
 */
package com.melbevan.fdrs.comms.rnd.core.uri;

import java.net.URI;
import java.net.URISyntaxException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class UriUtil {

    private static final Logger LOG = LoggerFactory.getLogger(UriUtil.class);

    private UriUtil() {
    }

    public static URI newURI(String uriString) {
        URI uri;

        if (uriString == null) {
            if (LOG.isDebugEnabled()) {
                LOG.debug("URI is null!");
            }
            uri = null;
        } else {
            try {
                // URISyntaxException is caught, so callers only need to check for null; for
                // example, "a b" contains a space and yields null.
                uri = new URI(uriString);
            } catch (URISyntaxException e) {
                if (LOG.isErrorEnabled()) {
                    LOG.error("URI is invalid and null will be used! URI=" + uriString);
                }
                uri = null;
            }
        }

        return uri;
    }
}
