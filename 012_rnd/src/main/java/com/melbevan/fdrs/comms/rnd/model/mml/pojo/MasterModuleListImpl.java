/*
 * A value object over a list of modules: equality, hash code and string form come from that list
 * alone, with no state of the base class taking part.
 */
package com.melbevan.fdrs.comms.rnd.model.mml.pojo;

import com.melbevan.fdrs.comms.rnd.model.masterlists.impl.AbstractMasterlistObject;
import com.melbevan.fdrs.masterlists.MasterModuleList;
import com.melbevan.fdrs.masterlists.Module;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Holds the module list of one master module list.
 */
public class MasterModuleListImpl extends AbstractMasterlistObject implements MasterModuleList {

	private static final long serialVersionUID = 1L;

	/**
	 * Starts as an empty ArrayList, and only a non-null list ever replaces it, so getModules never
	 * returns null.
	 */
	private List<Module> modules = new ArrayList<>();

	/**
	 * A null argument keeps the empty list; a non-null list is stored by reference.
	 */
	public MasterModuleListImpl(List<Module> modules) {
		super();
		if (modules != null) {
			this.modules = modules;
		}
	}

	/**
	 * Returns the stored list itself, so any change a caller makes also changes this object's
	 * equality and hash code.
	 */
	public List<Module> getModules() {
		return modules;
	}

	@Override
	public int hashCode() {
		return Objects.hash(modules);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		// Comparing getClass() rather than using instanceof means an instance of a subclass never
		// equals a MasterModuleListImpl.
		if (o == null || getClass() != o.getClass())
			return false;
		MasterModuleListImpl that = (MasterModuleListImpl) o;
		return Objects.equals(modules, that.modules);
	}

	@Override
	public String toString() {
		return "MasterModuleListImpl{" +
				"modules=" + modules +
				'}';
	}
}
