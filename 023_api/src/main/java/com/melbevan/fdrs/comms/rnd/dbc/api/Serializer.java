package com.melbevan.fdrs.comms.rnd.dbc.api;

import com.melbevan.fdrs.comms.rnd.dbc.api.exceptions.DatabaseCreationException;
import com.melbevan.fdrs.comms.rnd.dbc.api.exceptions.ValidationException;

import java.io.File;
import java.net.URI;

/**
 * The Serializer interface generates formatted semantically accurate
 * configuration data for additional translation to a database or other
 * documentation.
 *
 */
public interface Serializer {

    /**
     * Get the serialized configuration data result URI. This method is called
     * before the processing occurs. If null is provided as the input to {@link
     * #process(URI)}, this value will be used as the configuration URI input.
     *
     * @return the serialized configuration data result URI.
     */
    public URI getURI();

    /**
     * The factory tied to this serializer. The registry chooses and looks up factories by its
     * getId, getPriority and isSupported, so this gives a caller holding only a serializer a way
     * back to those values.
     */
    public SerializerFactory getSerializerFactory();

    /**
     * Process the RDM2000 XML configuration into the desired output information,
     * namely database table of contents XML file format.
     *
     * @param configurationUri This URI representing the RDM2000 configuration to
     *                         process to generate the expected output, namely
     *                         the database table of contents.
     *
     * @return The resulting file containing the database table of contents XML
     * file.
     *
     * @throws DatabaseCreationException
     * @throws ValidationException
     */
    public File process(URI configurationUri)
        throws DatabaseCreationException, ValidationException;
    
    /**
     * Process the RDM2000 XML configuration into the desired output information,
     * namely database table of contents XML file format.
     *
     * @param configurationUri This URI representing the RDM2000 configuration to
     *                         process to generate the expected output, namely
     *                         the database table of contents.
     *
     * @param serializedResultUri This URI representing a location to write the
     * generated database. If null provided, the default URI or the URI provided
     * by {@link #getURI()} will be used instead.
     *
     * @return The resulting file containing the database table of contents XML
     * file.
     *
     * @throws DatabaseCreationException
     * @throws ValidationException
     */
    public File process(URI configurationUri, URI serializedResultUri)
        throws DatabaseCreationException, ValidationException;

    /**
     * Perform additional validation on the generated output and return true on
     * success.
     * <p>
     * The version represents the schema version that the file can be validated
     * against.
     *
     * @param version                  The version of the file to support multiple
     *                                 versions of the output format
     *
     * @param serializedResultFile The resulting database file to validate.
     *
     * @return true if validation was successful, false otherwise.
     *
     * @throws ValidationException If the database supplied does not pass
     *                             validation.
     */
    public boolean validateFile(final int version, File serializedResultFile)
        throws ValidationException;

    /**
     * Get the version number of this configuration processor. This value can be
     * used to help determine if your {@link #validateFile(int, File)}
     * implementation should perform any additional tests. This value should
     * update any time that the output date format changes.
     *
     * @return A version number of this configuration processor.
     */
    public int getVersion();
}
