package net.garravik.jsontexter;

/**
 * A scoreboard score; name and objective are inserted unescaped, as the selector is.
 */
public class JSONScore implements IJSONBlock {
    private String part_name;
    private String part_objective;

    public JSONScore(String name, String objective) {
        part_name = name;
        part_objective = objective;
    }

    @Override
    public String generate() {
        return "{name:\"" + part_name + "\",objective:\"" + part_objective + "\"}";
    }

}
