/*
 * Registry of key category ids, each constant holding a fixed int. The static block runs once when
 * the enum is initialised and throws IllegalStateException if two constants share an id, so a
 * clash fails class loading instead of leaving two categories with the same number.
 */
package com.melbevan.fdrs.comms.rnd.resource.base.key;

import java.util.HashSet;
import java.util.Set;

public enum KeyCatId
{
    CAT_GLOBAL(0),
    CAT_MDX(1),
    CAT_GMRDB(2),
    CAT_MDL2(3),
    CAT_MDL(4),
    CAT_ODX(5),
    CAT_MML(6),
    CAT_DDL(7),
    CAT_JVDL(8);

    private final int catId;

    KeyCatId(int catId)
    {
        this.catId = catId;
    }

    public int getCatId()
    {
        return catId;
    }

    static
    {
        // Check for duplicate Key Cat IDs.
        final KeyCatId[] keyCatIds = KeyCatId.values();
        final Set<Integer> keyCatIdValues = new HashSet<Integer>(keyCatIds.length);

        for (KeyCatId keyCatId : keyCatIds)
        {
            if (!keyCatIdValues.add(keyCatId.getCatId()))
            {
                throw new IllegalStateException(
                        "Duplicate Key Cat Id in registry! " + " keyCatId=" + keyCatId);
            }
        }
    }

}
