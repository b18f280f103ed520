// A stand-in for the Bukkit server API: whoever issues a command.
package org.bukkit.command;

public interface CommandSender {
}
