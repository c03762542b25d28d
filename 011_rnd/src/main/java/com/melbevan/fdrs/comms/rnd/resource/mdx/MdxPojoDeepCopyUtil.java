/*
 * Builds mdx pojo copies of gmrdb DID, DTC and routine objects and of the common-api parts beneath
 * a DID. deepCopy picks the copier by runtime type. didDeepCopy then walks downward: each
 * sub-field through subFieldDeepCopy, each data definition through dataDefDeepCopy, and from there
 * the numeric parameters with their resolution and the enumerated parameters with their members.
 * Strings are rebuilt with new String and numbers are reboxed. A null source field is skipped and
 * leaves the target field unset. No state is kept between calls.
 */
package com.melbevan.fdrs.comms.rnd.resource.mdx;

import com.melbevan.etis.runtime.mdx.EnumMember;
import com.melbevan.etis.runtime.mdx.SubField;
import com.melbevan.fdrs.core.model.common.api.DataDefinition;
import com.melbevan.fdrs.core.model.common.api.EnumeratedParameters;
import com.melbevan.fdrs.core.model.common.api.NumericParameters;
import com.melbevan.fdrs.core.model.common.api.Resolution;
import com.melbevan.fdt.mdx.pojo.impl.DataDefinitionImpl;
import com.melbevan.fdt.mdx.pojo.impl.DidImpl;
import com.melbevan.fdt.mdx.pojo.impl.DtcImpl;
import com.melbevan.fdt.mdx.pojo.impl.EnumMemberImpl;
import com.melbevan.fdt.mdx.pojo.impl.EnumeratedParametersImpl;
import com.melbevan.fdt.mdx.pojo.impl.NumericParametersImpl;
import com.melbevan.fdt.mdx.pojo.impl.ResolutionImpl;
import com.melbevan.fdt.mdx.pojo.impl.RoutineImpl;
import com.melbevan.fdt.mdx.pojo.impl.SubFieldImpl;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class MdxPojoDeepCopyUtil{

	/**
	 * The mdx copy of a gmrdb Did, Dtc or Routine; any other object as it is.
	 */
	public static Object deepCopy(final Object gmrdbObject) {
		if (gmrdbObject instanceof com.melbevan.fdrs.comms.rnd.model.gmrdb.pojo.DidImpl) {
			return didDeepCopy((com.melbevan.fdrs.comms.rnd.model.gmrdb.pojo.DidImpl) gmrdbObject);
		} else if (gmrdbObject instanceof com.melbevan.fdrs.comms.rnd.model.gmrdb.pojo.DtcImpl) {
			return dtcDeepCopy((com.melbevan.fdrs.comms.rnd.model.gmrdb.pojo.DtcImpl) gmrdbObject);
		} else if (gmrdbObject instanceof com.melbevan.fdrs.comms.rnd.model.gmrdb.pojo.RoutineImpl) {
			return routineDeepCopy((com.melbevan.fdrs.comms.rnd.model.gmrdb.pojo.RoutineImpl) gmrdbObject);
		}
		// Anything else, including null, comes back as the very same reference.
		// MdxResourceRetriever.get relies on that identity to tell whether a list holds gmrdb
		// objects.
		return gmrdbObject;
	}

	/**
	 * The id is "dtc_" plus the number in uppercase hex, which the MDX id of a DTC carries from its
	 * fifth character on.
	 */
	public static DtcImpl dtcDeepCopy(final com.melbevan.fdrs.comms.rnd.model.gmrdb.pojo.DtcImpl gmrdbImpl) {
		DtcImpl dtcImpl = new DtcImpl();
		// The number is copied unchanged because it also feeds the id below.
		dtcImpl.setNumber(gmrdbImpl.getNumber());
		if (gmrdbImpl.getDescription() != null) {
			dtcImpl.setDescription(new String(gmrdbImpl.getDescription()));
		}
		// For example, number 6699 is 0x1A2B: toHexString gives "1a2b", uppercasing gives "1A2B",
		// and the id is "dtc_1A2B". A negative number yields the eight hex digits of its two's
		// complement.
		dtcImpl.setId("dtc_".concat(Integer.toHexString(gmrdbImpl.getNumber()).toUpperCase()));
		return dtcImpl;
	}

	/**
	 * Copies the routine's names and number; a gmrdb routine holds no mdx routine parameters.
	 */
	public static RoutineImpl routineDeepCopy(final com.melbevan.fdrs.comms.rnd.model.gmrdb.pojo.RoutineImpl gmrdbImpl) {
		RoutineImpl routineImpl = new RoutineImpl();
		if (gmrdbImpl.getName() != null) {
			routineImpl.setName(new String(gmrdbImpl.getName()));
		}
		if (gmrdbImpl.getShortname() != null) {
			routineImpl.setShortname(new String(gmrdbImpl.getShortname()));
		}
		// No id is set on a routine, unlike a DID or a DTC.
		routineImpl.setNumber(gmrdbImpl.getNumber());
		return routineImpl;
	}

	public static DidImpl didDeepCopy(final com.melbevan.fdrs.comms.rnd.model.gmrdb.pojo.DidImpl gmrdbImpl) {
		DidImpl didImpl = new DidImpl();

		if (gmrdbImpl.getName() != null) {		
			didImpl.setName(new String(gmrdbImpl.getName()));
		}
		if (gmrdbImpl.getShortname() != null) {		
			didImpl.setShortname(new String(gmrdbImpl.getShortname()));
		}
		if (gmrdbImpl.getDidType() != null) {		
			didImpl.setDidType(gmrdbImpl.getDidType());
		}
		didImpl.setNumber(gmrdbImpl.getNumber());
		didImpl.setByteSize(new Long(gmrdbImpl.getByteSize()));
		// The id follows the DTC rule with the prefix "did_". For example, number 61840 (0xF190)
		// gives "did_F190".
		didImpl.setId(new String("did_".concat(Integer
				.toHexString(gmrdbImpl.getNumber()).toUpperCase())));
		
		// When the source has no sub-fields, an empty list is set rather than null, so readers of
		// the copy can iterate without a null check. The source order of sub-fields is kept.
		List<SubField> subFields = new ArrayList<SubField>();
		if (gmrdbImpl.getSubFields() != null) {
			for (com.melbevan.fdrs.core.model.common.api.SubField sField : gmrdbImpl
					.getSubFields()) {
				subFields.add(subFieldDeepCopy(sField));
			}
		}
		didImpl.setSubField(subFields);

		return didImpl;
	}

	/**
	 * Copies one sub-field: its names and description, its bit range as new Long values, and each
	 * of its data definitions in order.
	 */
	public static SubFieldImpl subFieldDeepCopy(com.melbevan.fdrs.core.model.common.api.SubField gmrdbSubField) {
		SubFieldImpl sFieldImpl = new SubFieldImpl();

		if (gmrdbSubField.getName() != null) {
			sFieldImpl.setName(new String(gmrdbSubField.getName()));
		}
		if (gmrdbSubField.getShortname() != null) {		
			sFieldImpl.setShortname(new String(gmrdbSubField.getShortname()));
		}
		if (gmrdbSubField.getDescription() != null) {		
			sFieldImpl.setDescription(new String(gmrdbSubField.getDescription()));
		}
		sFieldImpl.setLeastSigBit(new Long(gmrdbSubField.getLeastSigBit()));
		sFieldImpl.setMostSigBit(new Long(gmrdbSubField.getMostSigBit()));
		
		// As with sub-fields, an empty list stands for no data definitions.
		List<com.melbevan.etis.runtime.mdx.DataDefinition> dataDefinition = new ArrayList<com.melbevan.etis.runtime.mdx.DataDefinition>();
		if (gmrdbSubField.getDataDefinition() != null) {		
			for (DataDefinition commonDef : gmrdbSubField.getDataDefinition()) {
				dataDefinition.add(dataDefDeepCopy(commonDef));
			}
		}
		sFieldImpl.setDataDefinition(dataDefinition);

		return sFieldImpl;
	}

	/**
	 * The data type is passed on as the same object, while the description is rebuilt. The numeric
	 * and enumerated parameters are each copied only when present, so a copy can carry either,
	 * both or neither.
	 */
	public static DataDefinitionImpl dataDefDeepCopy(final DataDefinition commonDataDef) {
		DataDefinitionImpl dataDef = new DataDefinitionImpl();

		if (commonDataDef.getDataType() != null) {		
			dataDef.setDataType(commonDataDef.getDataType());
		}
		if (commonDataDef.getDescription() != null) {		
			dataDef.setDescription(new String(commonDataDef.getDescription()));
		}
		if (commonDataDef.getNumericParameters() != null) {		
			dataDef.setNumericParameters(numParamDeepCopy(commonDataDef.getNumericParameters()));
		}
		if (commonDataDef.getEnumeratedParameters() != null) {
			dataDef.setEnumeratedParameters(enumParamDeepCopy(commonDataDef.getEnumeratedParameters()));
		}
		return dataDef;
	}

	/**
	 * Units are passed on as the same object, while the resolution gets its own copy through
	 * resDeepCopy.
	 */
	public static NumericParametersImpl numParamDeepCopy(NumericParameters commonNumParams) {
		NumericParametersImpl numParams = new NumericParametersImpl();

		if (commonNumParams.getResolution() != null) {
			numParams.setResolution(resDeepCopy(commonNumParams.getResolution()));
		}
		if (commonNumParams.getUnits() != null) {		
			numParams.setUnits(commonNumParams.getUnits());
		}
		numParams.setOffset(new Double(commonNumParams.getOffset()));
		numParams.setRangeLow(commonNumParams.getRangeLow());
		numParams.setRangeHigh(new Double(commonNumParams.getRangeHigh()));

		return numParams;
	}

	public static ResolutionImpl resDeepCopy(Resolution commonResolution) {
		ResolutionImpl resolution = new ResolutionImpl();

		// Each BigInteger is rebuilt from its two's-complement bytes, which gives back the same
		// value: 256 becomes bytes 0x01 0x00 and then 256 again. Numerator and denominator are
		// dereferenced without a check, so a null one throws NullPointerException.
		resolution.setDenominator(new BigInteger(commonResolution.getDenominator().toByteArray()));
		resolution.setNumerator(new BigInteger(commonResolution.getNumerator().toByteArray()));

		return resolution;
	}

	public static EnumeratedParametersImpl enumParamDeepCopy(final EnumeratedParameters commonEnumParam) {
		EnumeratedParametersImpl enumeratedParams = new EnumeratedParametersImpl();
		List<EnumMember> eMembers = new ArrayList<EnumMember>();
		
		// A null argument yields an empty member list. dataDefDeepCopy never passes null, since it
		// checks first.
		if (commonEnumParam != null) {
			for (com.melbevan.fdrs.core.model.common.api.EnumMember commonMember : commonEnumParam.getEnumMember()) {
				eMembers.add(enumMemberDeepCopy(commonMember));
			}
		}
		enumeratedParams.setEnumMember(eMembers);

		return enumeratedParams;
	}

	public static EnumMemberImpl enumMemberDeepCopy(com.melbevan.fdrs.core.model.common.api.EnumMember commonEmember) {
		EnumMemberImpl eMemberImpl = new EnumMemberImpl();
		
		// The enum value is reboxed as a new Long, and the description is copied only when
		// present.
		eMemberImpl.setEnumValue(new Long(commonEmember.getEnumValue()));
		if (commonEmember.getDescription() != null) {		
			eMemberImpl.setDescription(new String(commonEmember.getDescription()));
		}

		return eMemberImpl;
	}
	
}
