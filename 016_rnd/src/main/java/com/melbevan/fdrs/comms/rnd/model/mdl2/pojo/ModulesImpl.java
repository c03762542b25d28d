/*
 * Wraps a list of modules so it can be compared and hashed by content: two instances are equal
 * exactly when their lists hold equal elements in the same order.
 */
package com.melbevan.fdrs.comms.rnd.model.mdl2.pojo;

import com.melbevan.fdrs.comms.rnd.model.masterlists.impl.AbstractMasterlistObject;
import com.melbevan.fdrs.masterlists.Module;
import com.melbevan.fdrs.masterlists.Modules;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Holds a list of modules.
 */
public class ModulesImpl extends AbstractMasterlistObject implements Modules {
    private static final long serialVersionUID = -385283471803447437L;
    private List<Module> modules = new ArrayList<>();

    public ModulesImpl(List<Module> modules) {
        super();
        // A null argument keeps the default empty list, so new ModulesImpl(null) equals new
        // ModulesImpl(new ArrayList<>()); a non-null list is stored itself, not copied.
        if (modules != null) {
            this.modules = modules;
        }
    }

    @Override
    public List<Module> getModules() {
        // Returns the stored list, so changes made through it alter this object's equality and
        // hash.
        return modules;
    }

    @Override
    public int hashCode() {

        return Objects.hash(modules);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ModulesImpl that = (ModulesImpl) o;
        return Objects.equals(modules, that.modules);
    }

    @Override
    public String toString() {
        return "ModulesImpl{" +
                "modules=" + modules +
                '}';
    }
}
