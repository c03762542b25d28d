/*
 * Parses a template string into an ordered list of literal and variable elements and rebuilds text
 * from them. The constructor runs parseElements once and keeps the resulting list.
 * getSubstitutedString joins each element's getValue in order; since variables yield null, only
 * literal text reaches the output. getElements returns that same stored list.
 */
package com.melbevan.fdrs.core.odx.impl.pojo.fields;

import com.melbevan.fdrs.core.odx.api.fields.SubstitutionString;

import java.util.ArrayList;
import java.util.List;

public class SubstitutionStringImpl implements SubstitutionString
{
    private static final long serialVersionUID = -4719984088587269166L;
    private List<SubstitutionElement> elements;
    
    public SubstitutionStringImpl(String src)
    {
        this.elements = parseElements(src);
    }

    public static SubstitutionString parse(String src)
    {
        return new SubstitutionStringImpl(src);
    }
    
    // Splits the source into literals and ${name} variables
    public static List<SubstitutionElement> parseElements(String src)
    {
        List<SubstitutionElement> elements = new ArrayList<>();
        
        boolean inVariable = false;
        StringBuilder sb = new StringBuilder();
        // Example: "id=${x}!" gives Literal "id=", Variable "x", Literal "!", and substitutes to
        // "id=!".
        for(int i = 0; i < src.length(); i++)
        {
            char c = src.charAt(i);
            // A variable starts only when '{' immediately follows '$'; a lone '$', or one at the
            // very end, is kept as ordinary text. Any buffered literal text is flushed before the
            // variable name starts collecting.
            if(c == '$' && ((i+1) < src.length()) && (src.charAt(i+1) == '{'))
            {
                inVariable = true;
                if(sb.length() > 0)
                {
                    elements.add(new LiteralImpl(sb.toString()));
                    sb.delete(0, sb.length());
                }
                // Skips the '{' so it is not appended to the variable name.
                i++;
            }
            else if(inVariable && c == '}')
            {
                // A '}' outside a variable falls through to the else branch and stays literal
                // text; an empty "${}" adds no element at all.
                inVariable = false;
                
                if(sb.length() > 0)
                {
                    elements.add(new VariableImpl(sb.toString()));
                    sb.delete(0, sb.length());
                }
            }
            else
            {
                sb.append(c);
            }
        }

        if(sb.length() > 0)
        {
            // an unterminated variable is kept as literal text
            if(inVariable)
            {
                // Example: "a${b" yields Literal "a" then Literal "${b", so the substituted string
                // is "a${b" again.
                sb.insert(0, "${");
            }
            elements.add(new LiteralImpl(sb.toString()));
        }
        
        return elements;
    }

    @Override
    public String getSubstitutedString()
    {
        StringBuilder sb = new StringBuilder();
        for(SubstitutionElement element : elements)
        {
            String val = element.getValue();
            // Null values (variables) are skipped, so they vanish instead of printing "null".
            if(val != null)
            {
                sb.append(val);
            }
        }
        return sb.toString();
    }

    @Override
    public List<SubstitutionElement> getElements()
    {
        return elements;
    }

    public static class LiteralImpl implements Literal
    {
        private static final long serialVersionUID = -6522601572536574279L;
        private String literal;
        
        public LiteralImpl(String literal)
        {
            this.literal = literal;
        }
        
        @Override
        public String getValue()
        {
            return literal;
        }

        @Override
        public String getRawValue()
        {
            return literal;
        }
    }
    
    public static class VariableImpl implements Variable
    {
        private static final long serialVersionUID = 5695301227163720843L;
        private String variableName;
        
        public VariableImpl(String variableName)
        {
            this.variableName = variableName;
        }
        
        @Override
        public String getValue()
        {
            // variable values are not resolved
            return null;
        }

        @Override
        public String getRawValue()
        {
            // The name is returned without the "${" and "}" delimiters.
            return variableName;
        }
        
    }
    
}
