package com.melbevan.fdrs.comms.rnd.resource.base;

import com.melbevan.fdrs.comms.rnd.core.digest.DigestUtil;
import com.melbevan.fdrs.comms.rnd.core.identity.AbstractIdentity;
import com.melbevan.fdrs.comms.rnd.resource.api.ResourceIdentity;

import java.net.URI;

public class ResourceIdentityImpl extends AbstractIdentity implements ResourceIdentity
{

    public ResourceIdentityImpl(URI resourceUri)
    {
        // The id is a digest of the URI alone, so the parent does not take part in this identity.
        super(DigestUtil.toSha1Hex(ResourceIdentity.class, resourceUri));
    }

    // Identity is derived from the resource URI combined with its parent URI
    public ResourceIdentityImpl(URI resourceUri, URI parentResourceUri)
    {
        // The two URI strings are joined with a space, which cannot occur in a URI, before hashing,
        // so each pair of URIs gives distinct joined text.
        super(DigestUtil.toSha1Hex(ResourceIdentity.class, resourceUri.toString() + " " + parentResourceUri.toString()));
    }

}
