/*
 * Describes a checksum field by start and end indices, each parsed from text. A getter reports -1
 * when its index was never set and keeps that -1 from then on.
 */
package com.melbevan.fdrs.core.odx.impl.pojo.fields;

import com.melbevan.fdrs.core.odx.api.fields.ChecksumField;
import com.melbevan.fdrs.core.odx.impl.pojo.OdxElementImpl;

public class ChecksumFieldImpl extends OdxElementImpl implements ChecksumField {

    public static final String GENERATE_CHECKSUM_FIELD="generate-checksum-field";
    
    private static final long serialVersionUID = 2005369932414448289L;
    
    private Integer start;
    private Integer end;

    
    /**
     * Adds the bytes from start inclusive to end exclusive in byte arithmetic, so the sum wraps
     * modulo 256. For example, 0x7F plus 0x02 gives 0x81, which reads as -127. When start equals
     * end the result is 0.
     */
    public static byte unsignedByteSumChecksum(byte[] message, int start,int end) {
        byte checksum = 0;
        for(int i=start;i<end;i++) {
            checksum+=message[i];
        }
        return checksum;
    }
    
    public void setStart(String value) {
        start=Integer.parseInt(value);
    }
    
    public void setEnd(String value) {
        end=Integer.parseInt(value);        
    }

    @Override
    public int getStart() {
        if(start==null) {
            start=-1;
        }
        return start;
    }

    @Override
    public int getEnd() {
        if(end==null) {
            end=-1;
        }
        return end;
    }
}
