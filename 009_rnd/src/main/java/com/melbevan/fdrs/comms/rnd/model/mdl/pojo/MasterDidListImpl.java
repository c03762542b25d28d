/*
 * Pairs a list of signals with a list of commands, and equality, hashing and the text form all
 * come straight from the two lists.
 */
package com.melbevan.fdrs.comms.rnd.model.mdl.pojo;

import com.melbevan.fdrs.comms.rnd.model.masterlists.impl.AbstractMasterlistObject;
import com.melbevan.fdrs.masterlists.Command;
import com.melbevan.fdrs.masterlists.MasterDidList;
import com.melbevan.fdrs.masterlists.Signal;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MasterDidListImpl extends AbstractMasterlistObject implements MasterDidList {

	private static final long serialVersionUID = 2838663543387256857L;

	private List<Signal> signals = new ArrayList<>();
	private List<Command> commands = new ArrayList<>();

	/**
	 * A null argument leaves the field at its fresh empty ArrayList, so the getters never return
	 * null. A non-null list is stored by reference, not copied, so the caller and this object
	 * share it and later changes show through the getters.
	 */
	public MasterDidListImpl(List<Signal> signals, List<Command> commands) {
		super();
		if (signals != null) {
			this.signals = signals;
		}
		if (commands != null) {
			this.commands = commands;
		}
	}
	
	public List<Signal> getSignals() {
		return signals;
	}

	public List<Command> getCommands() {
		return commands;
	}

	@Override
	public int hashCode() {
		return Objects.hash(signals, commands);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;
		MasterDidListImpl that = (MasterDidListImpl) o;
		return Objects.equals(signals, that.signals) &&
				Objects.equals(commands, that.commands);
	}

	@Override
	public String toString() {
		return "MasterDidListImpl{" +
				"signals=" + signals +
				", commands=" + commands +
				'}';
	}
}
