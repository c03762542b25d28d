/*
 * Builds an XStream reader and writer that maps ODX XML onto the model classes from the pojo
 * packages. The constructor picks a StAX parser with no name escaping, limits which classes a
 * document may name, and then runs configure, which records element aliases, attribute mappings,
 * field aliases, implicit maps and lists, custom converters and interface-to-class defaults in
 * turn. The stream overload of fromXML reads the whole input into memory before parsing and
 * answers null after logging any read or parse failure. The file overload and the converter hook
 * only pass through to XStream.
 */
package com.melbevan.fdrs.core.odx.dbc;

import com.melbevan.fdrs.core.odx.api.Odx;
import com.melbevan.fdrs.core.odx.api.OdxEnvelope;
import com.melbevan.fdrs.core.odx.api.OdxNegResponses;
import com.melbevan.fdrs.core.odx.api.OdxPosResponses;
import com.melbevan.fdrs.core.odx.api.OdxProperty;
import com.melbevan.fdrs.core.odx.api.OdxRequest;
import com.melbevan.fdrs.core.odx.api.OdxResponse;
import com.melbevan.fdrs.core.odx.api.OdxService;
import com.melbevan.fdrs.core.odx.api.OdxSessionDefault;
import com.melbevan.fdrs.core.odx.api.OdxTransaction;
import com.melbevan.fdrs.core.odx.api.fields.Case;
import com.melbevan.fdrs.core.odx.api.fields.ChecksumField;
import com.melbevan.fdrs.core.odx.api.fields.ConstantField;
import com.melbevan.fdrs.core.odx.api.fields.ContainerField;
import com.melbevan.fdrs.core.odx.api.fields.Default;
import com.melbevan.fdrs.core.odx.api.fields.GetContextField;
import com.melbevan.fdrs.core.odx.api.fields.GetContextListField;
import com.melbevan.fdrs.core.odx.api.fields.IncludeServiceRequest;
import com.melbevan.fdrs.core.odx.api.fields.IncludeServiceResponse;
import com.melbevan.fdrs.core.odx.api.fields.MatchContextList;
import com.melbevan.fdrs.core.odx.api.fields.MatchRequestField;
import com.melbevan.fdrs.core.odx.api.fields.OdxFieldElement;
import com.melbevan.fdrs.core.odx.api.fields.PutContextField;
import com.melbevan.fdrs.core.odx.api.fields.PutContextValue;
import com.melbevan.fdrs.core.odx.api.fields.RepeatingField;
import com.melbevan.fdrs.core.odx.api.fields.SetFieldSize;
import com.melbevan.fdrs.core.odx.api.fields.SetSessionField;
import com.melbevan.fdrs.core.odx.api.fields.SizeOfField;
import com.melbevan.fdrs.core.odx.api.fields.SubstitutionString;
import com.melbevan.fdrs.core.odx.api.fields.SwitchField;
import com.melbevan.fdrs.core.odx.api.fields.ValidateChecksumField;
import com.melbevan.fdrs.core.odx.api.fields.ValueField;
import com.melbevan.fdrs.core.odx.dbc.converters.ByteArrayConverter;
import com.melbevan.fdrs.core.odx.dbc.converters.CaseActionEnumConverter;
import com.melbevan.fdrs.core.odx.dbc.converters.OdxElementConverter;
import com.melbevan.fdrs.core.odx.dbc.converters.OdxElementFieldsConverter;
import com.melbevan.fdrs.core.odx.dbc.converters.OdxRootConverter;
import com.melbevan.fdrs.core.odx.dbc.converters.OdxServiceConverter;
import com.melbevan.fdrs.core.odx.dbc.converters.SubstitutionStringConverter;
import com.melbevan.fdrs.core.odx.impl.pojo.NegativeResponses;
import com.melbevan.fdrs.core.odx.impl.pojo.OdxElementImpl;
import com.melbevan.fdrs.core.odx.impl.pojo.OdxEnvelopeImpl;
import com.melbevan.fdrs.core.odx.impl.pojo.OdxImpl;
import com.melbevan.fdrs.core.odx.impl.pojo.OdxPropertyImpl;
import com.melbevan.fdrs.core.odx.impl.pojo.OdxRequestImpl;
import com.melbevan.fdrs.core.odx.impl.pojo.OdxResponseImpl;
import com.melbevan.fdrs.core.odx.impl.pojo.OdxServiceImpl;
import com.melbevan.fdrs.core.odx.impl.pojo.OdxSessionDefaultImpl;
import com.melbevan.fdrs.core.odx.impl.pojo.OdxTransactionImpl;
import com.melbevan.fdrs.core.odx.impl.pojo.PositiveResponses;
import com.melbevan.fdrs.core.odx.impl.pojo.fields.CaseImpl;
import com.melbevan.fdrs.core.odx.impl.pojo.fields.ChecksumFieldImpl;
import com.melbevan.fdrs.core.odx.impl.pojo.fields.ConstantFieldImpl;
import com.melbevan.fdrs.core.odx.impl.pojo.fields.ContainerFieldImpl;
import com.melbevan.fdrs.core.odx.impl.pojo.fields.DefaultImpl;
import com.melbevan.fdrs.core.odx.impl.pojo.fields.GetContextFieldImpl;
import com.melbevan.fdrs.core.odx.impl.pojo.fields.GetContextListFieldImpl;
import com.melbevan.fdrs.core.odx.impl.pojo.fields.IncludeServiceRequestImpl;
import com.melbevan.fdrs.core.odx.impl.pojo.fields.IncludeServiceResponseImpl;
import com.melbevan.fdrs.core.odx.impl.pojo.fields.MatchContextListImpl;
import com.melbevan.fdrs.core.odx.impl.pojo.fields.MatchRequestFieldImpl;
import com.melbevan.fdrs.core.odx.impl.pojo.fields.PutContextFieldImpl;
import com.melbevan.fdrs.core.odx.impl.pojo.fields.PutContextValueImpl;
import com.melbevan.fdrs.core.odx.impl.pojo.fields.RepeatingFieldImpl;
import com.melbevan.fdrs.core.odx.impl.pojo.fields.SetFieldSizeImpl;
import com.melbevan.fdrs.core.odx.impl.pojo.fields.SetSessionFieldImpl;
import com.melbevan.fdrs.core.odx.impl.pojo.fields.SizeOfFieldImpl;
import com.melbevan.fdrs.core.odx.impl.pojo.fields.SubstitutionStringImpl;
import com.melbevan.fdrs.core.odx.impl.pojo.fields.SwitchFieldImpl;
import com.melbevan.fdrs.core.odx.impl.pojo.fields.ValidateChecksumFieldImpl;
import com.melbevan.fdrs.core.odx.impl.pojo.fields.ValueFieldImpl;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.XStreamException;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.io.naming.NoNameCoder;
import com.thoughtworks.xstream.io.xml.StaxDriver;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Xstream extension for {@link Odx} files.
 * 
 */
