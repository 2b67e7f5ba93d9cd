/*
 * Writes each name and amount in Manager's balance map to balances.properties and reads them back
 * into Manager through setBalance. The file sits in the plugin's data folder. Both directions turn
 * an IOException into an UncheckedIOException.
 */
package Lannenix.Plugins.GoldEconomy;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Properties;

// Keeps the balances in the plugin's data folder, a name=balance line each.
public class DataHandler {

    private static File file() {
        return new File(Manager.getPlugin().getDataFolder(), "balances.properties");
    }

    public static void saveBalances() {
        Properties props = new Properties();
        Manager.getBalanceMap().forEach((name, amount) -> props.setProperty(name, amount.toString()));
        // The data folder may not exist yet, and FileWriter cannot create missing parent
        // directories.
        file().getParentFile().mkdirs();
        try (FileWriter out = new FileWriter(file())) {
            props.store(out, null);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void loadBalances() {
        // On a first run there is no file, so the balances stay as they are.
        if (!file().exists()) {
            return;
        }
        Properties props = new Properties();
        try (FileReader in = new FileReader(file())) {
            props.load(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // Double.valueOf reads back what toString stored, such as "7.5". A malformed value throws
        // NumberFormatException.
        props.forEach((name, amount) -> Manager.setBalance((String) name, Double.valueOf((String) amount)));
    }
}
