// A stand-in for the Bukkit server API: the base of a plug-in's main class, enabled and disabled by the server.
package org.bukkit.plugin.java;

public abstract class JavaPlugin {
    public void onEnable() {
    }

    public void onDisable() {
    }
}
