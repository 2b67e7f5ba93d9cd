// Stand-in for the Bukkit server API.
package org.bukkit;

public enum ChatColor {
    GREEN, AQUA, RED;

    public String toString() {
        return "\u00a7" + "abc".charAt(ordinal());
    }
}
