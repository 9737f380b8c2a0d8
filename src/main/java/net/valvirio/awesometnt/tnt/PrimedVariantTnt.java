/*
 * Counts down a fuse on the server each tick, plays the primed TNT sound every 20 ticks, and at
 * zero removes itself and hands its position and variant to TntEffects.trigger. The fuse and
 * variant id live in synched entity data, with starting values of 80 ticks and "classic", so
 * getFuse and getVariantId read the same values the server writes. Nothing is written to or read
 * from save data, and damage is refused.
 */
package net.valvirio.awesometnt.tnt;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.valvirio.awesometnt.item.TntVariant;
import net.valvirio.awesometnt.item.TntVariants;

public class PrimedVariantTnt extends Entity {

    public static final int DEFAULT_FUSE_TICKS = 80;

    private static final EntityDataAccessor<Integer> FUSE =
            SynchedEntityData.defineId(PrimedVariantTnt.class, EntityDataSerializers.INT);
    private static final EntityDataAccessor<String> VARIANT_ID =
            SynchedEntityData.defineId(PrimedVariantTnt.class, EntityDataSerializers.STRING);

    /** Create a PrimedVariantTnt already assigned to a variant, ready to spawn. */
    public PrimedVariantTnt(Level level, double x, double y, double z, String variantId) {
        this(TntEntities.PRIMED_VARIANT_TNT, level);
        this.setPos(x, y, z);
        // Synched data is defined while the superclass constructor runs, so this set replaces the
        // "classic" default with the chosen variant.
        this.entityData.set(VARIANT_ID, variantId);
    }

    public PrimedVariantTnt(EntityType<? extends PrimedVariantTnt> type, Level level) {
        super(type, level);
    }

    public int getFuse() {
        return this.entityData.get(FUSE);
    }

    public String getVariantId() {
        return this.entityData.get(VARIANT_ID);
    }

    @Override
    public void tick() {
        // Only the server decrements the fuse; clients keep the value that the synched data
        // carries.
        if (this.level().isClientSide()) return;

        int newFuse = this.getFuse() - 1;
        this.entityData.set(FUSE, newFuse);

        // With the default 80, the fuse reads 1 after 79 ticks and the 80th tick brings it to 0
        // and fires; along the way the sound plays at 60, 40 and 20, three times in all.
        if (newFuse <= 0) {
            // The entity is discarded before the effect runs, so an id with no registered variant
            // just makes the TNT vanish with no effect.
            discard();
            TntVariant variant = TntVariants.get(this.getVariantId());
            if (variant != null) {
                // The cast holds because client-side ticks returned earlier.
                TntEffects.trigger((ServerLevel) this.level(), this.position(), variant);
            }
        } else if (newFuse % 20 == 0) {
            this.level().playSound(null, this.getX(), this.getY(), this.getZ(),
                    SoundEvents.TNT_PRIMED, SoundSource.BLOCKS, 1.0F, 1.0F);
        }
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        builder.define(FUSE, DEFAULT_FUSE_TICKS);
        builder.define(VARIANT_ID, "classic");
    }

    @Override
    protected void readAdditionalSaveData(ValueInput input) {
        // Fuse and variant are synced-data only; do not persist transient entities
    }

    @Override
    protected void addAdditionalSaveData(ValueOutput output) {
        // No-op: transient entities are not persisted
    }

    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        // Returning false ignores every damage source, so hits cannot cut the fuse short or remove
        // the entity.
        return false;
    }
}
