// Stand-in for Minecraft (not served here): only what the mod calls.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/** Flies with gravity and drag, and hits the first non-air block or living entity (its owner aside) on its way. */
public abstract class Projectile extends Entity {
    private Entity owner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    public Entity getOwner() {
        return owner;
    }

    public void setOwner(Entity owner) {
        this.owner = owner;
    }

    /** Sets off along (x, y, z) at the given speed, spread at random by the inaccuracy. */
    public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
        Vec3 direction = new Vec3(x, y, z);
        direction = direction.scale(1.0 / direction.length()).add(getRandom().nextGaussian() * 0.0075 * inaccuracy,
                getRandom().nextGaussian() * 0.0075 * inaccuracy, getRandom().nextGaussian() * 0.0075 * inaccuracy);
        setDeltaMovement(direction.scale(velocity));
    }

    /** Sets off the way the pitch and yaw face; roll is not simulated. */
    public void shootFromRotation(Entity shooter, float xRot, float yRot, float roll, float velocity, float inaccuracy) {
        Vec3 direction = calculateViewVector(xRot, yRot);
        shoot(direction.x, direction.y, direction.z, velocity, inaccuracy);
    }

    @Override
    public void tick() {
        Vec3 from = position();
        HitResult hit = ProjectileUtil.march(level(), from, from.add(getDeltaMovement()), e -> e != owner && e.isAlive());
        Vec3 to = hit != null ? hit.getLocation() : from.add(getDeltaMovement());
        setPos(to.x, to.y, to.z);
        if (hit != null) {
            onHit(hit);
        }
        setDeltaMovement(getDeltaMovement().scale(0.99).add(0.0, -0.03, 0.0));
    }

    protected void onHit(HitResult hitResult) {
        if (hitResult instanceof EntityHitResult entityHit) {
            onHitEntity(entityHit);
        }
    }

    protected void onHitEntity(EntityHitResult hitResult) {
    }
}
