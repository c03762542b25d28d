package com.melbevan.fdrs.core.odx.impl.pojo.fields;

import com.melbevan.fdrs.core.odx.api.fields.ValidateChecksumField;
import com.melbevan.fdrs.core.odx.impl.pojo.OdxElementImpl;

public class ValidateChecksumFieldImpl extends OdxElementImpl implements ValidateChecksumField {


    private static final long serialVersionUID = -3932969987391360027L;
    private Integer start;
    private Integer end;
    private byte[] errorCode;
    private String exception;
    
    /**
     * <p>
     * 	Sets the start address of the memory.
     * </p>
     * 
     * @param start - starting address of memory.
     */
    public void setStart(String start)
    {
        // A null or non-numeric start throws NumberFormatException.
        this.start = Integer.parseInt(start);
    }
    
    /**
     * <p>
     * 	Sets the end address of the memory.
     * </p>
     * 
     * @param end - ending address of memory.
     */    
    public void setEnd(String end)
    {
        this.end = Integer.parseInt(end);
    }
    
    /**
     * <p>
     * Returns the start address of the memory.
     * </p>
     * 
     * @return the start address of the memory, or -1 if not set.
     */
    @Override
    public int getStart() {
        // An unset start is reported as -1, and -1 is stored from then on.
        if (null == this.start) {
            this.start = -1;
        }
        return start;
    }

    /**
     * <p>
     * Returns the end address of the memory.
     * </p>
     * 
     * @return the end address of the memory, or -1 if not set.
     */
    @Override
    public int getEnd() {
        // An unset end is reported as -1, and -1 is stored from then on.
        if (null == this.end) {
            this.end = -1;
        }
        return end;
    }

    /**
     * <p>
     * Gets the error code for the package.
     * </p>
     * 
     * @return a copy of the error code for the package.
     */
    @Override
    public byte[] getErrorcode() {
        // setErrorcode must have been called first, or the null array throws NullPointerException.
        // A copy is returned so callers cannot change the stored code.
        byte[] copy = new byte[errorCode.length];
        for (int i = 0; i < errorCode.length; i++) {
            copy[i] = errorCode[i];
        }
        return copy;
    }

    /**
     * <p>
     * Sets the error code for the package.
     * </p>
     * 
     * @param errorCode - error code for the package.
     */
    void setErrorcode(byte[] errorCode) {
        // The array is copied so that later changes to the caller's array do not reach this field.
        // A null argument throws NullPointerException.
        byte[] copy = new byte[errorCode.length];
        for (int i = 0; i < errorCode.length; i++) {
            copy[i] = errorCode[i];
        }
        this.errorCode = copy;
    }

    /**
     * <p>
     * Gets the exception.
     * </p>
     * 
     * @return the exception.
     */
    @Override
    public String getException() {
        return exception;
    }

    /**
     * <p>
     * Sets the exception.
     * </p>
     * 
     * @param exception - the exception.
     */
    void setException(String exception) {
        this.exception = exception;
    }



}
