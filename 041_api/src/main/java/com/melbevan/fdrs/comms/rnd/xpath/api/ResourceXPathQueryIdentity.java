package com.melbevan.fdrs.comms.rnd.xpath.api;

import com.melbevan.fdrs.comms.rnd.core.identity.Identity;

/**
 * Identity for XPath queries that return resources matching a particular XPath. 
 */
public interface ResourceXPathQueryIdentity extends Identity
{

}
