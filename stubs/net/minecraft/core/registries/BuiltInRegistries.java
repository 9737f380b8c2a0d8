// Stand-in for Minecraft (not served here): only what the mod calls.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public final class BuiltInRegistries {
    public static final Registry<EntityType<?>> ENTITY_TYPE = new Registry<>();
    public static final Registry<Item> ITEM = new Registry<>();
    public static final Registry<Block> BLOCK = new Registry<>();
    public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = new Registry<>();

    static {
        // The game's bootstrap: vanilla content registers itself as these classes load.
        Object[] vanilla = {Blocks.AIR, Items.AIR, EntityTypes.PLAYER};
        // Only the spawn-egg tab is registered here, whereas Minecraft registers every creative
        // tab.
        Registry.register(CREATIVE_MODE_TAB,
                ResourceKey.create(Registries.CREATIVE_MODE_TAB, Identifier.withDefaultNamespace("spawn_eggs")),
                new CreativeModeTab.Builder().title(Component.translatable("itemGroup.spawnEggs")).build());
    }

    private BuiltInRegistries() {
    }
}
