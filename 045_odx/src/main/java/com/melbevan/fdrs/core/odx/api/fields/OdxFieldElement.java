package com.melbevan.fdrs.core.odx.api.fields;

import com.melbevan.fdrs.core.odx.api.OdxElement;
import com.melbevan.fdrs.core.odx.api.OdxFieldException;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

/**
 * Generic interface for ODX Field Elements.
 * 
 *
 */
@SuppressFBWarnings(value = "EQ_DOESNT_OVERRIDE_EQUALS", justification = "")
public interface OdxFieldElement extends OdxElement {

   /**
     * Gets the length of this field element in relation to the 'frame'
     * @throws OdxFieldException 
     */
	int getLength() throws OdxFieldException;

	/**
	 * The 'position' of this field element in relation to the 'frame'
	 * Can be 'numeric', 'last', or 'end'.  If 'last' then the position
	 * is either directly after 'numeric' position or, if not set, after
	 * the previous element.  If 'end' then the position is after the final
	 * element.
	 * 
	 */
	 int getPosition();
	
	/**
	 * Whether this element is appended to the previous element or not (pack or append in ODX).
	 */
	boolean getAppend();
}
