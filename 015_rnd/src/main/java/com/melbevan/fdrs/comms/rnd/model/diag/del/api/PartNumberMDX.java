package com.melbevan.fdrs.comms.rnd.model.diag.del.api;

import java.io.Serializable;

/**
 * <code>PartNumberMDX</code> class maintains a cross reference to a diagnostic
 * deliverable that provides the part nr for each MDX file
 */

public interface PartNumberMDX extends Serializable
{
     /**
      * Either value may be null, since PartNumberMDXImpl has a no-argument constructor that sets
      * neither.
      */
     String getPartNumber();
     String getMdx();
}// end interface PartNumberMDX
