/*
 * Builds one text component as a tree and renders it in the unquoted-key JSON form that JSONTexter
 * sends with tellraw. Setters store parts and return this for chaining, while addText and
 * setHoverEvent return the new child instead, so a chain after them configures that child.
 * generate walks the tree recursively, emitting only the parts that were set, then the nested
 * extra children, the hover event and the click event.
 */
package net.garravik.jsontexter;

import java.util.ArrayList;

public class JSONRichText implements IJSONBlock {
    private String part_text;
    /**
     * An empty selector or color counts as unset and is left out of the output.
     */
    private String part_selector = "";
    private JSONScore part_score;
    private String part_color = "";
    private boolean part_bold = false;
    private boolean part_italic = false;
    private boolean part_underlined = false;
    private boolean part_strikethrough = false;
    private boolean part_obfuscated = false;
    /**
     * Children are rendered in insertion order under extra; this is never null because both
     * constructors create it.
     */
    private ArrayList<JSONRichText> part_extra;
    private JSONHoverEvent part_hoverEvent;
    private JSONClickEvent part_clickEvent;

    public JSONRichText() {
        part_extra = new ArrayList<JSONRichText>(0);
    }
    public JSONRichText(String mainText) {
        part_text = mainText;
        part_extra = new ArrayList<JSONRichText>(0);
    }

    public JSONRichText setSelector(String selector) {
        part_selector = selector;
        return this;
    }
    public JSONRichText setScore(String name, String objective) {
        part_score = new JSONScore(name, objective);
        return this;
    }
    public JSONRichText setColor(String color) {
        part_color = color;
        return this;
    }
    /**
     * Style flags can only be turned on; each adds key:true, and false is never written.
     */
    public JSONRichText setBold() {
        part_bold = true;
        return this;
    }
    public JSONRichText setItalic() {
        part_italic = true;
        return this;
    }
    public JSONRichText setUnderlined() {
        part_underlined = true;
        return this;
    }
    public JSONRichText setStrikethrough() {
        part_strikethrough = true;
        return this;
    }
    public JSONRichText setObfuscated() {
        part_obfuscated = true;
        return this;
    }

    /**
     * Returns the new child rather than this, so later chained calls style the child, not the
     * parent.
     */
    public JSONRichText addText() {
        JSONRichText p = new JSONRichText();
        part_extra.add(p);
        return p;
    }
    public JSONRichText addText(String mainText) {
        JSONRichText p = new JSONRichText(mainText);
        part_extra.add(p);
        return p;
    }

    /**
     * Replaces any earlier hover event and returns it, so its value can be set next.
     */
    public JSONHoverEvent setHoverEvent(String action) {
        part_hoverEvent = new JSONHoverEvent(action);
        return part_hoverEvent;
    }
    public JSONRichText setClickEvent(String action, String value) {
        part_clickEvent = new JSONClickEvent(action, value);
        return this;
    }

    @Override
    public String generate() {
        String output = "";

        output += "{";

        // Escape backslashes and quotes so the text cannot break out of the JSON string
        if (part_text != null)
            output += "text:\"" + part_text.replace("\\", "\\\\").replace("\"", "\\\"") + "\",";
        if (!part_selector.equals(""))
            output += "selector:\"" + part_selector + "\",";
        if (part_score != null)
            output += "score:" + part_score.generate() + ",";
        if (!part_color.equals(""))
            output += "color:\"" + part_color + "\",";
        if (part_bold)
            output += "bold:true,";
        if (part_italic)
            output += "italic:true,";
        if (part_underlined)
            output += "underlined:true,";
        if (part_strikethrough)
            output += "strikethrough:true,";
        if (part_obfuscated)
            output += "obfuscated:true,";
        // Each child adds a trailing comma; the substring drops the last one, so two children give
        // extra:[{..},{..}].
        if (part_extra.size() > 0) {
            output += "extra:[";
            for (JSONRichText richText : part_extra)
                output += richText.generate() + ",";
            output = output.substring(0,output.length() - 1);
            output += "],";
        }
        if (part_hoverEvent != null)
            output += "hoverEvent:" + part_hoverEvent.generate() + ",";
        if (part_clickEvent != null)
            output += "clickEvent:" + part_clickEvent.generate() + ",";

        // Drop the trailing comma, but keep the opening brace when nothing was added
        if (output.endsWith(","))
            output = output.substring(0, output.length() - 1);

        // Key order is fixed by the checks above, so text, when set, comes first: new
        // JSONRichText("hi").setBold() gives {text:"hi",bold:true}.
        output += "}";
        return output;
    }
}
