/*
 * Compares Did model trees by content rather than by identity. equalDids checks the number, byte
 * size and type, then hands the sub field lists to isListEqual. isListEqual routes each element
 * through equal, which picks the matching equalX method by runtime type. The recursion goes sub
 * fields to data definitions, then to numeric parameters and resolution, or to enumerated
 * parameters and enum members. Names, short names and most descriptions are never compared; enum
 * member descriptions are the only text checked.
 */
package com.melbevan.fdrs.core.model.common.api.util;

import com.melbevan.fdrs.core.model.common.api.DataDefinition;
import com.melbevan.fdrs.core.model.common.api.Did;
import com.melbevan.fdrs.core.model.common.api.EnumMember;
import com.melbevan.fdrs.core.model.common.api.EnumeratedParameters;
import com.melbevan.fdrs.core.model.common.api.NumericParameters;
import com.melbevan.fdrs.core.model.common.api.Resolution;
import com.melbevan.fdrs.core.model.common.api.SubField;

import java.util.ArrayList;
import java.util.List;

public class DiffUtils {

	/**
	 * Treats the lists as multisets: order is ignored, but each element of list2 can match only
	 * one element of list1. Example: [a,a,b] against [a,b,b] has equal sizes, but the second a
	 * finds only [b,b] left and returns false. Two null lists are equal; one null list is not. The
	 * cost is quadratic in the list size.
	 */
	private static <T> boolean isListEqual(List<? extends T> list1, List<? extends T> list2) {
		
		if(list1 == null && list2 == null){
			return true;
		}
		else if (list1 == null || list2 == null){
			return false;
		}
		else if (list1.size() != list2.size()) {
			return false;
		}
		
		// Works on a copy, so the removals below consume matches without changing the caller's
		// list2.
		List<T> otherFields = new ArrayList<>(list2);
		
		for (T field : list1 ) {
			
			T found = null;
			
			for (T otherfield : otherFields) {
				if(equal(field, otherfield)){
					found = otherfield;
					break;
				}
			}
			
			if(found == null){
				return false;
			}
			// Removing the matched element stops it from satisfying a later duplicate in list1.
			otherFields.remove(found);
		}
		
		return true;
	}
	
	/**
	 * Dispatches on the runtime class of field only, testing the types in the order written. An
	 * object implementing several of these interfaces uses the first one matched. Elements of any
	 * other type always compare unequal. A null field throws NullPointerException at getClass.
	 */
	private static boolean equal(Object field, Object otherField) {
		
		Class<?> clazz = field.getClass();
		if(SubField.class.isAssignableFrom(clazz)){
			return equalSubfields((SubField)field, otherField);
		}
		else if(DataDefinition.class.isAssignableFrom(clazz)){
			return equalDataDefinitions((DataDefinition)field, otherField);
		}
		else if(NumericParameters.class.isAssignableFrom(clazz)){
			return equalNumericParameters((NumericParameters<?>)field, otherField);
		}
		else if(Resolution.class.isAssignableFrom(clazz)){
			return equalResolution((Resolution)field, otherField);
		}
		else if(EnumeratedParameters.class.isAssignableFrom(clazz)){
			return equalEnumeratedParameters((EnumeratedParameters)field, otherField);
		}
		else if(EnumMember.class.isAssignableFrom(clazz)){
			return equalEnumMembers((EnumMember)field, otherField);
		}
		
		return false;
	}
	
	/**
	 * Compares number, byte size, DidType identity and sub fields. Name and shortname are ignored,
	 * so two Dids that differ only by name are equal.
	 */
	public static boolean equalDids (Did did, Object obj) {
		if (did == obj)
			return true;
		if (obj == null)
			return false;
		if (!(obj instanceof Did))
			return false;
		
    	Did other = (Did) obj;
    	
		if (did.getNumber() != other.getNumber())
			return false;
		if (did.getByteSize() != other.getByteSize())
			return false;
		if (did.getDidType() != other.getDidType())
			return false;
		
		if(!isListEqual(did.getSubFields(), other.getSubFields())){
			return false;
		}
		
    	return true;
    }

