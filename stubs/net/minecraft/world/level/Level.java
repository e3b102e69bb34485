// Stand-in for Minecraft's Level; a plain Level is the client side.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.RegistryAccess;

public class Level {
    public final List<String> sounds = new ArrayList<>();
    public RegistryAccess registryAccess() { return new RegistryAccess(); }
}
