package com.melbevan.fdrs.core.odx.impl.pojo.fields;

import com.melbevan.fdrs.core.odx.api.OdxFieldException;
import com.melbevan.fdrs.core.odx.api.fields.SetFieldSize;
import com.melbevan.fdrs.core.odx.impl.pojo.OdxElementImpl;

/**
 * The unit defaults to "bit" and the length offset to 0 when the matching attribute is absent.
 */
public class SetFieldSizeImpl extends OdxElementImpl implements SetFieldSize {

    private static final long serialVersionUID = -6778679452732329687L;
    private String sizeof;
    private String unit = "bit";
    private int lengthOffset = 0;



    /**
     * Gets the value of the sizeof property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override //SetFieldSize
    public String getSizeof() {
        return sizeof;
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
        // The value must not be null. It is trimmed before the self-reference check, so " X "
        // still matches an id of "X".
        sizeof = value.trim();
        // The check only runs if the id is already set, so setting the id after sizeof skips it.
        if ( (null != getId()) && getId().equals(sizeof) )
            throw new OdxFieldException(
                    getLineNumber(),
                    "<set-field-size/> sizeof attribute refers to its self " + getId());
    }

    /**
     * Gets the value of the unit property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override //SetFieldSize
    public String getUnit() {
        // A setUnit(null) call falls back to the "bit" default here.
        if (unit==null)
            unit = "bit";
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


    /**
     * @param string
     * @throws OdxFieldException 
     */
    public void setLengthOffset(String string) throws OdxFieldException {
        try {
            // parseInt does not trim, so " 3" fails as well as non-numeric text; both fail with
            // the element's line number.
            this.lengthOffset = Integer.parseInt(string);
        } catch (NumberFormatException e) {
            throw new OdxFieldException(getLineNumber(), "unable to parse '"+string+"' to an integer");
        }
    }
    @Override //SetFieldSize
    public int getLengthOffset() {
        return lengthOffset;
    }
}
