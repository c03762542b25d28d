package com.melbevan.fdrs.comms.rnd.resource.mml.key;

import com.melbevan.fdrs.comms.rnd.resource.base.AbstractSecondaryKey;
import com.melbevan.fdrs.comms.rnd.resource.base.key.KeyId;

import java.nio.charset.StandardCharsets;

public class ParameterSetKeyByNodeAddressAndComplexToolIdAndProdspecAndUidAndSpecification extends AbstractSecondaryKey {

    private String address, acronym, complexToolId, prodspec, uid, specification;

    /**
     * Every argument must be non-null, because each length is read before anything else. The key
     * bytes are the ASCII text of address, acronym, complex tool id, prodspec, uid and
     * specification in that order, with no separators. So "A1" + "B" and "A" + "1B" produce the same bytes.
     */
    public ParameterSetKeyByNodeAddressAndComplexToolIdAndProdspecAndUidAndSpecification(String address, String acronym, String complexToolId, String prodspec, String uid, String specification) {
        super(true, KeyId.PS_UNIQUE_NODE_ADDRESS_CT_PRODSPEC_UID.getId(), address.length() + acronym.length() + complexToolId.length() + prodspec.length() + uid.length() + specification.length());
        this.address = address;
        this.acronym = acronym;
        this.complexToolId = complexToolId;
        this.prodspec = prodspec;
        this.uid = uid;
        this.specification = specification;
        String concat = address + acronym + complexToolId + prodspec + uid + specification;
        byte[] keyData = concat.getBytes(StandardCharsets.US_ASCII);
        // The text bytes go immediately after the key id bytes, in the array the superclass
        // allocated.
        System.arraycopy(keyData, 0, toByteArray(), getKeyIdByteSize(), keyData.length);
    }

    @Override
    protected String toStringEager() {
        return "MMLP@ADDRCTPU|" + address + acronym + complexToolId + prodspec + uid + specification;
    }

    public String getAddress() {
        return address;
    }

    public String getComplexToolId() {
        return complexToolId;
    }

    public String getProdspec() {
        return prodspec;
    }

    public String getUid() {
        return uid;
    }

    public String getAcronym() {
        return acronym;
    }

    public String getSpecification() {
        return specification;
    }

}
