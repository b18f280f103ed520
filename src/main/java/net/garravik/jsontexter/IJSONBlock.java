/*
 * Contract for each piece that renders itself as a JSON-like string.
 */
package net.garravik.jsontexter;

interface IJSONBlock {
    public String generate();
}
