/*
 * Makes an owl hunt foxes near it. canUse refuses while the owl is in love, otherwise it picks the
 * nearest living fox and stores it. Each tick re-paths and looks at that fox, and once it is close
 * enough the fox is removed after the delay. The owl is then set in love, which ends the goal and
 * blocks canUse until love mode ends.
 */
package net.valvirio.awesometnt.entity;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.animal.fox.Fox;
import net.minecraft.world.phys.AABB;

/** Walks an owl toward the nearest vanilla {@link Fox} within
 * {@link #SEARCH_RADIUS_BLOCKS} and discards it on contact. Only active when
 * the owl is *not* in love. */
class EatNearbyFoxGoal extends Goal {

    /**
     * The search area is the owl's box grown by this amount on every side, so it is a cube, not a
     * sphere. A fox 10 blocks off on all three axes still counts.
     */
    private static final double SEARCH_RADIUS_BLOCKS = 10.0;
    /** Owls eat at distance² ≤ 2.25 (≈1.5 blocks). */
    private static final double EAT_RANGE_SQUARED = 2.25;
    /** Ticks between eating attempts once in range. */
    private static final int EAT_DELAY_TICKS = 20;

    private final OwlEntity owl;
    /**
     * A live reference to the fox, so its death or removal is seen through isAlive.
     */
    private Fox targetFox;
    private int eatDelay;

    EatNearbyFoxGoal(OwlEntity owl) {
        this.owl = owl;
        this.setFlags(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean canUse() {
        if (owl.isInLove()) {
            return false;
        }
        targetFox = findNearestFox();
        return targetFox != null;
    }

    @Override
    public boolean canContinueToUse() {
        // The goal also ends if the owl falls in love from some other source mid-chase.
        return targetFox != null
                && targetFox.isAlive()
                && !owl.isInLove();
    }

    @Override
    public void start() {
        // The delay starts at 0, so the first tick in range eats at once.
        eatDelay = 0;
    }

    @Override
    public void stop() {
        targetFox = null;
    }

    @Override
    public void tick() {
        if (targetFox == null) {
            return;
        }

        owl.getNavigation().moveTo(targetFox, 1.0);
        owl.getLookControl().setLookAt(targetFox);

        // This measures entity positions, not block coordinates. For example, a fox 1.2 blocks
        // away gives 1.44, which is within 2.25.
        if (owl.distanceToSqr(targetFox) > EAT_RANGE_SQUARED) {
            return;
        }

        if (eatDelay > 0) {
            eatDelay--;
            return;
        }
        eatDelay = EAT_DELAY_TICKS;

        eatFox();
    }

    private void eatFox() {
        // The fox may have died since canContinueToUse last ran.
        if (!targetFox.isAlive()) {
            targetFox = null;
            return;
        }
        // discard removes the fox without a death, so no death handling runs for it.
        targetFox.discard();
        // Eating a fox puts the owl in love mode.
        owl.setInLove(null);
        targetFox = null;
    }

    private Fox findNearestFox() {
        AABB searchBox = owl.getBoundingBox().inflate(SEARCH_RADIUS_BLOCKS);
        List<Fox> nearbyFoxes = owl.level()
                .getEntitiesOfClass(Fox.class, searchBox, LivingEntity::isAlive);
        Fox nearest = null;
        // A strict less-than keeps the first fox found on ties. An empty list leaves nearest as
        // null, and canUse then returns false.
        double nearestDistSq = Double.MAX_VALUE;
        for (Fox fox : nearbyFoxes) {
            double distSq = owl.distanceToSqr(fox);
            if (distSq < nearestDistSq) {
                nearestDistSq = distSq;
                nearest = fox;
            }
        }
        return nearest;
    }
}
