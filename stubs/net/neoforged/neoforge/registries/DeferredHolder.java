// Stand-in for NeoForge's DeferredHolder.
package net.neoforged.neoforge.registries;

import net.minecraft.resources.ResourceLocation;

public class DeferredHolder<R, T extends R> implements java.util.function.Supplier<T> {
    final ResourceLocation id;
    T value;
    DeferredHolder(ResourceLocation id) { this.id = id; }
    /**
     * This throws IllegalStateException, while NeoForge throws NullPointerException for an unbound
     * holder.
     */
    public T get() { if (value == null) throw new IllegalStateException(id + " is not registered"); return value; }
}
