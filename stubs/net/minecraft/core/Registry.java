// Stand-in for Minecraft's registries, with data read from the classpath.
package net.minecraft.core;

import com.google.gson.*;
import java.io.*;
import java.util.*;
import net.minecraft.resources.*;

public record Registry<T>(ResourceKey<Registry<T>> key, Class<T> type, Map<ResourceLocation, T> entries) {
    private static final Map<ResourceKey<?>, Registry<?>> ALL = new HashMap<>();
    private static final Gson GSON = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();

    public static <T> ResourceKey<Registry<T>> create(String name, Class<T> type) {
        ResourceKey<Registry<T>> key = new ResourceKey<>(ResourceLocation.parse("root"), ResourceLocation.parse(name));
        ALL.put(key, new Registry<>(key, type, new HashMap<>()));
        return key;
    }

    public static <T> Registry<T> byKey(ResourceKey<? extends Registry<T>> key) { return (Registry<T>) ALL.get(key); }

    public static JsonElement readJson(String path) {
        try (InputStream in = Registry.class.getResourceAsStream("/" + path)) {
            return in == null ? null : JsonParser.parseReader(new InputStreamReader(in));
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public void register(ResourceLocation id, T value) { entries.put(id, value); }
    public T getValue(ResourceLocation id) { return entries.get(id); }

    public com.mojang.serialization.Codec<T> byNameCodec() { return json -> Objects.requireNonNull(getValue(ResourceLocation.parse(json.getAsString())), json::toString); }

    public Holder<T> getOrThrow(ResourceKey<T> id) {
        // Unlike Minecraft, whose getOrThrow throws for an unregistered key, this stub loads a
        // missing entry from a classpath JSON file with Gson, caches it in the map, and throws
        // NullPointerException only when that file is absent.
        return new Holder<>(id, entries.computeIfAbsent(id.location(), location -> GSON.fromJson(Objects.requireNonNull(readJson(dataPath(location, "")), id::toString), type)));
    }

    public List<Holder<T>> getTag(net.minecraft.tags.TagKey<T> tag) {
        JsonElement json = readJson(dataPath(tag.location(), "tags/"));
        return json == null ? List.of() : json.getAsJsonObject().getAsJsonArray("values").asList().stream()
                .map(value -> getOrThrow(ResourceKey.create(key, ResourceLocation.parse(value.getAsString())))).toList();
    }

    private String dataPath(ResourceLocation id, String folder) { return "data/" + id.namespace() + "/" + folder + key.location().path() + "/" + id.path() + ".json"; }
}
