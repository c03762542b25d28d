/*
 * Decodes integers from XML text, passing 0x/0X hex input through unchanged but stripping leading
 * zeros from any other text first.
 */
package com.melbevan.fdrs.comms.rnd.dbc.odx.converter;

import com.thoughtworks.xstream.converters.basic.IntConverter;

public class IntegerConverter extends IntConverter {

    @Override
    public Object fromString(String str){
        if(str.startsWith("0x") || str.startsWith("0X")){
            return super.fromString(str);
        }else{
            // XStream decodes with Java's decode rules, where a leading zero means octal, so "010"
            // would give 8; stripping makes it "10", and "000" keeps its last zero.
            String strWithoutLeadinZeros = str.replaceFirst("^0+(?!$)", "");
            return super.fromString(strWithoutLeadinZeros);
        }
    }
}
