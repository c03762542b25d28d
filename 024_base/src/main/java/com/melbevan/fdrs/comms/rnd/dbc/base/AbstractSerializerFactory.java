/*
 * Base for serializer factories that decide support by file extension and leave construction to
 * subclasses. The extension set comes from the subclass's newValidFileExtensions, is wrapped
 * read-only and kept once it is non-null, and isSupported matches a URI's path extension against
 * it. Both createSerializer forms pass straight through to the matching newSerializer.
 */
package com.melbevan.fdrs.comms.rnd.dbc.base;

import com.melbevan.fdrs.comms.rnd.dbc.api.Serializer;
import com.melbevan.fdrs.comms.rnd.dbc.api.SerializerFactory;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;

import java.net.URI;
import java.util.Collections;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractSerializerFactory implements SerializerFactory {
    private static final Logger LOG = LoggerFactory.getLogger(AbstractSerializerFactory.class);

    /**
     * Cache for getValidFileExtensions; while newValidFileExtensions returns null it stays null
     * and the subclass is asked again on each call.
     */
    public Set<String> validFileExtensions = null;

    protected abstract Set<String> newValidFileExtensions();

    /**
     * Caches the extensions returned by newValidFileExtensions() once they are
     * non-null. A null result means every file extension is accepted.
     */
    protected Set<String> getValidFileExtensions() {
        if (this.validFileExtensions == null) {
            Set<String> newValidFileExtensions = newValidFileExtensions();
            if (newValidFileExtensions != null) {
                validFileExtensions = Collections.unmodifiableSet(newValidFileExtensions);
            }
        }
        return this.validFileExtensions;
    }

    protected abstract Serializer newSerializer(URI resourceURI);

    protected abstract Serializer newSerializer(URI resourceURI, ResourceRetriever parentResourceRetriever);

    protected abstract Serializer newSerializer(URI resourceURI, URI parentResourceURI);

    @Override
    public boolean isSupported(URI resourceURI) {
        // With no extension set every URI is accepted, including null and relative ones; otherwise
        // only absolute URIs whose path has an extension can pass.
        Set<String> validFileExts = getValidFileExtensions();
        if (validFileExts == null) {
            if (LOG.isDebugEnabled()) {
                LOG.debug("AbstractSerializerFactory: getValidExtensions() returned null.");
            }
            return true;
        }

        if (resourceURI == null) {
            return false;
        }
        if (!resourceURI.isAbsolute()) {
            return false;
        }

        String resourcePath = resourceURI.getPath();

        if (resourcePath != null) {
            // The extension is whatever follows the last dot: /db/site.MDX splits into /db/site
            // and MDX, which matches if the set holds MDX or mdx. A path with no dot, or one
            // ending in a dot since split drops the trailing empty part, yields fewer than two
            // parts and is rejected.
            String[] pathElements = resourcePath.split("\\.");

            if (pathElements.length >= 2) {
                String pathExt = pathElements[pathElements.length - 1];

                return validFileExts.contains(pathExt) || validFileExts.contains(pathExt.toLowerCase());
            }
        }

        return false;
    }

    @Override
    public Serializer createSerializer(URI resourceURI) {
        return newSerializer(resourceURI);
    }

    @Override
    public Serializer createSerializer(URI resourceURI, URI parentResourceURI) {
        return newSerializer(resourceURI, parentResourceURI);
    }

}
