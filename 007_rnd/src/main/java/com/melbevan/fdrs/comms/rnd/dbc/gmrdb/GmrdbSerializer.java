/*
 * Loads GMRDB XML into a GmrdbImpl and writes that model out as keyed entries through a
 * ResourceCreator. loadModel and serializeModel override AbstractSerializer hooks and share one
 * statically configured XStream. serializeModel writes a version entry first, then one entry per
 * ECU, DTC, DID and routine, and closes the creator last.
 */
package com.melbevan.fdrs.comms.rnd.dbc.gmrdb;

import com.melbevan.fdrs.comms.rnd.dbc.api.exceptions.ModelException;
import com.melbevan.fdrs.comms.rnd.dbc.base.AbstractSerializer;
import com.melbevan.fdrs.comms.rnd.dbc.base.AbstractSerializerFactory;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.api.Ecu;
import com.melbevan.fdrs.comms.rnd.model.gmrdb.pojo.GmrdbImpl;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceCreator;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceException;
import com.melbevan.fdrs.comms.rnd.resource.base.VersionKey;
import com.melbevan.fdrs.comms.rnd.resource.gmrdb.key.DidKeyByNumber;
import com.melbevan.fdrs.comms.rnd.resource.gmrdb.key.DtcKeyByNumber;
import com.melbevan.fdrs.comms.rnd.resource.gmrdb.key.EcuKeyByAddress;
import com.melbevan.fdrs.comms.rnd.resource.gmrdb.key.RoutineKeyByNumber;
import com.melbevan.fdrs.core.model.common.api.Did;
import com.melbevan.fdrs.core.model.common.api.Dtc;
import com.melbevan.fdrs.core.model.common.api.Routine;
import com.melbevan.fdrs.core.model.common.impl.VersionImpl;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.mapper.MapperWrapper;

import java.io.InputStream;
import java.net.URI;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GmrdbSerializer extends AbstractSerializer
{
    private static final Logger    LOG         = LoggerFactory.getLogger( GmrdbSerializer.class );
    /**
     * One XStream instance is shared by every GmrdbSerializer. Its mapper is wrapped so that no
     * member reported as declared in Object is mapped. XStream reports Object.class when an XML
     * element matches no field, so such elements are skipped instead of failing the read.
     */
    private static final XStream   XSTREAM     = new GmrdbXStream()
    {
        @Override
        protected MapperWrapper wrapMapper( MapperWrapper next )
        {
            return new MapperWrapper( next )
            {
                @Override
                @SuppressWarnings( "rawtypes" )
                public boolean shouldSerializeMember( Class definedIn, String fieldName )
                {
                    if( definedIn == Object.class )
                    {
                        return false;
                    }
                    return super.shouldSerializeMember( definedIn, fieldName );
                }
            };
        }
    };
    private static final int       serializerVersion = 1;

    static
    {
        // Classes named in the XML are resolved through the loader that loaded this class rather
        // than through XStream's default loader.
        XSTREAM.setClassLoader( GmrdbSerializer.class.getClassLoader() );
    }

    public GmrdbSerializer( AbstractSerializerFactory abstractSerializerFactory, URI uri )
    {
        super( abstractSerializerFactory, uri );
    }

    @Override
    protected Object loadModel( InputStream inputStream )
    {
        // GmrdbXStream.fromXML returns null when reading or parsing fails, and the cast lets null
        // through, so this method then returns null. A root element that maps to another class
        // gives a ClassCastException.
        return (GmrdbImpl) XSTREAM.fromXML( inputStream );
    }

    @Override
    protected int serializeModel( Object model, ResourceCreator resourceCreator ) throws ResourceException,
            ModelException
    {
        // Any model other than a GmrdbImpl, null included, is rejected before anything is written.
        if( !( model instanceof GmrdbImpl ) )
        {
            throw new ModelException( "Attempt to serialize unsupported model by GMRDB Serializer" );
        }

        GmrdbImpl gmrdb = (GmrdbImpl) model;

        resourceCreator.putPrimaryKey( new VersionKey( 1 ), new VersionImpl( 1.0 ) );

        for( Ecu ecu : gmrdb.getEcus().getEcus() )
        {
            // An ECU whose CAN reception ID is 0 gets no entry and cannot be found by address.
            // Every DTC, DID and routine below is stored whatever its number.
            if( ecu.getCanReceptionId() != 0L )
            {
                resourceCreator.putPrimaryKey( new EcuKeyByAddress( ecu.getCanReceptionId() ), ecu );
            }
        }

        for( Dtc dtc : gmrdb.getDiagnosticTroubleCodes().getDtc() )
        {
            resourceCreator.putPrimaryKey( new DtcKeyByNumber( dtc.getNumber() ), dtc );
        }

        for( Did did : gmrdb.getDataIdentifiers().getDid() )
        {
            resourceCreator.putPrimaryKey( new DidKeyByNumber( did.getNumber() ), did );
        }

        for( Routine routine : gmrdb.getRoutineIdentifiers().getRoutine() )
        {
            resourceCreator.putPrimaryKey( new RoutineKeyByNumber( routine.getNumber() ), routine );
        }

        // Closing comes after every put, so all entries are in place before the creator is closed.
        resourceCreator.close();
        return 1;
    }

    @Override
    public int getVersion()
    {
        return serializerVersion;
    }
}
