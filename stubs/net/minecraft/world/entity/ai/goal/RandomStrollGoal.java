// Stand-in for Minecraft (not served here): only what the mod calls.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.PathfinderMob;

/** Now and then (one tick in 120) walks to a random spot within 10 blocks. */
public class RandomStrollGoal extends Goal {
    private final PathfinderMob mob;
    private final double speed;

    public RandomStrollGoal(PathfinderMob mob, double speed) {
        this.mob = mob;
        this.speed = speed;
        setFlags(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean canUse() {
        return mob.getRandom().nextInt(120) == 0;
    }

    @Override
    public boolean canContinueToUse() {
        return !mob.getNavigation().isDone();
    }

    @Override
    public void start() {
        mob.getNavigation().moveTo(mob.getX() + mob.getRandom().nextIntBetweenInclusive(-10, 10), mob.getY(),
                mob.getZ() + mob.getRandom().nextIntBetweenInclusive(-10, 10), speed);
    }
}
