package com.melbevan.etis.runtime.mdx;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A representation of the literals of the enumeration '<em><b>Constraint Endian</b></em>',
 * and utility methods for working with them.
 */
public enum ConstraintEndian {
	/**
	 * The '<em><b>BIG_ENDIAN</b></em>' literal object.
	 */
	BIG_ENDIAN(0, "BIG_ENDIAN", "big_endian"),

	/**
	 * The '<em><b>LITTLE_ENDIAN</b></em>' literal object.
	 */
	LITTLE_ENDIAN(1, "LITTLE_ENDIAN", "little_endian");

	/**
	 * The '<em><b>BIG_ENDIAN</b></em>' literal value.
	 */
	public static final int BIG_ENDIAN_VALUE = 0;

	/**
	 * The '<em><b>LITTLE_ENDIAN</b></em>' literal value.
	 */
	public static final int LITTLE_ENDIAN_VALUE = 1;

	/**
	 * An array of all the '<em><b>Constraint Endian</b></em>' enumerators.
	 */
	private static final ConstraintEndian[] VALUES_ARRAY = new ConstraintEndian[] { BIG_ENDIAN, LITTLE_ENDIAN };

	/**
	 * A public read-only list of all the '<em><b>Constraint Endian</b></em>' enumerators.
	 */
	public static final List<ConstraintEndian> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Constraint Endian</b></em>' literal with the specified literal value.
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static ConstraintEndian get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ConstraintEndian result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Constraint Endian</b></em>' literal with the specified name.
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static ConstraintEndian getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ConstraintEndian result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Constraint Endian</b></em>' literal with the specified integer value.
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static ConstraintEndian get(int value) {
		switch (value) {
			case BIG_ENDIAN_VALUE:
				return BIG_ENDIAN;
			case LITTLE_ENDIAN_VALUE:
				return LITTLE_ENDIAN;
		}
		return null;
	}

	/**
	 * Only this class can construct instances.
	 */
	private ConstraintEndian(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * The value of the '<em><b>Constraint Endian</b></em>' enumerator.
	 */
	private final int value;

	/**
	 * The name of the '<em><b>Constraint Endian</b></em>' enumerator.
	 */
	private final String name;

	/**
	 * The literal value of the '<em><b>Constraint Endian</b></em>' enumerator.
	 */
	private final String literal;

	/**
	 * Returns the integer value of the '<em><b>Constraint Endian</b></em>' literal.
	 * @return the integer value.
	 */
	public int getValue() {
		return value;
	}

	/**
	 * Returns the name of the '<em><b>Constraint Endian</b></em>' literal.
	 * @return the name.
	 */
	public String getName() {
		return name;
	}

	/**
	 * Returns the literal value of the '<em><b>Constraint Endian</b></em>' literal.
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
