/*
 * Registry of key entity ids, grouped by comments into blocks for each source category, with each
 * constant holding a fixed int. The static block checks every constant's id when the enum is
 * initialised and throws IllegalStateException on a duplicate, so a new constant that reuses an id
 * makes class loading fail.
 */
package com.melbevan.fdrs.comms.rnd.resource.base.key;

import java.util.HashSet;
import java.util.Set;

public enum KeyEntityId
{
    //GLOBAL
    ENTITY_GLOBAL_RESERVED_0(0),
    /**
     * Ids 1 to 14 have no constant; only the two ends of the global range 0 to 15 are named, and
     * the MDX ids start at 16.
     */
    ENTITY_GLOBAL_RESERVED_15(15),

    //MDX
    ENTITY_MDX_SYSTEM(16),
    ENTITY_MDX_ECU(17),
    ENTITY_MDX_DID(18),
    ENTITY_MDX_DTC(19),
    ENTITY_MDX_ROUTINE(20),
    ENTITY_MDX_CMD(21),
    ENTITY_MDX_MEMORY_AREA(22),
    ENTITY_MDX_OBDMID(23),
    ENTITY_MDX_FIXED_BYTES(24),
    ENTITY_MDX_SECURITY_LEVEL(25),
    ENTITY_MDX_SERVICE(26),
    ENTITY_MDX_SESSION(27),
    ENTITY_MDX_PHYSICAL_AND_LINK_LAYER(28),
    ENTITY_MDX_ADMINISTRATION(29),
    ENTITY_MDX_PROTOCOL(30),

    //MDL2
    ENTITY_MDL2_DID(31),
    ENTITY_MDL2_CONVERTER(32),
    ENTITY_MDL2_SIGNAL(33),

    //MDL-SIG
    ENTITY_MDL_SIGNAL(34),

    //MDL-CMD
    ENTITY_MDL_COMMAND(35),

    //ODX
    ENTITY_ODX_SERVICE(36),
    ENTITY_ODX_SESSION_DEFAULT(37),
    ENTITY_ODX_PROPERTY(38),
    ENTITY_ODX_ODX(39),

    // MML
    ENTITY_MML_PARAMETER_SET(40),

    //GMRDB
    ENTITY_GMRDB_ECU(41),
    ENTITY_GMRDB_DID(42),
    ENTITY_GMRDB_DTC(43),
    ENTITY_GMRDB_ROUTINE(44),

    // DDL
    ENTITY_DDL_PART_NUMBER(45),
    ENTITY_DDL_MDX_PROC_UID(46),

    // JVDL
    ENTITY_JVDL_DID(47),
    ENTITY_JVDL_CONVERTER(48),
    ENTITY_JVDL_SIGNAL(49),
    ENTITY_JVDL_MODULE(50),

    // DDL
    /**
     * The next unused entity id is 52.
     */
    ENTITY_DDL_MDX(51);

    private final int entId;

    KeyEntityId(int entId)
    {
        this.entId = entId;
    }

    public int getEntId()
    {
        return entId;
    }

    /**
     * A new constant must take an unused id, and the existing comment above the last constant
     * names the next one; reusing any id makes this block throw.
     */
    static
    {
        // Check for duplicate Key Entity IDs.
        final KeyEntityId[] keyEntityIds = KeyEntityId.values();
        final Set<Integer> keyEntityIdValues = new HashSet<>(keyEntityIds.length);

        for (KeyEntityId keyEntityId : keyEntityIds)
        {
            if (!keyEntityIdValues.add(keyEntityId.getEntId()))
            {
                throw new IllegalStateException(
                        "Duplicate Key Entity Id in registry! " + " keyEntityId=" + keyEntityId);
            }
        }
    }
}
