/*
 * Extends XStream to read MDL XML into the model's implementation classes. The constructor picks a
 * StAX driver that leaves names unescaped and turns on XStream's default type security with the
 * model packages allowed. It then runs configure, which registers aliases, attribute mappings,
 * field names, implicit lists and default implementations for interface-typed fields. fromXML on a
 * stream buffers the whole input, parses it, and turns I/O or XStream failures into a logged null.
 * Single-value converters registered with a priority are wrapped so that their input text is
 * trimmed first.
 */
package com.melbevan.fdrs.comms.rnd.dbc.mdl;

import com.melbevan.fdrs.comms.rnd.model.masterlists.impl.ComplexToolImpl;
import com.melbevan.fdrs.comms.rnd.model.masterlists.impl.ComplexToolsImpl;
import com.melbevan.fdrs.comms.rnd.model.masterlists.impl.ModuleImpl;
import com.melbevan.fdrs.comms.rnd.model.masterlists.impl.ParameterImpl;
import com.melbevan.fdrs.comms.rnd.model.masterlists.impl.ParameterOverrideImpl;
import com.melbevan.fdrs.comms.rnd.model.masterlists.impl.ParameterSetImpl;
import com.melbevan.fdrs.comms.rnd.model.mdl.pojo.CommandImpl;
import com.melbevan.fdrs.comms.rnd.model.mdl.pojo.MasterDidListImpl;
import com.melbevan.fdrs.comms.rnd.model.mdl.pojo.ModulesImpl;
import com.melbevan.fdrs.comms.rnd.model.mdl.pojo.SignalImpl;
import com.melbevan.fdrs.masterlists.Command;
import com.melbevan.fdrs.masterlists.ComplexTool;
import com.melbevan.fdrs.masterlists.ComplexTools;
import com.melbevan.fdrs.masterlists.MasterDidList;
import com.melbevan.fdrs.masterlists.Module;
import com.melbevan.fdrs.masterlists.Modules;
import com.melbevan.fdrs.masterlists.Parameter;
import com.melbevan.fdrs.masterlists.ParameterSet;
import com.melbevan.fdrs.masterlists.Signal;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.XStreamException;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.SingleValueConverter;
import com.thoughtworks.xstream.converters.SingleValueConverterWrapper;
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

