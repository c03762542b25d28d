package com.melbevan.etis.runtime.apps.otx.utils.types.runtime;

/**
 * Stand-in for the OTX runtime's text item (the host runtime is not in this code base): a line of
 * a screen's free-form text.
 */
public class TextItem {

    private final String text;

    public TextItem(String text, TextCategory category, TextType type, boolean bold, boolean italic) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
