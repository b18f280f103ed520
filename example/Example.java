// The start: plays the server's part with the stand-in Bukkit API from stubs/, then calls JSONTexter
// as another plug-in would. Run: java -cp target/classes:stubs/target/classes example/Example.java TEXT [SELECTOR]
import java.util.Properties;

import net.garravik.jsontexter.JSONRichText;
import net.garravik.jsontexter.JSONTexter;
import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.plugin.java.JavaPlugin;

public class Example {
    public static void main(String[] args) throws Exception {
        Bukkit.setServer(new Server());
        Properties pluginYml = new Properties();
        pluginYml.load(ClassLoader.getSystemResourceAsStream("plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(pluginYml.getProperty("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();

        JSONTexter texter = JSONTexter.getInstance();
        JSONRichText text = texter.getRichText(args[0]).setColor("gold").setBold()
                .setClickEvent("suggest_command", "/msg " + args[0]);
        text.addText().setScore("@p", "kills");
        text.addText(" (from JSONTexter)").setItalic();
        text.setHoverEvent("show_text").setValue("Sent through the API").setColor("aqua");
        if (args.length > 1) {
            texter.tellRaw(text, args[1]);
            texter.tellRaw(args[0], args[1]);
        } else {
            texter.tellRaw(text);
            texter.tellRaw(args[0]);
        }
        plugin.onDisable();
    }
}
