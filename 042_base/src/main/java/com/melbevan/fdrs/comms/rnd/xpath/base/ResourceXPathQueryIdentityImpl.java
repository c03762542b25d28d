/*
 * Derives this identity by passing DigestUtil.toSha1Hex the ResourceXPathQueryIdentity class and
 * the text of the retriever's resource identity followed by the XPath text, so the same resource
 * and XPath always give the same identity.
 */
package com.melbevan.fdrs.comms.rnd.xpath.base;

import com.melbevan.fdrs.comms.rnd.core.digest.DigestUtil;
import com.melbevan.fdrs.comms.rnd.core.identity.AbstractIdentity;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceRetriever;
import com.melbevan.fdrs.comms.rnd.xpath.api.ResourceXPathQueryIdentity;

/**
 * Resource XPath Query Identity
 */
public class ResourceXPathQueryIdentityImpl extends AbstractIdentity implements ResourceXPathQueryIdentity {

    /**
     * Create Resource XPath Query Identity
     * @param resourceRetriever Resource Retriever
     * @param xPathQuery XPath Query
     */
    public ResourceXPathQueryIdentityImpl(ResourceRetriever resourceRetriever,
                                          String xPathQuery) {
        // The two strings are joined with no separator before digesting, and a null retriever or
        // resource identity fails here with a NullPointerException.
        super(
                DigestUtil.toSha1Hex(
                        ResourceXPathQueryIdentity.class,
                        resourceRetriever.getResourceIdentity().toString() + xPathQuery)
        );
    }

}
