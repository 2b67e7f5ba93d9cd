// Stand-in for the Bukkit server API.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    private final Map<String, Object> description = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
    private final Map<String, Command> commands = new HashMap<>();

    {
        ((Map<String, Map<String, Object>>) description.get("commands")).forEach((name, c) -> {
            Command command = new Command(name, (String) c.get("usage"));
            commands.put(name, command);
            // A command without aliases in plugin.yml fails here, unlike Bukkit, where aliases are
            // optional.
            for (String alias : (List<String>) c.get("aliases")) {
                commands.put(alias, command);
            }
        });
    }

    public Command getCommand(String name) {
        return commands.get(name.toLowerCase());
    }

    public File getDataFolder() {
        return new File("plugins", (String) description.get("name"));
    }

    public abstract void onEnable();

    public abstract void onDisable();
}
