package com.melbevan.fdrs.comms.rnd.resolver.base;

import com.melbevan.fdrs.comms.rnd.resolver.api.ResolverFactory;
import com.melbevan.fdrs.comms.rnd.resolver.api.RndResolver;

import java.net.URI;
import java.util.Collections;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A basic {@link ResolverFactory} with implementations of common functions.
 * Subclasses have to implement some missing methods.
 */
public abstract class AbstractResolverFactory
    implements ResolverFactory {

    // Class Constants /////////////////////////////////////////////////////////////////////////////////////////////////////

    private static final Logger LOG = LoggerFactory.getLogger(AbstractResolverFactory.class);

    public Set<String> validFileExtensions = null;

    // Abstract Methods ////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Creates the set of valid extensions the factory can handle.
     *
     *      Extensions are matched as given and in their lower case form,
     *      so lower case entries match any letter case.
     *
     * @return a Set of valid extensions, or <code>null</code> to accept every URI.
     */
    protected abstract Set<String> createValidFileExtensions();

    // Methods /////////////////////////////////////////////////////////////////////////////////////////////////////////////

    protected Set<String> getValidFileExtensions() {
        // A null result is not cached, so createValidFileExtensions() runs again on every call
        // until it returns a set.
        if (this.validFileExtensions == null) {
            final Set<String> newValidFileExtensions = createValidFileExtensions();
            if (newValidFileExtensions != null) {
                // Callers get a read-only view and cannot change the cached set through it.
                this.validFileExtensions = Collections.unmodifiableSet(newValidFileExtensions);
            }
        }
        return this.validFileExtensions;
    }

    protected abstract RndResolver newResolver(URI uri);

    protected abstract RndResolver newResolver(URI uri,
        URI parentUri);

    /**
     * Verify that the given Uri can be handled by this resolver. If no valid extensions are
     * available, every URI is accepted. Otherwise this implementation checks that
     * <li>The URI is not <code>null</code></li>
     * <li>The URI is absolute</li>
     * <li>The file path extension is in the set of valid extensions returned from {@link #createValidFileExtensions()}</li>
     *
     * @param uri the URI to check
     * @return True if the URI can be handled
     */
    @Override
    public boolean isSupported(final URI uri) {
        final Set<String> validFileExts = getValidFileExtensions();
        // This runs before the null check, so with no extension set even a null URI is accepted.
        if (validFileExts == null) {
            if (LOG.isDebugEnabled()) {
                LOG.debug("AbstractResolverFactory: getValidExtensions() returned null.");
            }
            return true;
        }

        if (uri == null) {
            return false;
        }

        // If the URI isn't absolute, can't do anything with it
        if (!uri.isAbsolute()) {
            return false;
        }

        // Opaque URIs such as "mailto:x" have a null path and are rejected.
        final String path = uri.getPath();
        // The path has a couple of elements in it and a File Extension
        if (path != null) {
            // Trailing empty parts are dropped, so "/file." gives one element and is rejected.
            final String[] pathElements = path.split("\\.");
            if (pathElements.length >= 2) {
                final String pathExt = pathElements[pathElements.length - 1];
                // "/dir/report.PDF" gives "PDF", which matches "PDF" or "pdf"; an upper case entry
                // only matches that exact case.
                return validFileExts.contains(pathExt) || validFileExts.contains(pathExt.toLowerCase());
            }
        }
        return false;
    }

}
