/*
 * Walks a penguin to a cake block it finds and takes one bite per activation. canUse asks the
 * penguin for the nearest cake and stores it. Each tick re-issues the path and look target, waits
 * until the penguin is in reach, then bites. Biting clears the target, so canContinueToUse turns
 * false and the goal stops. It must be chosen again through canUse before the next bite.
 */
package net.valvirio.awesometnt.entity;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CakeBlock;
import net.minecraft.world.level.block.state.BlockState;

/** Navigates to a nearby cake block and bites it. Each bite increments the
 * cake's bite count; a bite at 6 or more removes the block. The generic eat
 * sound plays on every bite. */
class EatNearbyCakeGoal extends Goal {

    /**
     * The bite delay is set just before a bite. start resets it to 0, so a freshly started run
     * bites on its first tick in reach.
     */
    private static final int EAT_INTERVAL_TICKS = 20;
    /** Allow biting at distance² ≤ 2.25 (≈1.5 blocks). */
    private static final double EAT_RANGE_SQUARED = 2.25;

    private final PenguinEntity penguin;
    /**
     * This is null whenever no cake is targeted; tick, canContinueToUse and biteCake all test or
     * clear it.
     */
    private BlockPos targetCake;
    private int eatCooldown;

    EatNearbyCakeGoal(PenguinEntity penguin) {
        this.penguin = penguin;
        // MOVE and LOOK keep other goals that need those controls from running alongside this one.
        this.setFlags(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean canUse() {
        targetCake = penguin.findNearestCake();
        // If the penguin finds no cake the goal is not started.
        return targetCake != null;
    }

    @Override
    public boolean canContinueToUse() {
        // The goal also ends if the block was eaten or replaced by something else while the
        // penguin walked there.
        return targetCake != null
                && penguin.level().getBlockState(targetCake).getBlock() == Blocks.CAKE;
    }

    @Override
    public void start() {
        eatCooldown = 0;
    }

    @Override
    public void stop() {
        targetCake = null;
    }

    @Override
    public void tick() {
        if (targetCake == null) {
            return;
        }

        penguin.getNavigation().moveTo(
                targetCake.getX() + 0.5, targetCake.getY(), targetCake.getZ() + 0.5, 1.0);
        penguin.getLookControl().setLookAt(
                targetCake.getX() + 0.5,
                targetCake.getY() + 0.5,
                targetCake.getZ() + 0.5);

        // Distance is measured between integer block positions. For example, an offset of (1,1,0)
        // gives 2, which is in reach, while (1,1,1) gives 3, which is not.
        if (penguin.blockPosition().distSqr(targetCake) > EAT_RANGE_SQUARED) {
            return;
        }

        if (eatCooldown > 0) {
            eatCooldown--;
            return;
        }
        // The delay is restarted before the bite, so it counts down from 20 again if the goal
        // keeps running.
        eatCooldown = EAT_INTERVAL_TICKS;

        biteCake();
    }

    private void biteCake() {
        BlockState state = penguin.level().getBlockState(targetCake);
        // This re-check catches a cake removed between the range test and the bite.
        if (state.getBlock() != Blocks.CAKE) {
            targetCake = null;
            return;
        }
        // A null player means no nearby player is left out of hearing the sound.
        penguin.level().playSound(null, targetCake,
                SoundEvents.GENERIC_EAT.value(),
                penguin.getSoundSource(),
                1.0F, 1.0F);
        // For example, bites at 5 becomes 6, and the next bite at 6 removes the block, since
        // vanilla cake bites top out at 6.
        int bites = state.getValue(CakeBlock.BITES);
        if (bites >= 6) {
            penguin.level().removeBlock(targetCake, false);
        } else {
            // Flag 3 updates neighbours and sends the change to clients.
            penguin.level().setBlock(targetCake,
                    state.setValue(CakeBlock.BITES, bites + 1), 3);
        }
        targetCake = null;
    }
}
