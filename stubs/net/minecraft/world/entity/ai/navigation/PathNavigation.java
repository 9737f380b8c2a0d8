// Stand-in for Minecraft (not served here): only what the mod calls.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

/** Steps the mob straight toward its target each tick, with no path finding. */
public class PathNavigation {
    private final Mob mob;
    private Vec3 target;
    private double speed;

    public PathNavigation(Mob mob) {
        this.mob = mob;
    }

    public boolean moveTo(double x, double y, double z, double speed) {
        this.target = new Vec3(x, y, z);
        this.speed = speed;
        return true;
    }

    public boolean moveTo(Entity entity, double speed) {
        return moveTo(entity.getX(), entity.getY(), entity.getZ(), speed);
    }

    public void stop() {
        target = null;
    }

    public boolean isDone() {
        return target == null;
    }

    /** One step toward the target; the mob's legs swing with the distance walked. */
    public void tick() {
        double walked = 0.0;
        if (target != null) {
            Vec3 toTarget = target.subtract(mob.position());
            walked = Math.min(mob.getAttributeValue(Attributes.MOVEMENT_SPEED) * speed, toTarget.length());
            if (walked == toTarget.length()) {
                mob.setPos(target.x, target.y, target.z);
                target = null;
            } else {
                Vec3 move = toTarget.scale(walked / toTarget.length());
                mob.setPos(mob.getX() + move.x, mob.getY() + move.y, mob.getZ() + move.z);
            }
        }
        mob.walkAnimationSpeed = (float) Math.min(walked * 4.0, 1.0);
        mob.walkAnimationPos += mob.walkAnimationSpeed;
    }
}
