/*
 * Reads MDL2 XML into a MasterDidList2Impl model and writes that model into a resource store
 * through a ResourceCreator. loadModel parses with one shared, statically configured Mdl2XStream.
 * serializeModel stores entries in a fixed order: a version entry, converters by id, DIDs by id,
 * signals, then commands. Each signal and command goes under one primary key plus secondary keys
 * that point back at it. The creator is closed at the end of serializeModel, so it cannot take
 * further entries afterwards.
 */
package com.melbevan.fdrs.comms.rnd.dbc.mdl2;

import com.melbevan.fdrs.comms.rnd.dbc.api.exceptions.ModelException;
import com.melbevan.fdrs.comms.rnd.dbc.base.AbstractSerializer;
import com.melbevan.fdrs.comms.rnd.dbc.base.AbstractSerializerFactory;
import com.melbevan.fdrs.comms.rnd.model.mdl2.api.Converter;
import com.melbevan.fdrs.comms.rnd.model.mdl2.api.Did;
import com.melbevan.fdrs.comms.rnd.model.mdl2.api.MasterDidList2;
import com.melbevan.fdrs.comms.rnd.model.mdl2.api.SignalType;
import com.melbevan.fdrs.comms.rnd.model.mdl2.pojo.MasterDidList2Impl;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceCreator;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceException;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKey;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceKeyDuplicateException;
import com.melbevan.fdrs.comms.rnd.resource.base.VersionKey;
import com.melbevan.fdrs.comms.rnd.resource.mdl2.key.CommandKey;
import com.melbevan.fdrs.comms.rnd.resource.mdl2.key.CommandKeyByMdlIdAndComplexToolId;
import com.melbevan.fdrs.comms.rnd.resource.mdl2.key.CommandKeyByModuleAddress;
import com.melbevan.fdrs.comms.rnd.resource.mdl2.key.ConverterKeyById;
import com.melbevan.fdrs.comms.rnd.resource.mdl2.key.DidKeyById;
import com.melbevan.fdrs.comms.rnd.resource.mdl2.key.SignalKeyByDidAndSignalIdAndLsbAndMsb;
import com.melbevan.fdrs.comms.rnd.resource.mdl2.key.SignalKeyByMdlIdAndComplexToolId;
import com.melbevan.fdrs.comms.rnd.resource.mdl2.key.SignalKeyByModuleAddress;
import com.melbevan.fdrs.comms.rnd.resource.mdl2.key.SignalKeyBySpec;
import com.melbevan.fdrs.comms.rnd.resource.mdl2.key.SignalsKeyByDidNameAndSignalId;
import com.melbevan.fdrs.comms.rnd.resource.mdl2.key.SubfieldsKeyByDidId;
import com.melbevan.fdrs.core.model.common.impl.VersionImpl;
import com.melbevan.fdrs.masterlists.Command;
import com.melbevan.fdrs.masterlists.ComplexTool;
import com.melbevan.fdrs.masterlists.Module;
import com.thoughtworks.xstream.mapper.MapperWrapper;

