/*
 * Throwable projectile that carries a TNT variant id, shows that variant's item and, on the
 * server, triggers the variant's effect at the hit location before removing itself. A failed item
 * lookup falls back to the "classic" item.
 */
package net.valvirio.awesometnt.tnt;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.throwableitemprojectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.valvirio.awesometnt.item.TntItems;
import net.valvirio.awesometnt.item.TntVariant;
import net.valvirio.awesometnt.item.TntVariants;

public class ThrownTntEntity extends ThrowableItemProjectile {

    /**
     * This class neither saves nor syncs the id, so an instance built with the type-only
     * constructor keeps "classic".
     */
    private String variantId = "classic";

    public ThrownTntEntity(EntityType<? extends ThrownTntEntity> type, Level level) {
        super(type, level);
    }

    public ThrownTntEntity(Level level, LivingEntity shooter, ItemStack stack, String variantId) {
        super(TntEntities.THROWN_TNT, shooter, level, stack);
        this.variantId = variantId;
    }

    @Override
    protected Item getDefaultItem() {
        Item item = TntItems.get(variantId);
        // An id with no registered item falls back to the classic item.
        return item != null ? item : TntItems.get("classic");
    }

    @Override
    protected void onHit(HitResult hitResult) {
        super.onHit(hitResult);
        // super.onHit runs on both sides, but the effect and the removal happen only on the
        // server.
        if (this.level().isClientSide()) return;

        TntVariant variant = TntVariants.get(variantId);
        if (variant != null) {
            TntEffects.trigger((ServerLevel) this.level(), hitResult.getLocation(), variant);
        }
        discard();
    }
}
