// Stand-in for Minecraft (not served here): only what the mod calls.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class LivingEntity extends Entity {
    /** Set by the navigation, read by the renderer: how far and how fast the legs have swung. */
    public float walkAnimationPos;
    public float walkAnimationSpeed;
    private final Map<Attribute, Double> attributes;
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private final Set<MobEffect> effects = new HashSet<>();
    private float health;
    private LivingEntity lastHurtByMob;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        if (type.defaultAttributes == null) {
            throw new IllegalStateException("No default attributes registered for " + type);
        }
        // Every entity of a type shares this one map, while the game gives each entity its own
        // attribute map.
        attributes = type.defaultAttributes.values;
        health = getMaxHealth();
    }

    public static AttributeSupplier.Builder createLivingAttributes() {
        return new AttributeSupplier.Builder();
    }

    public double getAttributeValue(Attribute attribute) {
        return attributes.getOrDefault(attribute, attribute.defaultValue());
    }

    public float getMaxHealth() {
        return (float) getAttributeValue(Attributes.MAX_HEALTH);
    }

    public float getHealth() {
        return health;
    }

    @Override
    public boolean isAlive() {
        return super.isAlive() && health > 0.0F;
    }

    public boolean isBaby() {
        return false;
    }

    /** Asks ALLOW_DAMAGE first; an entity brought to 0 health dies and is removed. */
    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        if (!isAlive()) {
            return false;
        }
        for (ServerLivingEntityEvents.AllowDamage listener : ServerLivingEntityEvents.ALLOW_DAMAGE.listeners()) {
            if (!listener.allowDamage(this, source, amount)) {
                return false;
            }
        }
        // Damage comes straight off health here, with no armor, resistance or hurt cooldown as in
        // the game.
        health = Math.max(0.0F, health - amount);
        if (source.getEntity() instanceof LivingEntity attacker) {
            lastHurtByMob = attacker;
        }
        if (health <= 0.0F) {
            // The game runs death handling and removes the body after a death animation; here the
            // entity is discarded at once.
            discard();
        }
        return true;
    }

    public LivingEntity getLastHurtByMob() {
        return lastHurtByMob;
    }

    public ItemStack getItemBySlot(EquipmentSlot slot) {
        return equipment.getOrDefault(slot, ItemStack.EMPTY);
    }

    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        equipment.put(slot, stack);
    }

    public ItemStack getItemInHand(InteractionHand hand) {
        return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    public void addEffect(MobEffectInstance effect) {
        // Only the effect itself is kept, not its duration or amplifier, so here an effect never
        // wears off.
        effects.add(effect.effect());
    }

    public boolean hasEffect(MobEffect effect) {
        return effects.contains(effect);
    }

    /** True when no block stands between this entity's eyes and the other's. */
    public boolean hasLineOfSight(Entity other) {
        Vec3 eyes = new Vec3(getX(), getEyeY(), getZ());
        return ProjectileUtil.march(level(), eyes, new Vec3(other.getX(), other.getEyeY(), other.getZ()), e -> false) == null;
    }
}
