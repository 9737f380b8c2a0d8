// Stand-in for Minecraft (not served here): only what the mod calls.
package net.minecraft.world.entity.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/** A block that falls with gravity and sets itself down on the first non-air block it reaches. */
public class FallingBlockEntity extends Entity {
    private BlockState blockState;

    public FallingBlockEntity(EntityType<? extends FallingBlockEntity> type, Level level) {
        super(type, level);
    }

    /** Lifts the block at pos out of the world (air is left there) and lets it fall. */
    public static FallingBlockEntity fall(Level level, BlockPos pos, BlockState state) {
        FallingBlockEntity falling = new FallingBlockEntity(EntityTypes.FALLING_BLOCK, level);
        falling.blockState = state;
        falling.setPos(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5);
        level.setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
        level.addFreshEntity(falling);
        return falling;
    }

    @Override
    public void tick() {
        setDeltaMovement(getDeltaMovement().add(0.0, -0.04, 0.0));
        setPos(getX(), getY() + getDeltaMovement().y, getZ());
        BlockPos at = blockPosition();
        if (!level().getBlockState(at).isAir()) {
            level().setBlock(at.above(), blockState, 3);
            discard();
        }
    }
}
