// Stand-in for the Bukkit server API.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory {
    /**
     * Holds only a hand slot, unlike Bukkit's full inventory.
     */
    private ItemStack hand = new ItemStack(Material.AIR, 0);

    public ItemStack getItemInHand() {
        return hand;
    }

    public void setItemInHand(ItemStack item) {
        hand = item == null ? new ItemStack(Material.AIR, 0) : item;
    }
}
