/*
 * Wraps a list of modules with value semantics: equality, hash code and text form all come from
 * the list alone.
 */
package com.melbevan.fdrs.comms.rnd.model.jvdl.pojo;

import com.melbevan.fdrs.comms.rnd.model.jvdl.api.Module;
import com.melbevan.fdrs.comms.rnd.model.jvdl.api.Modules;
import com.melbevan.fdrs.comms.rnd.model.masterlists.impl.AbstractMasterlistObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ModulesImpl extends AbstractMasterlistObject implements Modules {

    private static final long serialVersionUID = -385283471803447437L;

    /**
     * Starts as an empty list, so getModules never returns null even when the constructor receives
     * null.
     */
    private List<Module> modules = new ArrayList<>();


    public ModulesImpl(final List<Module> modules) {
        super();
        if (modules != null) {
            this.modules = modules;
        }
    }

    public List<Module> getModules() {
        return modules;
    }

    @Override
    public int hashCode() {
        return Objects.hash(modules);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses exact class comparison, so a subclass instance never equals a ModulesImpl, even
        // with the same list.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final ModulesImpl that = (ModulesImpl) o;
        return Objects.equals(modules, that.modules);
    }

    @Override
    public String toString() {
        return "ModulesImpl{" +
                "modules=" + modules +
                '}';
    }
}
