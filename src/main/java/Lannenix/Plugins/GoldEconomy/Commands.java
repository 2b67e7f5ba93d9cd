/*
 * Handles the economy command for players only: no arguments shows the balance, deposit turns the
 * held gold ingot stack into balance, help lists the commands, and pay moves an amount to another
 * online player. All balances are read and written through Manager's static map, keyed by player
 * name.
 */
package Lannenix.Plugins.GoldEconomy;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Commands implements CommandExecutor {

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        if (cmd.getName().equalsIgnoreCase("economy")) {
            if (!(sender instanceof Player)) {
                sender.sendMessage(ChatColor.RED + "Only players can use this command.");
                return true;
            }
            Player p = (Player) sender;
            String pn = p.getName();
            // This branch covers every count except three, which means 0, 1, 2 and 4 or more
            // arguments.
            if (args.length != 3) {
                if (args.length == 0) { // check balance
                    p.sendMessage(ChatColor.GREEN + "Your balance is " + Manager.getBalance(pn));
                    return true;
                } else if (args.length == 1) { // deposit or help
                    if (args[0].equalsIgnoreCase("deposit")) { // deposit
                        // If the held item is not gold, nothing is changed and no message is sent.
                        if (p.getItemInHand().getType() == Material.GOLD_INGOT) {
                            // The whole stack counts, so holding 64 ingots adds 64.0 and the
                            // message shows "64.0".
                            double items = p.getItemInHand().getAmount();
                            // The hand is emptied before crediting, so the ingots are taken once
                            // for the amount added.
                            p.getInventory().setItemInHand(null);
                            Manager.setBalance(pn, Manager.getBalance(pn) + items);
                            p.sendMessage(ChatColor.GREEN + "You have deposited " + items + " into your account.");
                        }
                    } else if (args[0].equalsIgnoreCase("help")) { // help
                        p.sendMessage(ChatColor.GREEN + "=====[GOLD ECONOMY COMMANDS]=====");
                        p.sendMessage(ChatColor.AQUA + "/econ");
                        p.sendMessage(ChatColor.AQUA + "/econ deposit");
                        p.sendMessage(ChatColor.AQUA + "/econ pay <username> <amount>");
                    } else {
                        p.sendMessage(ChatColor.RED + cmd.getUsage());
                    }
                } else {
                    // Reached with 2 or more than 3 arguments.
                    p.sendMessage(ChatColor.RED + cmd.getUsage());
                    p.sendMessage(ChatColor.RED + "OR");
                    p.sendMessage(ChatColor.RED + "/econ");
                }
            } else if (args.length == 3) { // pay
                if (args[0].equalsIgnoreCase("pay")) {
                    // target must be online
                    if (Bukkit.getPlayerExact(args[1]) == null) {
                        p.sendMessage(ChatColor.RED + "That player is not online.");
                        return true;
                    }
                    String ppn = Bukkit.getPlayerExact(args[1]).getName();
                    Player pp = Bukkit.getPlayerExact(args[1]);
                    double amount = 0.0;
                    try {
                        amount = Double.parseDouble(args[2]);
                    } catch (Exception e) {
                        p.sendMessage(ChatColor.RED + "You must enter a valid number.");
                        return true;
                    }
                    // negative or NaN amounts would take money from the target
                    if (amount < 0 || Double.isNaN(amount) || Double.isInfinite(amount)) {
                        p.sendMessage(ChatColor.RED + "You must enter a valid number.");
                        return true;
                    }
                    // the sender must be able to cover the amount
                    if (amount > Manager.getBalance(pn)) {
                        p.sendMessage(ChatColor.RED + "You do not have enough money.");
                        return true;
                    }
                    // Each line reads the current balance, so paying yourself credits then debits
                    // the same key and leaves the balance unchanged.
                    Manager.setBalance(ppn, Manager.getBalance(ppn) + amount);
                    Manager.setBalance(pn, Manager.getBalance(pn) - amount);
                    pp.sendMessage(ChatColor.GREEN + "You have recieved " + amount + " from " + pn + ".");
                    p.sendMessage(ChatColor.GREEN + "You have sent " + amount + " to " + ppn + ".");
                } else {
                    p.sendMessage(ChatColor.RED + cmd.getUsage());
                }
            }
        }
        // Returning true in every path stops Bukkit from printing the command's usage on its own.
        return true;
    }
}
