/*
 * Reads field counts: "*" becomes Integer.MAX_VALUE, "?" becomes 0, and any other trimmed text is
 * decoded as an integer after leading zeros are stripped.
 */
package com.melbevan.fdrs.comms.rnd.dbc.odx.converter;

public class OdxElementFieldsConverter extends IntegerConverter {

    @Override
    public Object fromString(String str){
        if(str.trim().equals("*")){
            return Integer.MAX_VALUE;
        }else if(str.trim().equals("?")){
            return 0;
        }else{
            return super.fromString(str.trim());
        }
    }
}
