package net.garravik.jsontexter;

/**
 * Produces no output: generate always returns null, so callers must check it.
 */
public class JSONClickEvent implements IJSONBlock {
    @Override
    public String generate() {
        return null;
    }
}
