/*
 * Loads a master DID list from XML through one shared, statically configured MdlXStream, and
 * writes its signals and commands into a resource store through a ResourceCreator. serializeModel
 * first stores a version record. It then walks the signals in list order, giving each a SignalKey
 * numbered from 0 and pointing several secondary keys at it, and does the same for commands with a
 * separate counter and fewer secondary keys. On a successful run the creator is closed at the end,
 * so one call fills and finishes one store.
 */
package com.melbevan.fdrs.comms.rnd.dbc.mdl;

import com.melbevan.fdrs.comms.rnd.dbc.api.exceptions.ModelException;
import com.melbevan.fdrs.comms.rnd.dbc.base.AbstractSerializer;
import com.melbevan.fdrs.comms.rnd.dbc.base.AbstractSerializerFactory;
import com.melbevan.fdrs.comms.rnd.model.mdl.pojo.MasterDidListImpl;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceCreator;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceException;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.base.VersionKey;
import com.melbevan.fdrs.comms.rnd.resource.mdl.key.CommandKey;
import com.melbevan.fdrs.comms.rnd.resource.mdl.key.CommandKeyByMdlIdAndComplexToolId;
import com.melbevan.fdrs.comms.rnd.resource.mdl.key.CommandKeyByModuleAddress;
import com.melbevan.fdrs.comms.rnd.resource.mdl.key.SignalKey;
import com.melbevan.fdrs.comms.rnd.resource.mdl.key.SignalKeyByDidAndSignalIdAndLsbAndMsb;
import com.melbevan.fdrs.comms.rnd.resource.mdl.key.SignalKeyByMdlIdAndComplexToolId;
import com.melbevan.fdrs.comms.rnd.resource.mdl.key.SignalKeyByModuleAddress;
import com.melbevan.fdrs.comms.rnd.resource.mdl.key.SignalKeyBySpec;
import com.melbevan.fdrs.core.model.common.impl.VersionImpl;
import com.melbevan.fdrs.masterlists.Command;
import com.melbevan.fdrs.masterlists.ComplexTool;
import com.melbevan.fdrs.masterlists.MasterDidList;
import com.melbevan.fdrs.masterlists.Module;
import com.melbevan.fdrs.masterlists.Signal;
import com.thoughtworks.xstream.mapper.MapperWrapper;

