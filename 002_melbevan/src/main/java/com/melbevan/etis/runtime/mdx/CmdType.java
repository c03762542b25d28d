package com.melbevan.etis.runtime.mdx;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A representation of the literals of the enumeration '<em><b>Cmd Type</b></em>',
 * and utility methods for working with them.
 */
public enum CmdType {
	/**
	 * The '<em><b>READ</b></em>' literal object.
	 */
	READ(0, "READ", "read"),

	/**
	 * The '<em><b>WRITE</b></em>' literal object.
	 */
	WRITE(1, "WRITE", "write"),

	/**
	 * The '<em><b>CONTROL</b></em>' literal object.
	 */
	CONTROL(2, "CONTROL", "control");

	/**
	 * The '<em><b>READ</b></em>' literal value.
	 */
	public static final int READ_VALUE = 0;

	/**
	 * The '<em><b>WRITE</b></em>' literal value.
	 */
	public static final int WRITE_VALUE = 1;

	/**
	 * The '<em><b>CONTROL</b></em>' literal value.
	 */
	public static final int CONTROL_VALUE = 2;

	/**
	 * An array of all the '<em><b>Cmd Type</b></em>' enumerators.
	 */
	private static final CmdType[] VALUES_ARRAY = new CmdType[] { READ, WRITE, CONTROL };

	/**
	 * A public read-only list of all the '<em><b>Cmd Type</b></em>' enumerators.
	 */
	public static final List<CmdType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Cmd Type</b></em>' literal with the specified literal value.
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static CmdType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			CmdType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Cmd Type</b></em>' literal with the specified name.
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static CmdType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			CmdType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Cmd Type</b></em>' literal with the specified integer value.
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static CmdType get(int value) {
		switch (value) {
			case READ_VALUE:
				return READ;
			case WRITE_VALUE:
				return WRITE;
			case CONTROL_VALUE:
				return CONTROL;
		}
		return null;
	}

	/**
	 * Only this class can construct instances.
	 */
	private CmdType(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * The value of the '<em><b>Cmd Type</b></em>' enumerator.
	 */
	private final int value;

	/**
	 * The name of the '<em><b>Cmd Type</b></em>' enumerator.
	 */
	private final String name;

	/**
	 * The literal value of the '<em><b>Cmd Type</b></em>' enumerator.
	 */
	private final String literal;

	/**
	 * Returns the integer value of the '<em><b>Cmd Type</b></em>' literal.
	 * @return the integer value.
	 */
	public int getValue() {
		return value;
	}

	/**
	 * Returns the name of the '<em><b>Cmd Type</b></em>' literal.
	 * @return the name.
	 */
	public String getName() {
		return name;
	}

	/**
	 * Returns the literal value of the '<em><b>Cmd Type</b></em>' literal.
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
