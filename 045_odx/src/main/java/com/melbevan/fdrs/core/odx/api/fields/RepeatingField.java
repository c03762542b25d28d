package com.melbevan.fdrs.core.odx.api.fields;

import com.melbevan.fdrs.core.odx.api.OdxFieldException;

import java.util.List;

/**
 * Implies that the {@link com.melbevan.fdrs.core.odx.api.fields.OdxFieldElement}
 * can be repeated according to the 'getRepeat' method
 * 
 * 
 */
public interface RepeatingField extends OdxFieldElement {

	/**
	 * Child lookup by parameter, the same shape as Container and ContainerField.
	 */
	OdxFieldElement findElement(String param);

	/**
	 * The number of repetitions of this field element in relation to the 'frame'
	 * 
	 */
	int getRepeat();

	/**
	 * The 'falling-edge' position of this repeating field element in relation
	 * to the 'frame'
	 * 
	 */
	int getStartPosition();

	/**
	 * Gets the length of this field element in relation to the 'frame'
	 * @throws OdxFieldException 
	 */
	int getLength() throws OdxFieldException;
	
	/**
	 * Element count and getRepeat are separate numbers; keep them apart when computing sizes.
	 */
	int getElementCount();
	
	List<OdxFieldElement> getElements();

}