import java.io.InputStream;
import java.net.URI;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MdlSerializer
    extends AbstractSerializer
{
    private static final Logger LOG = LoggerFactory.getLogger( MdlSerializer.class );
    /**
     * One XStream is shared by every MdlSerializer; its mapper is wrapped so the member filter
     * below runs ahead of the normal mapper chain.
     */
    private static final MdlXStream XSTREAM = new MdlXStream()
    {
        @Override
        protected MapperWrapper wrapMapper( MapperWrapper next )
        {
            return new MapperWrapper( next )
            {
                @Override
                public boolean shouldSerializeMember( Class definedIn, String fieldName )
                {
                    // members declared on Object are skipped
                    if( definedIn == Object.class )
                    {
                        return false;
                    }
                    // Any member not declared on Object falls through to the wrapped mapper's
                    // usual decision.
                    return super.shouldSerializeMember( definedIn, fieldName );
                }
            };
        }
    };
    /**
     * The same number is written as the VersionKey into each store and returned by getVersion, so
     * the two agree.
     */
    private static final int serializerVersion = 1;

    static
    {
        // XStream resolves the class names it meets in the XML through this loader, the one that
        // loaded the model classes; this runs once, when the class is initialised, before any
        // load.
        XSTREAM.setClassLoader( MasterDidListImpl.class.getClassLoader() );
    }

    public MdlSerializer( AbstractSerializerFactory abstractSerializerFactory, URI uri )
    {
        super( abstractSerializerFactory, uri );
    }

    @Override
    protected MasterDidListImpl loadModel( InputStream inputStream )
    {
        // Returns null when MdlXStream.fromXML returns null after a read or parse error; a root
        // element that maps to any other type fails the cast with ClassCastException.
        return (MasterDidListImpl)XSTREAM.fromXML( inputStream );
    }

    protected int serializeModel( Object model, ResourceCreator resourceCreator )
        throws ResourceException, ModelException
    {
        // A null model also fails this test, so it is rejected with ModelException before anything
        // is written to the store.
        if( !(model instanceof MasterDidListImpl) )
        {
            throw new ModelException( "Attempt to serialize unsupported model by MDL Serializer" );
        }
        // save our serializer version id
        resourceCreator.putPrimaryKey( new VersionKey( serializerVersion ), new VersionImpl( 1.0 ) );

        final MasterDidList masterDidList = (MasterDidList)model;
        // model to primary key mapping
        final Map<Signal, Integer> signalIds = new HashMap<>();
        // Example: with three signals the keys are SignalKey 0, 1 and 2, in list order; the
        // counter advances only at the bottom of the loop, after all keys for that signal are
        // written.
        int signalId = 0;
        // index signals for search and querying
        final List<Signal> signals = masterDidList.getSignals();
        // A null signal list writes no signal keys, and the commands below are still indexed.
        if( signals != null )
        {
            for( final Signal signal : signals )
            {
                // Creates primary key, saves it and register indexes
                final ResourceKey primaryKey = new SignalKey( signalId );
                // The primary key is stored before any secondary key that points at it.
                resourceCreator.putPrimaryKey( primaryKey, signal );
                signalIds.put( signal, signalId );
                // create all secondary indexes for Signal model element
                // by SPEC
                resourceCreator.putSecondaryKey( new SignalKeyBySpec( signal.getSpec() ), primaryKey );
                // by all used modules
                for( final Module module : signal.getModules().getModules() )
                {
                    // One secondary key per module, so a signal used by modules at two node
                    // addresses can be found under either; neither the Modules object nor its list
                    // is null-checked here, so a null from either throws NullPointerException.
                    resourceCreator.putSecondaryKey( new SignalKeyByModuleAddress( module.getNodeAddress() ),
                                                     primaryKey );
                }
                // by DID name, signal id, lsb and msb
                resourceCreator.putSecondaryKey( new SignalKeyByDidAndSignalIdAndLsbAndMsb( signal.getDidName(),
                                                                                            signal.getSignalId(),
                                                                                            String.valueOf( signal.getLsb() ),
                                                                                            String.valueOf( signal.getMsb() ) ),
                                                 primaryKey );
                // by complex tool usage
                for( final ComplexTool complexTool : signal.getComplexTools().getComplexTools() )
                {
                    // One key per complex tool, pairing the signal's MDL id as text with that
                    // tool's id; for example, a signal with MDL id 7 used by two tools gets two
                    // keys, both carrying "7".
                    resourceCreator.putSecondaryKey( new SignalKeyByMdlIdAndComplexToolId( String.valueOf( signal.getMdlId() ),
                                                                                              complexTool.getId() ),
                                                      primaryKey );
                }
                signalId++;
            }
        }
        // index commands
        final Map<Command, Integer> commandIds = new HashMap<>();
        // Commands have their own counter, starting again at 0, so CommandKey 0 and SignalKey 0
        // can both exist.
        int commandId = 0;
        final List<Command> commands = masterDidList.getCommands();
        if( commands != null )
        {
            for( final Command command : commands )
            {
                final ResourceKey primaryKey = new CommandKey( commandId );
                resourceCreator.putPrimaryKey( primaryKey, command );
                commandIds.put( command, commandId );
                // create all secondary indexes for Command model element
                // by all used modules
                for( final Module module : command.getModules().getModules() )
                {
                    // As for signals, one key per module node address; commands get no spec or
                    // DID-name key.
                    resourceCreator.putSecondaryKey( new CommandKeyByModuleAddress( module.getNodeAddress() ),
                                                     primaryKey );
                }
                // by complex tool usage
                for( final ComplexTool complexTool : command.getComplexTools().getComplexTools() )
                {
                    // Same MDL-id-and-tool pairing as for signals, one key per complex tool.
                    resourceCreator.putSecondaryKey( new CommandKeyByMdlIdAndComplexToolId( String.valueOf( command.getMdlId() ),
                                                                                              complexTool.getId() ),
                                                      primaryKey );
                }
                commandId++;
            }
        }
        // Reached only when every put succeeded; if a put throws, the method leaves before this
        // call and the creator is not closed here.
        resourceCreator.close();
        return 1;
    }

    /**
     * Reports the same value that serializeModel writes as the VersionKey.
     */
    public int getVersion()
    {
        return serializerVersion;
    }
}
