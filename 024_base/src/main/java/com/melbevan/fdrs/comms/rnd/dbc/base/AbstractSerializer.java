/*
 * Turns a resource at a URI into a database file. process reads the resource as UTF-8 text, strips
 * XML declarations and hands the result to the subclass's loadModel. The subclass's serializeModel
 * then writes that model through a ResourceCreator aimed at a fresh file in a new temporary
 * directory, optionally linked to a parent resource. The version number serializeModel returns is
 * checked against the version stored in the written file before the file is handed back.
 * Subclasses supply only the loading and writing steps; the factory and URI given at construction
 * are just kept and exposed.
 */
package com.melbevan.fdrs.comms.rnd.dbc.base;

import com.melbevan.fdrs.comms.rnd.dbc.api.Serializer;
import com.melbevan.fdrs.comms.rnd.dbc.api.SerializerFactory;
import com.melbevan.fdrs.comms.rnd.dbc.api.exceptions.DatabaseCreationException;
import com.melbevan.fdrs.comms.rnd.dbc.api.exceptions.ModelException;
import com.melbevan.fdrs.comms.rnd.dbc.api.exceptions.ValidationException;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceCreator;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceException;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.resource.api.mgr.ResourceManagerRegistryUtil;
import com.melbevan.fdrs.comms.rnd.resource.api.reg.ResourceFactoryRegistryUtil;
import com.melbevan.fdrs.comms.rnd.resource.base.VersionKey;
import com.melbevan.fdrs.core.model.common.api.Version;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractSerializer implements Serializer {
    private static final Logger LOG = LoggerFactory.getLogger(AbstractSerializer.class);

    private final AbstractSerializerFactory abstractSerializerFactory;
    private final URI uri;

    public AbstractSerializer(AbstractSerializerFactory abstractSerializerFactory,
                              URI uri) {
        this.abstractSerializerFactory = abstractSerializerFactory;
        this.uri = uri;
    }

    @Override
    public URI getURI() {
        return this.uri;
    }

    @Override
    public SerializerFactory getSerializerFactory() {
        return this.abstractSerializerFactory;
    }

    /**
     * Parses the declaration-free document that process builds; a null result makes process fail
     * instead of serializing anything.
     */
    protected abstract Object loadModel(InputStream inputStream);

    /**
     * Writes the model through the creator and returns the version number that validateFile later
     * expects to read back from the written file; process closes the creator afterwards if it is
     * still open.
     */
    protected abstract int serializeModel(Object model, ResourceCreator resourceCreator) throws ResourceException, ModelException;

    protected ResourceCreator getResourceCreator(URI resourceUri) throws ResourceException {
        return getResourceCreator(resourceUri,null);
    }

    /**
     * When a parent URI is given it is opened as a retriever and passed to the registry with the
     * target URI; with no parent, null is passed.
     */
    protected ResourceCreator getResourceCreator(URI resourceUri, URI parentUri) throws ResourceException {
        // Pull Out Any Parent If Specified
        ResourceRetriever parent = null;
        if (parentUri != null) {
            parent = ResourceFactoryRegistryUtil.openResource(parentUri);
        }

        // Return The Resource Creator For The Specified Resource URI
        return ResourceFactoryRegistryUtil.createResource(resourceUri, parent);
    }

    @Override
    public File process(URI resourceURI) throws DatabaseCreationException, ValidationException {
        return process(resourceURI, null);
    }

    @Override
    public File process(URI resourceURI, URI parentResourceURI) throws DatabaseCreationException, ValidationException {
        if (LOG.isDebugEnabled()) {
            LOG.debug("Processing " + resourceURI.getPath());
        }
        // Lines are joined with their line breaks kept, and any XML declaration is cut out, so the
        // model loader sees one declaration-free document.
        try(InputStream is = resourceURI.toURL().openStream()) {
            //Strip any xml declaration from the lines of the input stream
            String line;
            BufferedReader br = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));
            StringBuffer sb = new StringBuffer();
            try {
                // readLine drops line terminators and each line gets a '\n' appended, so CRLF
                // input comes out with LF endings.
                while ((line = br.readLine()) != null) {
                    if (line.contains("<?xml version")) {
                        // Removes every <?xml ... ?> span on the line, matched lazily so each span
                        // stops at the first ?>; for example <?xml version="1.0"?><root> becomes
                        // <root>. Only lines containing <?xml version are rewritten.
                        String newLine = line.replaceAll("(<\\?xml.*?\\?>)", "");
                        sb.append(newLine).append('\n');
                    } else {
                        sb.append(line).append('\n');
                    }
                }
            } catch (IOException ex) {
                LOG.error("Error while reading the mdx file.");
                throw new DatabaseCreationException("Error while reading the mdx file.");
            }

            // Decoding in the reader and encoding here both use UTF-8, the default for XML without a declaration.
            byte[] bytes = sb.toString().getBytes(StandardCharsets.UTF_8);
            InputStream inputStream = new ByteArrayInputStream(bytes);

            Object model = loadModel(inputStream);

            if (model == null) {
                throw new ModelException("Model could not be loaded!");
            }

            LOG.debug(model.toString());

            String resourcePath = resourceURI.getPath();

            if (resourcePath == null) {
                throw new DatabaseCreationException("URI path is null!");
            }

            // Takes the last path segment as the database name; split drops trailing empty
            // strings, so /data/site.mdx and /data/site.mdx/ both give site.mdx.
            String[] pathElements = resourcePath.split("/");
            String databaseName = pathElements[pathElements.length - 1];

            // Each run gets its own new temp directory, such as site.mdx_ plus a random suffix, so
            // the file inside can keep exactly the database name without clashing with earlier
            // runs.
            File cdbParentDirectory = Files.createTempDirectory(databaseName + '_').toFile();
            File cdbFile = new File(cdbParentDirectory, databaseName);

            URI cdbFileUri = cdbFile.toURI();
            ResourceCreator resourceCreator = getResourceCreator(cdbFileUri, parentResourceURI);

            int serializerVersion;
            try {
                serializerVersion = serializeModel(model, resourceCreator);
            } finally {
                // serializeModel closes the creator, unless an exception ended it first.
                if (resourceCreator.isOpen()) {
                    resourceCreator.close();
                }
            }

            if (validateFile(serializerVersion, cdbFile)) {
                return cdbFile;
            }

        } catch (IOException e) {
            // I/O failures, including creating the temp directory, become
            // DatabaseCreationException; validation failures keep their type but gain the resource
            // path; any other exception is wrapped in a DatabaseCreationException.
            throw new DatabaseCreationException("Unable to access resource " + resourceURI.getPath(), e);
        } catch (ResourceException e) {
            throw new DatabaseCreationException("Exception while serializing " + resourceURI.getPath(), e);
        } catch (ValidationException e) {
            throw new ValidationException("Exception while verifying version for file: " + resourceURI.getPath(), e);
        } catch (Exception e) {
            throw new DatabaseCreationException(e);
        }
        return null;
    }

    /**
     * Reads the Version entry keyed by the serializer's version from the written file through the
     * managed resource registry and compares its number. It either returns true or throws, and
     * resource errors are reported against this serializer's own URI rather than the file.
     */
    public boolean validateFile(int serializerVersion, File cdbFile) throws ValidationException {
        //Version check
        try {
            ResourceRetriever rndResource = ResourceManagerRegistryUtil.getManagedResourceRetriever(cdbFile.toURI());
            Version cdbVersion = rndResource.getSingle(new VersionKey(serializerVersion));
            if (serializerVersion != cdbVersion.getVersion()) {
                throw new ValidationException("Version in CDB File: " + cdbVersion + " does not match the version from the serializer: " + serializerVersion);
            }
            return true;
        } catch (ResourceException e) {
            throw new ValidationException("Exception while validating " + uri.getPath(), e);
        }
    }

    @Override
    public int getVersion() {
        // Returns -1 unless a subclass overrides it.
        return -1;
    }

}
