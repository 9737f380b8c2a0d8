/*
 * Defines a snowball projectile that damages what it hits. The owner constructor places it at the
 * thrower's eyes, and the server-side hit handler turns an entity hit into thrown damage.
 */
package net.valvirio.awesometnt.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.throwableitemprojectile.Snowball;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

/** Penguin's thrown projectile — a {@link Snowball} that applies 10 thrown
 * damage on entity hit. Only {@link #onHitEntity} is overridden. */
public class PenguinSnowballEntity extends Snowball {

    /**
     * This is the fixed damage per hit, before any reduction done by the target.
     */
    private static final float DAMAGE = 10.0F;

    public PenguinSnowballEntity(EntityType<? extends PenguinSnowballEntity> type, Level level) {
        super(type, level);
    }

    /**
     * This constructor is for throwing. The two-argument constructor is the registry factory used
     * when the entity type is spawned or loaded.
     */
    public PenguinSnowballEntity(Level level, LivingEntity owner) {
        this(ModEntities.PENGUIN_SNOWBALL, level);
        this.setOwner(owner);
        // The projectile starts 0.1 below the owner's eye height at the owner's horizontal
        // position.
        this.setPos(owner.getX(), owner.getEyeY() - 0.1, owner.getZ());
    }

    @Override
    protected void onHitEntity(EntityHitResult hitResult) {
        // Damage is applied only on the server, so client copies of the projectile skip it. super
        // is not called, so the parent snowball's own entity-hit handling is replaced rather than
        // added to.
        if (level() instanceof ServerLevel serverLevel) {
            DamageSource source = damageSources().thrown(this, getOwner());
            hitResult.getEntity().hurtServer(serverLevel, source, DAMAGE);
        }
    }
}
