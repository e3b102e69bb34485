// Stand-in for Minecraft's RegistryAccess.
package net.minecraft.core;

public class RegistryAccess {
    public <T> Registry<T> lookupOrThrow(net.minecraft.resources.ResourceKey<? extends Registry<T>> key) { return Registry.byKey(key); }
}
