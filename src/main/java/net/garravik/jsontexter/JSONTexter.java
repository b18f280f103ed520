package net.garravik.jsontexter;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

/** Main class of JSONTexter plugin. Provides an API to other plugins */
public class JSONTexter extends JavaPlugin {
    // Get static instance of the plugin
    private static JSONTexter instance;
    /**
     * Null until onEnable runs, so other plugins must call this only after this plugin is enabled.
     */
    public static JSONTexter getInstance() {return instance;}

    @Override
    public void onEnable() {
        instance = this;
    }

    @Override
    public void onDisable() {

    }

    // Exposing all the public API methods
    public JSONRichText getRichText() {return new JSONRichText();}
    /**
     * A null mainText emits no text key at all.
     */
    public JSONRichText getRichText(String mainText) {return new JSONRichText(mainText);}

    public void tellRaw(JSONRichText text) {
        // Defaults to @a, which targets every online player.
        tellRaw(text, "@a"); // Pushes all the tasks to the:
    }                        // final tellRaw method beneath
    public void tellRaw(JSONRichText text, String selector) {
        // The selector becomes part of the console command as given and is run with console
        // permissions.
        String command = "tellraw " + selector + " " + text.generate();

        Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), command);
    }

    public void tellRaw(String text) {
        tellRaw(text, "@a");
    }
    /**
     * A null text is sent as the word null, via String.valueOf.
     */
    public void tellRaw(String text, String selector) {
        // Escape backslashes and quotes so the text cannot break out of the JSON string
        String escaped = String.valueOf(text).replace("\\", "\\\\").replace("\"", "\\\"");
        String command = "tellraw " + selector + " \"" + escaped + "\"";
        Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), command);
    }
}
