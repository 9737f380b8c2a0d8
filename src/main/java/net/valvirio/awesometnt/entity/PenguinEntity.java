package net.valvirio.awesometnt.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

/**
 * Eats the cakes it finds nearby and throws snowballs at whoever hurts it.
 */
public class PenguinEntity extends TamableAnimal implements RangedAttackMob {
    /** Cakes are looked for this many blocks around on each axis, and one block up or down. */
    private static final int CAKE_SEARCH_RADIUS = 6;

    public PenguinEntity(EntityType<? extends PenguinEntity> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createPenguinAttributes() {
        return Animal.createAnimalAttributes()
                .add(Attributes.MAX_HEALTH, 10.0)
                .add(Attributes.MOVEMENT_SPEED, 0.2);
    }

    @Override
    protected void registerGoals() {
        // Fighting back comes before eating: both goals move the penguin.
        this.goalSelector.addGoal(1, new RangedAttackGoal(this, 1.0, 20, 10.0F));
        this.goalSelector.addGoal(2, new EatNearbyCakeGoal(this));
        this.targetSelector.addGoal(1, new HurtByTargetGoal(this));
    }

    /**
     * The nearest cake block around the penguin, or null when there is none.
     */
    BlockPos findNearestCake() {
        BlockPos origin = blockPosition();
        BlockPos nearest = null;
        for (int dx = -CAKE_SEARCH_RADIUS; dx <= CAKE_SEARCH_RADIUS; dx++) {
            for (int dy = -1; dy <= 1; dy++) {
                for (int dz = -CAKE_SEARCH_RADIUS; dz <= CAKE_SEARCH_RADIUS; dz++) {
                    BlockPos pos = origin.offset(dx, dy, dz);
                    if (level().getBlockState(pos).getBlock() == Blocks.CAKE
                            && (nearest == null || pos.distSqr(origin) < nearest.distSqr(origin))) {
                        nearest = pos;
                    }
                }
            }
        }
        return nearest;
    }

    @Override
    public void performRangedAttack(LivingEntity target, float power) {
        PenguinSnowballEntity snowball = new PenguinSnowballEntity(level(), this);
        double dx = target.getX() - getX();
        double dy = target.getEyeY() - 1.1 - snowball.getY();
        double dz = target.getZ() - getZ();
        // Aimed at the body, lifted with the distance as a snow golem aims, so the arc reaches it.
        snowball.shoot(dx, dy + Math.sqrt(dx * dx + dz * dz) * 0.2, dz, 1.6F, 0.0F);
        level().addFreshEntity(snowball);
    }

    /** Penguins are not fed: nothing is food to them. */
    @Override
    public boolean isFood(ItemStack stack) {
        return false;
    }

    @Override
    public PenguinEntity getBreedOffspring(ServerLevel level, AgeableMob partner) {
        return ModEntities.PENGUIN.create(level, EntitySpawnReason.BREEDING);
    }
}
