/*
 * Switch branch that holds a byte value, one of three actions and an exception name.
 */
package com.melbevan.fdrs.core.odx.api.fields;

public interface Case extends OdxFieldElement {
    public static enum Action {
        REPEAT_READ,
        REPEAT_TRANSACTION,
        EXCEPTION;

        public String getXmlValue() {
            // The XML form swaps underscores for hyphens, so REPEAT_READ becomes "REPEAT-READ".
            return this.toString().replace('_', '-');
        }

        /**
         * Exact, case-sensitive match against each XML form; any other text, including null,
         * yields null.
         */
        public static Action parse(String xml) {
            for (Action a : Action.values()) {
                if (a.getXmlValue().equals(xml)) {
                    return a;
                }
            }
            return null;
        }
    }

    byte[] getValue();

    Action getAction();

    String getException();
}
