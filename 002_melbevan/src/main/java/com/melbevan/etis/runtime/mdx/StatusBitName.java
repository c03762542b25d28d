package com.melbevan.etis.runtime.mdx;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A representation of the literals of the enumeration '<em><b>Status Bit Name</b></em>',
 * and utility methods for working with them.
 */
public enum StatusBitName {
	/**
	 * The '<em><b>TEST_FAILED</b></em>' literal object.
	 */
	TEST_FAILED(0, "TEST_FAILED", "testFailed"),

	/**
	 * The '<em><b>TEST_FAILED_THIS_OPERATION_CYCLE</b></em>' literal object.
	 */
	TEST_FAILED_THIS_OPERATION_CYCLE(1, "TEST_FAILED_THIS_OPERATION_CYCLE", "testFailedThisOperationCycle"),

	/**
	 * The '<em><b>PENDING_DTC</b></em>' literal object.
	 */
	PENDING_DTC(2, "PENDING_DTC", "pendingDTC"),

	/**
	 * The '<em><b>CONFIRMED_DTC</b></em>' literal object.
	 */
	CONFIRMED_DTC(3, "CONFIRMED_DTC", "confirmedDTC"),

	/**
	 * The '<em><b>TEST_NOT_COMPLETED_SINCE_LAST_CLEAR</b></em>' literal object.
	 */
	TEST_NOT_COMPLETED_SINCE_LAST_CLEAR(4, "TEST_NOT_COMPLETED_SINCE_LAST_CLEAR", "testNotCompletedSinceLastClear"),

	/**
	 * The '<em><b>TEST_FAILED_SINCE_LAST_CLEAR</b></em>' literal object.
	 */
	TEST_FAILED_SINCE_LAST_CLEAR(5, "TEST_FAILED_SINCE_LAST_CLEAR", "testFailedSinceLastClear"),

	/**
	 * The '<em><b>TEST_NOT_COMPLETED_THIS_OPERATION_CYCLE</b></em>' literal object.
	 */
	TEST_NOT_COMPLETED_THIS_OPERATION_CYCLE(6, "TEST_NOT_COMPLETED_THIS_OPERATION_CYCLE", "testNotCompletedThisOperationCycle"),

	/**
	 * The '<em><b>WARNING_INDICATOR_REQUESTED</b></em>' literal object.
	 */
	WARNING_INDICATOR_REQUESTED(7, "WARNING_INDICATOR_REQUESTED", "warningIndicatorRequested");

	/**
	 * The '<em><b>TEST_FAILED</b></em>' literal value.
	 */
	public static final int TEST_FAILED_VALUE = 0;

	/**
	 * The '<em><b>TEST_FAILED_THIS_OPERATION_CYCLE</b></em>' literal value.
	 */
	public static final int TEST_FAILED_THIS_OPERATION_CYCLE_VALUE = 1;

	/**
	 * The '<em><b>PENDING_DTC</b></em>' literal value.
	 */
	public static final int PENDING_DTC_VALUE = 2;

	/**
	 * The '<em><b>CONFIRMED_DTC</b></em>' literal value.
	 */
	public static final int CONFIRMED_DTC_VALUE = 3;

	/**
	 * The '<em><b>TEST_NOT_COMPLETED_SINCE_LAST_CLEAR</b></em>' literal value.
	 */
	public static final int TEST_NOT_COMPLETED_SINCE_LAST_CLEAR_VALUE = 4;

	/**
	 * The '<em><b>TEST_FAILED_SINCE_LAST_CLEAR</b></em>' literal value.
	 */
	public static final int TEST_FAILED_SINCE_LAST_CLEAR_VALUE = 5;

	/**
	 * The '<em><b>TEST_NOT_COMPLETED_THIS_OPERATION_CYCLE</b></em>' literal value.
	 */
	public static final int TEST_NOT_COMPLETED_THIS_OPERATION_CYCLE_VALUE = 6;

	/**
	 * The '<em><b>WARNING_INDICATOR_REQUESTED</b></em>' literal value.
	 */
	public static final int WARNING_INDICATOR_REQUESTED_VALUE = 7;

	/**
	 * An array of all the '<em><b>Status Bit Name</b></em>' enumerators.
	 */
	private static final StatusBitName[] VALUES_ARRAY = new StatusBitName[] { TEST_FAILED, TEST_FAILED_THIS_OPERATION_CYCLE, PENDING_DTC, CONFIRMED_DTC, TEST_NOT_COMPLETED_SINCE_LAST_CLEAR, TEST_FAILED_SINCE_LAST_CLEAR, TEST_NOT_COMPLETED_THIS_OPERATION_CYCLE, WARNING_INDICATOR_REQUESTED };

	/**
	 * A public read-only list of all the '<em><b>Status Bit Name</b></em>' enumerators.
	 */
	public static final List<StatusBitName> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Status Bit Name</b></em>' literal with the specified literal value.
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static StatusBitName get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			StatusBitName result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Status Bit Name</b></em>' literal with the specified name.
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static StatusBitName getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			StatusBitName result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Status Bit Name</b></em>' literal with the specified integer value.
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static StatusBitName get(int value) {
		switch (value) {
			case TEST_FAILED_VALUE:
				return TEST_FAILED;
			case TEST_FAILED_THIS_OPERATION_CYCLE_VALUE:
				return TEST_FAILED_THIS_OPERATION_CYCLE;
			case PENDING_DTC_VALUE:
				return PENDING_DTC;
			case CONFIRMED_DTC_VALUE:
				return CONFIRMED_DTC;
			case TEST_NOT_COMPLETED_SINCE_LAST_CLEAR_VALUE:
				return TEST_NOT_COMPLETED_SINCE_LAST_CLEAR;
			case TEST_FAILED_SINCE_LAST_CLEAR_VALUE:
				return TEST_FAILED_SINCE_LAST_CLEAR;
			case TEST_NOT_COMPLETED_THIS_OPERATION_CYCLE_VALUE:
				return TEST_NOT_COMPLETED_THIS_OPERATION_CYCLE;
			case WARNING_INDICATOR_REQUESTED_VALUE:
				return WARNING_INDICATOR_REQUESTED;
		}
		return null;
	}

	/**
	 * Only this class can construct instances.
	 */
	private StatusBitName(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * The value of the '<em><b>Status Bit Name</b></em>' enumerator.
	 */
	private final int value;

	/**
	 * The name of the '<em><b>Status Bit Name</b></em>' enumerator.
	 */
	private final String name;

	/**
	 * The literal value of the '<em><b>Status Bit Name</b></em>' enumerator.
	 */
	private final String literal;

	/**
	 * Returns the integer value of the '<em><b>Status Bit Name</b></em>' literal.
	 * @return the integer value.
	 */
	public int getValue() {
		return value;
	}

	/**
	 * Returns the name of the '<em><b>Status Bit Name</b></em>' literal.
	 * @return the name.
	 */
	public String getName() {
		return name;
	}

	/**
	 * Returns the literal value of the '<em><b>Status Bit Name</b></em>' literal.
	 * @return the literal value.
	 */
	public String getLiteral() {
		return literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 */
	@Override
	public String toString() {
		return literal;
	}
}
