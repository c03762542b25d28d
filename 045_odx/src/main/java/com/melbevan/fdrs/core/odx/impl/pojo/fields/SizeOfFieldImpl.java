package com.melbevan.fdrs.core.odx.impl.pojo.fields;

import com.melbevan.fdrs.core.odx.api.OdxFieldException;
import com.melbevan.fdrs.core.odx.api.fields.SizeOfField;
import com.melbevan.fdrs.core.odx.impl.pojo.OdxElementImpl;

/**
 * Unlike SetFieldSizeImpl, the unit has no default, so getUnit() returns null until setUnit is
 * called.
 */
public class SizeOfFieldImpl extends OdxElementImpl implements SizeOfField {

    private static final long serialVersionUID = 4144078489795362893L;
    private String sizeof;
    private String unit;
    private int offset = 0;
    /**
     * Gets the value of the sizeof property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getSizeof() {
        return sizeof;
    }
    
    public void setOffset(String offset) {
        // A null or non-numeric offset throws NumberFormatException unwrapped, without a line
        // number.
        this.offset = Integer.parseInt(offset);
    }
    
    @Override
    public int getOffset() {
        return offset;
    }

    /**
     * Sets the value of the sizeof property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     * @throws OdxFieldException 
     *     
     */
    public void setSizeof(String value) throws OdxFieldException {
        // The value must not be null. The self-reference check only runs if the id was set first.
        sizeof = value.trim();
        if ( (null != getId()) && getId().equals(sizeof) )
            throw new OdxFieldException(
                    getLineNumber(),
                    "<set-sizeof-field/> sizeof attribute refers to its self " + getId());
    }

    /**
     * Gets the value of the unit property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getUnit() {
        return unit;
    }

    /**
     * Sets the value of the unit property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUnit(String value) {
        this.unit = value;
    }

}
