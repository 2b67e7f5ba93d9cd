// Stand-in for the game server's console.
import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class ServerConsole {

    public static void main(String[] args) throws Exception {
        // One jar from the first argument, unlike Bukkit's scan of its plugins folder.
        URLClassLoader loader = new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, ServerConsole.class.getClassLoader());
        Map<String, String> yml = new Yaml().load(loader.findResource("plugin.yml").openStream());
        JavaPlugin plugin = (JavaPlugin) loader.loadClass(yml.get("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
        Scanner in = new Scanner(System.in);
        String[] w;
        while (in.hasNextLine() && !(w = in.nextLine().trim().split(" +"))[0].equals("stop")) {
            if (w[0].equals("join")) {
                Bukkit.getPluginManager().callEvent(new PlayerJoinEvent(new Player(w[1])));
            } else if (w[0].equals("give")) {
                // Count is required here; vanilla give defaults it to one.
                ItemStack stack = new ItemStack(Material.valueOf(w[2]), Integer.parseInt(w[3]));
                Bukkit.getPlayerExact(w[1]).getInventory().setItemInHand(stack);
            } else if (w.length > 1 && w[1].startsWith("/")) {
                String label = w[1].substring(1);
                plugin.getCommand(label).execute(Bukkit.getPlayerExact(w[0]), label, Arrays.copyOfRange(w, 2, w.length));
            }
        }
        plugin.onDisable();
    }
}
