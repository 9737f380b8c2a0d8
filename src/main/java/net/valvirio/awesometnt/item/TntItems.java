/*
 * Builds one block item per TNT variant when the class loads, pairing each with the block that
 * TntBlocks holds for the same id. Items are kept by variant id in insertion order, which follows
 * TntVariants and sets the creative tab listing. The empty registerAll exists to force this static
 * block to run.
 */
package net.valvirio.awesometnt.item;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.valvirio.awesometnt.tnt.ThrowableTntBlockItem;
import net.valvirio.awesometnt.tnt.TntBlocks;

public final class TntItems {
    private static final Map<String, Item> ITEMS = new LinkedHashMap<>();

    static {
        // Loads TntVariants if needed. TntBlocks is expected to already hold a block for every id
        // returned here.
        for (TntVariant variant : TntVariants.getAll()) {
            register(variant.id());
        }
    }

    private static void register(String variantId) {
        // For the id "penguin_cake" the item path becomes "penguin_cake_tnt".
        String path = variantId + "_tnt";
        ResourceKey<Item> key = ResourceKey.create(Registries.ITEM,
                Identifier.fromNamespaceAndPath("awesometnt", path));
        Block block = TntBlocks.get(variantId);
        Item item = Registry.register(BuiltInRegistries.ITEM, key,
                new ThrowableTntBlockItem(variantId, block, new Item.Properties().setId(key)));
        ITEMS.put(variantId, item);
    }

    private TntItems() {
    }

    public static void registerAll() {
    }

    /**
     * Returns null for an id that was never registered.
     */
    public static Item get(String variantId) {
        return ITEMS.get(variantId);
    }

    public static Collection<Item> getAll() {
        return ITEMS.values();
    }
}
