package com.melbevan.fdrs.core.odx.impl.pojo.fields;

import com.melbevan.fdrs.core.odx.api.fields.Case;
import com.melbevan.fdrs.core.odx.api.fields.SwitchField;
import com.melbevan.fdrs.core.odx.impl.pojo.OdxElementImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Java class for SwitchField element declaration.
 * <p>
 */
public class SwitchFieldImpl extends OdxElementImpl implements SwitchField {

    private static final long serialVersionUID = -3337858149013237728L;

    public static final String ACTION = "action";
    
    private List<Case> cases = new ArrayList<Case>();
    private String packageName = "";

    /**
     * @return
     *     the cases of this switch.
     */
    @Override
    public List<Case> getCases() {
        // This returns the live list, in the order addCase was called.
        return cases;
    }
    
    public void addCase(Case c) {
        this.cases.add(c);
    }
    
    public void setPackage(String packageName) {
        this.packageName = packageName;
    }
    
    @Override
    public String getPackage() {
        // Use default package name if none has been set
        if (this.packageName == null) {
            // A setPackage(null) call is normalised back to the empty default.
            this.packageName = "";
        }
        return packageName;
    }


}
