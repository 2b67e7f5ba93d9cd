// Stand-in for the Bukkit server API.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {
    private final String name;
    private final PlayerInventory inventory = new PlayerInventory();

    public Player(String name) {
        this.name = name;
        Bukkit.players.put(name.toLowerCase(), this);
    }

    public String getName() {
        return name;
    }

    public void sendMessage(String message) {
        // Unlike Bukkit, which messages the client, this prints "[name] message" to standard
        // output.
        System.out.println("[" + name + "] " + message);
    }

    public ItemStack getItemInHand() {
        return inventory.getItemInHand();
    }

    public PlayerInventory getInventory() {
        return inventory;
    }
}