import java.io.InputStream;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Mdl2Serializer extends AbstractSerializer {

  private static final Logger LOG = LoggerFactory.getLogger(Mdl2Serializer.class);

  private static final Mdl2XStream XSTREAM;

  static {
    // The anonymous subclass wraps XStream's mapper. XStream reports an element that matches no
    // field as defined in Object, so returning false there skips unknown elements in the file
    // instead of failing the whole load.
    XSTREAM = new Mdl2XStream() {
      @Override
      protected MapperWrapper wrapMapper(MapperWrapper next) {
        return new MapperWrapper(next) {
          @Override
          public boolean shouldSerializeMember(@SuppressWarnings("rawtypes") Class definedIn, String fieldName) {
            if (definedIn == Object.class) {
              return false;
            }
            return super.shouldSerializeMember(definedIn, fieldName);
          }
        };
      }
    };
    // Classes named in the XML are resolved through the loader that loaded the model pojos, not
    // the thread context loader.
    XSTREAM.setClassLoader(MasterDidList2Impl.class.getClassLoader());
  }

  /**
   * Stored under the VersionKey and returned by both serializeModel and getVersion, so all three
   * always carry the same number.
   */
  private static final int serializerVersion = 1;

  public Mdl2Serializer(AbstractSerializerFactory abstractSerializerFactory, URI uri) {
    super(abstractSerializerFactory, uri);
  }

  @Override
  protected Object loadModel(InputStream inputStream) {
    // Mdl2XStream.fromXML returns null on a read or parse error instead of throwing. A null model
    // then fails the instanceof check in serializeModel and becomes a ModelException.
    return XSTREAM.fromXML(inputStream);
  }

  @Override
  protected int serializeModel(Object model, ResourceCreator resourceCreator) throws ResourceException, ModelException {

    // The check is against the concrete pojo class, so other MasterDidList2 implementations and
    // null are rejected alike.
    if(!(model instanceof MasterDidList2Impl)) {
      throw new ModelException("Attempt to serialize unsupported model by MDL2 Serializer");
    }

    MasterDidList2 mdl2 = (MasterDidList2)model;

    resourceCreator.putPrimaryKeyMdl2(new VersionKey(serializerVersion), new VersionImpl(1.0));

    for (Converter converter : mdl2.getConverters().getConverter()) {
      resourceCreator.putPrimaryKeyMdl2(new ConverterKeyById(String.valueOf(converter.getId())), converter);
    }

    for (Did did : mdl2.getDids().getDid()) {
      resourceCreator.putPrimaryKeyMdl2(new DidKeyById(did.getId()), did);
    }

    for (SignalType signal : mdl2.getSignals().getSignal()) {
      SignalsKeyByDidNameAndSignalId primaryKey = new SignalsKeyByDidNameAndSignalId(signal.getDidName(), signal.getSignalId());
      try {
        resourceCreator.putPrimaryKeyMdl2(primaryKey, signal);
      }
      catch (ResourceKeyDuplicateException e) {// key already taken: extend the signal id with spec, lsb and msb
        primaryKey = new SignalsKeyByDidNameAndSignalId(signal.getDidName(), signal.getSignalId() + "_" + signal.getSpec() + "_" + signal.getLsb() + "_" + signal.getMsb());
        // The extended key is not retried: if it is also taken, the exception leaves
        // serializeModel. Example: a second signal with did name D1, signal id S, spec A, lsb 0
        // and msb 7 is stored under D1 and S_A_0_7.
        resourceCreator.putPrimaryKeyMdl2(primaryKey, signal);
        LOG.debug("Duplicate primary key detected. " + e.getMessage());
      }
      // Every secondary key below points at primaryKey. After a duplicate this is the extended
      // key, so lookups reach the signal that was actually stored.
      resourceCreator.putSecondaryKey(new SignalKeyBySpec(signal.getSpec()), primaryKey);
      for (Module module : signal.getModules().getModules()) {
        resourceCreator.putSecondaryKey(new SignalKeyByModuleAddress(module.getNodeAddress()), primaryKey);
      }
      resourceCreator.putSecondaryKey(new SubfieldsKeyByDidId(signal.getDidName()), primaryKey);
      for (ComplexTool complexTool : signal.getComplexTools().getComplexTools()) {
        resourceCreator.putSecondaryKey(new SignalKeyByMdlIdAndComplexToolId(String.valueOf(signal.getMdlId()), complexTool.getId()), primaryKey);
      }
      // Uses the unextended signal id, so two signals that share a DID name and signal id still
      // differ here by lsb and msb.
      resourceCreator.putSecondaryKey(new SignalKeyByDidAndSignalIdAndLsbAndMsb(signal.getDidName(), signal.getSignalId(), String.valueOf(signal.getLsb()), String.valueOf(signal.getMsb())), primaryKey);
    }

    int primaryKeyCounter = 0;
    Map<Command, Integer> commandIds = new HashMap<>();
    for (Command command : mdl2.getCommands().getCommand()) {
      // Commands have no id of their own, so keys are their positions in the list: 0 for the
      // first, 1 for the second, and so on.
      ResourceKey primaryKey = new CommandKey(primaryKeyCounter);
      resourceCreator.putPrimaryKeyMdl2(primaryKey, command);
      commandIds.put(command, primaryKeyCounter);
      for (Module module : command.getModules().getModules()) {
        resourceCreator.putSecondaryKey(new CommandKeyByModuleAddress(module.getNodeAddress()), primaryKey);
      }
      for (ComplexTool complexTool : command.getComplexTools().getComplexTools()) {
        resourceCreator.putSecondaryKey(new CommandKeyByMdlIdAndComplexToolId(String.valueOf(command.getMdlId()), complexTool.getId()), primaryKey);
      }
      primaryKeyCounter++;
    }

    // Closes only after every primary and secondary key has been put; any put moved below this
    // line would go to a closed creator.
    resourceCreator.close();

    return serializerVersion;
  }

  @Override
  public int getVersion() {
    return serializerVersion;
  }

}
