// Stand-in for the Bukkit server: whoever types a command; it keeps the messages sent to it.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CommandSender {
	private final String name;
	private boolean op;
	private final Set<String> permissions = new HashSet<>();
	private final List<String> messages = new ArrayList<>();

	public CommandSender(String name, boolean op) {
		this.name = name;
		this.op = op;
	}

	public String getName() {
		return name;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	public void addPermission(String permission) {
		permissions.add(permission);
	}

	/** An op has every permission. */
	public boolean hasPermission(String permission) {
		return op || permissions.contains(permission);
	}

	public void sendMessage(String message) {
		messages.add(message);
	}

	/** The messages sent since the last call, with their colour codes taken out, as a console shows them. */
	public List<String> takeMessages() {
		List<String> taken = new ArrayList<>();
		for (String message : messages) {
			taken.add(message.replaceAll("\u00A7.", ""));
		}
		messages.clear();
		return taken;
	}
}
