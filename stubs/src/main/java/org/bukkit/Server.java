// A stand-in for the Bukkit server API: a console that logs each command dispatched to it.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;

public class Server {
    private final ConsoleCommandSender console = new ConsoleCommandSender() {};

    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        System.out.println(commandLine);
        return true;
    }
}
