/*
 * Renders a hover event as its action plus an optional nested rich-text value, which setValue
 * replaces and returns for the caller to fill in.
 */
package net.garravik.jsontexter;

public class JSONHoverEvent implements IJSONBlock {
    private String part_action;
    private JSONRichText part_value;

    public JSONHoverEvent(String action) {
        part_action = action;
    }

    public JSONRichText setValue() {
        part_value = new JSONRichText();
        return part_value;
    }

    public JSONRichText setValue(String text) {
        part_value = new JSONRichText(text);
        return part_value;
    }

    @Override
    public String generate() {
        String output = "";

        output += "{";

        output += "action:\"" + part_action + "\"";
        // Without setValue the value key is omitted, so action a yields {action:"a"}.
        if (part_value != null)
            output += ",value:" + part_value.generate();

        output += "}";
        return output;
    }
}
