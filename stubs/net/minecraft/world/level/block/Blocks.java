// Stand-in for Minecraft (not served here): only what the mod calls.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.state.BlockBehaviour;

public final class Blocks {
    public static final Block AIR = register("air", new Block(BlockBehaviour.Properties.of()));
    /** The terrain the host's levels are built of. */
    public static final Block STONE = register("stone", new Block(BlockBehaviour.Properties.of()));
    public static final Block CAKE = register("cake", new CakeBlock(BlockBehaviour.Properties.of()));
    /**
     * Water is a plain block here, so the stub's collision and hit checks stop at it; Minecraft's
     * water has no collision.
     */
    public static final Block WATER = register("water", new Block(BlockBehaviour.Properties.of()));
    public static final Block FIRE = register("fire", new Block(BlockBehaviour.Properties.of()));

    private Blocks() {
    }

    private static Block register(String path, Block block) {
        return Registry.register(BuiltInRegistries.BLOCK,
                ResourceKey.create(Registries.BLOCK, Identifier.withDefaultNamespace(path)), block);
    }
}
