// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

public record BlockState(boolean isAir, boolean canOcclude) {
    public static final BlockState AIR = new BlockState(true, false), STONE = new BlockState(false, true), GLASS = new BlockState(false, false);
}
