package net.garravik.jsontexter;

/**
 * What a click on the text does, such as run_command with the command line as its value.
 */
public class JSONClickEvent implements IJSONBlock {
    private String part_action;
    private String part_value;

    public JSONClickEvent(String action, String value) {
        part_action = action;
        part_value = value;
    }

    @Override
    public String generate() {
        // The action goes in unescaped, as in JSONHoverEvent; the value is escaped as text is.
        return "{action:\"" + part_action + "\",value:\""
                + part_value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"}";
    }
}
