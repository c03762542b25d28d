/*
 * Holds one signal entry: an MDL id, a DID name, a signal id, an lsb to msb bit range, a spec
 * string, and the linked modules and complex tools. Equality, hashing and the text form use these
 * eight fields. The converter and type accessors are fixed to return null.
 */
package com.melbevan.fdrs.comms.rnd.model.mdl.pojo;

import com.melbevan.fdrs.comms.rnd.model.masterlists.impl.AbstractMasterlistObject;
import com.melbevan.fdrs.masterlists.ComplexTools;
import com.melbevan.fdrs.masterlists.ConverterOverride;
import com.melbevan.fdrs.masterlists.Modules;
import com.melbevan.fdrs.masterlists.Signal;

import java.math.BigInteger;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang.builder.EqualsBuilder;

public class SignalImpl extends AbstractMasterlistObject implements Signal {

	private static final long serialVersionUID = -9164323824270145051L;

	private int mdlId;
	private String signalId;
	private int lsb;
	private int msb;
	private String spec;
	private Modules modules;
	private ComplexTools complexTools;
	private String didName;

	public SignalImpl(int mdlId, String didName, String signalId, int lsb, int msb, String spec, Modules modules, ComplexTools complexTools) {
		super();
		this.mdlId = mdlId;
		this.didName = didName;
		this.signalId = signalId;
		this.lsb = lsb;
		this.msb = msb;
		this.spec = spec;
		this.modules = modules;
		this.complexTools = complexTools;
	}
	
	/**
	 * The no-argument form leaves the ints at 0 and every reference null. equals and hashCode
	 * still work then, because EqualsBuilder and Objects.hash accept null fields.
	 */
	public SignalImpl() {
		super();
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
	
	@Override
	public String getDidName() {
		return didName;
	}
	
	@Override
	public String getSignalId() {
		return signalId;
	}
	
	@Override
	public int getLsb() {
		return lsb;
	}
	
	@Override
	public int getMsb() {
		return msb;
	}

	public String getSpec() {
		return spec;
	}
	
	/**
	 * This will never return any value (Deprecated)
	 */
	@Deprecated
	public List<ConverterOverride> getConverterOverrides() {
		return null;
	}
	
	/**
	 * This will never return any value
	 */
	@Deprecated
	public BigInteger getConverterId() {
		return null;
	}

	/**
	 * Always returns null, like the two converter accessors above, so callers must cope with a
	 * missing type.
	 */
	public String getType() {
		return null;
	}

	/**
	 * Compares the same eight fields as CommandImpl does, with didName in place of the command
	 * name. Matching on getClass keeps subclasses unequal, and the accessors that return null take
	 * no part.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;
		SignalImpl that = (SignalImpl) o;
		return new EqualsBuilder()
				.append(mdlId, that.mdlId)
				.append(didName, that.didName)
				.append(signalId, that.signalId)
				.append(lsb, that.lsb)
				.append(msb, that.msb)
				.append(spec, that.spec)
				.append(modules, that.modules)
				.append(complexTools, that.complexTools)
				.isEquals();
	}

	/**
	 * Built from the same fields as equals, so equal signals share a hash code, and null fields
	 * contribute 0.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(mdlId, didName, signalId, lsb, msb, spec, modules, complexTools);
	}

	@Override
	public String toString() {
		return "SignalImpl{" +
				"mdlId=" + mdlId +
				", didName='" + didName + '\'' +
				", signalId='" + signalId + '\'' +
				", lsb=" + lsb +
				", msb=" + msb +
				", spec='" + spec + '\'' +
				", modules=" + modules +
				", complexTools=" + complexTools +
				'}';
	}
}
