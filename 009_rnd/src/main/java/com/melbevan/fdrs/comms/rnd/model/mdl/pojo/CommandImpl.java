/*
 * Holds one command entry of the kind kept in a MasterDidListImpl's command list: an MDL id, a
 * command name, a signal id, an lsb to msb bit range, a spec string, and the linked modules and
 * complex tools. Only the constructor sets the fields, and the getters just read them. Equality,
 * hashing and the text form all use the same eight fields.
 */
package com.melbevan.fdrs.comms.rnd.model.mdl.pojo;

import com.melbevan.fdrs.comms.rnd.model.masterlists.impl.AbstractMasterlistObject;
import com.melbevan.fdrs.masterlists.Command;
import com.melbevan.fdrs.masterlists.ComplexTools;
import com.melbevan.fdrs.masterlists.Modules;

import java.util.Objects;

import org.apache.commons.lang.builder.EqualsBuilder;

public class CommandImpl extends AbstractMasterlistObject implements Command {

	private static final long serialVersionUID = 5949496311051791719L;

	private int mdlId;
	private String cmdName;
	private String signalId;
	/**
	 * The constructor stores lsb and msb as given and does not check that lsb is at most msb.
	 */
	private int lsb;
	private int msb;
	private String spec;
	private Modules modules;
	private ComplexTools complexTools;

	public CommandImpl(int mdlId, String cmdName, String signalId, int lsb, int msb, String spec, Modules modules, ComplexTools complexTools) {
		super();
		this.mdlId = mdlId;
		this.cmdName = cmdName;
		this.signalId = signalId;
		this.lsb = lsb;
		this.msb = msb;
		this.spec = spec;
		this.modules = modules;
		this.complexTools = complexTools;
	}

	public Modules getModules() {
		return modules;
	}
	
	@Override
	public ComplexTools getComplexTools() {
		return complexTools;
	}

	public int getMdlId() {
		return mdlId;
	}
	
	public String getCmdName() {
		return cmdName;
	}
	
	public String getSignalId() {
		return signalId;
	}
	
	public int getLsb() {
		return lsb;
	}
	
	public int getMsb() {
		return msb;
	}

	public String getSpec() {
		return spec;
	}

	/**
	 * Classes are compared exactly rather than with instanceof, so a subclass instance never
	 * equals a CommandImpl. The modules and complexTools fields are compared through their own
	 * equals, so two distinct but equal module objects count as the same.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;
		CommandImpl that = (CommandImpl) o;
		return new EqualsBuilder()
				.append(mdlId, that.mdlId)
				.append(cmdName, that.cmdName)
				.append(signalId, that.signalId)
				.append(lsb, that.lsb)
				.append(msb, that.msb)
				.append(spec, that.spec)
				.append(modules, that.modules)
				.append(complexTools, that.complexTools)
				.isEquals();
	}

	/**
	 * Uses the same eight fields as equals, so equal commands get equal hash codes. A null field
	 * contributes 0.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(mdlId, cmdName, signalId, lsb, msb, spec, modules, complexTools);
	}

	@Override
	public String toString() {
		return "CommandImpl{" +
				"mdlId=" + mdlId +
				", cmdName='" + cmdName + '\'' +
				", signalId='" + signalId + '\'' +
				", lsb=" + lsb +
				", msb=" + msb +
				", spec='" + spec + '\'' +
				", modules=" + modules +
				", complexTools=" + complexTools +
				'}';
	}
}
