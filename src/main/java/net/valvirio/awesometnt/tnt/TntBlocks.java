/*
 * Registers one PlaceableTntBlock for each variant from TntVariants.getAll in the static
 * initializer, named "awesometnt:<id>_tnt". Each block is stored in an insertion-ordered map keyed
 * by variant id. Calling registerAll only forces the class to load, so registration happens once
 * and only if the variant list is ready by then.
 */
package net.valvirio.awesometnt.tnt;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.valvirio.awesometnt.item.TntVariant;
import net.valvirio.awesometnt.item.TntVariants;

public final class TntBlocks {

    /** Variant ID → Block instance */
    private static final Map<String, Block> BLOCKS = new LinkedHashMap<>();

    static {
        // For example, variant "classic" becomes the block awesometnt:classic_tnt.
        for (TntVariant variant : TntVariants.getAll()) {
            register(variant.id());
        }
    }

    private static void register(String variantId) {
        String path = variantId + "_tnt";
        ResourceKey<Block> key = ResourceKey.create(Registries.BLOCK,
                Identifier.fromNamespaceAndPath("awesometnt", path));

        // The key is passed both to the registry and to the properties via setId, so they must be
        // the same key.
        Block block = Registry.register(BuiltInRegistries.BLOCK, key, new PlaceableTntBlock(
                variantId,
                BlockBehaviour.Properties.of().setId(key)
                        .sound(SoundType.GRASS)
                        .instabreak()
                        .ignitedByLava()
        ));
        // LinkedHashMap keeps the blocks in the same order as the variant list.
        BLOCKS.put(variantId, block);
    }

    private TntBlocks() {}

    /** Force static initialization of this class. */
    public static void registerAll() {
        // no-op — class loading triggers static registration
    }

    /**
     * Returns null for an id that was never registered.
     */
    public static Block get(String variantId) {
        return BLOCKS.get(variantId);
    }
}
