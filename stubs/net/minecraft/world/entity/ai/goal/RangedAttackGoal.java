// Stand-in for Minecraft (not served here): only what the mod calls.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.RangedAttackMob;

/** Closes in on the target until it is in range and in sight, then attacks once per interval. */
public class RangedAttackGoal extends Goal {
    private final Mob mob;
    private final RangedAttackMob attacker;
    private final double speed;
    private final int interval;
    private final float radiusSqr;
    private int cooldown;

    public RangedAttackGoal(RangedAttackMob attacker, double speed, int interval, float radius) {
        this.mob = (Mob) attacker;
        this.attacker = attacker;
        this.speed = speed;
        this.interval = interval;
        this.radiusSqr = radius * radius;
        setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean canUse() {
        LivingEntity target = mob.getTarget();
        return target != null && target.isAlive();
    }

    @Override
    public void tick() {
        LivingEntity target = mob.getTarget();
        mob.getLookControl().setLookAt(target);
        if (mob.distanceToSqr(target) > radiusSqr || !mob.hasLineOfSight(target)) {
            mob.getNavigation().moveTo(target, speed);
            return;
        }
        mob.getNavigation().stop();
        if (--cooldown <= 0) {
            attacker.performRangedAttack(target, 1.0F);
            cooldown = interval;
        }
    }
}
