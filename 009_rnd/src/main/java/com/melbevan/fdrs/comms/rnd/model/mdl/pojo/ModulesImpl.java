/*
 * Wraps a list of Module entries, the kind referenced by commands and signals. Equality and
 * hashing delegate to the list, so two wrappers holding equal lists in the same order are equal.
 */
package com.melbevan.fdrs.comms.rnd.model.mdl.pojo;

import com.melbevan.fdrs.comms.rnd.model.masterlists.impl.AbstractMasterlistObject;
import com.melbevan.fdrs.masterlists.Module;
import com.melbevan.fdrs.masterlists.Modules;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ModulesImpl extends AbstractMasterlistObject implements Modules {

	private static final long serialVersionUID = -385283471803447437L;

	private List<Module> modules = new ArrayList<>();
	
	/**
	 * A null argument becomes an empty list, and any other list is kept by reference rather than
	 * copied.
	 */
	public ModulesImpl(List<Module> modules) {
		super();
		if (modules != null) {
			this.modules = modules;
		}
	}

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
		if (o == null || getClass() != o.getClass())
			return false;
		ModulesImpl that = (ModulesImpl) o;
		return Objects.equals(modules, that.modules);
	}

	@Override
	public String toString() {
		return "ModulesImpl{" +
				"modules=" + modules +
				'}';
	}
}
