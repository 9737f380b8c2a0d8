package net.valvirio.awesometnt.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Hunts foxes; an owl that has eaten one is in love and breeds with another owl in love.
 */
public class OwlEntity extends TamableAnimal {

    public OwlEntity(EntityType<? extends OwlEntity> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createOwlAttributes() {
        return Animal.createAnimalAttributes()
                .add(Attributes.MAX_HEALTH, 8.0)
                .add(Attributes.MOVEMENT_SPEED, 0.3);
    }

    @Override
    protected void registerGoals() {
        // Only an owl in love breeds, and only one that is not hunts.
        this.goalSelector.addGoal(1, new BreedGoal(this, 1.0));
        this.goalSelector.addGoal(2, new EatNearbyFoxGoal(this));
    }

    /** Owls are not fed: nothing is food to them. */
    @Override
    public boolean isFood(ItemStack stack) {
        return false;
    }

    @Override
    public OwlEntity getBreedOffspring(ServerLevel level, AgeableMob partner) {
        return ModEntities.OWL.create(level, EntitySpawnReason.BREEDING);
    }
}
