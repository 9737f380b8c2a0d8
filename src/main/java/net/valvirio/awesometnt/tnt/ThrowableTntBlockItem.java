package net.valvirio.awesometnt.tnt;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.valvirio.awesometnt.item.TntVariant;
import net.valvirio.awesometnt.item.TntVariants;

/**
 * The item of one TNT variant. Used in the air it is thrown as a {@link ThrownTntEntity}; used on a
 * block it places its {@link PlaceableTntBlock}, or is thrown when the variant cannot be placed.
 */
public class ThrowableTntBlockItem extends BlockItem {
    private final String variantId;

    public ThrowableTntBlockItem(String variantId, Block block, Properties properties) {
        super(block, properties);
        this.variantId = variantId;
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        TntVariant variant = TntVariants.get(variantId);
        if (variant == null || !variant.throwable()) {
            return InteractionResult.PASS;
        }
        // The client only answers; the throw itself happens on the server.
        if (level instanceof ServerLevel) {
            ItemStack stack = player.getItemInHand(hand);
            // Shot from the player's facing as a thrown snowball is.
            ThrownTntEntity thrown = new ThrownTntEntity(level, player, stack, variantId);
            thrown.shootFromRotation(player, player.getXRot(), player.getYRot(), 0.0F, 1.5F, 1.0F);
            level.addFreshEntity(thrown);
            level.playSound(null, player.getX(), player.getY(), player.getZ(),
                    SoundEvents.SNOWBALL_THROW, SoundSource.NEUTRAL, 0.5F, 0.4F);
            stack.consume(1, player);
        }
        return InteractionResult.SUCCESS;
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        TntVariant variant = TntVariants.get(variantId);
        if (variant != null && variant.placeable()) {
            return super.useOn(context);
        }
        return use(context.getLevel(), context.getPlayer(), context.getHand());
    }
}
