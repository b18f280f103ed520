/*
 * Exercises JSONTexter through its public API, with a recording server in place of a real one.
 * Before each test, enable() installs a Server whose dispatchCommand appends every command line to
 * dispatched, then reads plugin.yml for the main class, creates it, enables it and fetches the
 * singleton. Most tests build JSONRichText trees and compare generate() with exact strings. The
 * tellRaw tests compare the recorded commands instead.
 */
package net.garravik.jsontexter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Before;
import org.junit.Test;

public class JSONTexterTest {
    /**
     * JUnit 4 makes a new instance for each test method, so this list starts empty every time.
     */
    private final List<String> dispatched = new ArrayList<String>();
    private JavaPlugin plugin;
    private JSONTexter texter;

    /** Plays the server: records each command, then creates and enables the class plugin.yml names. */
    @Before
    public void enable() throws Exception {
        // Set before the plugin exists, so any command it dispatches lands in the list rather than
        // on standard output.
        Bukkit.setServer(new Server() {
            @Override
            public boolean dispatchCommand(CommandSender sender, String commandLine) {
                dispatched.add(commandLine);
                return true;
            }
        });
        Properties pluginYml = new Properties();
        // Properties accepts ':' as a separator, so the YAML line "main: some.Class" yields the
        // key main.
        pluginYml.load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
        plugin = (JavaPlugin) Class.forName(pluginYml.getProperty("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
        texter = JSONTexter.getInstance();
    }

    @Test
    public void enablingMakesThePluginTheInstance() {
        // Checks that getInstance hands back the very object this test created and enabled.
        assertSame(plugin, texter);
    }

    @Test
    public void styledTextWritesEveryKeyAndEscapesTheText() {
        JSONRichText text = texter.getRichText("say \"hi\" \\o/").setSelector("@p").setColor("red")
                .setBold().setItalic().setUnderlined().setStrikethrough().setObfuscated();
        // Each quote becomes \" and the backslash becomes \\, while keys stay unquoted.
        assertEquals("{text:\"say \\\"hi\\\" \\\\o/\",selector:\"@p\",color:\"red\",bold:true,italic:true,"
                + "underlined:true,strikethrough:true,obfuscated:true}", text.generate());
    }

    @Test
    public void childrenGoUnderExtraInTheOrderAdded() {
        JSONRichText text = texter.getRichText("a");
        text.addText("b").addText("c");
        text.addText("d");
        // addText returns the new child, so chaining nests c under b, while d is a second child of
        // a.
        assertEquals("{text:\"a\",extra:[{text:\"b\",extra:[{text:\"c\"}]},{text:\"d\"}]}", text.generate());
    }

    @Test
    public void hoverEventHoldsItsValue() {
        JSONRichText text = texter.getRichText("x");
        text.setHoverEvent("show_text").setValue("tip");
        assertEquals("{text:\"x\",hoverEvent:{action:\"show_text\",value:{text:\"tip\"}}}", text.generate());
        JSONRichText bare = texter.getRichText("y");
        bare.setHoverEvent("show_text");
        // Without setValue, the hover event carries only its action.
        assertEquals("{text:\"y\",hoverEvent:{action:\"show_text\"}}", bare.generate());
    }

    @Test
    public void clickEventEscapesItsValue() {
        JSONRichText text = texter.getRichText("x").setClickEvent("run_command", "/say \"hi\"");
        assertEquals("{text:\"x\",clickEvent:{action:\"run_command\",value:\"/say \\\"hi\\\"\"}}", text.generate());
    }

    @Test
    public void scoreFollowsTheSelector() {
        JSONRichText text = texter.getRichText().setColor("red").setScore("@p", "kills").setSelector("@p");
        // The selector comes out before the score even though it was set last, so output order
        // does not follow call order.
        assertEquals("{selector:\"@p\",score:{name:\"@p\",objective:\"kills\"},color:\"red\"}", text.generate());
    }

    @Test
    public void emptyColorOrSelectorWritesNoKey() {
        // An empty color or selector counts as unset.
        assertEquals("{text:\"x\"}", texter.getRichText("x").setColor("").setSelector("").generate());
        assertEquals("{}", texter.getRichText().generate());
    }

    @Test
    public void tellRawSendsTheRichTextToTheSelector() {
        JSONRichText text = texter.getRichText("x").setBold();
        texter.tellRaw(text);
        texter.tellRaw(text, "@p");
        // The one-argument form targets @a.
        assertEquals(Arrays.asList("tellraw @a " + text.generate(), "tellraw @p " + text.generate()), dispatched);
    }

    @Test
    public void tellRawEscapesPlainText() {
        texter.tellRaw("x");
        texter.tellRaw("a \"b\" \\", "@p");
        // Plain text is wrapped in quotes and escaped, so the input a "b" \ is sent as "a \"b\"
        // \\".
        assertEquals(Arrays.asList("tellraw @a \"x\"", "tellraw @p \"a \\\"b\\\" \\\\\""), dispatched);
    }
}
