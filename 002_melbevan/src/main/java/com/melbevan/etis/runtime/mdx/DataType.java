package com.melbevan.etis.runtime.mdx;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A representation of the literals of the enumeration '<em><b>Data Type</b></em>',
 * and utility methods for working with them.
 */
public enum DataType {
	/**
	 * The '<em><b>UNSIGNED</b></em>' literal object.
	 */
	UNSIGNED(0, "UNSIGNED", "unsigned"),

	/**
	 * The '<em><b>SIGNED</b></em>' literal object.
	 */
	SIGNED(1, "SIGNED", "signed"),

	/**
	 * The '<em><b>FLOAT</b></em>' literal object.
	 */
	FLOAT(2, "FLOAT", "float"),

	/**
	 * The '<em><b>ASCII</b></em>' literal object.
	 */
	ASCII(3, "ASCII", "ascii"),

	/**
	 * The '<em><b>BCD</b></em>' literal object.
	 */
	BCD(4, "BCD", "bcd"),

	/**
	 * The '<em><b>HEX</b></em>' literal object.
	 */
	HEX(5, "HEX", "hex");

	/**
	 * The '<em><b>UNSIGNED</b></em>' literal value.
	 */
	public static final int UNSIGNED_VALUE = 0;

	/**
	 * The '<em><b>SIGNED</b></em>' literal value.
	 */
	public static final int SIGNED_VALUE = 1;

	/**
	 * The '<em><b>FLOAT</b></em>' literal value.
	 */
	public static final int FLOAT_VALUE = 2;

	/**
	 * The '<em><b>ASCII</b></em>' literal value.
	 */
	public static final int ASCII_VALUE = 3;

	/**
	 * The '<em><b>BCD</b></em>' literal value.
	 */
	public static final int BCD_VALUE = 4;

	/**
	 * The '<em><b>HEX</b></em>' literal value.
	 */
	public static final int HEX_VALUE = 5;

	/**
	 * An array of all the '<em><b>Data Type</b></em>' enumerators.
	 */
	private static final DataType[] VALUES_ARRAY = new DataType[] { UNSIGNED, SIGNED, FLOAT, ASCII, BCD, HEX };

	/**
	 * A public read-only list of all the '<em><b>Data Type</b></em>' enumerators.
	 */
	public static final List<DataType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Data Type</b></em>' literal with the specified literal value.
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static DataType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DataType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Data Type</b></em>' literal with the specified name.
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static DataType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DataType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Data Type</b></em>' literal with the specified integer value.
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static DataType get(int value) {
		switch (value) {
			case UNSIGNED_VALUE:
				return UNSIGNED;
			case SIGNED_VALUE:
				return SIGNED;
			case FLOAT_VALUE:
				return FLOAT;
			case ASCII_VALUE:
				return ASCII;
			case BCD_VALUE:
				return BCD;
			case HEX_VALUE:
				return HEX;
		}
		return null;
	}

	/**
	 * Only this class can construct instances.
	 */
	private DataType(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * The value of the '<em><b>Data Type</b></em>' enumerator.
	 */
	private final int value;

	/**
	 * The name of the '<em><b>Data Type</b></em>' enumerator.
	 */
	private final String name;

	/**
	 * The literal value of the '<em><b>Data Type</b></em>' enumerator.
	 */
	private final String literal;

	/**
	 * Returns the integer value of the '<em><b>Data Type</b></em>' literal.
	 * @return the integer value.
	 */
	public int getValue() {
		return value;
	}

	/**
	 * Returns the name of the '<em><b>Data Type</b></em>' literal.
	 * @return the name.
	 */
	public String getName() {
		return name;
	}

	/**
	 * Returns the literal value of the '<em><b>Data Type</b></em>' literal.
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
