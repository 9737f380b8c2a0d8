/*
 * Sets up a mob with 20 health and 0.25 movement speed. HurtByTargetGoal in the target selector
 * supplies the target, and WandBlastGoal at priority 1 acts on it.
 */
package net.valvirio.awesometnt.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.level.Level;

/**
 * Wanders about and casts a wand blast at whoever hurts it.
 */
public class LizardWizardEntity extends PathfinderMob {

    public LizardWizardEntity(EntityType<? extends LizardWizardEntity> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createLizardWizardAttributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 20.0)
                .add(Attributes.MOVEMENT_SPEED, 0.25);
    }

    @Override
    protected void registerGoals() {
        // The blast takes only LOOK, so the stroll can run beside it.
        this.goalSelector.addGoal(1, new WandBlastGoal(this));
        // 0.8 is the stroll's speed modifier, so it walks at 0.8 times its movement speed
        // attribute.
        this.goalSelector.addGoal(2, new RandomStrollGoal(this, 0.8));
        // Makes the last entity that hurt it the target.
        this.targetSelector.addGoal(1, new HurtByTargetGoal(this));
    }
}
