package com.melbevan.fdrs.core.odx.impl.pojo.fields;

import com.melbevan.fdrs.core.odx.api.OdxElement;
import com.melbevan.fdrs.core.odx.api.OdxFieldException;
import com.melbevan.fdrs.core.odx.api.OdxRequest;
import com.melbevan.fdrs.core.odx.api.OdxResponse;
import com.melbevan.fdrs.core.odx.api.fields.SetSessionField;
import com.melbevan.fdrs.core.odx.impl.pojo.OdxElementImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * Java class for set-session-field element declaration.
 * <p>
 */
public class SetSessionFieldImpl extends OdxElementImpl implements
        SetSessionField {

    private static final long serialVersionUID = 5664498641708661497L;

    private static final Logger LOG = LoggerFactory
            .getLogger(SetSessionFieldImpl.class);
        
    private String param = null;
    private String ref = null;
    private Integer value = null;

    private boolean hasParam = false;
    private boolean hasRef = false;
    private boolean hasValue = false;
    private boolean hasPosition = false;
    private boolean hasLength = false;
    
    public static final String CURRENT_SESSION = "CURRENT_SESSION";
    public static final String P3_PHYSICAL = "P2_PHYSICAL";
    public static final String P3_FUNCTIONAL = "P3_FUNCTIONAL";
    public static final String P2_MAX = "P2_MAX";
    public static final String P2_STAR_MAX = "P2_STAR_MAX";
    public static final String P4_MAX = "P4_MAX";

    public static final Integer CURRENT_SESSION_DEFAULT = 1;

    
    /**
     * <p>
     * Sets Odx timing parameter.
     * </p>
     * 
     * @param newParam
     *            - possible values CURRENT_SESSION, P2_PHYSICAL, P3_FUNCTIONAL,
     *            P2_MAX, P2_STAR_MAX, P4_MAX
     * @throws OdxFieldException
     */
    protected void setParam(String newParam) 
            throws OdxFieldException {
        // A null param is ignored and hasParam stays false, so validate() reports the attribute as
        // missing.
        if (null != newParam) {
            String newValue = newParam.trim();
            // The trimmed text must equal one of the constants' values exactly, case included.
            if (newValue.equals(CURRENT_SESSION) || 
                (newValue.equals(P3_PHYSICAL)) ||
                (newValue.equals(P3_FUNCTIONAL)) ||
                (newValue.equals(P2_MAX)) ||
                (newValue.equals(P2_STAR_MAX)) ||
                (newValue.equals(P4_MAX)) ) {
                this.param = newValue;
                this.hasParam = true;
            } else {
                throw new OdxFieldException(super.getLineNumber(), 
                        "Unrecognised timing parameter");
            }
        }
    }

    /**
     * <p>
     * Gets Odx timing parameter.
     * </p>
     * 
     * @return the prameter type.
     */
    @Override
    public String getParam() {
        return param;
    }

    /**
     * <p>
     * Sets raw timing parameter value.
     * </p>
     * 
     * @param newValue
     *            - the new value, must not be negative
     * @throws OdxFieldException
     */    
    protected void setValue(Integer newValue) 
            throws OdxFieldException {
        // A null value is unboxed here and throws NullPointerException instead of
        // OdxFieldException.
        if (newValue < 0) {
            throw new OdxFieldException(super.getLineNumber(), 
                    "The timing value cannot be negative");
        }
        this.value = newValue;
        this.hasValue = true;
    }
    
    /**
     * <p>
     * Gets raw timing parameter value.
     * <p>
     * 
     * @return
     *     timing parameter value or null 
     */
    @Override
    public Integer getValue() {
        return this.value;
    }
    

    /**
     * <p>
     * Sets the name of the response param that contains the timing value.
     * <p>
     * 
     * @param newRef
     *            - name of response parameter that contains new 
     *            timing value 
     * @throws OdxFieldException
     */
    protected void setRef(String newRef) 
            throws OdxFieldException {
        // The value must not be null. Any non-null text is accepted without checking it against
        // the response parameters.
        this.ref = newRef.trim();
        this.hasRef = true;
    }
    
    /**
     * <p>
     * Gets the name of the response param that contains the timing value.
     * <p>
     * 
     * @return
     *     name of response parameter that contains new timing value 
     */
    @Override
    public String getRef() {
        return this.ref;
    }
    
    
    // Just remember we got it, it's saved into our super class 
    @Override
    public void setPosition(String position) {
        // The flag records that a position was given, for the combination check in validate().
        super.setPosition(position);
        hasPosition = true;
    }
    
    @Override
    public int getPosition() {
        return super.getPosition();
    }
    
    // "*" means unlimited length
    protected void setLength(String newLength) {
        // A null length leaves hasLength false. Text other than "*" goes to Integer.parseInt
        // untrimmed of errors, so non-numeric text throws NumberFormatException, not
        // OdxFieldException.
        if (null != newLength) {
            String trimmed = newLength.trim();
            if (trimmed.equals("*")) {
                length = Integer.MAX_VALUE;
            } else {
               length = Integer.parseInt(trimmed);
            }
            super.setLength(length);
            hasLength = true;
        }
    }
    
    @Override
    public int getLength() throws OdxFieldException {
        return super.getLength();
    }

    protected void addSessionParameter(String refValue, Integer value) 
            throws OdxFieldException {
    }
    
    protected boolean isContainedWithinRequest() {
        // Starts at this element and walks up the container chain. It returns true if this element
        // or any ancestor is an OdxRequest, and false once a container is null.
        OdxElement parent = this;
        while (!(parent instanceof OdxRequest)) { 
            parent = parent.getContainer();
            if (null == parent) {
                return false;
            }
        }
        return true;
    }
    
    protected boolean isContainedWithinResponse() {
        // Same walk as isContainedWithinRequest, but it looks for an OdxResponse.
        OdxElement parent = this;
        while (!(parent instanceof OdxResponse)) { 
            parent = parent.getContainer();
            if (null == parent) {
                return false;
            }
        }
        return true;
    }
    
    /**
     * <p>
     * Validates a timing parameter object and all the fields associated with it.
     * <p>
     * 
     * @exception OdxFieldException
     *                if param is not set or the combination of value, ref,
     *                position and length is invalid
     */
    protected void validate() throws OdxFieldException {

        if (!hasParam) {
            throw new OdxFieldException(this.getLineNumber(), 
                    "ODX set-session-field 'param' attribute not set!");
        }

        // value or ref alone, or position with length, or none of them
        int invalidCombinations = 0;
        // Value and ref weigh 2, position and length 1, so only a total of 0 or 2 is valid. Value
        // alone, ref alone or position with length all give 2. Value with ref gives 4, value with
        // position gives 3 and position alone gives 1, and these are rejected.
        invalidCombinations += (hasValue) ? 2 : 0;
        invalidCombinations += (hasRef) ? 2 : 0;
        invalidCombinations += (hasPosition) ? 1 : 0;
        invalidCombinations += (hasLength) ? 1 : 0;

        if ((2 != invalidCombinations) && (0 != invalidCombinations)) {
            throw new OdxFieldException(this.getLineNumber(), 
                    "ODX set-session-field has invalid combination "
                    + "of 'value, ref, position, length' attributes set!");
        }        
    }
    
}