public class OdxXStream extends XStream {
    /**
     * Used only by the stream overload of fromXML to report a file that cannot be read or parsed.
     */
    private static final Logger LOG = LoggerFactory.getLogger(OdxXStream.class);

    /**
     * Security setup comes before configure, and configure must run before the first fromXML call,
     * because the mappings it records are what a parse uses.
     */
    public OdxXStream() {
        // NoNameCoder keeps element and attribute names exactly as written, so names like
        // "set-session-default" or "context-length" match the aliases below without XStream's
        // default escaping of special characters.
        super(new StaxDriver(new NoNameCoder()));
        // A file may name only this model's types and the plain types XStream allows.
        XStream.setupDefaultSecurity(this);
        // The double star matches each package and all of its subpackages, so types under
        // api.fields and impl.pojo.fields are allowed as well; a single star would cover only the
        // named package itself.
        allowTypesByWildcard(new String[] {
                "com.melbevan.fdrs.core.odx.api.**",
                "com.melbevan.fdrs.core.odx.impl.pojo.**"
        });
        configure();
    }

    /**
     * The caller keeps ownership of inputStream: IOUtils.copy reads it to the end but does not
     * close it. Because the whole document is held in a byte array, memory use grows with file
     * size.
     */
    @Override
    public Object fromXML(InputStream inputStream) {

        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();

            IOUtils.copy(inputStream, baos);
            final byte[] bytes = baos.toByteArray();

            // Parsing runs from the buffered copy, so a read failure surfaces as an IOException
            // from copy before any parsing starts.
            return super.fromXML(new ByteArrayInputStream(bytes));
        }
        catch (IOException | XStreamException e) {
            LOG.error("Unable to load ODX file", e);
            // Callers must check for null, since an unreadable or malformed file produces no
            // exception from this overload.
            return null;
        }
    }

    /**
     * This override adds no catch of its own, so unlike the stream overload it lets parse errors
     * reach the caller instead of logging them and returning null.
     */
    @Override
    public Object fromXML(File odxFile) {
        return super.fromXML(odxFile);
    }

    /**
     * registerConverters goes through this method, so any change here also applies to each of the
     * seven converters this class installs.
     */
    @Override
    public void registerConverter(@SuppressWarnings("rawtypes") Converter converter) {
        super.registerConverter(converter);
    }

    /**
     * Each step only records mappings in XStream's mapper and converter lookup; they are read when
     * a document is parsed or written, not when they are registered.
     */
    private void configure() {
        addAliases();
        addAliasAttribute();

        addAliasFields();

        addImplicitCollections();
        registerConverters();
        addDefaultImplementations();
    }

    /**
     * Each alias binds an XML element name to the implementation class that is built when that
     * element is read. Both "constant-field" and "request-constant-field" read into
     * ConstantFieldImpl; when writing, XStream uses the alias registered last for a class, so a
     * ConstantFieldImpl is written as "request-constant-field".
     */
    private void addAliases() {
        alias("odx", OdxImpl.class);
        alias("property", OdxPropertyImpl.class);
        alias("set-session-default", OdxSessionDefaultImpl.class);
        alias("envelope", OdxEnvelopeImpl.class);
        alias("service", OdxServiceImpl.class);
        alias("transaction", OdxTransactionImpl.class);
        alias("request", OdxRequestImpl.class);
        alias("positiveResponses", PositiveResponses.class);
        alias("negativeResponses", NegativeResponses.class);
        alias("response", OdxResponseImpl.class);
        alias("match-context-list", MatchContextListImpl.class);
        alias("get-context-field", GetContextFieldImpl.class);
        alias("constant-field", ConstantFieldImpl.class);
        alias("container-field", ContainerFieldImpl.class);
        alias("get-context-list-field", GetContextListFieldImpl.class);
        alias("set-field-size", SetFieldSizeImpl.class);
        alias("request-constant-field", ConstantFieldImpl.class);
        alias("size-of-field", SizeOfFieldImpl.class);
        alias("checksum-field", ChecksumFieldImpl.class);
        alias("set-session-field", SetSessionFieldImpl.class);
        alias("repeating-field", RepeatingFieldImpl.class);
        alias("match-request-field", MatchRequestFieldImpl.class);
        alias("put-context-field", PutContextFieldImpl.class);
        alias("put-context-value", PutContextValueImpl.class);
        alias("switch-field", SwitchFieldImpl.class);
        alias("validate-checksum-field", ValidateChecksumFieldImpl.class);
        alias("case", CaseImpl.class);
        alias("default", DefaultImpl.class);
        alias("value-field", ValueFieldImpl.class);
        alias("include-service-request", IncludeServiceRequestImpl.class);
        alias("include-service-response", IncludeServiceResponseImpl.class);
    }

    /**
     * aliasAttribute(type, field, name) both renames the field and marks it to be read and written
     * as an XML attribute rather than a child element. That is why identity pairs such as "name"
     * to "name" are still needed. The type argument is the class that declares the field. For
     * example, OdxImpl's id comes from the uid attribute, while envelopes, services and
     * transactions read their id from "name".
     */
    private void addAliasAttribute() {
        aliasAttribute(OdxImpl.class, "id", "uid");
        aliasAttribute(OdxEnvelopeImpl.class, "id", "name");
        aliasAttribute(OdxServiceImpl.class, "id", "name");
        aliasAttribute(OdxTransactionImpl.class, "id", "name");
        aliasAttribute(OdxPropertyImpl.class, "name", "name");
        aliasAttribute(OdxPropertyImpl.class, "value", "value");
        aliasAttribute(OdxSessionDefaultImpl.class, "param", "param");
        aliasAttribute(OdxSessionDefaultImpl.class, "value", "value");
        aliasAttribute(OdxServiceImpl.class, "number", "number");
        aliasAttribute(OdxServiceImpl.class, "singleton", "singleton");
        // These three mappings are keyed on OdxElementImpl, so they apply to the id, length and
        // position fields declared in that class.
        aliasAttribute(OdxElementImpl.class, "id", "id");
        aliasAttribute(OdxElementImpl.class, "length", "length");
        aliasAttribute(OdxElementImpl.class, "position", "position");

        aliasAttribute(ChecksumFieldImpl.class, "start", "start");
        aliasAttribute(ChecksumFieldImpl.class, "end", "end");
        aliasAttribute(ValidateChecksumFieldImpl.class, "start", "start");
        aliasAttribute(ValidateChecksumFieldImpl.class, "end", "end");
        aliasAttribute(ValidateChecksumFieldImpl.class, "exception", "exception");
        // Java field names and XML names differ here and in several places below: errorCode is
        // read from "errorcode", contextlength from "context-length", isFiltering from
        // "filtering", lengthOffset from "length-offset" and packageName from "package".
        aliasAttribute(ValidateChecksumFieldImpl.class, "errorCode", "errorcode");

        aliasAttribute(GetContextFieldImpl.class, "ref", "ref");

        aliasAttribute(SizeOfFieldImpl.class, "sizeof", "sizeof");
        aliasAttribute(SizeOfFieldImpl.class, "unit", "unit");
        aliasAttribute(SizeOfFieldImpl.class, "offset", "offset");

        aliasAttribute(ContainerFieldImpl.class, "minlength", "minlength");
        aliasAttribute(ContainerFieldImpl.class, "maxlength", "maxlength");
        aliasAttribute(ContainerFieldImpl.class, "padvalue", "padvalue");

        aliasAttribute(PutContextFieldImpl.class, "put", "put");
        aliasAttribute(PutContextFieldImpl.class, "contextlength", "context-length");
        aliasAttribute(PutContextFieldImpl.class, "isFiltering", "filtering");
        aliasAttribute(PutContextFieldImpl.class, "offset", "offset");
        aliasAttribute(PutContextFieldImpl.class, "unit", "unit");
        aliasAttribute(PutContextValueImpl.class, "value", "value");
        aliasAttribute(PutContextValueImpl.class, "increment", "increment");
        aliasAttribute(PutContextValueImpl.class, "put", "put");

        aliasAttribute(ConstantFieldImpl.class, "value", "value");
        aliasAttribute(ConstantFieldImpl.class, "isFiltering", "filtering");

        // For GetContextListFieldImpl and RepeatingFieldImpl, the position field comes from
        // "startposition" rather than "position".
        aliasAttribute(GetContextListFieldImpl.class, "position", "startposition");
        aliasAttribute(GetContextListFieldImpl.class, "ref", "ref");
        aliasAttribute(GetContextListFieldImpl.class, "repeat", "repeat");

        aliasAttribute(MatchRequestFieldImpl.class, "ref", "ref");
        aliasAttribute(MatchRequestFieldImpl.class, "isFiltering", "filtering");

        aliasAttribute(RepeatingFieldImpl.class, "position", "startposition");
        aliasAttribute(RepeatingFieldImpl.class, "repeat", "repeat");

        aliasAttribute(MatchContextListImpl.class, "ref", "ref");

        aliasAttribute(SetFieldSizeImpl.class, "sizeof", "sizeof");
        aliasAttribute(SetFieldSizeImpl.class, "unit", "unit");
        aliasAttribute(SetFieldSizeImpl.class, "lengthOffset", "length-offset");

        aliasAttribute(SwitchFieldImpl.class, "packageName", "package");

        aliasAttribute(CaseImpl.class, "value", "value");
        aliasAttribute(CaseImpl.class, "action", "action");
        aliasAttribute(CaseImpl.class, "exception", "exception");

        aliasAttribute(DefaultImpl.class, "action", "action");
        aliasAttribute(DefaultImpl.class, "exception", "exception");

        aliasAttribute(SetSessionFieldImpl.class, "param", "param");
        aliasAttribute(SetSessionFieldImpl.class, "ref", "ref");
        aliasAttribute(SetSessionFieldImpl.class, "value", "value");
        aliasAttribute(SetSessionFieldImpl.class, "position", "position");
        aliasAttribute(SetSessionFieldImpl.class, "length", "length");
    }

    /**
     * Implicit maps and collections let items appear as direct children of their owner with no
     * wrapping element. Each map entry is keyed by the named field of the item. For example, a
     * property element with name="x" goes into OdxImpl.properties under key "x", and with a plain
     * Map a later entry with the same key replaces the earlier one.
     */
    private void addImplicitCollections() {
        addImplicitMap(OdxImpl.class, "properties", OdxPropertyImpl.class, "name");
        addImplicitMap(OdxImpl.class, "sessionDefaults", OdxSessionDefaultImpl.class, "param");
        // This overload names the item element explicitly, so "service" children fill
        // servicesByNumber keyed by each service's number attribute.
        addImplicitMap(OdxImpl.class, "servicesByNumber", "service", OdxServiceImpl.class, "number");
        // The key field is id, which addAliasAttribute reads from the "name" attribute, so a
        // transaction written with name="read" is stored under key "read".
        addImplicitMap(OdxServiceImpl.class, "odxTransactionsByName", OdxTransactionImpl.class, "id");
        addImplicitMap(OdxServiceImpl.class, "properties", OdxPropertyImpl.class, "name");
        // Children of a request that do not match another field are appended to elements in
        // document order; the same applies to the response, the response groups and the repeating
        // field below.
        addImplicitCollection(OdxRequestImpl.class, "elements");
        addImplicitCollection(ContainerFieldImpl.class, "container");

        addImplicitCollection(PositiveResponses.class, "elements");
        addImplicitCollection(NegativeResponses.class, "elements");
        addImplicitCollection(OdxResponseImpl.class, "elements");
        addImplicitCollection(SwitchFieldImpl.class, "cases");
        addImplicitCollection(RepeatingFieldImpl.class, "elements");
    }

    /**
     * XStream selects a converter by asking each one whether it accepts the type. At equal
     * priority it tries the most recently registered one first, so these converters take
     * precedence over the built-in ones for the types they accept. The element, root and service
     * converters receive this instance's mapper and reflection provider, so they see the aliases
     * and attribute mappings configured here.
     */
    private void registerConverters() {
        registerConverter(new OdxElementConverter( this.getMapper(), this.getReflectionProvider() ));
        registerConverter(new OdxElementFieldsConverter());
        registerConverter(new CaseActionEnumConverter());
        registerConverter(new OdxRootConverter( this.getMapper(),   getReflectionProvider() ));
        registerConverter(new OdxServiceConverter( this.getMapper(), getReflectionProvider() ));
        registerConverter(new ByteArrayConverter());
        registerConverter(new SubstitutionStringConverter());
    }

    /**
     * These map child elements of a transaction onto fields whose Java names differ; unlike
     * aliasAttribute they keep the values as child elements.
     */
    private void addAliasFields() {
        aliasField("request", OdxTransactionImpl.class, "odxRequest");
        aliasField("positive-responses", OdxTransactionImpl.class, "positiveResponses");
        aliasField("negative-responses", OdxTransactionImpl.class, "negativeResponses");
    }

    /**
     * Each call names the concrete class to build when a field or collection item is declared as
     * an interface. For example, a field typed OdxTransaction is filled with an
     * OdxTransactionImpl. When writing, an object of the default class is written without an extra
     * class attribute.
     */
    private void addDefaultImplementations() {
        addDefaultImplementation(OdxImpl.class, Odx.class);
        addDefaultImplementation(NegativeResponses.class, OdxNegResponses.class);
        addDefaultImplementation(PositiveResponses.class, OdxPosResponses.class);
        addDefaultImplementation(OdxPropertyImpl.class, OdxProperty.class);
        addDefaultImplementation(OdxRequestImpl.class, OdxRequest.class);
        addDefaultImplementation(OdxResponseImpl.class, OdxResponse.class);
        addDefaultImplementation(OdxEnvelopeImpl.class, OdxEnvelope.class);
        addDefaultImplementation(OdxServiceImpl.class, OdxService.class);
        addDefaultImplementation(OdxSessionDefaultImpl.class, OdxSessionDefault.class);
        addDefaultImplementation(OdxTransactionImpl.class, OdxTransaction.class);
        addDefaultImplementation(CaseImpl.class, Case.class);
        addDefaultImplementation(ChecksumFieldImpl.class, ChecksumField.class);
        addDefaultImplementation(ConstantFieldImpl.class, ConstantField.class);
        addDefaultImplementation(ContainerFieldImpl.class, ContainerField.class);
        addDefaultImplementation(DefaultImpl.class, Default.class);
        addDefaultImplementation(GetContextFieldImpl.class, GetContextField.class);
        addDefaultImplementation(GetContextListFieldImpl.class, GetContextListField.class);
        addDefaultImplementation(IncludeServiceRequestImpl.class, IncludeServiceRequest.class);
        addDefaultImplementation(IncludeServiceResponseImpl.class, IncludeServiceResponse.class);
        addDefaultImplementation(MatchContextListImpl.class, MatchContextList.class);
        addDefaultImplementation(MatchRequestFieldImpl.class, MatchRequestField.class);
        addDefaultImplementation(OdxElementImpl.class, OdxFieldElement.class);
        addDefaultImplementation(PutContextFieldImpl.class, PutContextField.class);
        addDefaultImplementation(PutContextValueImpl.class, PutContextValue.class);
        addDefaultImplementation(RepeatingFieldImpl.class, RepeatingField.class);
        addDefaultImplementation(SetFieldSizeImpl.class, SetFieldSize.class);
        addDefaultImplementation(SetSessionFieldImpl.class, SetSessionField.class);
        addDefaultImplementation(SizeOfFieldImpl.class, SizeOfField.class);
        // SubstitutionStringImpl has no element alias in addAliases, so this default supplies the
        // concrete class wherever the SubstitutionString interface is the declared type.
        addDefaultImplementation(SubstitutionStringImpl.class, SubstitutionString.class);
        addDefaultImplementation(SwitchFieldImpl.class, SwitchField.class);
        addDefaultImplementation(ValidateChecksumFieldImpl.class, ValidateChecksumField.class);
        addDefaultImplementation(ValueFieldImpl.class, ValueField.class);
    }
}
