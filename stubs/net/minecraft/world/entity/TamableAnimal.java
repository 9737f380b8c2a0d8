// Stand-in for Minecraft (not served here): only what the mod calls.
package net.minecraft.world.entity;

import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends Animal {
    protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
        super(type, level);
    }

    /** Nothing in the host tames an animal, so none is tame. */
    public boolean isTame() {
        return false;
    }
}
