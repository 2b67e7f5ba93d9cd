package Lannenix.Plugins.GoldEconomy;

import java.util.HashMap;

/**
 * Static store of balances keyed by the exact player name, shared by commands and events.
 */
public class Manager {
    public static HashMap<String, Double> balance = new HashMap<String, Double>();
    private static GoldEconomy plugin;

    // Stores the plugin instance
    public Manager(GoldEconomy instance) {
        // Only the static plugin reference is set, so onEnable creates this once.
        plugin = instance;
    }

    // Method used to set player balance
    public static void setBalance(String player, Double amount) {
        balance.put(player, amount);
    }

    // Method used to get player balance
    public static Double getBalance(String player) {
        // Returns null for a name that has no account.
        return balance.get(player);
    }

    // Get balance hash map
    public static HashMap<String, Double> getBalanceMap() {
        // Returns the live map, so changes through it alter balances directly.
        return balance;
    }

    public static boolean hasAccount(String player) {
        return balance.containsKey(player); // Return true if the map contains player
    }

    public static GoldEconomy getPlugin() {
        return plugin;
    }
}
