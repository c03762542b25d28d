/*
 * Gives the FST-based object store serialisation base class the two things it asks of a subclass
 * for the MDX model: a class loader and a fixed array of model classes. This subclass keeps no
 * instance state. The constructor only delegates to the base. getFSTConfigClassLoader names the
 * loader that defined MdxRootImpl. getSerialisableClasses builds the list of MDX model
 * implementation classes plus VersionImpl from the core model. When and how these two hooks are
 * called is up to AbstractFstObjectStoreSerialisation, so any change here has to stay consistent
 * with what that base expects from them.
 */
package com.melbevan.fdrs.comms.rnd.store.fst.mdx;

import com.melbevan.fdrs.comms.rnd.store.api.SerialisationException;
import com.melbevan.fdrs.comms.rnd.store.fst.base.AbstractFstObjectStoreSerialisation;
import com.melbevan.fdrs.core.model.common.impl.VersionImpl;
import com.melbevan.fdt.mdx.pojo.impl.AbstractMdxObject;
import com.melbevan.fdt.mdx.pojo.impl.AccessParametersImpl;
import com.melbevan.fdt.mdx.pojo.impl.AdministrationImpl;
import com.melbevan.fdt.mdx.pojo.impl.AgedCountImpl;
import com.melbevan.fdt.mdx.pojo.impl.AgingCounterImpl;
import com.melbevan.fdt.mdx.pojo.impl.ApplicationDiagnosticsImpl;
import com.melbevan.fdt.mdx.pojo.impl.ApplicationLayerImpl;
import com.melbevan.fdt.mdx.pojo.impl.ApplicationLayerTimingParametersImpl;
import com.melbevan.fdt.mdx.pojo.impl.AsciiParametersImpl;
import com.melbevan.fdt.mdx.pojo.impl.BcdParametersImpl;
import com.melbevan.fdt.mdx.pojo.impl.BootloaderDiagnosticsImpl;
import com.melbevan.fdt.mdx.pojo.impl.BsImpl;
import com.melbevan.fdt.mdx.pojo.impl.CdidImpl;
import com.melbevan.fdt.mdx.pojo.impl.CdpMsbImpl;
import com.melbevan.fdt.mdx.pojo.impl.CmdAccessParametersImpl;
import com.melbevan.fdt.mdx.pojo.impl.CmdImpl;
import com.melbevan.fdt.mdx.pojo.impl.CmdParamImpl;
import com.melbevan.fdt.mdx.pojo.impl.CmdRequestParametersImpl;
import com.melbevan.fdt.mdx.pojo.impl.CmdResponseParametersImpl;
import com.melbevan.fdt.mdx.pojo.impl.CmdStartParametersImpl;
import com.melbevan.fdt.mdx.pojo.impl.CommandIdentifiersImpl;
import com.melbevan.fdt.mdx.pojo.impl.ConfigurationDataImpl;
import com.melbevan.fdt.mdx.pojo.impl.ConnectorImpl;
import com.melbevan.fdt.mdx.pojo.impl.ControlRangeImpl;
import com.melbevan.fdt.mdx.pojo.impl.ControllableImpl;
import com.melbevan.fdt.mdx.pojo.impl.DataDefinitionImpl;
import com.melbevan.fdt.mdx.pojo.impl.DataFormatIdentifierImpl;
import com.melbevan.fdt.mdx.pojo.impl.DataFormatIdentifiersSupportedImpl;
import com.melbevan.fdt.mdx.pojo.impl.DataIdentifiersImpl;
import com.melbevan.fdt.mdx.pojo.impl.DateApprovedImpl;
import com.melbevan.fdt.mdx.pojo.impl.DateImpl;
import com.melbevan.fdt.mdx.pojo.impl.DateWeekImpl;
import com.melbevan.fdt.mdx.pojo.impl.DepRangeImpl;
import com.melbevan.fdt.mdx.pojo.impl.DepValueImpl;
import com.melbevan.fdt.mdx.pojo.impl.DependenciesImpl;
import com.melbevan.fdt.mdx.pojo.impl.DependencyImpl;
import com.melbevan.fdt.mdx.pojo.impl.DependencyValueImpl;
import com.melbevan.fdt.mdx.pojo.impl.DeviationImpl;
import com.melbevan.fdt.mdx.pojo.impl.DiagnosticTroubleCodesImpl;
import com.melbevan.fdt.mdx.pojo.impl.DidAccessParametersImpl;
import com.melbevan.fdt.mdx.pojo.impl.DidImpl;
import com.melbevan.fdt.mdx.pojo.impl.DidsSupportedByFreezeFrameImpl;
import com.melbevan.fdt.mdx.pojo.impl.DidsSupportedBySnapshotImpl;
import com.melbevan.fdt.mdx.pojo.impl.DocumentImpl;
import com.melbevan.fdt.mdx.pojo.impl.DownloadableImpl;
import com.melbevan.fdt.mdx.pojo.impl.DtcContinuousParametersImpl;
import com.melbevan.fdt.mdx.pojo.impl.DtcExtendedDataRecordImpl;
import com.melbevan.fdt.mdx.pojo.impl.DtcExtendedDataRecordsSupportedImpl;
import com.melbevan.fdt.mdx.pojo.impl.DtcFailureInfoImpl;
import com.melbevan.fdt.mdx.pojo.impl.DtcFailureTypeImpl;
import com.melbevan.fdt.mdx.pojo.impl.DtcFailureTypesSupportedImpl;
import com.melbevan.fdt.mdx.pojo.impl.DtcFtbImpl;
import com.melbevan.fdt.mdx.pojo.impl.DtcImpl;
import com.melbevan.fdt.mdx.pojo.impl.DtcOperationCycleImpl;
import com.melbevan.fdt.mdx.pojo.impl.DtcOperationCyclesSupportedImpl;
import com.melbevan.fdt.mdx.pojo.impl.DtcRoutineFailCriteriaImpl;
import com.melbevan.fdt.mdx.pojo.impl.DtcRoutineMonitoringSupportedImpl;
import com.melbevan.fdt.mdx.pojo.impl.DtcSnapshotRecordImpl;
import com.melbevan.fdt.mdx.pojo.impl.DtcSnapshotSupportedImpl;
import com.melbevan.fdt.mdx.pojo.impl.DtcStatusBitImpl;
import com.melbevan.fdt.mdx.pojo.impl.DtcStatusBitsSupportedImpl;
import com.melbevan.fdt.mdx.pojo.impl.DtcStatusFieldImpl;
import com.melbevan.fdt.mdx.pojo.impl.DtcWarningIndicatorImpl;
import com.melbevan.fdt.mdx.pojo.impl.DtcWarningIndicatorsSupportedImpl;
import com.melbevan.fdt.mdx.pojo.impl.EcccDataImpl;
import com.melbevan.fdt.mdx.pojo.impl.EcccParamNumberImpl;
import com.melbevan.fdt.mdx.pojo.impl.EcuDataImpl;
import com.melbevan.fdt.mdx.pojo.impl.EcuNameImpl;
import com.melbevan.fdt.mdx.pojo.impl.EcuShortNameImpl;
import com.melbevan.fdt.mdx.pojo.impl.EnumMemberImpl;
import com.melbevan.fdt.mdx.pojo.impl.EnumeratedParametersImpl;
import com.melbevan.fdt.mdx.pojo.impl.ExtendedDataParametersImpl;
import com.melbevan.fdt.mdx.pojo.impl.FalseAccessDataImpl;
import com.melbevan.fdt.mdx.pojo.impl.FaultRepairInformationImpl;
import com.melbevan.fdt.mdx.pojo.impl.FixedBytesImpl;
import com.melbevan.fdt.mdx.pojo.impl.FreezeFrameRecordDataImpl;
import com.melbevan.fdt.mdx.pojo.impl.FunctionalAddressingSupportedImpl;
import com.melbevan.fdt.mdx.pojo.impl.FunctionalResponderImpl;
import com.melbevan.fdt.mdx.pojo.impl.GccDataImpl;
import com.melbevan.fdt.mdx.pojo.impl.IoControlParameterImpl;
import com.melbevan.fdt.mdx.pojo.impl.JlrvcParmNumberImpl;
import com.melbevan.fdt.mdx.pojo.impl.LegislatedDiagnosticsImpl;
import com.melbevan.fdt.mdx.pojo.impl.MaxMsgSizeImpl;
import com.melbevan.fdt.mdx.pojo.impl.MdxImpl;
import com.melbevan.fdt.mdx.pojo.impl.MdxRootImpl;
import com.melbevan.fdt.mdx.pojo.impl.MemoryAccessParametersImpl;
import com.melbevan.fdt.mdx.pojo.impl.MemoryAreaImpl;
import com.melbevan.fdt.mdx.pojo.impl.MemoryAreasImpl;
import com.melbevan.fdt.mdx.pojo.impl.MemoryParamImpl;
import com.melbevan.fdt.mdx.pojo.impl.MemorySelectionSupportedImpl;
import com.melbevan.fdt.mdx.pojo.impl.MemorySizeParameterImpl;
import com.melbevan.fdt.mdx.pojo.impl.MonitorsImpl;
import com.melbevan.fdt.mdx.pojo.impl.NBsTimeoutImpl;
import com.melbevan.fdt.mdx.pojo.impl.NCrTimeoutImpl;
import com.melbevan.fdt.mdx.pojo.impl.NamedEntityImpl;
import com.melbevan.fdt.mdx.pojo.impl.NegativeResponseCodeImpl;
import com.melbevan.fdt.mdx.pojo.impl.NegativeResponseCodesImpl;
import com.melbevan.fdt.mdx.pojo.impl.NegativeResponseCodesSupportedImpl;
import com.melbevan.fdt.mdx.pojo.impl.NetworkLayerImpl;
import com.melbevan.fdt.mdx.pojo.impl.NoteImpl;
import com.melbevan.fdt.mdx.pojo.impl.NrcImpl;
import com.melbevan.fdt.mdx.pojo.impl.NumericParametersImpl;
import com.melbevan.fdt.mdx.pojo.impl.NumericRangesImpl;
import com.melbevan.fdt.mdx.pojo.impl.OemTestStatusImpl;
import com.melbevan.fdt.mdx.pojo.impl.OnBoardDiagnosticDataImpl;
import com.melbevan.fdt.mdx.pojo.impl.OperationCycleImpl;
import com.melbevan.fdt.mdx.pojo.impl.P2MaxImpl;
import com.melbevan.fdt.mdx.pojo.impl.P2StarMaxImpl;
import com.melbevan.fdt.mdx.pojo.impl.P3MinImpl;
import com.melbevan.fdt.mdx.pojo.impl.P4MaxImpl;
import com.melbevan.fdt.mdx.pojo.impl.P4MinImpl;
import com.melbevan.fdt.mdx.pojo.impl.PeriodicImpl;
import com.melbevan.fdt.mdx.pojo.impl.PhysicalAddressingSupportedImpl;
import com.melbevan.fdt.mdx.pojo.impl.PhysicalAndLinkLayerImpl;
import com.melbevan.fdt.mdx.pojo.impl.PinImpl;
import com.melbevan.fdt.mdx.pojo.impl.PossibleCauseImpl;
import com.melbevan.fdt.mdx.pojo.impl.ProcedureStepImpl;
import com.melbevan.fdt.mdx.pojo.impl.ProtocolImpl;
import com.melbevan.fdt.mdx.pojo.impl.ReadRangeImpl;
import com.melbevan.fdt.mdx.pojo.impl.ReadableTypeImpl;
import com.melbevan.fdt.mdx.pojo.impl.RequestSeedSfImpl;
import com.melbevan.fdt.mdx.pojo.impl.ResolutionImpl;
import com.melbevan.fdt.mdx.pojo.impl.ResultsInvalidationConditionsImpl;
import com.melbevan.fdt.mdx.pojo.impl.RoutineIdentifiersImpl;
import com.melbevan.fdt.mdx.pojo.impl.RoutineImpl;
import com.melbevan.fdt.mdx.pojo.impl.RoutineParamImpl;
import com.melbevan.fdt.mdx.pojo.impl.RoutineRequestParametersImpl;
import com.melbevan.fdt.mdx.pojo.impl.RoutineRequestResultsParametersImpl;
import com.melbevan.fdt.mdx.pojo.impl.RoutineResponseParametersImpl;
import com.melbevan.fdt.mdx.pojo.impl.RoutineStartParametersImpl;
import com.melbevan.fdt.mdx.pojo.impl.RoutineStopParametersImpl;
import com.melbevan.fdt.mdx.pojo.impl.S3ServerTimeoutImpl;
import com.melbevan.fdt.mdx.pojo.impl.ScalableImpl;
import com.melbevan.fdt.mdx.pojo.impl.SecurityDataImpl;
import com.melbevan.fdt.mdx.pojo.impl.SecurityLevelImpl;
import com.melbevan.fdt.mdx.pojo.impl.SecurityLevelsSupportedImpl;
import com.melbevan.fdt.mdx.pojo.impl.SendKeySfImpl;
import com.melbevan.fdt.mdx.pojo.impl.SequenceOfImpl;
import com.melbevan.fdt.mdx.pojo.impl.Service14SpecificParametersImpl;
import com.melbevan.fdt.mdx.pojo.impl.Service19SpecificParametersImpl;
import com.melbevan.fdt.mdx.pojo.impl.Service22SpecificParametersImpl;
import com.melbevan.fdt.mdx.pojo.impl.Service23SpecificParametersImpl;
import com.melbevan.fdt.mdx.pojo.impl.Service2aSpecificParametersImpl;
import com.melbevan.fdt.mdx.pojo.impl.Service2cSpecificParametersImpl;
import com.melbevan.fdt.mdx.pojo.impl.Service2fSpecificParametersImpl;
import com.melbevan.fdt.mdx.pojo.impl.Service34SpecificParametersImpl;
import com.melbevan.fdt.mdx.pojo.impl.Service35SpecificParametersImpl;
import com.melbevan.fdt.mdx.pojo.impl.Service3bSpecificParametersImpl;
import com.melbevan.fdt.mdx.pojo.impl.Service3dSpecificParametersImpl;
import com.melbevan.fdt.mdx.pojo.impl.ServiceImpl;
import com.melbevan.fdt.mdx.pojo.impl.ServicesSupportedImpl;
import com.melbevan.fdt.mdx.pojo.impl.SessionImpl;
import com.melbevan.fdt.mdx.pojo.impl.SessionsSupportedImpl;
import com.melbevan.fdt.mdx.pojo.impl.SnapshotParametersImpl;
import com.melbevan.fdt.mdx.pojo.impl.SnapshotRecordDataImpl;
import com.melbevan.fdt.mdx.pojo.impl.SprSupportedImpl;
import com.melbevan.fdt.mdx.pojo.impl.StMinImpl;
import com.melbevan.fdt.mdx.pojo.impl.SubFieldImpl;
import com.melbevan.fdt.mdx.pojo.impl.SubParmMsbImpl;
import com.melbevan.fdt.mdx.pojo.impl.SubfunctionParameterImpl;
import com.melbevan.fdt.mdx.pojo.impl.SubfunctionsSupportedImpl;
import com.melbevan.fdt.mdx.pojo.impl.SupplierTestStatusImpl;
import com.melbevan.fdt.mdx.pojo.impl.TestRunCriteriaImpl;
import com.melbevan.fdt.mdx.pojo.impl.TestsImpl;
import com.melbevan.fdt.mdx.pojo.impl.TransmissionModeSupportedImpl;
import com.melbevan.fdt.mdx.pojo.impl.UncontrollableEnumValuesImpl;
import com.melbevan.fdt.mdx.pojo.impl.UnitAndScalingDefinitionImpl;
import com.melbevan.fdt.mdx.pojo.impl.UnitsAndScalingImpl;
import com.melbevan.fdt.mdx.pojo.impl.UploadableImpl;
import com.melbevan.fdt.mdx.pojo.impl.UudtResponseAddressesImpl;
import com.melbevan.fdt.mdx.pojo.impl.WarningIndicatorImpl;
import com.melbevan.fdt.mdx.pojo.impl.WarningIndicatorsRequestedImpl;
import com.melbevan.fdt.mdx.pojo.impl.WriteRangeImpl;
import com.melbevan.fdt.mdx.pojo.impl.WriteableImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * FST object store serialisation for the MDX model; supplies the
 * MDX model classes to register as serialisable.
 */
