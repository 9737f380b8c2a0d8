// Stand-in for Minecraft (not served here): only what the mod calls.
package net.minecraft.world.entity.animal.bee;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Bee extends Animal {
    public Bee(EntityType<? extends Bee> type, Level level) {
        super(type, level);
    }

    /** Feeding is not simulated. */
    @Override
    public boolean isFood(ItemStack stack) {
        // The game takes flowers as bee food; here no item counts.
        return false;
    }

    @Override
    public Bee getBreedOffspring(ServerLevel level, AgeableMob partner) {
        return EntityTypes.BEE.create(level, EntitySpawnReason.BREEDING);
    }
}
