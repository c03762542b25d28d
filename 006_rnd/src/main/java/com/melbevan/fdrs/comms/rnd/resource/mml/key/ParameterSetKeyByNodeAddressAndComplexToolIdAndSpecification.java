/*
 * Secondary key for a parameter set, built from node address, acronym, complex tool id and
 * specification. The constructor sizes the key from the summed string lengths, then writes the
 * joined ASCII text after the key-id bytes. toStringEager shows the same text behind a
 * "MMLP@ADDRCT|" prefix.
 */
package com.melbevan.fdrs.comms.rnd.resource.mml.key;

import com.melbevan.fdrs.comms.rnd.resource.base.AbstractSecondaryKey;
import com.melbevan.fdrs.comms.rnd.resource.base.key.KeyId;

import java.nio.charset.StandardCharsets;

public class ParameterSetKeyByNodeAddressAndComplexToolIdAndSpecification extends AbstractSecondaryKey {

    private String address, acronym, complexToolId, specification;

    public ParameterSetKeyByNodeAddressAndComplexToolIdAndSpecification(String address, String acronym, String complexToolId, String specification) {
        // Each argument's length() is read first, so any null argument throws
        // NullPointerException. The parts are joined with no separators: "N1", "AB", "7" and "S"
        // give "N1AB7S", which is six bytes.
        super(true, KeyId.PS_UNIQUE_NODE_ADDRESS_CT_ID.getId(), address.length() + acronym.length() + complexToolId.length() + specification.length());
        this.address = address;
        this.acronym = acronym;
        this.complexToolId = complexToolId;
        this.specification = specification;
        String concat = address + acronym + complexToolId + specification;
        byte[] keyData = concat.getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(keyData, 0, toByteArray(), getKeyIdByteSize(), keyData.length);
    }

    @Override
    protected String toStringEager() {
        return "MMLP@ADDRCT|" + address + acronym + complexToolId + specification;
    }

    public String getAddress() {
        return address;
    }

    public String getComplexToolId() {
        return complexToolId;
    }

    public String getAcronym() {
        return acronym;
    }

    public String getSpecification() {
        return specification;
    }

}
