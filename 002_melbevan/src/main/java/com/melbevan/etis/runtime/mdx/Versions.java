package com.melbevan.etis.runtime.mdx;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A representation of the literals of the enumeration '<em><b>Versions</b></em>',
 * and utility methods for working with them.
 */
public enum Versions {
	/**
	 * The '<em><b>V1_0</b></em>' literal object.
	 */
	V1_0(0, "V1_0", "1.0"),

	/**
	 * The '<em><b>V2_0</b></em>' literal object.
	 */
	V2_0(1, "V2_0", "2.0");

	/**
	 * The '<em><b>V1_0</b></em>' literal value.
	 */
	public static final int V1_0_VALUE = 0;

	/**
	 * The '<em><b>V2_0</b></em>' literal value.
	 */
	public static final int V2_0_VALUE = 1;

	/**
	 * An array of all the '<em><b>Versions</b></em>' enumerators.
	 */
	private static final Versions[] VALUES_ARRAY = new Versions[] { V1_0, V2_0 };

	/**
	 * A public read-only list of all the '<em><b>Versions</b></em>' enumerators.
	 */
	public static final List<Versions> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Versions</b></em>' literal with the specified literal value.
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static Versions get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			Versions result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Versions</b></em>' literal with the specified name.
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static Versions getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			Versions result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Versions</b></em>' literal with the specified integer value.
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static Versions get(int value) {
		switch (value) {
			case V1_0_VALUE:
				return V1_0;
			case V2_0_VALUE:
				return V2_0;
		}
		return null;
	}

	/**
	 * Only this class can construct instances.
	 */
	private Versions(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * The value of the '<em><b>Versions</b></em>' enumerator.
	 */
	private final int value;

	/**
	 * The name of the '<em><b>Versions</b></em>' enumerator.
	 */
	private final String name;

	/**
	 * The literal value of the '<em><b>Versions</b></em>' enumerator.
	 */
	private final String literal;

	/**
	 * Returns the integer value of the '<em><b>Versions</b></em>' literal.
	 * @return the integer value.
	 */
	public int getValue() {
		return value;
	}

	/**
	 * Returns the name of the '<em><b>Versions</b></em>' literal.
	 * @return the name.
	 */
	public String getName() {
		return name;
	}

	/**
	 * Returns the literal value of the '<em><b>Versions</b></em>' literal.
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