	/**
	 * Only the bit range and the data definitions decide equality; name, short name and
	 * description are ignored.
	 */
	public static boolean equalSubfields(SubField subField, Object obj) {
		if (subField == obj)
			return true;
		if (obj == null)
			return false;
		if (!(obj instanceof SubField))
			return false;
		
		SubField other = (SubField) obj;
		
		if (subField.getLeastSigBit() != other.getLeastSigBit())
			return false;
		if (subField.getMostSigBit() != other.getMostSigBit())
			return false;

		if (subField.getDataDefinition() == null) {
			if (other.getDataDefinition() != null)
				return false;
		} else if (!isListEqual(subField.getDataDefinition(), other.getDataDefinition()))
			return false;
		
		return true;
	}

	/**
	 * The data type is compared by identity, and the description is ignored. Each optional
	 * parameter set must be null on both sides or compare equal.
	 */
	public static boolean equalDataDefinitions(DataDefinition dd, Object obj) {
		if (dd == obj)
			return true;
		if (obj == null)
			return false;
		if (!(obj instanceof DataDefinition))
			return false;
		
		DataDefinition other = (DataDefinition) obj;
		
		if (dd.getDataType() != other.getDataType())
			return false;
		
		if (dd.getEnumeratedParameters() == null) {
			if (other.getEnumeratedParameters() != null)
				return false;
		} else if (!equalEnumeratedParameters(dd.getEnumeratedParameters(), other.getEnumeratedParameters()))
			return false;
		
		if (dd.getNumericParameters() == null) {
			if (other.getNumericParameters() != null)
				return false;
		} else if (!equalNumericParameters(dd.getNumericParameters(), other.getNumericParameters()))
			return false;
		
		return true;
	}

	public static boolean equalNumericParameters(NumericParameters np, Object obj) {
		if (np == obj)
			return true;
		if (obj == null)
			return false;
		if (!(obj instanceof NumericParameters))
			return false;
		
		NumericParameters other = (NumericParameters) obj;
		
		// Comparing with doubleToLongBits makes NaN equal to NaN but treats 0.0 and -0.0 as
		// different, unlike ==.
		if (Double.doubleToLongBits(np.getOffset()) != Double.doubleToLongBits(other.getOffset()))
			return false;
		if (Double.doubleToLongBits(np.getRangeHigh()) != Double.doubleToLongBits(other.getRangeHigh()))
			return false;
		if (Double.doubleToLongBits(np.getRangeLow()) != Double.doubleToLongBits(other.getRangeLow()))
			return false;
		
		if (np.getResolution() == null) {
			if (other.getResolution() != null)
				return false;
		} else if (!equalResolution(np.getResolution(), other.getResolution()))
			return false;
		
		// Units are compared by reference identity, not by equals.
		if (np.getUnits() != other.getUnits())
			return false;
		
		return true;
	}

	public static boolean equalResolution(Resolution res, Object obj) {
		if (res == obj)
			return true;
		if (obj == null)
			return false;
		if (!(obj instanceof Resolution))
			return false;
		
		Resolution other = (Resolution) obj;
		
		// Numerator and denominator are compared separately, so 1/2 and 2/4 are unequal even
		// though the ratios match.
		if (res.getDenominator() == null) {
			if (other.getDenominator() != null)
				return false;
		} else if (!res.getDenominator().equals(other.getDenominator()))
			return false;
		
		if (res.getNumerator() == null) {
			if (other.getNumerator() != null)
				return false;
		} else if (!res.getNumerator().equals(other.getNumerator()))
			return false;
		
		return true;
	}

	public static boolean equalEnumeratedParameters(EnumeratedParameters enumParam, Object obj) {
		if (enumParam == obj)
			return true;
		if (obj == null)
			return false;
		if (!(obj instanceof EnumeratedParameters))
			return false;
		
		EnumeratedParameters other = (EnumeratedParameters) obj;

		if (enumParam.getEnumMember() == null) {
			if (other.getEnumMember() != null)
				return false;
		} else if (!isListEqual(enumParam.getEnumMember(), other.getEnumMember()))
			return false;
		
		return true;
	}

	public static boolean equalEnumMembers(EnumMember enumMember, Object obj) {
		if (enumMember == obj)
			return true;
		if (obj == null)
			return false;
		if (!(obj instanceof EnumMember))
			return false;
		
		EnumMember other = (EnumMember) obj;
		
		// The enum value is compared first; the description must then be null on both sides or
		// equal as a string.
		if (enumMember.getEnumValue() != other.getEnumValue())
			return false;
		if (enumMember.getDescription() == null) {
			if (other.getDescription() != null)
				return false;
		} else if (!enumMember.getDescription().equals(other.getDescription()))
			return false;
		
		return true;
	}
}
