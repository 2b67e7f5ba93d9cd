/*
 * Gives each joining player who has no stored balance an account at 0.0, leaving existing balances
 * untouched.
 */
package Lannenix.Plugins.GoldEconomy;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class Events implements Listener {
    @EventHandler
    void onPlayerJoin(PlayerJoinEvent e) {
        if(Manager.hasAccount(e.getPlayer().getName())) {
            return;
        } else {
            Manager.setBalance(e.getPlayer().getName(), 0.0);
        }
    }
}
