// Stand-in for Minecraft (not served here): only what the mod calls.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

public class Item {
    final Properties properties;

    public Item(Properties properties) {
        this.properties = properties;
    }

    /** A right-click in the air. An equippable item is put on in its slot, one at a time. */
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        if (properties.equipSlot == null) {
            return InteractionResult.PASS;
        }
        // A worn item already in the slot is overwritten, not given back; Minecraft swaps it into
        // the hand.
        player.setItemSlot(properties.equipSlot, player.getItemInHand(hand).split(1));
        return InteractionResult.SUCCESS;
    }

    /** A right-click on a block. */
    public InteractionResult useOn(UseOnContext context) {
        return InteractionResult.PASS;
    }

    public static class Properties {
        final Map<DataComponentType<?>, Object> components = new HashMap<>();
        EquipmentSlot equipSlot;
        EntityType<?> spawnType;

        /**
         * The key is dropped here; Minecraft keeps it as the item's id.
         */
        public Properties setId(ResourceKey<Item> key) {
            return this;
        }

        public Properties equippable(EquipmentSlot slot) {
            this.equipSlot = slot;
            return this;
        }

        public Properties spawnEgg(EntityType<?> type) {
            this.spawnType = type;
            return this;
        }

        public <T> Properties component(DataComponentType<T> type, T value) {
            components.put(type, value);
            return this;
        }
    }
}
