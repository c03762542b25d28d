/*
 * Describes a module by a final acronym and node address, plus its complex tools and a
 * specification string, which getSpec returns. Equality and hashing cover all four fields and
 * compare complexTools through its own equals. With ComplexToolsImpl, this means two modules match
 * only when their tool lists match element by element, in order.
 */
package com.melbevan.fdrs.comms.rnd.model.masterlists.impl;

import com.melbevan.fdrs.masterlists.ComplexTools;
import com.melbevan.fdrs.masterlists.Module;

import java.util.Objects;

public class ModuleImpl extends AbstractMasterlistObject implements Module {

    private static final long serialVersionUID = -2713938072779370580L;
    private final String acronym;
    private final String nodeAddress;
    private ComplexTools complexTools;
    private String specification;

    public ModuleImpl(String acronym, String nodeAddress, ComplexTools complexTools, String specification) {
        this.acronym = acronym;
        this.nodeAddress = nodeAddress;
        // complexTools is not defaulted, so a null argument stays null and getComplexTools returns
        // null.
        this.complexTools = complexTools;
        this.specification = specification;
    }

    public String getAcronym() {
        return acronym;
    }

    public String getNodeAddress() {
        return nodeAddress;
    }

    public String getSpec() {
        return specification;
    }

    public ComplexTools getComplexTools() {
        return complexTools;
    }

    @Override
    public int hashCode() {
        return Objects.hash(acronym, nodeAddress, complexTools, specification);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ModuleImpl that = (ModuleImpl) o;
        return Objects.equals(acronym, that.acronym) &&
                Objects.equals(nodeAddress, that.nodeAddress) &&
                Objects.equals(complexTools, that.complexTools) &&
                Objects.equals(specification, that.specification);
    }

    @Override
    public String toString() {
        // complexTools prints through its own toString, for example
        // ComplexToolsImpl{complexTools=[...]}.
        return "ModuleImpl{" +
                "acronym='" + acronym + '\'' +
                ", nodeAddress='" + nodeAddress + '\'' +
                ", complexTools=" + complexTools + '\'' +
                ", specification=" + specification + '\'' +
                '}';
    }
}
