package net.valvirio.awesometnt.tnt;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * The placed block of one TNT variant. Lit with flint and steel it becomes a
 * {@link PrimedVariantTnt} of the same variant, whose fuse does the rest.
 */
public class PlaceableTntBlock extends Block {
    private final String variantId;

    public PlaceableTntBlock(String variantId, Properties properties) {
        super(properties);
        this.variantId = variantId;
    }

    @Override
    public InteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos,
                                       Player player, InteractionHand hand, BlockHitResult hit) {
        if (!stack.is(Items.FLINT_AND_STEEL)) {
            return super.useItemOn(stack, state, level, pos, player, hand, hit);
        }
        if (level instanceof ServerLevel) {
            level.removeBlock(pos, false);
            // Centred on the block's spot, as vanilla primes TNT.
            PrimedVariantTnt primed = new PrimedVariantTnt(level, pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, variantId);
            level.addFreshEntity(primed);
            level.playSound(null, primed.getX(), primed.getY(), primed.getZ(),
                    SoundEvents.TNT_PRIMED, SoundSource.BLOCKS, 1.0F, 1.0F);
        }
        return InteractionResult.SUCCESS;
    }
}