public class MdlXStream
    extends XStream
{

    private static final Logger LOG = LoggerFactory.getLogger( MdlXStream.class );

    public MdlXStream()
    {
        // NoNameCoder passes element and attribute names through unchanged, so they escape
        // XStream's default escaping of characters such as underscore.
        super( new StaxDriver( new NoNameCoder() ) );
        // A file may name only this model's types and the plain types XStream allows.
        XStream.setupDefaultSecurity( this );
        // A trailing ** matches the package and every subpackage below it, so the input may name
        // any class under these three packages.
        allowTypesByWildcard( new String[] {
                "com.melbevan.fdrs.comms.rnd.model.masterlists.**",
                "com.melbevan.fdrs.comms.rnd.model.mdl.**",
                "com.melbevan.fdrs.masterlists.**"
        } );
        configure();
    }

    @Override
    public Object fromXML( final InputStream inputStream )
    {
        try
        {
            // The whole stream is copied into memory first, so a read failure surfaces as
            // IOException before any parsing starts; the input stream is not closed here.
            final ByteArrayOutputStream baos = new ByteArrayOutputStream();
            IOUtils.copy( inputStream, baos );
            final byte[] bytes = baos.toByteArray();
            return super.fromXML( new ByteArrayInputStream( bytes ) );
        }
        catch( IOException | XStreamException e )
        {
            // Callers get null instead of an exception, and MdlSerializer.loadModel passes that
            // null on.
            LOG.error( "Unable to load MDL file", e );
            return null;
        }
    }

    @Override
    public Object fromXML( final File mdlFile )
    {
        // Unlike the stream overload, this one has no catch, so XStream exceptions from a file
        // reach the caller.
        return super.fromXML( mdlFile );
    }

    @Override
    public void registerConverter( final Converter converter )
    {
        super.registerConverter( converter );
    }

    private void configure()
    {
        addAliases();
        addAliasAttribute();
        addAliasFields();
        addImplicitCollections();
        registerConverters();
        addDefaultImplementations();
    }

    private void addAliases()
    {
        // Maps element names to classes; for example, a root master-did-list element becomes a
        // MasterDidListImpl and each signal element a SignalImpl.
        alias( "master-did-list", MasterDidListImpl.class );
        alias( "command", CommandImpl.class );
        alias( "modules", ModulesImpl.class );
        alias( "module", ModuleImpl.class );
        alias( "complex-tools", ComplexToolsImpl.class );
        alias( "complex-tool", ComplexToolImpl.class );
        alias( "parameter-set", ParameterSetImpl.class );
        alias( "parameter", ParameterImpl.class );
        alias( "override", ParameterOverrideImpl.class );
        alias( "signal", SignalImpl.class );
    }

    private void addAliasAttribute()
    {
        // aliasAttribute both renames the field and reads it from an XML attribute, which is why
        // fields such as lsb are listed under their own names; a signal element carries mdl-id,
        // signal-id, lsb, msb, spec and did-name as attributes.
        aliasAttribute( SignalImpl.class, "mdlId", "mdl-id" );
        aliasAttribute( SignalImpl.class, "signalId", "signal-id" );
        aliasAttribute( SignalImpl.class, "lsb", "lsb" );
        aliasAttribute( SignalImpl.class, "msb", "msb" );
        aliasAttribute( SignalImpl.class, "spec", "spec" );
        aliasAttribute( SignalImpl.class, "didName", "did-name" );

        aliasAttribute( ModuleImpl.class, "nodeAddress", "node-address" );

        aliasAttribute( ComplexToolImpl.class, "id", "id" );
        aliasAttribute( ParameterImpl.class, "id", "id" );
        aliasAttribute( ParameterImpl.class, "type", "type" );
        aliasAttribute( ParameterImpl.class, "value", "value" );

        aliasAttribute( ParameterOverrideImpl.class, "prodspecUid", "prodspec-uid" );
        aliasAttribute( ParameterOverrideImpl.class, "uid", "uid" );
        aliasAttribute( ParameterOverrideImpl.class, "enabled", "enabled" );

        aliasAttribute( CommandImpl.class, "mdlId", "mdl-id" );
        aliasAttribute( CommandImpl.class, "cmdName", "cmd-name" );
        aliasAttribute( CommandImpl.class, "signalId", "signal-id" );
        aliasAttribute( CommandImpl.class, "lsb", "lsb" );
        aliasAttribute( CommandImpl.class, "msb", "msb" );
        aliasAttribute( CommandImpl.class, "spec", "spec" );
    }

    private void addImplicitCollections()
    {
        // Signals and commands sit directly under the root with no wrapping element; the item type
        // sends each signal element into signals and each command element into commands.
        addImplicitCollection( MasterDidListImpl.class, "signals", SignalImpl.class );
        addImplicitCollection( MasterDidListImpl.class, "commands", CommandImpl.class );
        // Without an item type, every child element of these containers is added to the named
        // list.
        addImplicitCollection( ModulesImpl.class, "modules" );
        addImplicitCollection( ComplexToolsImpl.class, "complexTools" );
        addImplicitCollection( ParameterSetImpl.class, "parameters" );
        addImplicitCollection( ComplexToolImpl.class, "overrides" );
    }

    @Override
    public void registerConverter( SingleValueConverter converter, int priority )
    {
        // trims values before they are converted
        SingleValueConverter stringPreprocessor = new SingleValueConverterWrapper( converter )
        {

            // Only reading changes; toString still goes to the wrapped converter as is.
            @Override
            public Object fromString( String str )
            {
                if( str != null )
                {
                    return converter.fromString( str.trim() );
                }
                // A null string stays null and never reaches the wrapped converter.
                return null;
            }
        };

        super.registerConverter( stringPreprocessor, priority );
    }

    private void registerConverters()
    {

    }

    private void addAliasFields()
    {
        // The complexTools and parameterSet fields are read from child elements named
        // complex-tools and parameter-set.
        aliasField( "complex-tools", CommandImpl.class, "complexTools" );
        aliasField( "parameter-set", ComplexToolImpl.class, "parameterSet" );
        aliasField( "parameter-set", ParameterOverrideImpl.class, "parameterSet" );
        aliasField( "complex-tools", SignalImpl.class, "complexTools" );
    }

    private void addDefaultImplementations()
    {
        // When a field is declared with one of these interfaces and its element carries no class
        // attribute, XStream builds the paired implementation; for example, a Modules field
        // becomes a ModulesImpl.
        addDefaultImplementation( MasterDidListImpl.class, MasterDidList.class );
        addDefaultImplementation( CommandImpl.class, Command.class );
        addDefaultImplementation( ModulesImpl.class, Modules.class );
        addDefaultImplementation( ModuleImpl.class, Module.class );
        addDefaultImplementation( ComplexToolsImpl.class, ComplexTools.class );
        addDefaultImplementation( ComplexToolImpl.class, ComplexTool.class );
        addDefaultImplementation( ParameterSetImpl.class, ParameterSet.class );
        addDefaultImplementation( ParameterImpl.class, Parameter.class );
        addDefaultImplementation( SignalImpl.class, Signal.class );
    }
}
