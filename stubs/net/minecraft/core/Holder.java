// Stand-in for Minecraft's Holder.
package net.minecraft.core;

public record Holder<T>(net.minecraft.resources.ResourceKey<T> key, T value) {}
