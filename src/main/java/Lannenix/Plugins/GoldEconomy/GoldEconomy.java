/*
 * Sets up the plugin on enable by routing the economy command, storing itself in Manager, loading
 * balances and registering the join listener, then saves balances on disable.
 */
package Lannenix.Plugins.GoldEconomy;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class GoldEconomy extends JavaPlugin {
    PluginManager pm = Bukkit.getPluginManager();

    public void onEnable() {
        getCommand("economy").setExecutor(new Commands());
        new Manager(this);
        DataHandler.loadBalances();

        pm.registerEvents(new Events(), this);
    }

    public void onDisable() {
        DataHandler.saveBalances();
    }
}
