// Stand-in for the Bukkit 1.12.2 API, written for this project (see README.md): not the real API.
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

/** The top-level keys of one YAML file, with another configuration to fall back on. */
public class FileConfiguration {

    private final Map<?, ?> values;
    private final FileConfiguration defaults;

    /** Reads the YAML in UTF-8 and closes the stream. */
    public FileConfiguration(InputStream in, FileConfiguration defaults) {
        Object values;
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            values = new Yaml().load(reader);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        this.values = values instanceof Map ? (Map<?, ?>) values : Collections.emptyMap();
        this.defaults = defaults;
    }

    /** The value as text; a key missing here is looked up in the defaults. */
    public String getString(String path) {
        // Dotted paths are not split into sections here, unlike Bukkit.
        Object value = values.get(path);
        if (value == null) {
            return defaults == null ? null : defaults.getString(path);
        }
        return value.toString();
    }

    /** def where the key holds no boolean; the defaults are not asked. */
    public boolean getBoolean(String path, boolean def) {
        Object value = values.get(path);
        return value instanceof Boolean ? (Boolean) value : def;
    }
}
