// Stand-in for NeoForge's ModConfigSpec, kept in TOML by night-config.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.*;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;
import java.util.*;

public class ModConfigSpec {
    final ConfigSpec spec = new ConfigSpec(TomlFormat.newConfig(LinkedHashMap::new));
    final CommentedConfig defaults = TomlFormat.newConfig(LinkedHashMap::new);
    /**
     * Before load, get returns the defaults here, while NeoForge throws when a value is read
     * before its config has loaded.
     */
    private Config loaded = defaults;

    public void load(java.nio.file.Path file) {
        try (CommentedFileConfig config = CommentedFileConfig.builder(file, TomlFormat.instance()).sync().preserveInsertionOrder().build()) {
            config.load();
            spec.correct(config);
            config.putAllComments(defaults);
            config.save();
            loaded = config;
        }
    }

    public static class Builder extends ModConfigSpec {
        private final List<String> section = new ArrayList<>();
        private String comment;

        public Builder push(String name) { section.add(name); return this; }
        public Builder pop() { section.remove(section.size() - 1); return this; }
        public Builder comment(String comment) { this.comment = comment; return this; }
        public ModConfigSpec build() { return this; }

        public <V extends Comparable<? super V>> ConfigValue<V> defineInRange(String name, V defaultValue, V min, V max) {
            return define(name, defaultValue, path -> spec.defineInRange(path, defaultValue, min, max));
        }

        public <T> ConfigValue<T> define(String name, T defaultValue) { return define(name, defaultValue, path -> spec.define(path, defaultValue)); }

        private <T> ConfigValue<T> define(String name, T defaultValue, java.util.function.Consumer<List<String>> rule) {
            List<String> path = new ArrayList<>(section);
            path.add(name);
            rule.accept(path);
            defaults.set(path, defaultValue);
            defaults.setComment(path, comment);
            comment = null;
            return new ConfigValue<>(this, path);
        }
    }

    public record ConfigValue<T>(ModConfigSpec spec, List<String> path) implements java.util.function.Supplier<T> {
        public T get() { return spec.loaded.get(path); }
    }
}