public class MdxFstObjectStoreSerialisation
extends AbstractFstObjectStoreSerialisation {

    //////////////////////////////////////////////////////////
    // Attributes

    /** Logger. */
    private static final Logger LOG = LoggerFactory.getLogger(
          MdxFstObjectStoreSerialisation.class);

    //////////////////////////////////////////////////////////
    // Constructors

    /**
     * Default ctor.
     */
    public MdxFstObjectStoreSerialisation()
           throws SerialisationException {
        // Only delegates. The throws clause exists so that a SerialisationException raised while
        // the base class is constructed propagates to whoever creates this object, and no instance
        // is produced in that case.
        super();
    }

    //////////////////////////////////////////////////////////
    // Implement overrides

    /*
     * @see com.melbevan.fdrs.comms.rnd.store.fst.base
     *      .AbstractFstObjectStoreSerialisation#getFSTConfigClassLoader()
     */
    @Override
    protected ClassLoader getFSTConfigClassLoader() {
        // Returns the loader that defined MdxRootImpl, not the loader of this class. In an OSGi
        // runtime, classes from different bundles can have different loaders. Every MDX model
        // class listed below lives in the same package as MdxRootImpl, so this loader is the one
        // tied to those types. VersionImpl comes from a different package.
        return MdxRootImpl.class.getClassLoader();
    }

    /*
     * @see com.melbevan.fdrs.comms.rnd.store.fst.base
     *      .AbstractFstObjectStoreSerialisation#getSerialisableClasses()
     * (Lists the MDX model classes and VersionImpl as serialisable.)
     */
    @SuppressWarnings("rawtypes")
    @Override
    protected Class[] getSerialisableClasses()
           throws SerialisationException {

        // A new array is built on each call, and its contents and order are identical every time.
        // Entries are sorted alphabetically without regard to case, which is why ControllableImpl
        // comes before ControlRangeImpl and SubParmMsbImpl comes after SubfunctionsSupportedImpl.
        // The abstract AbstractMdxObject comes first, and VersionImpl from the core model is added
        // last, after a blank line. The trailing comma after the final element is legal in a Java
        // array initialiser and adds no empty entry.
        Class[] classesToRegister = new Class[] {
                AbstractMdxObject.class,
                AccessParametersImpl.class,
                AdministrationImpl.class,
                AgedCountImpl.class,
                AgingCounterImpl.class,
                ApplicationDiagnosticsImpl.class,
                ApplicationLayerImpl.class,
                ApplicationLayerTimingParametersImpl.class,
                AsciiParametersImpl.class,
                BcdParametersImpl.class,
                BootloaderDiagnosticsImpl.class,
                BsImpl.class,
                CdidImpl.class,
                CdpMsbImpl.class,
                CmdAccessParametersImpl.class,
                CmdImpl.class,
                CmdParamImpl.class,
                CmdRequestParametersImpl.class,
                CmdResponseParametersImpl.class,
                CmdStartParametersImpl.class,
                CommandIdentifiersImpl.class,
                ConfigurationDataImpl.class,
                ConnectorImpl.class,
                ControllableImpl.class,
                ControlRangeImpl.class,
                DataDefinitionImpl.class,
                DataFormatIdentifierImpl.class,
                DataFormatIdentifiersSupportedImpl.class,
                DataIdentifiersImpl.class,
                DateApprovedImpl.class,
                DateImpl.class,
                DateWeekImpl.class,
                DependenciesImpl.class,
                DependencyImpl.class,
                DependencyValueImpl.class,
                DepRangeImpl.class,
                DepValueImpl.class,
                DeviationImpl.class,
                DiagnosticTroubleCodesImpl.class,
                DidAccessParametersImpl.class,
                DidImpl.class,
                DidsSupportedByFreezeFrameImpl.class,
                DidsSupportedBySnapshotImpl.class,
                DocumentImpl.class,
                DownloadableImpl.class,
                DtcContinuousParametersImpl.class,
                DtcExtendedDataRecordImpl.class,
                DtcExtendedDataRecordsSupportedImpl.class,
                DtcFailureInfoImpl.class,
                DtcFailureTypeImpl.class,
                DtcFailureTypesSupportedImpl.class,
                DtcFtbImpl.class,
                DtcImpl.class,
                DtcOperationCycleImpl.class,
                DtcOperationCyclesSupportedImpl.class,
                DtcRoutineFailCriteriaImpl.class,
                DtcRoutineMonitoringSupportedImpl.class,
                DtcSnapshotRecordImpl.class,
                DtcSnapshotSupportedImpl.class,
                DtcStatusBitImpl.class,
                DtcStatusBitsSupportedImpl.class,
                DtcStatusFieldImpl.class,
                DtcWarningIndicatorImpl.class,
                DtcWarningIndicatorsSupportedImpl.class,
                EcccDataImpl.class,
                EcccParamNumberImpl.class,
                EcuDataImpl.class,
                EcuNameImpl.class,
                EcuShortNameImpl.class,
                EnumeratedParametersImpl.class,
                EnumMemberImpl.class,
                ExtendedDataParametersImpl.class,
                FalseAccessDataImpl.class,
                FaultRepairInformationImpl.class,
                FixedBytesImpl.class,
                FreezeFrameRecordDataImpl.class,
                FunctionalAddressingSupportedImpl.class,
                FunctionalResponderImpl.class,
                GccDataImpl.class,
                IoControlParameterImpl.class,
                JlrvcParmNumberImpl.class,
                LegislatedDiagnosticsImpl.class,
                MaxMsgSizeImpl.class,
                MdxImpl.class,
                MdxRootImpl.class,
                MemoryAccessParametersImpl.class,
                MemoryAreaImpl.class,
                MemoryAreasImpl.class,
                MemoryParamImpl.class,
                MemorySelectionSupportedImpl.class,
                MemorySizeParameterImpl.class,
                MonitorsImpl.class,
                NamedEntityImpl.class,
                NBsTimeoutImpl.class,
                NCrTimeoutImpl.class,
                NegativeResponseCodeImpl.class,
                NegativeResponseCodesImpl.class,
                NegativeResponseCodesSupportedImpl.class,
                NetworkLayerImpl.class,
                NoteImpl.class,
                NrcImpl.class,
                NumericParametersImpl.class,
                NumericRangesImpl.class,
                OemTestStatusImpl.class,
                OnBoardDiagnosticDataImpl.class,
                OperationCycleImpl.class,
                P2MaxImpl.class,
                P2StarMaxImpl.class,
                P3MinImpl.class,
                P4MaxImpl.class,
                P4MinImpl.class,
                PeriodicImpl.class,
                PhysicalAddressingSupportedImpl.class,
                PhysicalAndLinkLayerImpl.class,
                PinImpl.class,
                PossibleCauseImpl.class,
                ProcedureStepImpl.class,
                ProtocolImpl.class,
                ReadableTypeImpl.class,
                ReadRangeImpl.class,
                RequestSeedSfImpl.class,
                ResolutionImpl.class,
                ResultsInvalidationConditionsImpl.class,
                RoutineIdentifiersImpl.class,
                RoutineImpl.class,
                RoutineParamImpl.class,
                RoutineRequestParametersImpl.class,
                RoutineRequestResultsParametersImpl.class,
                RoutineResponseParametersImpl.class,
                RoutineStartParametersImpl.class,
                RoutineStopParametersImpl.class,
                S3ServerTimeoutImpl.class,
                ScalableImpl.class,
                SecurityDataImpl.class,
                SecurityLevelImpl.class,
                SecurityLevelsSupportedImpl.class,
                SendKeySfImpl.class,
                SequenceOfImpl.class,
                Service14SpecificParametersImpl.class,
                Service19SpecificParametersImpl.class,
                Service22SpecificParametersImpl.class,
                Service23SpecificParametersImpl.class,
                Service2aSpecificParametersImpl.class,
                Service2cSpecificParametersImpl.class,
                Service2fSpecificParametersImpl.class,
                Service34SpecificParametersImpl.class,
                Service35SpecificParametersImpl.class,
                Service3bSpecificParametersImpl.class,
                Service3dSpecificParametersImpl.class,
                ServiceImpl.class,
                ServicesSupportedImpl.class,
                SessionImpl.class,
                SessionsSupportedImpl.class,
                SnapshotParametersImpl.class,
                SnapshotRecordDataImpl.class,
                SprSupportedImpl.class,
                StMinImpl.class,
                SubFieldImpl.class,
                SubfunctionParameterImpl.class,
                SubfunctionsSupportedImpl.class,
                SubParmMsbImpl.class,
                SupplierTestStatusImpl.class,
                TestRunCriteriaImpl.class,
                TestsImpl.class,
                TransmissionModeSupportedImpl.class,
                UncontrollableEnumValuesImpl.class,
                UnitAndScalingDefinitionImpl.class,
                UnitsAndScalingImpl.class,
                UploadableImpl.class,
                UudtResponseAddressesImpl.class,
                WarningIndicatorImpl.class,
                WarningIndicatorsRequestedImpl.class,
                WriteableImpl.class,
                WriteRangeImpl.class,

                VersionImpl.class,
               };

        // Each call returns a freshly allocated array. A caller that reorders or overwrites its
        // elements therefore has no effect on what later calls return.
        return classesToRegister;
    }

}
