package net.garravik.jsontexter;

/**
 * generate always returns null, so callers must not concatenate it unchecked.
 */
public class JSONScore implements IJSONBlock {

    @Override
    public String generate() {
        return null;
    }

}
