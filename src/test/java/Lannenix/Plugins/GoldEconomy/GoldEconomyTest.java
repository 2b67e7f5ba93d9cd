/*
 * Drives the plugin through the stub server. Before each test it empties Manager's static map,
 * deletes the saved file and sends System.out to a buffer. It then enables a new GoldEconomy and
 * joins Ann. The helper type runs /econ as Ann and returns only what was printed during that call.
 * Assertions can therefore match exact chat lines, including the § color codes.
 */
package Lannenix.Plugins.GoldEconomy;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.Before;
import org.junit.Test;

public class GoldEconomyTest {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private GoldEconomy plugin;
    private Player ann;

    @Before
    public void enable() throws Exception {
        // Balances live in static state and on disk, so both are wiped or values from an earlier
        // test would leak in.
        Manager.getBalanceMap().clear();
        new File("plugins/GoldEconomy/balances.properties").delete();
        // The stub Player prints its messages here, so this buffer captures every reply.
        System.setOut(new PrintStream(out, true, UTF_8));
        plugin = new GoldEconomy();
        plugin.onEnable();
        ann = join("Ann");
    }

    private Player join(String name) throws Exception {
        Player p = new Player(name);
        Bukkit.getPluginManager().callEvent(new PlayerJoinEvent(p));
        return p;
    }

    private String type(String... args) {
        // Clearing first means the result holds only this command's output.
        out.reset();
        plugin.getCommand("econ").execute(ann, "econ", args);
        return out.toString(UTF_8);
    }

    @Test
    public void start() {
        assertSame(plugin, Manager.getPlugin());
        assertEquals(0.0, Manager.getBalance("Ann"), 0);
    }

    @Test
    public void joinKeepsABalance() throws Exception {
        Manager.setBalance("Ann", 5.0);
        join("Ann");
        assertEquals(5.0, Manager.getBalance("Ann"), 0);
    }

    @Test
    public void balance() {
        assertEquals("[Ann] \u00a7aYour balance is 0.0\n", type());
        // A lambda is a CommandSender that is not a Player, which reaches the players-only
        // refusal.
        plugin.getCommand("econ").execute(System.out::println, "econ", new String[0]);
        assertTrue(out.toString(UTF_8).contains("Only players"));
    }

    @Test
    public void depositTakesOnlyGoldIngots() {
        ann.getInventory().setItemInHand(new ItemStack(Material.GOLD_INGOT, 3));
        assertTrue(type("deposit").contains("deposited 3.0"));
        assertEquals(Material.AIR, ann.getItemInHand().getType());
        ann.getInventory().setItemInHand(new ItemStack(Material.STONE, 2));
        assertEquals("", type("deposit"));
        assertEquals(3.0, Manager.getBalance("Ann"), 0);
    }

    @Test
    public void help() {
        assertTrue(type("help").contains("/econ pay <username> <amount>"));
    }

    @Test
    public void pay() throws Exception {
        join("Bob");
        assertTrue(type("pay", "Carl", "0").contains("not online"));
        // Text, NaN, infinity and negatives must each be refused as invalid, not as a lack of
        // funds.
        for (String amount : new String[] {"x", "NaN", "Infinity", "-1"}) {
            assertTrue(type("pay", "Bob", amount).contains("valid number"));
        }
        // Ann's balance is 0, so even 0.5 exceeds it.
        assertTrue(type("pay", "Bob", "0.5").contains("not have enough"));
        Manager.setBalance("Ann", 10.0);
        // Lower-case "bob" still finds Bob because the stub looks players up by lower-case name.
        // The messages show the name as he joined.
        String told = type("pay", "bob", "4");
        assertTrue(told.contains("[Bob] \u00a7aYou have recieved 4.0 from Ann."));
        assertTrue(told.contains("[Ann] \u00a7aYou have sent 4.0 to Bob."));
        assertEquals(4.0, Manager.getBalance("Bob"), 0);
        assertEquals(6.0, Manager.getBalance("Ann"), 0);
    }

    @Test
    public void usage() {
        String usage = "[Ann] \u00a7c" + plugin.getCommand("econ").getUsage() + "\n";
        assertEquals(usage, type("foo"));
        assertEquals(usage, type("foo", "Ann", "1"));
        // With too few pay arguments, the expected output is the usage line, then "OR", then
        // "/econ".
        assertEquals(usage + "[Ann] \u00a7cOR\n[Ann] \u00a7c/econ\n", type("pay", "Ann"));
    }

    @Test
    public void balancesSurviveARestart() {
        Manager.setBalance("Ann", 7.5);
        // The map is cleared after onDisable, so the 7.5 can only come back from the file that the
        // new instance's onEnable loads.
        plugin.onDisable();
        Manager.getBalanceMap().clear();
        new GoldEconomy().onEnable();
        assertEquals(7.5, Manager.getBalance("Ann"), 0);
    }
}
